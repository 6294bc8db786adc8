/*
 * Reward notice screen. It sets result 2 as soon as it opens and shows a message with an inline
 * drawable. A tap on the message or on the check button replaces the result with 3 and closes the
 * screen, so leaving any other way keeps 2.
 */
package com.priderel.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.priderel.R;
import com.priderel.databinding.ActivitySurpriseBinding;

import java.util.Objects;

public class SurpriseActivity extends AppCompatActivity {

    private long mClickTime;

    /**
     * Returns true only when more than 500 ms have passed since the previous tap. Every tap,
     * accepted or not, resets the timestamp, so taps at 10000, 10300 and 10700 ms give true,
     * false, false.
     */
    private boolean checkDoubleClick() {
        boolean result = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    private ActivitySurpriseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySurpriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setResult(2);

        // The drawable's resource id goes into the img src as a decimal string. The image getter
        // turns it back into an int with Integer.parseInt.
        String text = "Lucky to get a surprise reward, the reward may be delayed, go to my mining to check<img src='" + R.drawable.view_hosting + "'/>";
        binding.surpriseTxt.setText(Html.fromHtml(text, id -> {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), Integer.parseInt(id), null);
            Objects.requireNonNull(drawable);
            // Draws the image 10 px narrower and 10 px shorter than its intrinsic size.
            // requireNonNull above throws if the resource could not be loaded.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - 10, drawable.getIntrinsicHeight() - 10);
            return drawable;
        }, null));

        binding.surpriseTxt.setOnClickListener((v) -> {
            if(checkDoubleClick()) {
                setResult(3);
                finish();
            }
        });

        binding.surpriseCheck.setOnClickListener((v) -> {
            if(checkDoubleClick()) {
                setResult(3);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }
}
