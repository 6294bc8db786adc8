/*
 * Shows a screen with three exits: back and return both close it with the default result 1, while
 * the forget button closes it with result 3, which lets the caller tell that choice apart.
 */
package com.priderel.activities.register;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityRegisterMailOccupiedBinding;

public class RegisterMailOccupiedActivity extends AppCompatActivity {

    private ActivityRegisterMailOccupiedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterMailOccupiedBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //设置默认返回结果
        setResult(1);
        // Back and return end the same way, so the caller cannot distinguish between them.
        binding.mailOccupiedBack.setOnClickListener(this::onBackClick);
        binding.mailOccupiedReturn.setOnClickListener(this::onReturnClick);
        binding.mailOccupiedForget.setOnClickListener(this::onForgetClick);
    }

    public void onBackClick(View view) {
        finish();
    }

    private void onReturnClick(View view) {
        finish();
    }

    private void onForgetClick(View view) {
        // Must be set before finish so that the caller receives 3.
        setResult(3);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
