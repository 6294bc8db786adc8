/*
 * Wraps the update dialog layout: a LinearLayout root holding title, content, remaining and update
 * text views and a ProgressBar. The inflate methods build the tree and pass it to bind, which
 * needs all five children before it builds the binding. Update-handling code can then show text in
 * the text views, advance updateDialogProgress, and use updateDialogUpdate as the action view. All
 * views are reached through these fields and getRoot.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateDialogContent;

  /**
   * The only non-TextView child; its value has to be set through ProgressBar methods.
   */
  @NonNull
  public final ProgressBar updateDialogProgress;

  @NonNull
  public final TextView updateDialogRemaining;

  @NonNull
  public final TextView updateDialogTitle;

  @NonNull
  public final TextView updateDialogUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateDialogContent, @NonNull ProgressBar updateDialogProgress,
      @NonNull TextView updateDialogRemaining, @NonNull TextView updateDialogTitle,
      @NonNull TextView updateDialogUpdate) {
    this.rootView = rootView;
    this.updateDialogContent = updateDialogContent;
    this.updateDialogProgress = updateDialogProgress;
    this.updateDialogRemaining = updateDialogRemaining;
    this.updateDialogTitle = updateDialogTitle;
    this.updateDialogUpdate = updateDialogUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the check below does it with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in declaration order, and id is updated before each one. If content is
    // found but the progress bar is not, the block breaks at the second step, the remaining three
    // are never looked up, and the exception names the progress bar's resource.
    missingId: {
      id = R.id.update_dialog_content;
      TextView updateDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogContent == null) {
        break missingId;
      }

      id = R.id.update_dialog_progress;
      // The ProgressBar local fixes the expected type; a view with this id but of another class
      // throws ClassCastException instead of returning null.
      ProgressBar updateDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogProgress == null) {
        break missingId;
      }

      id = R.id.update_dialog_remaining;
      TextView updateDialogRemaining = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogRemaining == null) {
        break missingId;
      }

      id = R.id.update_dialog_title;
      TextView updateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogTitle == null) {
        break missingId;
      }

      id = R.id.update_dialog_update;
      TextView updateDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogUpdateBinding((LinearLayout) rootView, updateDialogContent,
          updateDialogProgress, updateDialogRemaining, updateDialogTitle, updateDialogUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
