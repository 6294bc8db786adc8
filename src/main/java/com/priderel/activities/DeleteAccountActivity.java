/*
 * Lets the signed-in user request a deletion code for their stored mail, enter it in a code view
 * and, after a confirmation dialog, post user/deleteAccount with the token and that code. Button
 * presses are handed to helper listener objects. The static methods here take a built call,
 * enqueue it, record it in calls and move its reply or failure onto the UI thread. A countdown
 * driven by handler keeps send disabled between codes, and onDestroy cancels the recorded calls
 * and the pending tick.
 */
package com.priderel.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActionCallbackAdapter;
import app.handlers.ButtonClickListener;
import app.handlers.DeleteAccountClickListener;
import app.handlers.DismissingClickListener;
import app.handlers.ResponseHandlerRunnable;
import app.handlers.ResponseRunnable;
import app.handlers.ResultCallbackAdapter;
import app.network.RequestSender;
import app.ui.AppUi;

import com.priderel.App;
import com.priderel.R;
import com.priderel.databinding.ActivityDeleteAccountBinding;
import com.priderel.databinding.DialogDeleteAccountBinding;
import com.priderel.view.VerificationCodeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Deletes the account after a code mailed to the user's address. "Delete Account Success" returns
 * 4 (ResponseHandlerRunnable kind 0), on which the profile signs out.
 */
public class DeleteAccountActivity extends AppCompatActivity {

    private ActivityDeleteAccountBinding binding;
    private final List<Call> calls = new ArrayList<>();
    /**
     * Uptime of the last press as seen by checkDoubleClick; it starts at 0, so the first press
     * passes.
     */
    private long mClickTime;
    /**
     * Stays empty until the code view reports a finished entry; delete sends whatever this holds
     * at that moment.
     */
    private String verifyCode = "";

    private boolean checkDoubleClick() {
        // A press counts only if more than 500 ms have passed since the previous one. The mark
        // moves even on a refused press, so taps 300 ms apart keep being refused.
        boolean result = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.deleteAccountBack.setOnClickListener(v -> finish());
        binding.deleteAccountMail.setText(App.user.mail);
        binding.deleteAccountSendButton.setOnClickListener(v -> {
            if (checkDoubleClick()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("mail", App.user.mail);
                map.put("type", "delete");
                RequestSender.post(map, "user/getVerificationCode", new ActionCallbackAdapter(this, 0));
            }
        });
        binding.deleteAccountVc.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
                // Delete is enabled only at exactly 4 characters.
                binding.deleteAccountDeleteButton.setEnabled(content.length() == 4);
                binding.deleteAccountDeleteButton.setBackgroundResource(
                        content.length() == 4 ? R.drawable.login_btn : R.drawable.grey_corner_background);
            }

            @Override
            public void onCodeFinish(View view, String content) {
                // Only a finished entry is stored here, so the button state follows onCodeChanged
                // while the value sent comes from the last finished entry.
                verifyCode = content;
            }
        });
        // Starts disabled because no code has been typed yet.
        binding.deleteAccountDeleteButton.setEnabled(false);
        binding.deleteAccountDeleteButton.setOnClickListener(new DeleteAccountClickListener(this, 1));
    }

    public static void enqueueVerifyCall(DeleteAccountActivity activity, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // OkHttp calls back on a background thread, so the reply is moved to the UI thread
                // before ResponseRunnable handles it.
                activity.runOnUiThread(new ResponseRunnable(activity, response, 1));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure only shows its message; nothing else is reset here.
                activity.runOnUiThread(() -> AppUi.showToast(e.getMessage()));
            }
        });
        // Kept so that onDestroy can cancel it if the screen closes first.
        activity.calls.add(call);
    }

    public static void showDeleteConfirmDialog(DeleteAccountActivity activity, View view) {
        DialogDeleteAccountBinding dialogBinding = DialogDeleteAccountBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).show();
        dialogBinding.dialogDeleteAccountCancel.setOnClickListener(new ButtonClickListener(dialog, -1));
        dialogBinding.dialogDeleteAccountDelete.setOnClickListener(
                new DismissingClickListener(dialog, new DeleteAccountClickListener(activity, 0), 1));
    }

    public static void onDeleteClick(DeleteAccountActivity activity, View view) {
        HashMap<String, String> map = new HashMap<>();
        // An absent token is sent as an empty string rather than left out.
        map.put("token", App.preferences.getString("token", ""));
        map.put("code", activity.verifyCode);
        RequestSender.post(map, "user/deleteAccount", new ResultCallbackAdapter(activity, 0));
    }

    public static void enqueueDeleteCall(DeleteAccountActivity activity, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                activity.runOnUiThread(new ResponseHandlerRunnable(activity, response, 0));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                activity.runOnUiThread(() -> AppUi.showToast(e.getMessage()));
            }
        });
        activity.calls.add(call);
    }

    /**
     * Seconds left before another code can be sent; reset to 60 when the countdown ends.
     */
    public int time = 60;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, which is the main thread.
     */
    public Handler handler = new Handler();

    /**
     * Runs the first tick at once and keeps send disabled until the countdown re-enables it.
     */
    public void startDelay() {
        // A delay of 0 queues the first tick, so it runs after the current message rather than
        // inside this call.
        handler.postDelayed(runnable, 0);
        binding.deleteAccountSendButton.setEnabled(false);
    }

    public Runnable runnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // "59s" down to "0s" once a second, then "Send" again with the button enabled.
            if (time > 0) {
                time = time - 1;
                // Starting from 60, ticks run at 0 s, 1 s and so on up to 59 s, taking time down
                // to 0. The tick at about 60 s finds 0 and restores the button.
                handler.postDelayed(this, 1000);
                // The countdown value still advances when the binding has been cleared; only the
                // text update is skipped.
                if (binding != null)
                    binding.deleteAccountSendButton.setText(time + "s");
            } else {
                // Reset to 60 so the next startDelay runs a full minute.
                time = 60;
                if (binding != null) {
                    binding.deleteAccountSendButton.setEnabled(true);
                    binding.deleteAccountSendButton.setText("Send");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Call call : calls) {
            call.cancel();
        }
        // Removing the pending tick stops the countdown from reposting itself after the screen is
        // gone.
        handler.removeCallbacks(runnable);
        binding = null;
    }
}
