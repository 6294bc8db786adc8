/*
 * Gives typed access to the views of a layout with a Doc and an En EditText for each of first,
 * last, middle and maiden name. It also holds LinearLayout containers for the middle and maiden
 * groups, two header TextViews, a back ImageView, a save TextView and textView10. inflate builds
 * the tree and bind resolves all seventeen children by id before the private constructor stores
 * them, so a binding is either complete or not created. Unlike the other bindings here, it holds
 * no nested binding.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

/**
 * All seventeen public fields are final and set once by the constructor, which only bind calls.
 */
public final class ActivityInputNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView inputName;

  /**
   * inputName and inputName2 are separate TextViews with their own ids, bound in that order.
   */
  @NonNull
  public final TextView inputName2;

  @NonNull
  public final ImageView inputNameBack;

  /**
   * Doc and En fields come in pairs per name part; each EditText is a separate view, and nothing
   * in this class copies text between them.
   */
  @NonNull
  public final EditText inputNameFirstNameDoc;

  @NonNull
  public final EditText inputNameFirstNameEn;

  @NonNull
  public final EditText inputNameLastNameDoc;

  @NonNull
  public final EditText inputNameLastNameEn;

  /**
   * inputNameMaiden and inputNameMaiden2 are two distinct LinearLayouts, each looked up by its own
   * id; the same holds for the middle pair.
   */
  @NonNull
  public final LinearLayout inputNameMaiden;

  @NonNull
  public final LinearLayout inputNameMaiden2;

  @NonNull
  public final EditText inputNameMaidenNameDoc;

  @NonNull
  public final EditText inputNameMaidenNameEn;

  @NonNull
  public final LinearLayout inputNameMiddle;

  @NonNull
  public final LinearLayout inputNameMiddle2;

  @NonNull
  public final EditText inputNameMiddleNameDoc;

  @NonNull
  public final EditText inputNameMiddleNameEn;

  @NonNull
  public final TextView inputNameSave;

  @NonNull
  public final TextView textView10;

  /**
   * Parameter order matches the field order and the argument order in bind; with eighteen views of
   * repeated types, swapping two EditText arguments would compile and silently bind the wrong
   * fields.
   */
  private ActivityInputNameBinding(@NonNull NestedScrollView rootView, @NonNull TextView inputName,
      @NonNull TextView inputName2, @NonNull ImageView inputNameBack,
      @NonNull EditText inputNameFirstNameDoc, @NonNull EditText inputNameFirstNameEn,
      @NonNull EditText inputNameLastNameDoc, @NonNull EditText inputNameLastNameEn,
      @NonNull LinearLayout inputNameMaiden, @NonNull LinearLayout inputNameMaiden2,
      @NonNull EditText inputNameMaidenNameDoc, @NonNull EditText inputNameMaidenNameEn,
      @NonNull LinearLayout inputNameMiddle, @NonNull LinearLayout inputNameMiddle2,
      @NonNull EditText inputNameMiddleNameDoc, @NonNull EditText inputNameMiddleNameEn,
      @NonNull TextView inputNameSave, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.inputName = inputName;
    this.inputName2 = inputName2;
    this.inputNameBack = inputNameBack;
    this.inputNameFirstNameDoc = inputNameFirstNameDoc;
    this.inputNameFirstNameEn = inputNameFirstNameEn;
    this.inputNameLastNameDoc = inputNameLastNameDoc;
    this.inputNameLastNameEn = inputNameLastNameEn;
    this.inputNameMaiden = inputNameMaiden;
    this.inputNameMaiden2 = inputNameMaiden2;
    this.inputNameMaidenNameDoc = inputNameMaidenNameDoc;
    this.inputNameMaidenNameEn = inputNameMaidenNameEn;
    this.inputNameMiddle = inputNameMiddle;
    this.inputNameMiddle2 = inputNameMiddle2;
    this.inputNameMiddleNameDoc = inputNameMiddleNameDoc;
    this.inputNameMiddleNameEn = inputNameMiddleNameEn;
    this.inputNameSave = inputNameSave;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is this layout's root, not the parent;
    // attaching, if asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // Checks run top to bottom, seventeen in all, and stop at the first null; if input_name_save
      // is the first absent view, fifteen lookups have succeeded and the exception names
      // input_name_save even when textView10 is also missing.
      id = R.id.input_name;
      TextView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_name_2;
      TextView inputName2 = ViewBindings.findChildViewById(rootView, id);
      if (inputName2 == null) {
        break missingId;
      }

      id = R.id.input_name_back;
      ImageView inputNameBack = ViewBindings.findChildViewById(rootView, id);
      if (inputNameBack == null) {
        break missingId;
      }

      id = R.id.input_name_first_name_doc;
      EditText inputNameFirstNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (inputNameFirstNameDoc == null) {
        break missingId;
      }

      id = R.id.input_name_first_name_en;
      EditText inputNameFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (inputNameFirstNameEn == null) {
        break missingId;
      }

      id = R.id.input_name_last_name_doc;
      EditText inputNameLastNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLastNameDoc == null) {
        break missingId;
      }

      id = R.id.input_name_last_name_en;
      EditText inputNameLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLastNameEn == null) {
        break missingId;
      }

      id = R.id.input_name_maiden;
      LinearLayout inputNameMaiden = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMaiden == null) {
        break missingId;
      }

      id = R.id.input_name_maiden_2;
      LinearLayout inputNameMaiden2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMaiden2 == null) {
        break missingId;
      }

      id = R.id.input_name_maiden_name_doc;
      EditText inputNameMaidenNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMaidenNameDoc == null) {
        break missingId;
      }

      id = R.id.input_name_maiden_name_en;
      EditText inputNameMaidenNameEn = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMaidenNameEn == null) {
        break missingId;
      }

      id = R.id.input_name_middle;
      LinearLayout inputNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMiddle == null) {
        break missingId;
      }

      id = R.id.input_name_middle_2;
      LinearLayout inputNameMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMiddle2 == null) {
        break missingId;
      }

      id = R.id.input_name_middle_name_doc;
      EditText inputNameMiddleNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMiddleNameDoc == null) {
        break missingId;
      }

      id = R.id.input_name_middle_name_en;
      EditText inputNameMiddleNameEn = ViewBindings.findChildViewById(rootView, id);
      if (inputNameMiddleNameEn == null) {
        break missingId;
      }

      id = R.id.input_name_save;
      TextView inputNameSave = ViewBindings.findChildViewById(rootView, id);
      if (inputNameSave == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind receives a different root
      // type.
      return new ActivityInputNameBinding((NestedScrollView) rootView, inputName, inputName2,
          inputNameBack, inputNameFirstNameDoc, inputNameFirstNameEn, inputNameLastNameDoc,
          inputNameLastNameEn, inputNameMaiden, inputNameMaiden2, inputNameMaidenNameDoc,
          inputNameMaidenNameEn, inputNameMiddle, inputNameMiddle2, inputNameMiddleNameDoc,
          inputNameMiddleNameEn, inputNameSave, textView10);
    }
    // Reached only through a break, so id is the first unresolved one; getResourceName gives the
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
