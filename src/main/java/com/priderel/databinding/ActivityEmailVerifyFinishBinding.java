/*
 * Binds the five views of the email-verify finish layout. inflate loads
 * R.layout.activity_email_verify_finish and forwards the root to bind. bind finds emailTi111, then
 * the back and ok views, then textView10 and textView11, in that order. A binding is returned only
 * if all five exist; otherwise a NullPointerException names the first missing ID.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityEmailVerifyFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailTi111;

  @NonNull
  public final ImageView emailVerifyFinishBack;

  @NonNull
  public final TextView emailVerifyFinishOk;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivityEmailVerifyFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emailTi111, @NonNull ImageView emailVerifyFinishBack,
      @NonNull TextView emailVerifyFinishOk, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.emailTi111 = emailTi111;
    this.emailVerifyFinishBack = emailVerifyFinishBack;
    this.emailVerifyFinishOk = emailVerifyFinishOk;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is consulted and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent-based layout params to the root while
    // still returning the root, not parent.
    View root = inflater.inflate(R.layout.activity_email_verify_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Uses the same IDs email_ti_1_1_1, textView10 and textView11 as the modify-finish binding,
    // but each is found only among rootView's views.
    missingId: {
      id = R.id.email_ti_1_1_1;
      TextView emailTi111 = ViewBindings.findChildViewById(rootView, id);
      if (emailTi111 == null) {
        break missingId;
      }

      id = R.id.email_verify_finish_back;
      ImageView emailVerifyFinishBack = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyFinishBack == null) {
        break missingId;
      }

      id = R.id.email_verify_finish_ok;
      TextView emailVerifyFinishOk = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyFinishOk == null) {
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

      // All five references are non-null at this point; the root cast assumes the layout's top
      // view is a NestedScrollView.
      return new ActivityEmailVerifyFinishBinding((NestedScrollView) rootView, emailTi111,
          emailVerifyFinishBack, emailVerifyFinishOk, textView10, textView11);
    }
    // Example: a missing email_verify_finish_ok stops binding after two successful lookups, and
    // the message ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
