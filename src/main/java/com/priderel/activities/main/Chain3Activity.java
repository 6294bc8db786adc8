/*
 * Last step of the chain flow: it inflates its layout, lets the back button finish the activity,
 * and gives the OK button a listener that does nothing.
 */
package com.priderel.activities.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityChain3Binding;

public class Chain3Activity extends AppCompatActivity {
    public void onBackClick(View v) {
        finish();
    }

    private ActivityChain3Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChain3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.chain3Back.setOnClickListener(this::onBackClick);
        // the OK button has no action
        binding.chain3Ok.setOnClickListener(v -> {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the activity is destroyed.
        binding = null;
    }
}
