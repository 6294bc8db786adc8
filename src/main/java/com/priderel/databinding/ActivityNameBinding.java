/*
 * Gives typed access to the views of the activity_name layout. Either inflate overload builds the
 * tree from the layout resource and passes it into bind, the single place where instances are
 * created. bind resolves ten ids under the root: nine TextViews, named in doc/en pairs plus
 * textView10, and one back ImageView. It rejects the tree with a NullPointerException as soon as
 * one id cannot be found.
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

public final class ActivityNameBinding implements ViewBinding {
  /**
   * Root view as given to bind. Its runtime type must be NestedScrollView, because bind casts to
   * it before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView englishLastNameDoc;

  @NonNull
  public final TextView englishLastNameEn;

  @NonNull
  public final ImageView inputNameBack;

  @NonNull
  public final TextView nameFirstNameDoc;

  @NonNull
  public final TextView nameFirstNameEn;

  @NonNull
  public final TextView nameMaidenNameDoc;

  @NonNull
  public final TextView nameMaidenNameEn;

  @NonNull
  public final TextView nameMiddleNameDoc;

  @NonNull
  public final TextView nameMiddleNameEn;

  @NonNull
  public final TextView textView10;

  /**
   * Private constructor that only copies references. All null checks have already happened in
   * bind, which is its only caller.
   */
  private ActivityNameBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView englishLastNameDoc, @NonNull TextView englishLastNameEn,
      @NonNull ImageView inputNameBack, @NonNull TextView nameFirstNameDoc,
      @NonNull TextView nameFirstNameEn, @NonNull TextView nameMaidenNameDoc,
      @NonNull TextView nameMaidenNameEn, @NonNull TextView nameMiddleNameDoc,
      @NonNull TextView nameMiddleNameEn, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.englishLastNameDoc = englishLastNameDoc;
    this.englishLastNameEn = englishLastNameEn;
    this.inputNameBack = inputNameBack;
    this.nameFirstNameDoc = nameFirstNameDoc;
    this.nameFirstNameEn = nameFirstNameEn;
    this.nameMaidenNameDoc = nameMaidenNameDoc;
    this.nameMaidenNameEn = nameMaidenNameEn;
    this.nameMiddleNameDoc = nameMiddleNameDoc;
    this.nameMiddleNameEn = nameMiddleNameEn;
    this.textView10 = textView10;
  }

  /**
   * Returns the root as a NestedScrollView, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent. Use the three-argument overload to supply a
    // parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs, rather than the
    // parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    // attachToParent true requires a non-null parent. With false, parent only guides layout params
    // and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // If both name_first_name_en and textView10 are absent, the block breaks at
    // name_first_name_en, the fifth lookup, and the message names only that id.
    missingId: {
      id = R.id.english_last_name_doc;
      TextView englishLastNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (englishLastNameDoc == null) {
        break missingId;
      }

      id = R.id.english_last_name_en;
      TextView englishLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (englishLastNameEn == null) {
        break missingId;
      }

      id = R.id.input_name_back;
      ImageView inputNameBack = ViewBindings.findChildViewById(rootView, id);
      if (inputNameBack == null) {
        break missingId;
      }

      id = R.id.name_first_name_doc;
      TextView nameFirstNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstNameDoc == null) {
        break missingId;
      }

      id = R.id.name_first_name_en;
      TextView nameFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstNameEn == null) {
        break missingId;
      }

      id = R.id.name_maiden_name_doc;
      TextView nameMaidenNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (nameMaidenNameDoc == null) {
        break missingId;
      }

      id = R.id.name_maiden_name_en;
      TextView nameMaidenNameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameMaidenNameEn == null) {
        break missingId;
      }

      id = R.id.name_middle_name_doc;
      TextView nameMiddleNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (nameMiddleNameDoc == null) {
        break missingId;
      }

      id = R.id.name_middle_name_en;
      TextView nameMiddleNameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameMiddleNameEn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // All ten views are known to be non-null here. The root cast runs last, so a wrong root type
      // is reported only after the children are found.
      return new ActivityNameBinding((NestedScrollView) rootView, englishLastNameDoc,
          englishLastNameEn, inputNameBack, nameFirstNameDoc, nameFirstNameEn, nameMaidenNameDoc,
          nameMaidenNameEn, nameMiddleNameDoc, nameMiddleNameEn, textView10);
    }
    // Turns the numeric id left by the break back into its resource name, so the message shows the
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so no partly filled binding can escape bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
