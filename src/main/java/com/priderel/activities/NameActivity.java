package com.priderel.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.NavClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priderel.R;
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
        show(binding.nameFirstNameDoc, data, "firstNameDoc");
        show(binding.nameFirstNameEn, data, "firstNameEn");
        show(binding.nameMiddleNameDoc, data, "middleNameDoc");
        show(binding.nameMiddleNameEn, data, "middleNameEn");
        show(binding.englishLastNameDoc, data, "lastNameDoc");
        show(binding.englishLastNameEn, data, "lastNameEn");
        show(binding.nameMaidenNameDoc, data, "maidenNameDoc");
        show(binding.nameMaidenNameEn, data, "maidenNameEn");
    }

    /** A saved value is shown after its label, the field's hint; an empty one leaves the hint. */
    private static void show(TextView view, JsonObject data, String key) {
        String value = data.has(key) ? data.get(key).getAsString() : "";
        if (!value.isEmpty()) {
            view.setText(view.getContext().getString(R.string.name_line, view.getHint(), value));
        }
    }

    public static void closeActivity(NameActivity activity, View view) {
        activity.finish();
    }
}
