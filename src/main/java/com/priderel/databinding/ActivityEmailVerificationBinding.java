/*
 * Wraps the email-verification layout's views in typed final fields. inflate loads
 * R.layout.activity_email_verification and passes its root to bind. bind looks up nine children
 * one after another, from aaaa through textView11, and constructs the binding only when all nine
 * are found. The first absent ID stops the sequence and is reported through a NullPointerException
 * built from its resource name. The root must be a NestedScrollView, which getRoot returns.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;
import com.priderel.view.VerificationCodeView;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aaaa;

  @NonNull
  public final TextView emailVerificationSend;

  @NonNull
  public final TextView emailVerificationVerify;

  @NonNull
  public final ImageView emailVerifyBack;

  @NonNull
  public final TextView emailVerifyEmail;

  /**
   * Declared as VerificationCodeView, so a view of another class under forgetPasswordVerify fails
   * with ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final VerificationCodeView forgetPasswordVerify;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivityEmailVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aaaa, @NonNull TextView emailVerificationSend,
      @NonNull TextView emailVerificationVerify, @NonNull ImageView emailVerifyBack,
      @NonNull TextView emailVerifyEmail, @NonNull VerificationCodeView forgetPasswordVerify,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.aaaa = aaaa;
    this.emailVerificationSend = emailVerificationSend;
    this.emailVerificationVerify = emailVerificationVerify;
    this.emailVerifyBack = emailVerifyBack;
    this.emailVerifyEmail = emailVerifyEmail;
    this.forgetPasswordVerify = forgetPasswordVerify;
    this.relativeLayout = relativeLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    // Attaching is kept out of inflate so that inflate returns the layout root rather than parent;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in field order. Because id is updated before each search, a break always
    // leaves id pointing at the one that returned null.
    missingId: {
      id = R.id.aaaa;
      LinearLayout aaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaa == null) {
        break missingId;
      }

      id = R.id.emailVerificationSend;
      TextView emailVerificationSend = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSend == null) {
        break missingId;
      }

      id = R.id.emailVerificationVerify;
      TextView emailVerificationVerify = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationVerify == null) {
        break missingId;
      }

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

      id = R.id.forgetPasswordVerify;
      VerificationCodeView forgetPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordVerify == null) {
        break missingId;
      }

      // Example: if relativeLayout is missing, the six lookups before it have succeeded,
      // textView10 and textView11 are not searched, and the exception names R.id.relativeLayout.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // Only reached after all nine checks pass, which is what lets every field be marked NonNull.
      return new ActivityEmailVerificationBinding((NestedScrollView) rootView,
          aaaa, emailVerificationSend, emailVerificationVerify, emailVerifyBack,
          emailVerifyEmail, forgetPasswordVerify, relativeLayout, textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
