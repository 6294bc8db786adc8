/*
 * Binds the views of the email-modify finish layout into final public fields. The two inflate
 * overloads load R.layout.activity_email_modify_finish and route its root through bind. bind
 * resolves five children by ID in a fixed order and builds the object only if none is null. A
 * missing view ends binding with a NullPointerException that carries the resource name of that
 * view's ID.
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

/**
 * Every field is final and the constructor is private, so instances come only from inflate or bind
 * and never change after creation.
 */
public final class ActivityEmailModifyFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailTi111;

  @NonNull
  public final ImageView modifyEmailFinishBack;

  @NonNull
  public final TextView modifyEmailFinishOk;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivityEmailModifyFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emailTi111, @NonNull ImageView modifyEmailFinishBack,
      @NonNull TextView modifyEmailFinishOk, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.emailTi111 = emailTi111;
    this.modifyEmailFinishBack = modifyEmailFinishBack;
    this.modifyEmailFinishOk = modifyEmailFinishOk;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailModifyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailModifyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, while a non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_email_modify_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailModifyFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call, with id left at the
    // ID just searched.
    missingId: {
      id = R.id.email_ti_1_1_1;
      TextView emailTi111 = ViewBindings.findChildViewById(rootView, id);
      if (emailTi111 == null) {
        break missingId;
      }

      id = R.id.modify_email_finish_back;
      ImageView modifyEmailFinishBack = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailFinishBack == null) {
        break missingId;
      }

      id = R.id.modify_email_finish_ok;
      TextView modifyEmailFinishOk = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailFinishOk == null) {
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

      return new ActivityEmailModifyFinishBinding((NestedScrollView) rootView, emailTi111,
          modifyEmailFinishBack, modifyEmailFinishOk, textView10, textView11);
    }
    // Example: if textView10 is missing, emailTi111 and the two modify_email_finish views were
    // already found and textView11 is never searched. The message names textView10's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
