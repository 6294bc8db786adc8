/*
 * Confirmation screen shown after verification. Its back and OK buttons both just close it without
 * setting a result, and the view binding is released in onDestroy.
 */
package com.priderel.activities.emailverifyandmodify;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityEmailVerifyFinishBinding;

public class EmailVerifyFinishActivity extends AppCompatActivity {

    private ActivityEmailVerifyFinishBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmailVerifyFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emailVerifyFinishBack.setOnClickListener(view -> finish());
        binding.emailVerifyFinishOk.setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the reference so the destroyed activity no longer holds its inflated views.
        binding = null;
    }
}
