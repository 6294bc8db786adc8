/*
 * Hub screen for the mail settings. Its two buttons open ModifyEmailActivity or
 * EmailVerificationActivity through one shared result launcher. When either child returns result
 * code 2, this hub closes too. Any other code, such as the 1 that ModifyEmailActivity sets on
 * creation, leaves the hub open.
 */
package com.priderel.activities.emailverifyandmodify;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityEmailVerifyAndModifyBinding;

public class EmailVerifyAndModifyActivity extends AppCompatActivity {

    private ActivityEmailVerifyAndModifyBinding binding;
    private long mClickTime;

    /**
     * One timestamp covers both buttons, so a tap on the second button within 500 ms of the first
     * is ignored and only one child screen opens.
     */
    private boolean checkDoubleClick() {
        boolean result = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmailVerifyAndModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emailVerifyBack.setOnClickListener(view -> finish());

        binding.emailVerifyEmail.setOnClickListener(this::onModifyEmailClick);

        binding.emailVerifyVerification.setOnClickListener(this::onVerificationClick);

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it is done here in onCreate rather than in the click handlers.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLauncherResult);
    }

    public void onModifyEmailClick(View view) {
        if (checkDoubleClick()) {
            Intent intent = new Intent(this, ModifyEmailActivity.class);
            launcher.launch(intent);
        }
    }

    public void onVerificationClick(View view) {
        if (checkDoubleClick()) {
            Intent intent = new Intent(this, EmailVerificationActivity.class);
            launcher.launch(intent);
        }
    }

    /**
     * Example: if the user leaves ModifyEmailActivity with back, its initial result 1 keeps the
     * hub open. A child that ends with 2 closes the hub as well.
     */
    public void onLauncherResult(ActivityResult result) {
        if (result.getResultCode() == 2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    /**
     * Declared last but assigned in onCreate, which happens before any click can call launch.
     */
    private ActivityResultLauncher<Intent> launcher;
}
