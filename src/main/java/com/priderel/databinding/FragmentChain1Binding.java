/*
 * Wraps the fragment_chain1 layout: a RelativeLayout root with text views chain1Balance,
 * chain1Bottom, chain1Next, textView10 and textView11, an EditText editText5 and a LinearLayout
 * linearLayout8. Both inflate overloads produce the tree and hand it to bind, which requires all
 * seven children and throws naming the first one absent. A screen using it reads input from
 * editText5, shows values in the text views, and takes clicks on chain1Next through these fields,
 * with getRoot as the fragment's view.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class FragmentChain1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chain1Balance;

  @NonNull
  public final TextView chain1Bottom;

  @NonNull
  public final TextView chain1Next;

  /**
   * The only editable child; user input is read from this field.
   */
  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private FragmentChain1Binding(@NonNull RelativeLayout rootView, @NonNull TextView chain1Balance,
      @NonNull TextView chain1Bottom, @NonNull TextView chain1Next, @NonNull EditText editText5,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.chain1Balance = chain1Balance;
    this.chain1Bottom = chain1Bottom;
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
  public static FragmentChain1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root detached; the addView below attaches it only on request and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_chain1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChain1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in field order, with id set before each. If the first four are found but
    // linearLayout8 is missing, the block breaks at step five, textView10 and textView11 are not
    // searched, and the exception names linearLayout8's resource.
    missingId: {
      id = R.id.chain1_balance;
      TextView chain1Balance = ViewBindings.findChildViewById(rootView, id);
      if (chain1Balance == null) {
        break missingId;
      }

      id = R.id.chain1_bottom;
      TextView chain1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (chain1Bottom == null) {
        break missingId;
      }

      id = R.id.chain1_next;
      TextView chain1Next = ViewBindings.findChildViewById(rootView, id);
      if (chain1Next == null) {
        break missingId;
      }

      id = R.id.editText5;
      // The EditText local fixes the expected class; a matching id on a view of another type
      // throws ClassCastException instead of returning null.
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

      // Only reached when all seven views were found; the root must be a RelativeLayout or this
      // cast throws.
      return new FragmentChain1Binding((RelativeLayout) rootView, chain1Balance, chain1Bottom,
          chain1Next, editText5, linearLayout8, textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
