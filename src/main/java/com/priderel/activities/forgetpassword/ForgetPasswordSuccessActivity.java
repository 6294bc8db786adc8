/*
 * Shows the end of the reset flow, where either button only closes the screen. The result is set
 * to 2 as soon as it is created, so the caller sees 2 however the screen is left.
 */
package com.priderel.activities.forgetpassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityForgetPasswordSuccessBinding;

public class ForgetPasswordSuccessActivity extends AppCompatActivity {

    private ActivityForgetPasswordSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.forgetPasswordSetPasswordSuccess.setOnClickListener(v -> finish());
        binding.forgetPasswordSuccessClose.setOnClickListener(v -> finish());
        // Result 2 is the value ForgetPasswordSetPasswordActivity's launcher forwards.
        setResult(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
