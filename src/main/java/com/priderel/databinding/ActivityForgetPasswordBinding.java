/*
 * Binds the forget-password layout, including an included section, into final typed fields.
 * inflate loads R.layout.activity_forget_password and calls bind on its root, which looks up nine
 * children in order. The include2 view is not stored directly: it is passed to LogoBinding.bind,
 * and the resulting nested binding becomes the include2 field. Any missing ID ends binding with a
 * NullPointerException naming it, and no instance is created.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText forgetPasswordMail;

  @NonNull
  public final TextView forgetPasswordSend;

  @NonNull
  public final VerificationCodeView forgetPasswordVerify;

  @NonNull
  public final ImageView forgetVerifyClose;

  @NonNull
  public final TextView forgetVerifyNext;

  /**
   * A nested binding rather than a View: bind produces it from the included view.
   */
  @NonNull
  public final LogoBinding include2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView5;

  /**
   * Typed RelativeLayout despite the name; the lookup in bind casts to that type.
   */
  @NonNull
  public final RelativeLayout textView6;

  private ActivityForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText forgetPasswordMail, @NonNull TextView forgetPasswordSend,
      @NonNull VerificationCodeView forgetPasswordVerify, @NonNull ImageView forgetVerifyClose,
      @NonNull TextView forgetVerifyNext, @NonNull LogoBinding include2,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView5,
      @NonNull RelativeLayout textView6) {
    this.rootView = rootView;
    this.forgetPasswordMail = forgetPasswordMail;
    this.forgetPasswordSend = forgetPasswordSend;
    this.forgetPasswordVerify = forgetPasswordVerify;
    this.forgetVerifyClose = forgetVerifyClose;
    this.forgetVerifyNext = forgetVerifyNext;
    this.include2 = include2;
    this.linearLayout5 = linearLayout5;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every search, so after a break it identifies the failed lookup.
    missingId: {
      id = R.id.forget_password_mail;
      EditText forgetPasswordMail = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordMail == null) {
        break missingId;
      }

      id = R.id.forget_password_send;
      TextView forgetPasswordSend = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSend == null) {
        break missingId;
      }

      id = R.id.forgetPasswordVerify;
      VerificationCodeView forgetPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordVerify == null) {
        break missingId;
      }

      id = R.id.forget_verify_close;
      ImageView forgetVerifyClose = ViewBindings.findChildViewById(rootView, id);
      if (forgetVerifyClose == null) {
        break missingId;
      }

      id = R.id.forget_verify_next;
      TextView forgetVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (forgetVerifyNext == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because it is only handed on to LogoBinding.bind rather than
      // stored.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before the remaining three lookups. If LogoBinding.bind throws, that exception leaves
      // this method and linearLayout5, textView5 and textView6 are never searched.
      LogoBinding binding_include2 = LogoBinding.bind(include2);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      // Example: if textView6 is the only missing view, eight lookups and the nested binding
      // succeed, and the exception names R.id.textView6.
      RelativeLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // binding_include2 fills the include2 field, so callers get the LogoBinding object, not the
      // included View, through include2.
      return new ActivityForgetPasswordBinding((NestedScrollView) rootView, forgetPasswordMail,
          forgetPasswordSend, forgetPasswordVerify, forgetVerifyClose, forgetVerifyNext,
          binding_include2, linearLayout5, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
