/*
 * View binding for the verification screen. inflate builds R.layout.activity_register_verify, and
 * bind finds its single WebView by id or throws. The root is cast to LinearLayout, so the layout's
 * top view must be one.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

/**
 * Holds the WebView of R.layout.activity_register_verify that shows the verification page.
 */
public final class ActivityRegisterVerifyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView registerVerifyWeb;

  private ActivityRegisterVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull WebView registerVerifyWeb) {
    this.rootView = rootView;
    this.registerVerifyWeb = registerVerifyWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only on request; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_register_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.register_verify_web;
      WebView registerVerifyWeb = ViewBindings.findChildViewById(rootView, id);
      if (registerVerifyWeb == null) {
        break missingId;
      }

      // Reached only when the WebView exists under the root.
      return new ActivityRegisterVerifyBinding((LinearLayout) rootView, registerVerifyWeb);
    }
    // With only one lookup, a missing view always reports register_verify_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
