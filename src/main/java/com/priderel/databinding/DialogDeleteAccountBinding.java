/*
 * Wraps the delete-account dialog layout, whose root is a CardView holding cancel and delete text
 * views. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child and stops with an exception if one is absent. The constructor is private, so bind
 * is the only way a binding is created. Callers then read the public final fields directly and use
 * getRoot as the dialog's content view.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type, and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogDeleteAccountCancel;

  @NonNull
  public final TextView dialogDeleteAccountDelete;

  private DialogDeleteAccountBinding(@NonNull CardView rootView,
      @NonNull TextView dialogDeleteAccountCancel, @NonNull TextView dialogDeleteAccountDelete) {
    this.rootView = rootView;
    this.dialogDeleteAccountCancel = dialogDeleteAccountCancel;
    this.dialogDeleteAccountDelete = dialogDeleteAccountDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching so its layout params can apply,
    // but attaching is always done by hand below; passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if cancel is found but delete is not, the exception message carries the delete
    // view's resource name.
    missingId: {
      id = R.id.dialog_delete_account_cancel;
      TextView dialogDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteAccountCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete_account_delete;
      TextView dialogDeleteAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteAccountDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a CardView.
      return new DialogDeleteAccountBinding((CardView) rootView, dialogDeleteAccountCancel,
          dialogDeleteAccountDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
