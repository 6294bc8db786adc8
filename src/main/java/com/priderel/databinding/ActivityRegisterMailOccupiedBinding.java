/*
 * View binding for the mail-occupied screen. inflate builds
 * R.layout.activity_register_mail_occupied, and bind looks up the back image and the two text
 * buttons by id, failing at the first one that is missing. The root is cast to NestedScrollView,
 * so the layout's top view must be one.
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
 * Holds the three buttons of R.layout.activity_register_mail_occupied.
 */
public final class ActivityRegisterMailOccupiedBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView mailOccupiedBack;

  @NonNull
  public final TextView mailOccupiedForget;

  @NonNull
  public final TextView mailOccupiedReturn;

  private ActivityRegisterMailOccupiedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView mailOccupiedBack, @NonNull TextView mailOccupiedForget,
      @NonNull TextView mailOccupiedReturn) {
    this.rootView = rootView;
    this.mailOccupiedBack = mailOccupiedBack;
    this.mailOccupiedForget = mailOccupiedForget;
    this.mailOccupiedReturn = mailOccupiedReturn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMailOccupiedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMailOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null because it is
    // added to parent here.
    View root = inflater.inflate(R.layout.activity_register_mail_occupied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMailOccupiedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order, and each one updates id before it searches.
      id = R.id.mail_occupied_back;
      ImageView mailOccupiedBack = ViewBindings.findChildViewById(rootView, id);
      if (mailOccupiedBack == null) {
        break missingId;
      }

      id = R.id.mail_occupied_forget;
      TextView mailOccupiedForget = ViewBindings.findChildViewById(rootView, id);
      if (mailOccupiedForget == null) {
        break missingId;
      }

      id = R.id.mail_occupied_return;
      TextView mailOccupiedReturn = ViewBindings.findChildViewById(rootView, id);
      if (mailOccupiedReturn == null) {
        break missingId;
      }

      // Reached only when all three lookups have found a view.
      return new ActivityRegisterMailOccupiedBinding((NestedScrollView) rootView, mailOccupiedBack,
          mailOccupiedForget, mailOccupiedReturn);
    }
    // Example: if mail_occupied_forget is absent, id still holds R.id.mail_occupied_forget here,
    // and getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
