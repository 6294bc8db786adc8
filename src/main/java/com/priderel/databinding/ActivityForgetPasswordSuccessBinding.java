/*
 * Gives typed access to the views of a layout holding a success TextView, a close ImageView, a
 * second TextView under the id linearLayout and a nested logo section. inflate builds the tree and
 * passes its root to bind, which resolves each view by id in order and throws naming the first one
 * missing.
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

public final class ActivityForgetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView forgetPasswordSetPasswordSuccess;

  @NonNull
  public final ImageView forgetPasswordSuccessClose;

  /**
   * Typed as TextView: bind assigns the lookup for R.id.linearLayout to this type, so the view
   * under that id in this layout must be a TextView, otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView linearLayout;

  @NonNull
  public final LogoBinding logo;

  private ActivityForgetPasswordSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView forgetPasswordSetPasswordSuccess,
      @NonNull ImageView forgetPasswordSuccessClose, @NonNull TextView linearLayout,
      @NonNull LogoBinding logo) {
    this.rootView = rootView;
    this.forgetPasswordSetPasswordSuccess = forgetPasswordSetPasswordSuccess;
    this.forgetPasswordSuccessClose = forgetPasswordSuccessClose;
    this.linearLayout = linearLayout;
    this.logo = logo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root as NestedScrollView, narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_forget_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // Order decides the report: if the success text and the close image are both missing, the
      // break happens at this first check and the message names
      // forget_password_set_password_success.
      id = R.id.forget_password_set_password_success;
      TextView forgetPasswordSetPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSetPasswordSuccess == null) {
        break missingId;
      }

      id = R.id.forget_password_success_close;
      ImageView forgetPasswordSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSuccessClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      TextView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      LogoBinding binding_logo = LogoBinding.bind(logo);

      // The root cast throws ClassCastException if bind is given a view that is not a
      // NestedScrollView.
      return new ActivityForgetPasswordSuccessBinding((NestedScrollView) rootView,
          forgetPasswordSetPasswordSuccess, forgetPasswordSuccessClose, linearLayout, binding_logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
