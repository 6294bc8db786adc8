/*
 * Collects first, middle, last and maiden names, each as written on the identity document and in
 * English. It posts all eight fields, with the stored token, to user/saveAccountAuthentication.
 * Clicks are handed to helper listener objects built with a kind number. The static methods here
 * take the activity or its binding as parameters. The save call is enqueued, recorded in calls and
 * cancelled in onDestroy, and both its reply and its failure are handled on the UI thread.
 */
package com.priderel.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ButtonClickListener;
import app.handlers.DismissingActionListener;
import app.handlers.DismissingClickListener;
import app.handlers.NavClickListener;
import app.handlers.NetworkResponseTask;
import app.handlers.ResultCallbackDispatcher;
import app.handlers.SwitchClickListener;
import app.network.RequestSender;
import app.ui.AppUi;

import com.priderel.App;
import com.priderel.R;
import com.priderel.databinding.ActivityInputNameBinding;
import com.priderel.databinding.DialogInputNameBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Enters the user's names, each as on the identity document and in English. Save shows them in a
 * confirmation dialog; its save posts user/saveAccountAuthentication, and "Success" returns 3
 * (NetworkResponseTask kind 0).
 */
public class InputNameActivity extends AppCompatActivity {

    private ActivityInputNameBinding binding;
    private final List<Call> calls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.inputNameBack.setOnClickListener(new ButtonClickListener(this, 0));
        binding.inputName.setOnClickListener(new NavClickListener(binding, 0));
        binding.inputName2.setOnClickListener(new SwitchClickListener(binding, 0));
        binding.inputNameSave.setOnClickListener(new DismissingActionListener(this, binding, 0));
    }

    public static void closeActivity(InputNameActivity activity, View view) {
        activity.finish();
    }

    // Shows or hides the two middle-name rows (document and English spelling).
    public static void toggleMiddleFields(ActivityInputNameBinding binding, View view) {
        // Both rows flip together, so they stay in step only if they start in the same state.
        toggle(binding.inputNameMiddle);
        toggle(binding.inputNameMiddle2);
    }

    // Shows or hides the two maiden-name rows.
    public static void toggleMaidenFields(ActivityInputNameBinding binding, View view) {
        toggle(binding.inputNameMaiden);
        toggle(binding.inputNameMaiden2);
    }

    private static void toggle(View row) {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, so after the first
        // press the rows alternate between shown and gone.
        row.setVisibility(row.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void showConfirmationDialog(InputNameActivity activity, ActivityInputNameBinding binding, View view) {
        DialogInputNameBinding dialogBinding = DialogInputNameBinding.inflate(activity.getLayoutInflater());
        // The eight texts fill the confirmation string in document and English pairs, in the same
        // order the request sends them; empty fields appear as empty.
        dialogBinding.dialogInputNameContent.setText(activity.getString(R.string.input_name_confirm,
                text(binding.inputNameFirstNameDoc), text(binding.inputNameFirstNameEn),
                text(binding.inputNameMiddleNameDoc), text(binding.inputNameMiddleNameEn),
                text(binding.inputNameLastNameDoc), text(binding.inputNameLastNameEn),
                text(binding.inputNameMaidenNameDoc), text(binding.inputNameMaidenNameEn)));
        // show() both builds and displays the dialog, and the returned dialog is the one handed to
        // both button listeners.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).show();
        dialogBinding.dialogInputClose.setOnClickListener(new ButtonClickListener(dialog, -1));
        dialogBinding.dialogInputSave.setOnClickListener(
                new DismissingClickListener(dialog, new DismissingClickListener(activity, binding, 0), 1));
    }

    public static void saveNames(InputNameActivity activity, ActivityInputNameBinding binding, View view) {
        HashMap<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string.
        map.put("token", App.preferences.getString("token", ""));
        map.put("firstNameDoc", text(binding.inputNameFirstNameDoc));
        map.put("firstNameEn", text(binding.inputNameFirstNameEn));
        map.put("middleNameDoc", text(binding.inputNameMiddleNameDoc));
        map.put("middleNameEn", text(binding.inputNameMiddleNameEn));
        map.put("lastNameDoc", text(binding.inputNameLastNameDoc));
        map.put("lastNameEn", text(binding.inputNameLastNameEn));
        map.put("maidenNameDoc", text(binding.inputNameMaidenNameDoc));
        map.put("maidenNameEn", text(binding.inputNameMaidenNameEn));
        // Hidden rows are still read, so text typed before a row was hidden is still sent.
        RequestSender.post(map, "user/saveAccountAuthentication", new ResultCallbackDispatcher(activity, 0));
    }

    private static String text(EditText editText) {
        // toString copies the current text, so later edits do not change what was read.
        return editText.getText().toString();
    }

    public static void enqueueSaveCall(InputNameActivity activity, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Moved to the UI thread before NetworkResponseTask sees the reply.
                activity.runOnUiThread(new NetworkResponseTask(activity, response, 0));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                activity.runOnUiThread(() -> AppUi.showToast(e.getMessage()));
            }
        });
        // Recorded so that onDestroy can cancel a request still in flight.
        activity.calls.add(call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a call that has already finished does nothing, so the whole list can be
        // cancelled without checking each call.
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }
}
