/*
 * Sends a verification code to the mail address shown on screen and then submits the code the user
 * types back. The send button posts the mail to user/getVerificationCode, and any reply starts a
 * 60-second countdown that keeps the button disabled. The code view turns on the verify button
 * only while it holds 4 characters. Verify posts the mail, the code and the saved token to
 * user/verifyMail, and NetworkResponseTask handles the reply. Every request is kept in calls and
 * cancelled in onDestroy, together with the pending countdown tick.
 */
package com.priderel.activities.emailverifyandmodify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import dialog.LoadingDialog;

import com.priderel.App;
import com.priderel.R;
import com.priderel.databinding.ActivityEmailVerificationBinding;
import com.priderel.view.VerificationCodeView;

import app.handlers.NetworkResponseTask;
import app.handlers.ResponseHandlerRunnable;
import app.network.RequestSender;
import app.ui.AppUi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sends a verification code to the user's mail and submits the entered 4-character code. A
 * "Verify mailbox success" reply opens the finish screen and returns 2, which makes EmailVerifyAndModifyActivity close
 * as well.
 */
public class EmailVerificationActivity extends AppCompatActivity {

    private ActivityEmailVerificationBinding binding;

    private long mClickTime;

    /**
     * Debounce shared by the send and verify buttons: a tap counts only if more than 500 ms have
     * passed since the last tap on either one. The timestamp is updated even for rejected taps.
     */
    private boolean checkDoubleClick() {
        boolean result = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Every Call started from this screen is added here so that onDestroy can cancel it. Entries
     * are never removed.
     */
    private final List<Call> calls = new ArrayList<>();
    public LoadingDialog loading_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmailVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shown while a code request is pending and dismissed by a failed check or by either send
        // callback.
        loading_dialog = new LoadingDialog(this);

        binding.emailVerifyBack.setOnClickListener(view -> finish());
        binding.emailVerifyEmail.setText(App.user.mail);
        binding.emailVerificationSend.setOnClickListener(view -> {
            if (checkDoubleClick()) {
                // While the dialog is showing, further send taps do nothing, so only one code
                // request can be pending at a time.
                if (loading_dialog != null && !loading_dialog.isShowing()) {
                    loading_dialog.show();

                    // The field was filled from App.user.mail above, so an empty stored mail ends
                    // here: a toast is shown and the dialog is dismissed without a request.
                    if (binding.emailVerifyEmail.getText().toString().equals("")) {
                        AppUi.showToast(getString(R.string.email_cannot_empty));
                        loading_dialog.dismiss();
                    } else {
                        // Generating parameters
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mail", binding.emailVerifyEmail.getText().toString());
                        map.put("type", "verify");

                        //Launching a code send request
                        RequestSender.post(map, "user/getVerificationCode", this::enqueueSendCall);
                    }
                }
            }
        });

        binding.forgetPasswordVerify.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
                // Exactly 4 characters enables the verify button with the login style. Any other
                // length disables it and turns it grey.
                if (content.length() == 4) {
                    binding.emailVerificationVerify.setEnabled(true);
                    binding.emailVerificationVerify.setBackgroundResource(R.drawable.login_btn);
                } else {
                    binding.emailVerificationVerify.setEnabled(false);
                    binding.emailVerificationVerify.setBackgroundResource(R.drawable.grey_corner_background);
                }
            }

            @Override
            public void onCodeFinish(View view, String code) {
                // Stores the finished code for the verify request. Until a code is finished,
                // verifyCode stays empty.
                verifyCode = code;
            }

        });

        // This path has no loading dialog or empty check. It relies on the button being enabled
        // only while the code view holds 4 characters.
        binding.emailVerificationVerify.setOnClickListener(view -> {
            if(checkDoubleClick()) {
                // Generating parameters
                HashMap<String, String> map = new HashMap<>();
                map.put("mail", binding.emailVerifyEmail.getText().toString());
                map.put("code", verifyCode);
                // Falls back to an empty string when no token has been saved.
                map.put("token", App.preferences.getString("token", ""));

                // Launch a verification request
                RequestSender.post(map, "user/verifyMail", this::enqueueVerifyCall);
            }
        });
    }

    private String verifyCode = "";

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels every tracked request, finished or not, so their callbacks stop reaching this
        // activity.
        for (Call call : calls) {
            call.cancel();
        }

        // Stops a running countdown so the runnable no longer reposts itself after destroy.
        handler.removeCallbacks(runnable);

        binding = null;
    }

    /**
     * Seconds left in the countdown. The runnable lowers it by one per tick and puts it back to 60
     * when it reaches 0.
     */
    public int time = 60;
    /**
     * Created while the activity is being constructed, so it posts to the main thread's looper and
     * the runnable can touch views.
     */
    public Handler handler = new Handler();

    /**
     * The first tick runs at once. The send button stays disabled until the runnable sees time
     * reach 0.
     */
    public final void startDelay() {
        handler.postDelayed(runnable, 0);
        binding.emailVerificationSend.setEnabled(false);
    }

    public Runnable runnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Trace: the first tick changes 60 to 59 and shows "59s", and each tick reposts itself
            // 1 s later. The 60th tick shows "0s". The 61st tick, about 60 s after start, resets
            // time to 60, enables the button and shows "Send".
            if (time > 0) {
                time = time - 1;
                handler.postDelayed(this, 1000);

                // The binding checks guard against a tick that runs after onDestroy has cleared
                // the binding.
                if(binding != null)
                    binding.emailVerificationSend.setText(time + "s");
            } else {
                time = 60;

                if(binding != null)
                    binding.emailVerificationSend.setEnabled(true);

                if(binding != null)
                    binding.emailVerificationSend.setText("Send");
            }
        }
    };



    /**
     * Starts the code request asynchronously. OkHttp calls back on a background thread, so the
     * dialog and view work is posted with runOnUiThread.
     */
    public void enqueueSendCall(Call call){
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    loading_dialog.dismiss();
                    AppUi.showToast(e.getMessage());
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                runOnUiThread(() -> {
                    // Any HTTP response starts the countdown, whatever its status or body. Only a
                    // transport failure shows the error message instead.
                    loading_dialog.dismiss();
                    startDelay();
                });
            }
        });

        // Tracked after enqueue so onDestroy can cancel it.
        calls.add(call);
    }

    /**
     * A failure prints the stack trace, shows the error and leaves this screen as it is.
     */
    private void enqueueVerifyCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(new ResponseHandlerRunnable(EmailVerificationActivity.this, e, 1));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The raw response is handed to NetworkResponseTask on the UI thread with code 2,
                // and that task decides what follows.
                runOnUiThread(new NetworkResponseTask(EmailVerificationActivity.this, response, 2));
            }
        });

        // Tracked so onDestroy can cancel a verify request that is still running.
        calls.add(call);
    }

}
