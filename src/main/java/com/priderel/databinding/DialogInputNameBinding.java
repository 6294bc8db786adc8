/*
 * Wraps the name-input dialog layout: a CardView root with a close image, a name content text view
 * and a save text view. The inflate overloads create the tree and delegate to bind. bind resolves
 * the three children in a fixed order and builds the binding only when all are present. Callers
 * use the public final fields to attach listeners or read text, and getRoot to show the card.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class DialogInputNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogInputClose;

  @NonNull
  public final TextView dialogInputNameContent;

  @NonNull
  public final TextView dialogInputSave;

  private DialogInputNameBinding(@NonNull CardView rootView, @NonNull ImageView dialogInputClose,
      @NonNull TextView dialogInputNameContent, @NonNull TextView dialogInputSave) {
    this.rootView = rootView;
    this.dialogInputClose = dialogInputClose;
    this.dialogInputNameContent = dialogInputNameContent;
    this.dialogInputSave = dialogInputSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done afterwards with addView; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run close, content, then save, and each sets id first. If close and content exist
    // but save does not, the loop breaks with id still naming save, and only that name appears in
    // the exception.
    missingId: {
      id = R.id.dialog_input_close;
      // The local's declared type fixes the lookup's result type, so a view with this id but of
      // another class fails with ClassCastException.
      ImageView dialogInputClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputClose == null) {
        break missingId;
      }

      id = R.id.dialog_input_name_content;
      TextView dialogInputNameContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputNameContent == null) {
        break missingId;
      }

      id = R.id.dialog_input_save;
      TextView dialogInputSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputSave == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new DialogInputNameBinding((CardView) rootView, dialogInputClose, dialogInputNameContent,
          dialogInputSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
