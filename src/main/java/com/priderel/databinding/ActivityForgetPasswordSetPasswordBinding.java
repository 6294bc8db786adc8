/*
 * Gives typed access to the views of one inflated layout: two password EditTexts, a confirm
 * TextView, a close ImageView, a LinearLayout and a nested logo section. Either inflate method
 * builds the view tree and passes its root to bind. Bind looks up every required child by id in a
 * fixed order and hands them to the private constructor. If a required view is absent, bind throws
 * instead of returning a partial binding.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

/**
 * Only bind creates instances, because the constructor is private, and every field is final, so a
 * binding keeps the views found at bind time for its whole life.
 */
public final class ActivityForgetPasswordSetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to NestedScrollView to
   * fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView forgetPasswordSetPasswordClose;

  @NonNull
  public final TextView forgetPasswordSetPasswordConfirm;

  @NonNull
  public final EditText forgetPasswordSetPasswordP1;

  @NonNull
  public final EditText forgetPasswordSetPasswordP2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding rather than a view: the logo section is looked up as a plain View and wrapped
   * by LogoBinding.bind.
   */
  @NonNull
  public final LogoBinding logo;

  private ActivityForgetPasswordSetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView forgetPasswordSetPasswordClose,
      @NonNull TextView forgetPasswordSetPasswordConfirm,
      @NonNull EditText forgetPasswordSetPasswordP1,
      @NonNull EditText forgetPasswordSetPasswordP2, @NonNull LinearLayout linearLayout,
      @NonNull LogoBinding logo) {
    this.rootView = rootView;
    this.forgetPasswordSetPasswordClose = forgetPasswordSetPasswordClose;
    this.forgetPasswordSetPasswordConfirm = forgetPasswordSetPasswordConfirm;
    this.forgetPasswordSetPasswordP1 = forgetPasswordSetPasswordP1;
    this.forgetPasswordSetPasswordP2 = forgetPasswordSetPasswordP2;
    this.linearLayout = linearLayout;
    this.logo = logo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root instead
    // of the parent, while a non-null parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_forget_password_set_password, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordSetPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both p1 and p2 absent, id is
      // left at forget_password_set_password_p1 and only that one is named.
      id = R.id.forget_password_set_password_close;
      ImageView forgetPasswordSetPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSetPasswordClose == null) {
        break missingId;
      }

      id = R.id.forget_password_set_password_confirm;
      TextView forgetPasswordSetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.forget_password_set_password_p1;
      EditText forgetPasswordSetPasswordP1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSetPasswordP1 == null) {
        break missingId;
      }

      id = R.id.forget_password_set_password_p2;
      EditText forgetPasswordSetPasswordP2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSetPasswordP2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      LogoBinding binding_logo = LogoBinding.bind(logo);

      // Throws ClassCastException if the view passed in is not a NestedScrollView.
      return new ActivityForgetPasswordSetPasswordBinding((NestedScrollView) rootView,
          forgetPasswordSetPasswordClose, forgetPasswordSetPasswordConfirm,
          forgetPasswordSetPasswordP1, forgetPasswordSetPasswordP2, linearLayout, binding_logo);
    }
    // id still holds the failed lookup's value; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
