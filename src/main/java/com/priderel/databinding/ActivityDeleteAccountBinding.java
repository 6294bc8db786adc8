/*
 * Gives typed access to the views of the delete-account layout. Both inflate overloads load
 * R.layout.activity_delete_account and hand its root to bind. bind resolves seven child views by
 * ID and builds the object only after every lookup returns non-null, so each public field is set
 * once construction completes. If any view is absent, bind throws a NullPointerException naming
 * that view's ID instead of returning a partial binding. getRoot returns the NestedScrollView at
 * the top of the layout.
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
import com.priderel.view.VerificationCodeView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView deleteAccountBack;

  @NonNull
  public final TextView deleteAccountDeleteButton;

  @NonNull
  public final TextView deleteAccountMail;

  @NonNull
  public final LinearLayout deleteAccountSend;

  @NonNull
  public final TextView deleteAccountSendButton;

  @NonNull
  public final TextView deleteAccountUsername;

  /**
   * The generic lookup in bind casts to this declared type on assignment, so a view of another
   * class under delete_account_vc throws ClassCastException rather than coming back null.
   */
  @NonNull
  public final VerificationCodeView deleteAccountVc;

  private ActivityDeleteAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView deleteAccountBack, @NonNull TextView deleteAccountDeleteButton,
      @NonNull TextView deleteAccountMail, @NonNull LinearLayout deleteAccountSend,
      @NonNull TextView deleteAccountSendButton, @NonNull TextView deleteAccountUsername,
      @NonNull VerificationCodeView deleteAccountVc) {
    this.rootView = rootView;
    this.deleteAccountBack = deleteAccountBack;
    this.deleteAccountDeleteButton = deleteAccountDeleteButton;
    this.deleteAccountMail = deleteAccountMail;
    this.deleteAccountSend = deleteAccountSend;
    this.deleteAccountSendButton = deleteAccountSendButton;
    this.deleteAccountUsername = deleteAccountUsername;
    this.deleteAccountVc = deleteAccountVc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent, which
    // is the view bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.delete_account_back;
      ImageView deleteAccountBack = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBack == null) {
        break missingId;
      }

      id = R.id.delete_account_delete_button;
      TextView deleteAccountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDeleteButton == null) {
        break missingId;
      }

      id = R.id.delete_account_mail;
      TextView deleteAccountMail = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountMail == null) {
        break missingId;
      }

      id = R.id.delete_account_send;
      LinearLayout deleteAccountSend = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSend == null) {
        break missingId;
      }

      id = R.id.delete_account_send_button;
      TextView deleteAccountSendButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSendButton == null) {
        break missingId;
      }

      id = R.id.delete_account_username;
      TextView deleteAccountUsername = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountUsername == null) {
        break missingId;
      }

      id = R.id.delete_account_vc;
      VerificationCodeView deleteAccountVc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountVc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityDeleteAccountBinding((NestedScrollView) rootView, deleteAccountBack,
          deleteAccountDeleteButton, deleteAccountMail, deleteAccountSend,
          deleteAccountSendButton, deleteAccountUsername, deleteAccountVc);
    }
    // Example: if delete_account_mail is absent, the three lookups before it succeed and id still
    // holds R.id.delete_account_mail. getResourceName then yields the name in package:type/entry
    // form, such as com.priderel:id/delete_account_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
