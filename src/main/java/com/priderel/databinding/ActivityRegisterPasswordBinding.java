/*
 * View binding for the password step. inflate builds R.layout.activity_register_password, and bind
 * looks up both password fields, the close image and the next button in that order. The first view
 * that is missing ends the search, and its resource name goes into a NullPointerException. A match
 * requires the layout root to be a NestedScrollView, because of the cast.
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

/**
 * Holds the views of R.layout.activity_register_password: the password, its repetition and the
 * buttons.
 */
public final class ActivityRegisterPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First password field; registerPassword2 holds the repetition for the caller to compare.
   */
  @NonNull
  public final EditText registerPassword1;

  @NonNull
  public final EditText registerPassword2;

  @NonNull
  public final ImageView registerPasswordClose;

  @NonNull
  public final TextView registerPasswordNext;

  private ActivityRegisterPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText registerPassword1, @NonNull EditText registerPassword2,
      @NonNull ImageView registerPasswordClose, @NonNull TextView registerPasswordNext) {
    this.rootView = rootView;
    this.registerPassword1 = registerPassword1;
    this.registerPassword2 = registerPassword2;
    this.registerPasswordClose = registerPasswordClose;
    this.registerPasswordNext = registerPasswordNext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so bind always receives the inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Each lookup sets id first, so a break always leaves the id of the view it could not find.
      id = R.id.register_password1;
      EditText registerPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword1 == null) {
        break missingId;
      }

      id = R.id.register_password2;
      EditText registerPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword2 == null) {
        break missingId;
      }

      id = R.id.register_password_close;
      ImageView registerPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordClose == null) {
        break missingId;
      }

      id = R.id.register_password_next;
      TextView registerPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordNext == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded.
      return new ActivityRegisterPasswordBinding((NestedScrollView) rootView, registerPassword1,
          registerPassword2, registerPasswordClose, registerPasswordNext);
    }
    // Example: if register_password_close is absent, both password fields are found, the third
    // check breaks, and the message names register_password_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
