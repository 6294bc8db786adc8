/*
 * Runs the final sign-up screen: the register button only opens RegisterVerifyActivity, and
 * registration itself starts when that screen returns result 3. handleResult then checks the
 * invitation code typed here, reads friend_code, password, country and email from the Intent that
 * started this screen, adds the device's ANDROID_ID, and posts everything to "user/register".
 * trackCall enqueues that request, sends replies to NetworkResponseTask and failures to
 * ErrorHandlerTask on the UI thread, and records the call for cancellation in onDestroy.
 */
package com.priderel.activities.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;

import app.network.RequestSender;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.databinding.ActivityRegisterMeBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.handlers.ErrorHandlerTask;
import app.handlers.NetworkResponseTask;

import app.ui.AppUi;

public class RegisterMeActivity extends AppCompatActivity {

    private ActivityRegisterMeBinding binding;
    private ActivityResultLauncher<Intent> launcher;//接收数据
    public LoadingDialog loading_dialog;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResult(1);
        binding.registerMeClose.setOnClickListener(this::onCloseClick);
        loading_dialog = new LoadingDialog(RegisterMeActivity.this);
        binding.registerMeRegister.setOnClickListener(this::onRegisterClick);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleResult(result);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }

    /**
     * Click timestamp for the 500 ms throttle in checkDoubleClick, which guards only the register
     * button and not handleResult.
     */
    private long mClickTime;

    private boolean checkDoubleClick() {
        boolean b = mClickTime < SystemClock.uptimeMillis() - 500L;
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    public void onCloseClick(View view) {
        finish();
    }

    /**
     * No request is sent here; the verify screen's result decides whether handleResult registers.
     */
    public void onRegisterClick(View view) {
        if (checkDoubleClick()) {
            launcher.launch(new Intent(this, RegisterVerifyActivity.class));
        }
    }

    /**
     * Receives the call from RequestSender.post. Responses and failures are both posted to the UI
     * thread because OkHttp delivers them on a background thread.
     */
    public void trackCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                runOnUiThread(new NetworkResponseTask(RegisterMeActivity.this, response, 7));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(new ErrorHandlerTask(RegisterMeActivity.this, e, 6));
            }
        });
        calls.add(call);
    }

    public void handleResult(ActivityResult result) {
        // Only result 3 starts registration; any other code is ignored and the screen stays open.
        if (result.getResultCode() == 3) {//注册
            // An already showing dialog means registration is in progress, so a repeated result is
            // dropped.
            if (loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
            } else {
                return;
            }
            String invitationCode = binding.registerMeMyCode.getText().toString();
            if (invitationCode.equals("")) {
                AppUi.showToast(getString(R.string.invite_code_error));
                loading_dialog.dismiss();
                return;
            }
            //验证邀请码
            Pattern compile;
            Matcher matcher;
            boolean b;
            // matches() must cover the whole string, so the code must be 6 to 20 ASCII letters or
            // digits. For example, "abc12" fails as too short, "abc123" passes, and "abc-123"
            // fails on the hyphen.
            String invitationCoderule = "^[A-Za-z0-9]{6,20}";
            if (invitationCode.equals("")) {
                b = true;
            } else {
                compile = Pattern.compile(invitationCoderule);
                matcher = compile.matcher(invitationCode);
                b = !matcher.matches();
            }
            // b is true when the code does not fit the pattern.
            if (b) {//邀请码格式错误
                AppUi.showToast(getString(R.string.invite_code_error_hint));
                loading_dialog.dismiss();
                return;
            }
            // getStringExtra returns null for any extra the starting Intent lacks, and such a null
            // is put into the request parameters as is.
            final String friend_code = getIntent().getStringExtra("friend_code");
            final String password = getIntent().getStringExtra("password");
            final String selectedItem = getIntent().getStringExtra("country");
            final String email = getIntent().getStringExtra("email");
            Map<String, String> params = new HashMap<>();
            params.put("mail", email);
            params.put("password", password);
            params.put("country", selectedItem);
            params.put("invitationCode", invitationCode);
            params.put("superCode", friend_code);
            // The device's ANDROID_ID is sent under the key "imei".
            @SuppressLint("HardwareIds") String imei = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            params.put("imei", imei);
            // A null or empty ID stops registration with a toast, and the parameter map built
            // above is then dropped.
            if (imei == null) {
                AppUi.showToast("Your device is not recognized");
                loading_dialog.dismiss();
                return;
            }
            if (imei.equals("")) {
                AppUi.showToast("Your device is not recognized");
                loading_dialog.dismiss();
                return;
            }
            // 发送注册请求
            RequestSender.post(params, "user/register", this::trackCall);
        }
    }

    /**
     * An ArraySet, so the same call is stored only once; all stored calls are cancelled in
     * onDestroy.
     */
    private final ArraySet<Call> calls = new ArraySet<>();//存放网络请求
}
