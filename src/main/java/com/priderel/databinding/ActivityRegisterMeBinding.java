/*
 * View binding for the last registration step. inflate builds R.layout.activity_register_me, and
 * bind finds the close image, the code field and the register button by id, throwing for the first
 * one missing. The root must be a NestedScrollView, since bind casts it to one.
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
 * Holds the views of R.layout.activity_register_me, the last registration step.
 */
public final class ActivityRegisterMeBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Close image, the code field and the register button, in the order bind looks them up.
   */
  @NonNull
  public final ImageView registerMeClose;

  @NonNull
  public final EditText registerMeMyCode;

  @NonNull
  public final TextView registerMeRegister;

  private ActivityRegisterMeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView registerMeClose, @NonNull EditText registerMeMyCode,
      @NonNull TextView registerMeRegister) {
    this.rootView = rootView;
    this.registerMeClose = registerMeClose;
    this.registerMeMyCode = registerMeMyCode;
    this.registerMeRegister = registerMeRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the root, as an activity does with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind always gets the layout's own root; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_register_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.register_me_close;
      ImageView registerMeClose = ViewBindings.findChildViewById(rootView, id);
      if (registerMeClose == null) {
        break missingId;
      }

      id = R.id.register_me_my_code;
      EditText registerMeMyCode = ViewBindings.findChildViewById(rootView, id);
      if (registerMeMyCode == null) {
        break missingId;
      }

      id = R.id.register_me_register;
      TextView registerMeRegister = ViewBindings.findChildViewById(rootView, id);
      if (registerMeRegister == null) {
        break missingId;
      }

      // Only reached when all three ids have resolved to views.
      return new ActivityRegisterMeBinding((NestedScrollView) rootView, registerMeClose,
          registerMeMyCode, registerMeRegister);
    }
    // Example: with register_me_my_code missing, the close image is found, the break leaves id set
    // to R.id.register_me_my_code, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
