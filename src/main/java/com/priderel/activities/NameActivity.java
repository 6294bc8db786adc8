package com.priderel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.NavClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priderel.databinding.ActivityNameBinding;

/**
 * Shows the saved names: "data" is the JSON text of the user/getAccountAuthentication data object,
 * with the keys InputNameActivity saves.
 */
public class NameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNameBinding binding = ActivityNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.inputNameBack.setOnClickListener(new NavClickListener(this, 2));
        JsonObject data = JsonParser.parseString(getIntent().getStringExtra("data")).getAsJsonObject();
        binding.nameFirstNameDoc.setText(get(data, "firstNameDoc"));
        binding.nameFirstNameEn.setText(get(data, "firstNameEn"));
        binding.nameMiddleNameDoc.setText(get(data, "middleNameDoc"));
        binding.nameMiddleNameEn.setText(get(data, "middleNameEn"));
        binding.englishLastNameDoc.setText(get(data, "lastNameDoc"));
        binding.englishLastNameEn.setText(get(data, "lastNameEn"));
        binding.nameMaidenNameDoc.setText(get(data, "maidenNameDoc"));
        binding.nameMaidenNameEn.setText(get(data, "maidenNameEn"));
    }

    private static String get(JsonObject data, String key) {
        return data.has(key) ? data.get(key).getAsString() : "";
    }

    public static void closeActivity(NameActivity activity, View view) {
        activity.finish();
    }
}
