/*
 * View binding for the profile tab. inflate builds R.layout.fragment_profile, and bind looks up
 * eight views by id: the invite code and its copy button, the verify button (a LinearLayout), the
 * delete-account and name buttons, the mail text and the two verification texts. The lookups run
 * in field order and stop at the first view that is missing, whose name goes into a
 * NullPointerException. The root is cast to NestedScrollView, so the layout's top view must be
 * one.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

/**
 * Holds the views of R.layout.fragment_profile. All fields are non-null after bind succeeds.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView inviteCodeCopy;

  /**
   * A LinearLayout rather than a TextView, so the lookup and the cast here use that type.
   */
  @NonNull
  public final LinearLayout profileAccountVerifyButton;

  @NonNull
  public final TextView profileDeleteAccount;

  @NonNull
  public final TextView profileInviteCode;

  @NonNull
  public final TextView profileMail;

  @NonNull
  public final TextView profileNameButton;

  @NonNull
  public final TextView profileVerification;

  @NonNull
  public final TextView profileVerified;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView inviteCodeCopy, @NonNull LinearLayout profileAccountVerifyButton,
      @NonNull TextView profileDeleteAccount, @NonNull TextView profileInviteCode,
      @NonNull TextView profileMail, @NonNull TextView profileNameButton,
      @NonNull TextView profileVerification, @NonNull TextView profileVerified) {
    this.rootView = rootView;
    this.inviteCodeCopy = inviteCodeCopy;
    this.profileAccountVerifyButton = profileAccountVerifyButton;
    this.profileDeleteAccount = profileDeleteAccount;
    this.profileInviteCode = profileInviteCode;
    this.profileMail = profileMail;
    this.profileNameButton = profileNameButton;
    this.profileVerification = profileVerification;
    this.profileVerified = profileVerified;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached; a fragment usually calls the three-argument form
    // with its container and false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, even when attachToParent is true; the root is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Each step stores its id before the search, so a break reports exactly the view that was
      // not found.
      id = R.id.invite_code_copy;
      TextView inviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.profile_account_verify_button;
      LinearLayout profileAccountVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountVerifyButton == null) {
        break missingId;
      }

      id = R.id.profile_delete_account;
      TextView profileDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_invite_code;
      TextView profileInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteCode == null) {
        break missingId;
      }

      id = R.id.profile_mail;
      TextView profileMail = ViewBindings.findChildViewById(rootView, id);
      if (profileMail == null) {
        break missingId;
      }

      id = R.id.profile_name_button;
      TextView profileNameButton = ViewBindings.findChildViewById(rootView, id);
      if (profileNameButton == null) {
        break missingId;
      }

      id = R.id.profile_verification;
      TextView profileVerification = ViewBindings.findChildViewById(rootView, id);
      if (profileVerification == null) {
        break missingId;
      }

      id = R.id.profile_verified;
      TextView profileVerified = ViewBindings.findChildViewById(rootView, id);
      if (profileVerified == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned a view.
      return new FragmentProfileBinding((NestedScrollView) rootView, inviteCodeCopy,
          profileAccountVerifyButton, profileDeleteAccount, profileInviteCode, profileMail,
          profileNameButton, profileVerification, profileVerified);
    }
    // Example: if profile_mail is missing, the first four views are found, the fifth check breaks
    // with id = R.id.profile_mail, and the message names profile_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
