/*
 * Runs the first step of a password reset: the user enters a mail address, requests a code, types
 * the four-character code and moves on. Send is debounced, validates the address and posts a code
 * request, and the resulting call goes through onCallCreated to be enqueued, tracked and answered
 * on the UI thread. The code view listener keeps verifyCode either whole or empty, and Next opens
 * ForgetPasswordSetPasswordActivity with that code and the address. Result 2 from that screen
 * makes this one finish with 3; otherwise it reports the default 1. The handler drives a resend
 * countdown that onDestroy removes along with open calls.
 */
package com.priderel.activities.forgetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ErrorHandlerTask;
import app.handlers.NetworkResponseTask;
import app.network.RequestSender;
import app.ui.AppUi;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.databinding.ActivityForgetPasswordBinding;
import com.priderel.view.VerificationCodeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ForgetPasswordVerifyActivity extends AppCompatActivity {
    private ActivityForgetPasswordBinding binding;
    public LoadingDialog loading_dialog;
    /**
     * Every enqueued call is kept here so that onDestroy can cancel it.
     */
    private final List<Call> calls = new ArrayList<>();
    private long mClickTime = 0;

    // Returns true only if more than 500 ms have passed since the previous click.
    private boolean checkDoubleClick() {
        boolean is = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return is;
    }

    /**
     * A failure goes to a NetworkResponseTask and a response goes to an ErrorHandlerTask, both run
     * on the UI thread.
     */
    public void onCallCreated(final Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException error) {
                runOnUiThread(new NetworkResponseTask(ForgetPasswordVerifyActivity.this, error, 4));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) {
                runOnUiThread(new ErrorHandlerTask(ForgetPasswordVerifyActivity.this, response, 3));
            }
        });
        calls.add(call);
    }

    private ActivityResultLauncher<Intent> launcher;
    /**
     * Seconds left in the resend countdown; the runnable resets it to 60 when it reaches 0.
     */
    public int time = 60;
    public Handler handler = new Handler();
    // Counts down once per second on the send button, then re-enables it.
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The null checks keep a tick that fires after onDestroy from touching released views.
            if (time <= 0) {
                time = 60;
                if (binding != null) {
                    binding.forgetPasswordSend.setEnabled(true);
                }
                if (binding != null) {
                    binding.forgetPasswordSend.setText("Send");
                }
            } else {
                // The decrement happens before the label is set, so the first tick shows "59s";
                // when time reaches 0 the next tick restores "Send" and stops reposting.
                time--;
                handler.postDelayed(this, 1000);
                if (binding != null) {
                    binding.forgetPasswordSend.setText(time+"s");
                }
            }
        }
    };
    /**
     * The runnable is posted with no delay, so the first tick runs on the next loop pass, while
     * the button is disabled at once.
     */
    public final void startDelay() {
        handler.postDelayed(runnable, 0);
        binding.forgetPasswordSend.setEnabled(false);
    }
    /**
     * Empty until the code view reports a finished code, and cleared whenever the code is no
     * longer four characters.
     */
    private String verifyCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The default result is 1, so closing this screen reports 1.
        setResult(1);
        loading_dialog = new LoadingDialog(this);
        binding.forgetVerifyClose.setOnClickListener(v -> finish());
        // onCodeChanged recolors Next and drops a code that is no longer whole; verifyCode is set
        // in onCodeFinish.
        binding.forgetPasswordVerify.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
                // Four characters gives the Next button the red5 background; any other length
                // gives red2.
                if (content.length() == 4) {
                    binding.forgetVerifyNext.setBackgroundResource(R.drawable.bg_oval_red5);
                } else {
                    binding.forgetVerifyNext.setBackgroundResource(R.drawable.bg_oval_red2);
                    verifyCode = "";
                }
            }

            @Override
            public void onCodeFinish(View view, String content) {
                verifyCode = content;
            }
        });
        binding.forgetPasswordSend.setOnClickListener(this::onSendClick);
        binding.forgetVerifyNext.setOnClickListener(this::onNextClick);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLauncherResult);
    }

    public void onSendClick(View v) {
            // The loading dialog is shown first, and a dialog that is already open blocks repeat
            // sends.
            if (checkDoubleClick() && loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
                if (binding.forgetPasswordMail.getText().toString().equals("")) {
                    AppUi.showToast(getString(R.string.Usermailorphone));
                    loading_dialog.dismiss();
                } else if (!(AppUi.isValidEmail(binding.forgetPasswordMail.getText().toString()))) {
                    loading_dialog.dismiss();
                    AppUi.showToast(getString(R.string.email));
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("mail", binding.forgetPasswordMail.getText().toString());
                    // The type value "pwd" is sent with every request from this screen.
                    hashMap.put("type", "pwd");
                    RequestSender.post(hashMap, "user/getVerificationCode", this::onCallCreated);
                }
            }
    }

    public void onNextClick(View v) {
            if (checkDoubleClick()) {
                // Only a four-character code is forwarded, which keeps
                // ForgetPasswordSetPasswordActivity from reading an empty "verifyCode" extra.
                if (verifyCode.length() == 4) {
                    Intent intent = new Intent(this, ForgetPasswordSetPasswordActivity.class);
                    intent.putExtra("verifyCode",verifyCode);
                    // The address is read again here, so an edit made after Send is what gets
                    // forwarded.
                    intent.putExtra("mail",binding.forgetPasswordMail.getText().toString());
                    launcher.launch(intent);
                } else {
                    AppUi.showToast(getString(R.string.Userverification4));
                }
            }
    }

    public void onLauncherResult(ActivityResult result) {
            switch (result.getResultCode()) {
                // Result 2 means the set-password screen finished the flow, so this screen reports
                // 3 and closes as well.
                case 2:
                    setResult(3);
                    finish();

                    break;
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (final Call call : calls) {
            call.cancel();
        }
        // Removing the callback stops the countdown from reposting itself after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        binding = null;
    }
}
