/*
 * Change-of-mail form. It reads the new address twice and runs the checks in order on the main
 * thread before posting the address and the saved token to user/modifyMail. The first failing
 * check shows a toast, dismisses the loading dialog and stops. Result 1 is set on creation, and
 * the reply goes to NetworkResponseTask with code 3. Requests are tracked and cancelled on
 * destroy.
 */
package com.priderel.activities.emailverifyandmodify;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import dialog.LoadingDialog;

import com.priderel.App;
import com.priderel.R;
import com.priderel.databinding.ActivityModifyEmailBinding;

import app.handlers.ErrorHandlerTask;
import app.handlers.NetworkResponseTask;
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
 * Reads the new email twice, validates it and posts it to user/modifyMail. The result stays 1
 * until a "Successful modify mailbox" reply arrives, then becomes 2.
 */
public class ModifyEmailActivity extends AppCompatActivity {

    public ActivityModifyEmailBinding binding;

    /**
     * Time of the last confirm tap. A tap within 500 ms of the previous one is rejected, and every
     * tap updates this value.
     */
    private long mClickTime;

    private boolean checkDoubleClick() {
        boolean result = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    private final List<Call> calls = new ArrayList<>();
    public LoadingDialog loading_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModifyEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Default result for any exit such as back. It keeps EmailVerifyAndModifyActivity open,
        // because that screen closes only on 2.
        setResult(1);

        loading_dialog = new LoadingDialog(this);

        binding.modifyEmailBack.setOnClickListener(view -> finish());
        binding.modifyConfirm.setOnClickListener(view -> {
            if (checkDoubleClick()) {
                // While the dialog is showing, taps are ignored, so one modify request runs at a
                // time.
                if (loading_dialog != null && !loading_dialog.isShowing()) {
                    loading_dialog.show();
                    String email1 = binding.modifyEmail1.getText().toString();
                    String email2 = binding.modifyEmail2.getText().toString();
                    if (email1.equals("")) {
                        AppUi.showToast(getString(R.string.email_cannot_empty));
                        loading_dialog.dismiss();
                        return;
                    }
                    if (email2.equals("")) {
                        AppUi.showToast(getString(R.string.confirm_email_cannot_empty));
                        loading_dialog.dismiss();
                        return;
                    }
                    if (!email1.equals(email2)) {
                        AppUi.showToast(getString(R.string.the_first_and_second_input_email_not_equal));
                        loading_dialog.dismiss();
                        return;
                    }
                    // Runs only after the two inputs are known to be equal, so checking email1
                    // alone covers both.
                    if (!AppUi.isValidEmail(email1)) {
                        AppUi.showToast(getString(R.string.invaild_email));
                        loading_dialog.dismiss();
                        return;
                    }

                    // Generating parameters
                    HashMap<String, String> map = new HashMap<>();
                    // Reads the same text as email1, since nothing changes the field between the
                    // checks and this line on the main thread.
                    map.put("mail", binding.modifyEmail1.getText().toString());
                    // Falls back to an empty string when no token has been saved.
                    map.put("token", App.preferences.getString("token", ""));

                    // Launch a modified mailbox request
                    RequestSender.post(map, "user/modifyMail", this::enqueueModifyCall);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels every tracked request so callbacks stop reaching this activity after it is gone.
        for (Call call : calls) {
            call.cancel();
        }

        binding = null;
    }

    /**
     * Starts the request asynchronously. Callbacks arrive on an OkHttp thread and are moved to the
     * UI thread: transport failures go to ErrorHandlerTask with code 1, and any HTTP response goes
     * to NetworkResponseTask with code 3.
     */
    public void enqueueModifyCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(new ErrorHandlerTask(ModifyEmailActivity.this, e, 1));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                runOnUiThread(new NetworkResponseTask(ModifyEmailActivity.this, response, 3));
            }
        });

        // Tracked after enqueue so onDestroy can cancel it.
        calls.add(call);
    }
}
