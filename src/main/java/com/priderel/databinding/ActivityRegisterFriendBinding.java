/*
 * Binds the activity_register_friend layout to six typed fields plus its NestedScrollView root.
 * inflate inflates the resource and passes the root to bind. bind first resolves the included
 * layout with id include2 and wraps it via LogoBinding.bind, then looks up the close image, the
 * code EditText, the next TextView and two text labels. The binding is built only after every
 * lookup succeeds; otherwise a NullPointerException names the first id not found.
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

public final class ActivityRegisterFriendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LogoBinding include2;

  @NonNull
  public final ImageView registerFriendClose;

  @NonNull
  public final EditText registerFriendCode;

  @NonNull
  public final TextView registerFriendNext;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only creator, and it supplies references already checked against null.
   */
  private ActivityRegisterFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull LogoBinding include2, @NonNull ImageView registerFriendClose,
      @NonNull EditText registerFriendCode, @NonNull TextView registerFriendNext,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.include2 = include2;
    this.registerFriendClose = registerFriendClose;
    this.registerFriendCode = registerFriendCode;
    this.registerFriendNext = registerFriendNext;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs to cast. The parent, if
    // given, only shapes layout params here.
    View root = inflater.inflate(R.layout.activity_register_friend, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFriendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // include2 comes first here, so a layout missing the include fails before any of the
    // register_friend ids are searched.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The include's root is turned into a LogoBinding at once, and that binding, not the View,
      // is stored in the include2 field.
      LogoBinding binding_include2 = LogoBinding.bind(include2);

      id = R.id.register_friend_close;
      ImageView registerFriendClose = ViewBindings.findChildViewById(rootView, id);
      if (registerFriendClose == null) {
        break missingId;
      }

      id = R.id.register_friend_code;
      EditText registerFriendCode = ViewBindings.findChildViewById(rootView, id);
      if (registerFriendCode == null) {
        break missingId;
      }

      id = R.id.register_friend_next;
      TextView registerFriendNext = ViewBindings.findChildViewById(rootView, id);
      if (registerFriendNext == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast last, so a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityRegisterFriendBinding((NestedScrollView) rootView, binding_include2,
          registerFriendClose, registerFriendCode, registerFriendNext, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing id by its resource name and throws, so no partly bound object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
