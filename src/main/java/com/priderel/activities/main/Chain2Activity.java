/*
 * Second step of a chain flow: its back button closes the screen and its submit button opens
 * Chain3Activity, ignoring a submit tap that comes within 500 ms of the previous one.
 */
package com.priderel.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityChain2Binding;

public class Chain2Activity extends AppCompatActivity {

    /**
     * Uptime of the last submit tap; it starts at 0, so the first tap passes once the device has
     * been up more than 500 ms.
     */
    private long mClickTime;
    /**
     * Also records the current tap, so a rejected tap still pushes the next allowed time back.
     */
    private boolean checkDoubleClick() {
        /* Returns true only if more than 500 ms have passed since the previous click */
        boolean b = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    private void onBackClick(View v) {
        finish();
    }

    public void onSubmitClick(View v) {
        if (checkDoubleClick())
            startActivity(new Intent(this, Chain3Activity.class));
    }


    private ActivityChain2Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChain2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.chain2Back.setOnClickListener(this::onBackClick);
        binding.chain2Submit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding so the inflated views are no longer referenced after the
        // activity is destroyed.
        binding = null;
    }
}
