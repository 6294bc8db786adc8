/*
 * View binding for the surprise screen. inflate builds R.layout.activity_surprise, and bind finds
 * the check button and the text by id, throwing for the first one missing. The root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

/**
 * Holds the views of R.layout.activity_surprise: the reward text and the check button.
 */
public final class ActivitySurpriseBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surpriseCheck;

  @NonNull
  public final TextView surpriseTxt;

  private ActivitySurpriseBinding(@NonNull LinearLayout rootView, @NonNull TextView surpriseCheck,
      @NonNull TextView surpriseTxt) {
    this.rootView = rootView;
    this.surpriseCheck = surpriseCheck;
    this.surpriseTxt = surpriseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so attaching is a separate addView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // surprise_check is looked up first, so when both views are missing, the error names that
      // id.
      id = R.id.surprise_check;
      TextView surpriseCheck = ViewBindings.findChildViewById(rootView, id);
      if (surpriseCheck == null) {
        break missingId;
      }

      id = R.id.surprise_txt;
      TextView surpriseTxt = ViewBindings.findChildViewById(rootView, id);
      if (surpriseTxt == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ActivitySurpriseBinding((LinearLayout) rootView, surpriseCheck, surpriseTxt);
    }
    // Resolves the id of the view that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
