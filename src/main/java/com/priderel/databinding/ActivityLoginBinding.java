/*
 * Gives typed access to a layout with mail and password EditTexts, a CheckBox, several TextViews,
 * a LinearLayout and a nested logo section. inflate builds the tree, and bind resolves ten
 * children by id in a fixed order. It then wraps the logo view in LogoBinding and passes
 * everything to the private constructor. A missing view makes bind throw, naming that view's id.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loginAgreement;

  /**
   * loginCb is the only CheckBox here; its checked state lives in the view, not in this binding.
   */
  @NonNull
  public final CheckBox loginCb;

  @NonNull
  public final TextView loginLogin;

  /**
   * loginMail and loginPassword are references to the views, not copies of their values, so
   * reading them gives the current view text.
   */
  @NonNull
  public final EditText loginMail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginRegister;

  /**
   * Nested binding built from the logo view found in bind, not the view itself.
   */
  @NonNull
  public final LogoBinding logo;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView emailTip,
      @NonNull TextView forgetPassword, @NonNull LinearLayout linearLayout,
      @NonNull TextView loginAgreement, @NonNull CheckBox loginCb, @NonNull TextView loginLogin,
      @NonNull EditText loginMail, @NonNull EditText loginPassword, @NonNull TextView loginRegister,
      @NonNull LogoBinding logo) {
    this.rootView = rootView;
    this.emailTip = emailTip;
    this.forgetPassword = forgetPassword;
    this.linearLayout = linearLayout;
    this.loginAgreement = loginAgreement;
    this.loginCb = loginCb;
    this.loginLogin = loginLogin;
    this.loginMail = loginMail;
    this.loginPassword = loginPassword;
    this.loginRegister = loginRegister;
    this.logo = logo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's root; with attachToParent true the addView
    // call below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // Checks stop at the first null, so order matters: if login_cb and login_mail are both
      // absent, the break comes at login_cb, the fifth check, and only that id is reported.
      id = R.id.email_tip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_cb;
      CheckBox loginCb = ViewBindings.findChildViewById(rootView, id);
      if (loginCb == null) {
        break missingId;
      }

      id = R.id.login_login;
      TextView loginLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_mail;
      EditText loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      // Runs only after all ten lookups succeed, so the returned binding never carries a partial
      // set of views.
      LogoBinding binding_logo = LogoBinding.bind(logo);

      return new ActivityLoginBinding((NestedScrollView) rootView, emailTip, forgetPassword,
          linearLayout, loginAgreement, loginCb, loginLogin, loginMail, loginPassword,
          loginRegister, binding_logo);
    }
    // id still holds the failed lookup; getResourceName expands it to a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
