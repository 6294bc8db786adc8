/*
 * Collects the eight views of the email verify-and-modify layout into final fields. The inflate
 * overloads load R.layout.activity_email_verify_and_modify and call bind on its root. bind
 * resolves each child by ID in turn and calls the private constructor only when all are present.
 * The first missing ID aborts binding with a NullPointerException carrying its resource name, so a
 * caller never receives a half-filled binding.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityEmailVerifyAndModifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emailVerifyBack;

  @NonNull
  public final TextView emailVerifyEmail;

  @NonNull
  public final TextView emailVerifyVerification;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Holds a LinearLayout, not a TextView, despite its name; bind's lookup casts to LinearLayout,
   * so callers get layout methods here.
   */
  @NonNull
  public final LinearLayout textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView20;

  private ActivityEmailVerifyAndModifyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView emailVerifyBack, @NonNull TextView emailVerifyEmail,
      @NonNull TextView emailVerifyVerification, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull LinearLayout textView12, @NonNull TextView textView13,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.emailVerifyBack = emailVerifyBack;
    this.emailVerifyEmail = emailVerifyEmail;
    this.emailVerifyVerification = emailVerifyVerification;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyAndModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root, which bind casts to
    // NestedScrollView; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_email_verify_and_modify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyAndModifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // email_verify_back and email_verify_email are also looked up by the verification binding.
      // Each search is limited to the views under rootView, so here they resolve only within this
      // layout.
      id = R.id.email_verify_back;
      ImageView emailVerifyBack = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyBack == null) {
        break missingId;
      }

      id = R.id.email_verify_email;
      TextView emailVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyEmail == null) {
        break missingId;
      }

      id = R.id.email_verify_verification;
      TextView emailVerifyVerification = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyVerification == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      LinearLayout textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two TextView
      // arguments would still compile but bind the wrong views.
      return new ActivityEmailVerifyAndModifyBinding((NestedScrollView) rootView, emailVerifyBack,
          emailVerifyEmail, emailVerifyVerification, textView10, textView11, textView12, textView13,
          textView20);
    }
    // Example: if textView12 is absent, the five preceding lookups succeeded and the message reads
    // Missing required view with ID: followed by the full resource name for textView12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
