/*
 * Binds the activity_modify_email layout to typed view fields. Both inflate overloads build the
 * view tree from the layout resource, optionally attach it to a parent, and pass its root to bind.
 * bind looks up ten child views by id in a fixed order and calls the private constructor only when
 * all are found, so every public field of a built instance is non-null. A missing view stops the
 * lookups and is reported as a NullPointerException naming that view's resource entry.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityModifyEmailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming view to NestedScrollView, so a layout with
   * another root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailTi111;

  @NonNull
  public final TextView emailTi1111;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final TextView emailTip1;

  @NonNull
  public final TextView modifyConfirm;

  @NonNull
  public final EditText modifyEmail1;

  @NonNull
  public final EditText modifyEmail2;

  @NonNull
  public final ImageView modifyEmailBack;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private ActivityModifyEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emailTi111, @NonNull TextView emailTi1111, @NonNull TextView emailTip,
      @NonNull TextView emailTip1, @NonNull TextView modifyConfirm, @NonNull EditText modifyEmail1,
      @NonNull EditText modifyEmail2, @NonNull ImageView modifyEmailBack,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.emailTi111 = emailTi111;
    this.emailTi1111 = emailTi1111;
    this.emailTip = emailTip;
    this.emailTip1 = emailTip1;
    this.modifyConfirm = modifyConfirm;
    this.modifyEmail1 = modifyEmail1;
    this.modifyEmail2 = modifyEmail2;
    this.modifyEmailBack = modifyEmailBack;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. Without a parent, the inflater has no container
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // the parent. The parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_modify_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups run in this order. If both email_tip and modify_confirm are absent, the block breaks
    // at email_tip, the third lookup, and modify_confirm is never searched.
    missingId: {
      id = R.id.email_ti11_1;
      TextView emailTi111 = ViewBindings.findChildViewById(rootView, id);
      if (emailTi111 == null) {
        break missingId;
      }

      id = R.id.email_ti11_11;
      TextView emailTi1111 = ViewBindings.findChildViewById(rootView, id);
      if (emailTi1111 == null) {
        break missingId;
      }

      id = R.id.email_tip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.email_tip1;
      TextView emailTip1 = ViewBindings.findChildViewById(rootView, id);
      if (emailTip1 == null) {
        break missingId;
      }

      id = R.id.modify_confirm;
      TextView modifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (modifyConfirm == null) {
        break missingId;
      }

      id = R.id.modify_email1;
      EditText modifyEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmail1 == null) {
        break missingId;
      }

      id = R.id.modify_email2;
      EditText modifyEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmail2 == null) {
        break missingId;
      }

      id = R.id.modify_email_back;
      ImageView modifyEmailBack = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailBack == null) {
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

      // Reached only after all ten lookups succeed. The root's cast is therefore checked after its
      // children, and a root that is not a NestedScrollView throws ClassCastException here.
      return new ActivityModifyEmailBinding((NestedScrollView) rootView, emailTi111, emailTi1111,
          emailTip, emailTip1, modifyConfirm, modifyEmail1, modifyEmail2, modifyEmailBack,
          textView10, textView11);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.priderel:id/email_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
