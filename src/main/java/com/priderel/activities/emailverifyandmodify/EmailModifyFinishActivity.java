/*
 * Confirmation screen shown after a mail change. Its back and OK buttons both just close it
 * without setting a result, and the view binding is released in onDestroy.
 */
package com.priderel.activities.emailverifyandmodify;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityEmailModifyFinishBinding;

public class EmailModifyFinishActivity extends AppCompatActivity {

    private ActivityEmailModifyFinishBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmailModifyFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.modifyEmailFinishBack.setOnClickListener(view -> finish());
        binding.modifyEmailFinishOk.setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the reference so the destroyed activity no longer holds its inflated views.
        binding = null;
    }
}
