/*
 * Signs in with mail and password. login checks the inputs, shows the loading dialog while a
 * request may be pending and posts user/login; that call is enqueued and recorded so onDestroy can
 * cancel it. Register and login clicks are handed to helper listener objects, and openRegister and
 * onLoginClick take the activity as a parameter. The forgot-password link and registration go
 * through the launcher registered in onCreate, whose results land in handleResult.
 */
package com.priderel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ErrorHandlerTask;
import app.handlers.NavClickListener;
import app.handlers.ResponseRunnable;
import app.handlers.SwitchClickListener;
import app.network.RequestSender;
import app.ui.AppUi;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.databinding.ActivityLoginBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sign-in screen. The reply goes to ResponseRunnable kind 2 and a failure to ErrorHandlerTask
 * kind 0, both with this screen as owner. Registration and the password reset are started
 * through launcher.
 */
public class LoginActivity extends AppCompatActivity {

    public ActivityResultLauncher<Intent> launcher;
    public LoadingDialog loading_dialog;
    private ActivityLoginBinding binding;
    private final List<Call> calls = new ArrayList<>();
    /**
     * Uptime of the last press, shared by the register, forgot-password and login checks.
     */
    private long mClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loading_dialog = new LoadingDialog(this);
        binding.loginRegister.setOnClickListener(new NavClickListener(this, 1));
        binding.loginLogin.setOnClickListener(new SwitchClickListener(this, 1));
        binding.forgetPassword.setOnClickListener(v -> {
            // Shares the 500 ms guard, so a tap on the link right after a tap on register is
            // dropped.
            if (checkDoubleClick()) launcher.launch(new Intent(this, ForgetPasswordVerifyActivity.class));
        });
        binding.loginAgreement.setText(AppUi.buildUserAgreementText(this));
        binding.loginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Registered during onCreate, as the result API requires before the activity starts; the
        // click handlers use it only later, when it is already set.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);
    }

    private boolean checkDoubleClick() {
        // Presses at 1000 and 1400 ms: the second sees 1000 < 900 as false and is refused, yet it
        // still moves the mark to 1400.
        boolean b = mClickTime < SystemClock.uptimeMillis() - 500L;
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    public static void openRegister(LoginActivity activity, View view) {
        if (activity.checkDoubleClick()) {
            activity.launcher.launch(new Intent(activity, RegisterActivity.class));
        }
    }

    public static void onLoginClick(LoginActivity activity, View view) {
        activity.login();
    }

    private void login() {
        // A showing dialog means a request may be pending, so a second login is ignored even when
        // the double-click check passes.
        if (!checkDoubleClick() || loading_dialog.isShowing()) {
            return;
        }
        // The dialog is the busy flag: every refusal below dismisses it again.
        loading_dialog.show();
        String mail = binding.loginMail.getText().toString();
        String password = binding.loginPassword.getText().toString();
        // Checks stop at the first failure, so only one field shakes and only one message is shown
        // per press.
        if (mail.equals("")) {
            refuse(binding.loginMail, R.string.email_empty);
        } else if (!AppUi.isValidEmail(mail)) {
            refuse(binding.loginMail, R.string.email_error);
        } else if (password.equals("")) {
            refuse(binding.loginPassword, R.string.login_password_empty);
        } else if (!binding.loginCb.isChecked()) {
            refuse(binding.loginCb, R.string.check_agreement);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mail", mail);
            params.put("password", password);
            // The dialog is not dismissed here; only the refusal path does that in this class.
            RequestSender.post(params, "user/login", this::enqueueLoginCall);
        }
    }

    private void refuse(View view, int message) {
        // Shakes the offending view, shows the message and clears the busy flag so that the user
        // can try again.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        AppUi.showToast(getString(message));
        loading_dialog.dismiss();
    }

    private void enqueueLoginCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // OkHttp replies on a background thread, so the reply is moved to the UI thread
                // first.
                runOnUiThread(new ResponseRunnable(LoginActivity.this, response, 2));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(new ErrorHandlerTask(LoginActivity.this, e, 0));
            }
        });
        // Recorded after enqueue so that onDestroy can cancel it.
        calls.add(call);
    }

    private void handleResult(ActivityResult result) {
        // 2: registered and signed in. 4: the mail was taken and the user chose to reset its
        // password.
        if (result.getResultCode() == 2) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (result.getResultCode() == 4) {
            // Goes through the same launcher, so the reset screen's result also comes back to
            // handleResult.
            launcher.launch(new Intent(this, ForgetPasswordVerifyActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending replies from reaching a destroyed screen; cancelling a finished
        // call does nothing.
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }
}
