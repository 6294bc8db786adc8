/*
 * Runs a sign-up step that asks for a referral code: Next rejects an empty field, then posts the
 * code under the key "superCode" to "user/verifySuperCode". The reply goes to FriendResultTask
 * together with the code, and failures go to ErrorHandlerTask, both on the UI thread. The default
 * result is 1. Only a result of 2 from a screen started through the launcher is passed on, and
 * then this screen finishes. Requests are tracked so onDestroy can cancel them.
 */
package com.priderel.activities.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestSender;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.databinding.ActivityRegisterFriendBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.handlers.ErrorHandlerTask;

import app.handlers.FriendResultTask;

import app.ui.AppUi;

public class RegisterFriendActivity extends AppCompatActivity {

    public ActivityResultLauncher<Intent> launcher;//接收数据
    private ActivityRegisterFriendBinding binding;
    public LoadingDialog loading_dialog;

    /**
     * This is a lint-only marker that the method expects API 23 (Android M) or higher; it adds no
     * runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterFriendBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The caller receives result 1 if this screen closes through the close button or the back
        // key.
        setResult(1);
        loading_dialog = new LoadingDialog(this);
        binding.registerFriendNext.setOnClickListener(this::onNextClick);
        binding.registerFriendClose.setOnClickListener(this::onCloseClick);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleResult(result);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request ever started here is cancelled, since calls are never removed from the
        // list.
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }

    private long mClickTime;

    private boolean checkDoubleClick() {
        // Same 500 ms throttle as the other sign-up screens. The timestamp is updated on every
        // call, so rapid taps keep being rejected.
        boolean b = mClickTime < SystemClock.uptimeMillis() - 500L;
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    public void onNextClick(View view) {
        if (checkDoubleClick()) {
            // A showing dialog means a request is in progress, so the click is dropped.
            if (loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
            } else {
                return;
            }
            final String code = binding.registerFriendCode.getText().toString();
            // Only an empty code is rejected here; any other text, including spaces, goes to the
            // server to be checked.
            if (code.equals("")) {
                AppUi.showToast(getString(R.string.friend_code_error));
                loading_dialog.dismiss();
                return;
            }
            {//验证邀请码
                Map<String, String> params = new HashMap<>();
                params.put("superCode", binding.registerFriendCode.getText().toString());
                // 发送请求
                RequestSender.post(params, "user/verifySuperCode", call -> {
                    call.enqueue(new Callback() {
                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) {
                            // The code is captured as a final local so the callback can pass it on
                            // after the request completes.
                            runOnUiThread(new FriendResultTask(RegisterFriendActivity.this, response, code));
                        }

                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            runOnUiThread(new ErrorHandlerTask(RegisterFriendActivity.this, e, 5));
                        }
                    });
                    // Kept so the request can be cancelled in onDestroy.
                    calls.add(call);
                });
            }
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Only 2 is forwarded; any other child result leaves this screen open with its current result.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == 2) {
            setResult(2);//将结果传出
            finish();//关闭
        }
    }

    private final List<Call> calls = new ArrayList<>();//存放网络请求
}
