/*
 * Binds the activity_chain3 layout, rooted at a NestedScrollView, to five typed views: a back
 * image and four text views. Its inflate overloads produce a view tree and pass it to bind. bind
 * requires every id in the listed order and reports the first absent one by resource name in a
 * NullPointerException, so no partly filled binding is returned.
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

public final class ActivityChain3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All five fields are final and set once in the constructor, so they keep pointing at the views
   * of this root for the binding's lifetime.
   */
  @NonNull
  public final ImageView chain3Back;

  @NonNull
  public final TextView chain3Ok;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private ActivityChain3Binding(@NonNull NestedScrollView rootView, @NonNull ImageView chain3Back,
      @NonNull TextView chain3Ok, @NonNull TextView emailTip, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.chain3Back = chain3Back;
    this.chain3Ok = chain3Ok;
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
  public static ActivityChain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the flag is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chain3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChain3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in declaration order, so if several ids are missing the error names the earliest
    // in this order, starting with chain3_back.
    missingId: {
      id = R.id.chain3_back;
      ImageView chain3Back = ViewBindings.findChildViewById(rootView, id);
      if (chain3Back == null) {
        break missingId;
      }

      id = R.id.chain3_ok;
      TextView chain3Ok = ViewBindings.findChildViewById(rootView, id);
      if (chain3Ok == null) {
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

      // The root is cast, not checked, so a root of another type throws ClassCastException.
      return new ActivityChain3Binding((NestedScrollView) rootView, chain3Back, chain3Ok, emailTip,
          textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
