/*
 * Collects a password typed twice, checks it, and forwards it to RegisterFriendActivity through an
 * activity-result launcher, together with the country and email extras this screen was started
 * with. The result code starts at 1 and changes to 2 only when the next screen returns 2, and this
 * screen then finishes too. Taps on Next are throttled by a shared timestamp before any check
 * runs.
 */
package com.priderel.activities.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.priderel.R;
import com.priderel.databinding.ActivityRegisterPasswordBinding;

import app.ui.AppUi;

public class RegisterPasswordActivity extends AppCompatActivity {

    private ActivityRegisterPasswordBinding binding;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before any user action, so closing or pressing back reports 1 unless
        // onRegisterResult later replaces it.
        setResult(1);

        binding.registerPasswordClose.setOnClickListener(this::onCloseClick);

        binding.registerPasswordNext.setOnClickListener(this::onNextClick);

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches STARTED, and onNextClick relies on this launcher.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRegisterResult
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private long mClickTime;

    // Returns true only if more than 500 ms have passed since the previous click.
    private boolean checkDoubleClick() {

        boolean result = mClickTime < SystemClock.uptimeMillis() - 500;
        // Updated even for rejected taps. Taps at 1000, 1300 and 1700 ms give pass, fail, fail,
        // because each gap is measured from the tap just before it.
        mClickTime = SystemClock.uptimeMillis();

        return result;
    }

    public void onNextClick(View v) {

        if (checkDoubleClick()) {
            String password = binding.registerPassword1.getText().toString();
            String passwordAgain = binding.registerPassword2.getText().toString();
            if (password.equals("")) {
                AppUi.showToast(getString(R.string.password_empty));
                return;
            }
            if (passwordAgain.equals("")) {
                AppUi.showToast(getString(R.string.password_again_empty));
                return;
            }
            if (!password.equals(passwordAgain)) {
                AppUi.showToast(getString(R.string.password_not_same));
                return;
            }
            // The lookaheads require at least one digit and one ASCII letter, and the whole string
            // must be 6 to 20 characters from the listed set. So "abc123" passes, while "abcdef"
            // (no digit) and "a1b2" (too short) fail.
            if (!password.matches("^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z!@#$%^&*()_+-=;:'|{},<.>/?`~]{6,20}+$")) {
                AppUi.showToast(getString(R.string.password_rule));
                return;
            }
            Intent intent = new Intent(this, RegisterFriendActivity.class);
            intent.putExtra("password", password);
            intent.putExtra("country", getIntent().getStringExtra("country"));
            intent.putExtra("email", getIntent().getStringExtra("email"));

            launcher.launch(intent);
        }
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onRegisterResult(ActivityResult result) {
        // Any other code leaves this screen open with its earlier result.
        if (result.getResultCode() == 2) {
            setResult(2);
            finish();
        }
    }

}
