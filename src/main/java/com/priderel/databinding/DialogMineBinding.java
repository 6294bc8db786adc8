/*
 * Wraps a generic dialog layout with a CardView root and three text views for confirm, content and
 * title. Both inflate overloads end in bind, which resolves the three views in order and throws if
 * any is missing. With the binding built, a caller can fill the title and content text, attach a
 * click handler to the confirm view, and show getRoot.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class DialogMineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogMineConfirm;

  @NonNull
  public final TextView dialogMineContent;

  @NonNull
  public final TextView dialogMineTitle;

  private DialogMineBinding(@NonNull CardView rootView, @NonNull TextView dialogMineConfirm,
      @NonNull TextView dialogMineContent, @NonNull TextView dialogMineTitle) {
    this.rootView = rootView;
    this.dialogMineConfirm = dialogMineConfirm;
    this.dialogMineContent = dialogMineContent;
    this.dialogMineTitle = dialogMineTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; it is attached separately below and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is confirm, content, title, with id set before each lookup. Example: if confirm exists
    // but content does not, the break happens at content, title is never looked up, and the
    // exception names content's resource.
    missingId: {
      id = R.id.dialog_mine_confirm;
      TextView dialogMineConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_mine_content;
      TextView dialogMineContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineContent == null) {
        break missingId;
      }

      id = R.id.dialog_mine_title;
      TextView dialogMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineTitle == null) {
        break missingId;
      }

      // A root of any type other than CardView makes this cast throw.
      return new DialogMineBinding((CardView) rootView, dialogMineConfirm, dialogMineContent,
          dialogMineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
