/*
 * Gives typed access to the views of the activity_chain1 layout, whose root must be a
 * RelativeLayout. Callers either use inflate, which creates the layout and calls bind, or call
 * bind directly on an already inflated root. bind looks up each required child id in a fixed order
 * and throws on the first one that is absent, so a finished binding never holds a null view.
 * getRoot returns the same root that was inflated or passed in.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityChain1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chain1Back;

  @NonNull
  public final TextView chain1Next;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Private so every instance goes through bind, which has already checked each view.
   */
  private ActivityChain1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView chain1Back,
      @NonNull TextView chain1Next, @NonNull EditText editText5,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.chain1Back = chain1Back;
    this.chain1Next = chain1Next;
    this.editText5 = editText5;
    this.linearLayout8 = linearLayout8;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root itself; parent is
    // still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_chain1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChain1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.chain1_back;
      ImageView chain1Back = ViewBindings.findChildViewById(rootView, id);
      if (chain1Back == null) {
        break missingId;
      }

      id = R.id.chain1_next;
      TextView chain1Next = ViewBindings.findChildViewById(rootView, id);
      if (chain1Next == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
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

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityChain1Binding((RelativeLayout) rootView, chain1Back, chain1Next, editText5,
          linearLayout8, textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
