/*
 * Builds the profile screen: the invite code with a copy button, the mail and its verification
 * state from the local database. The name, email-verify and delete-account screens open through
 * one result launcher. A result code of 3 refetches the account authentication through refresh. A
 * code of 4 blanks the token, opens the sign-in screen and closes the host activity. refresh posts
 * user/getAccountAuthentication with the user's id, and NetworkResponseTask handles the reply on
 * the UI thread with selector 6. Each pending call is cancelled in onDestroyView.
 */
package com.priderel.activities.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.DeleteAccountActivity;
import com.priderel.activities.InputNameActivity;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.NameActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.databinding.FragmentProfileBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.handlers.NetworkResponseTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.network.RequestSender;
import app.ui.AppUi;

public class ProfileFragment extends Fragment {
  /**
   * Every Call enqueued here, so onDestroyView can cancel any still pending.
   */
  private final List<Call> calls = new ArrayList<>();
  /**
   * Passed to NameActivity only when hasNames is true. hasNames decides whether the name button opens
   * NameActivity or InputNameActivity.
   */
  public String data;
  public boolean hasNames = false;
  private MainActivity activity;
  private ActivityResultLauncher<Intent> launcher;
  private FragmentProfileBinding binding;

  /**
   * Shows one of two states for App.user.mail. It is called only from onCreateView here, so a
   * change made elsewhere shows when the view is next created.
   */
  private void checkVerify() {
    if (App.database.isVerified(App.user.mail, null)) {
      binding.profileVerification.setVisibility(View.INVISIBLE);
      binding.profileVerification.setText("");
      binding.profileVerified.setVisibility(View.VISIBLE);
      binding.profileAccountVerifyButton.setEnabled(false);
    } else {
      binding.profileVerification.setText(getString(R.string.profile_mail_no_verification));
      binding.profileVerified.setVisibility(View.INVISIBLE);
      binding.profileVerification.setVisibility(View.VISIBLE);
      binding.profileAccountVerifyButton.setEnabled(true);
    }
  }

  private void onInviteCodeCopyClick(View view) {
    // Copies the code as shown, which includes any text the profile_invite_code format adds around
    // it.
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Label", binding.profileInviteCode.getText().toString());
    clipboard.setPrimaryClip(clip);
    AppUi.showToast("invitation code is copied");
  }

  public void onEmailVerifyClick(View view) {
    startActivity(new Intent(activity, EmailVerifyAndModifyActivity.class));
  }

  public void onNameClick(View view) {
    // Both screens start through the same launcher, so their result codes reach onActivityResult.
    if (hasNames) launcher.launch(new Intent(activity, NameActivity.class).putExtra("data", data));
    else launcher.launch(new Intent(activity, InputNameActivity.class));
  }


  public void onDeleteAccountClick(View view) {
    launcher.launch(new Intent(activity, DeleteAccountActivity.class));
  }

  public void onActivityResult(final ActivityResult result) {
    // The two checks are independent; any other result code, cancellation included, does nothing.
    if (result.getResultCode() == 3) refresh();
    if (result.getResultCode() == 4) {
      SharedPreferences.Editor editor = App.preferences.edit();
      editor.putString("token", "");
      editor.apply();
      // The token is blanked before the sign-in screen opens, then the host activity finishes so
      // Back cannot return to it.
      launcher.launch(new Intent(activity, LoginActivity.class));
      activity.finish();
    }
  }

  public void enqueueRefreshCall(final Call call) {
    call.enqueue(new Callback() {
      @Override
      public void onFailure(final @NonNull Call call, final @NonNull IOException e) {
        e.printStackTrace();
      }

      @Override
      public void onResponse(final @NonNull Call call, final @NonNull Response response) {
        activity.runOnUiThread(new NetworkResponseTask(ProfileFragment.this, response, 6));
      }
    });

    calls.add(call);
  }

  private void refresh() {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("userId", App.user.id);
    // Identifies the account by App.user.id, not by the stored token.
    RequestSender.post(map, "user/getAccountAuthentication", this::enqueueRefreshCall);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    activity = (MainActivity) getActivity();
    binding = FragmentProfileBinding.inflate(inflater, container, false);

    binding.profileInviteCode.setText(getString(R.string.profile_invite_code, App.user.invitation_code));
    binding.inviteCodeCopy.setOnClickListener(this::onInviteCodeCopyClick);
    binding.profileAccountVerifyButton.setOnClickListener(this::onEmailVerifyClick);
    binding.profileNameButton.setOnClickListener(this::onNameClick);
    binding.profileMail.setText(App.user.mail);
    binding.profileDeleteAccount.setOnClickListener(this::onDeleteAccountClick);

    // Registered in onCreateView, before the fragment reaches STARTED, which the Activity Result
    // API requires.
    launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    checkVerify();
    // checkVerify runs first from local data, while refresh updates asynchronously when the reply
    // arrives.
    refresh();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Cancelling keeps NetworkResponseTask from running against this fragment after its view is
    // gone.
    for (final Call call : calls) call.cancel();
    binding = null;
  }
}
