/*
 * Wraps the loading dialog layout, a RelativeLayout root with a logo image and a text view for the
 * loading message. The inflate methods produce the tree and call bind, which requires both
 * children and otherwise throws. Code that shows progress can change the message through
 * loadingText and get the layout from getRoot.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogLoadingLogo;

  @NonNull
  public final TextView loadingText;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogLoadingLogo, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.dialogLoadingLogo = dialogLoadingLogo;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The logo is checked before the text, so when both are missing the message names only the
    // logo, because the first break skips the second lookup.
    missingId: {
      id = R.id.dialog_loading_logo;
      ImageView dialogLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingLogo == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingLogo, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
