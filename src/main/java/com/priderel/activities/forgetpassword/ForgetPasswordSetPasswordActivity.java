/*
 * Lets the user choose a new password after the verification step and submit it together with the
 * mail and code passed in as intent extras. A confirm click is debounced, shows the loading
 * dialog, checks both fields locally, and on success posts the form. The resulting OkHttp call is
 * handed back to onCallCreated, which enqueues it and routes the outcome to UI-thread handlers.
 * The result defaults to 1, and becomes 2 when an activity started through the launcher reports 2.
 * Calls still open are cancelled in onDestroy.
 */
package com.priderel.activities.forgetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ErrorHandlerTask;
import app.handlers.ResponseRunnable;
import app.network.RequestSender;
import app.ui.AppUi;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.databinding.ActivityForgetPasswordSetPasswordBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ForgetPasswordSetPasswordActivity extends AppCompatActivity {

    private ActivityForgetPasswordSetPasswordBinding binding;
    public LoadingDialog loading_dialog;
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Every call enqueued by onCallCreated is kept here so that onDestroy can cancel it.
     */
    private final List<Call> calls = new ArrayList<>();
    private long mClickTime = 0;

    // Returns true only if more than 500 ms have passed since the previous click.
    private boolean checkDoubleClick() {
        // The timestamp is updated even when a click is rejected, so steady tapping keeps being
        // refused: clicks at 1000, 1300 and 1700 ms pass only the first, because 1700 - 500 = 1200
        // is not above 1300.
        boolean is = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return is;
    }

    public void onCallCreated(final Call call) {
        // The callbacks run on OkHttp's thread, so each outcome is posted to the UI thread before
        // any view is touched.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException error) {
                runOnUiThread(new ErrorHandlerTask(ForgetPasswordSetPasswordActivity.this, error, 2));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) {
                runOnUiThread(new ResponseRunnable(ForgetPasswordSetPasswordActivity.this, response, 4));
            }
        });
        calls.add(call);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordSetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loading_dialog = new LoadingDialog(this);
        binding.forgetPasswordSetPasswordConfirm.setOnClickListener(this::onConfirmClick);
        binding.forgetPasswordSetPasswordClose.setOnClickListener(v -> finish());
        // The default result is 1, so closing this screen or pressing back reports 1 to the
        // caller.
        setResult(1);
        // Result code 2 from a launched activity is passed up unchanged and this screen finishes,
        // so the whole flow can close in one step.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            switch (result.getResultCode()) {
                case 2:
                    setResult(2);
                    finish();

                    break;
            }
        });
    }

    public void onConfirmClick(View v) {
            // The dialog is shown before validation and is dismissed on each failed check; an open
            // dialog also blocks a second submit.
            if (checkDoubleClick() && loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
                if (binding.forgetPasswordSetPasswordP1.getText().toString().equals("")) {
                    AppUi.showToast(getString(R.string.Userverification1));
                    loading_dialog.dismiss();
                } else if (binding.forgetPasswordSetPasswordP2.getText().toString().equals("")) {
                    AppUi.showToast(getString(R.string.Userverification2));
                    loading_dialog.dismiss();
                } else if (!binding.forgetPasswordSetPasswordP1.getText().toString().equals(binding.forgetPasswordSetPasswordP2.getText().toString())) {
                    AppUi.showToast(getString(R.string.UserverificationNo));
                    loading_dialog.dismiss();
                } else {
                    // The password must be 6 to 20 characters from the class, with at least one
                    // digit and one letter: "abc123" passes, "abcdef" fails for lack of a digit,
                    // and "abc12" is too short.
                    if (!binding.forgetPasswordSetPasswordP1.getText().toString().matches("^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z!@#$%^&*()_+-=;:'|{},<.>/?`~]{6,20}+$")) {
                        AppUi.showToast(getString(R.string.pwd));
                        loading_dialog.dismiss();
                    } else {
                        // On this path the dialog stays open while the request runs.
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Both extras are put there by ForgetPasswordVerifyActivity.onNextClick.
                        hashMap.put("mail", getIntent().getStringExtra("mail"));
                        hashMap.put("password", binding.forgetPasswordSetPasswordP1.getText().toString());
                        hashMap.put("code", getIntent().getStringExtra("verifyCode"));
                        RequestSender.post(hashMap, "user/forgotPassword", this::onCallCreated);
                    }
                }
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps late responses from reaching handlers for a destroyed activity.
        for (final Call call : calls) {
            call.cancel();
        }
        binding = null;
    }
}
