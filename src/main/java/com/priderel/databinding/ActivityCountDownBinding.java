/*
 * Binds activity_count_down, a layout rooted at a NestedScrollView, to six typed views: one
 * ImageView and five TextViews, including aaaa and timeShowcase. The static inflate overloads
 * create the tree and delegate to bind. bind looks each id up in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one missing. Construction is
 * private, so every instance holds six non-null views plus its root.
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

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.aaaa, the first id checked in bind.
   */
  @NonNull
  public final TextView aaaa;

  @NonNull
  public final ImageView countDownBack;

  @NonNull
  public final TextView countDownOkBack;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView timeShowcase;

  private ActivityCountDownBinding(@NonNull NestedScrollView rootView, @NonNull TextView aaaa,
      @NonNull ImageView countDownBack, @NonNull TextView countDownOkBack,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView timeShowcase) {
    this.rootView = rootView;
    this.aaaa = aaaa;
    this.countDownBack = countDownBack;
    this.countDownOkBack = countDownOkBack;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.timeShowcase = timeShowcase;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    // Attaching happens only after an unattached inflate, which keeps the return value the layout
    // root; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup is R.id.aaaa, so a layout missing several ids reports that one before the
    // later ones.
    missingId: {
      id = R.id.aaaa;
      TextView aaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaa == null) {
        break missingId;
      }

      id = R.id.count_down_back;
      ImageView countDownBack = ViewBindings.findChildViewById(rootView, id);
      if (countDownBack == null) {
        break missingId;
      }

      id = R.id.count_down_ok_back;
      TextView countDownOkBack = ViewBindings.findChildViewById(rootView, id);
      if (countDownOkBack == null) {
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

      id = R.id.time_showcase;
      TextView timeShowcase = ViewBindings.findChildViewById(rootView, id);
      if (timeShowcase == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a NestedScrollView throws ClassCastException here.
      return new ActivityCountDownBinding((NestedScrollView) rootView, aaaa, countDownBack,
          countDownOkBack, textView10, textView11, timeShowcase);
    }
    // Builds the message from the resource name of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
