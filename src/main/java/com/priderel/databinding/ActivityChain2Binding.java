/*
 * Binds the activity_chain2 layout, rooted at a NestedScrollView, to six typed view fields.
 * inflate creates the view tree without attaching it and hands it to bind. bind checks
 * chain2_back, chain2_submit, editText6, email_tip, textView10 and textView11 in that order, and
 * stops at the first missing one with a NullPointerException naming its resource. Only a fully
 * found set of views reaches the private constructor.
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

public final class ActivityChain2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView chain2Back;

  @NonNull
  public final TextView chain2Submit;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivityChain2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView chain2Back,
      @NonNull TextView chain2Submit, @NonNull EditText editText6, @NonNull TextView emailTip,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.chain2Back = chain2Back;
    this.chain2Submit = chain2Submit;
    this.editText6 = editText6;
    this.emailTip = emailTip;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChain2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chain2, parent, false);
    // The attachment is done here by hand rather than by the inflater, so the returned root is the
    // layout root in both cases; a null parent with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path below and skips
    // construction.
    missingId: {
      id = R.id.chain2_back;
      ImageView chain2Back = ViewBindings.findChildViewById(rootView, id);
      if (chain2Back == null) {
        break missingId;
      }

      id = R.id.chain2_submit;
      TextView chain2Submit = ViewBindings.findChildViewById(rootView, id);
      if (chain2Submit == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.email_tip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root of another type.
      return new ActivityChain2Binding((NestedScrollView) rootView, chain2Back, chain2Submit,
          editText6, emailTip, textView10, textView11);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/email_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
