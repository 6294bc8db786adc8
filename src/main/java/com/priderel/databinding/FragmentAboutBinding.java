/*
 * Wraps the about screen layout: a RelativeLayout root with text views versionDot,
 * versionNewversionFounded, versionVersion and versionWebsite and a LinearLayout named
 * versionUpdateBtn. The inflate methods build the tree and pass it to bind, which resolves all
 * five children in order and throws if one is absent. A screen using it fills the version texts,
 * can show or hide versionDot and versionNewversionFounded, and listens for clicks on
 * versionUpdateBtn.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionDot;

  @NonNull
  public final TextView versionNewversionFounded;

  /**
   * Typed as a LinearLayout rather than a TextView, so click handling is attached to the container
   * itself.
   */
  @NonNull
  public final LinearLayout versionUpdateBtn;

  @NonNull
  public final TextView versionVersion;

  @NonNull
  public final TextView versionWebsite;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView versionDot,
      @NonNull TextView versionNewversionFounded, @NonNull LinearLayout versionUpdateBtn,
      @NonNull TextView versionVersion, @NonNull TextView versionWebsite) {
    this.rootView = rootView;
    this.versionDot = versionDot;
    this.versionNewversionFounded = versionNewversionFounded;
    this.versionUpdateBtn = versionUpdateBtn;
    this.versionVersion = versionVersion;
    this.versionWebsite = versionWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, and each sets id before searching. Example: if versionDot and
    // versionNewversionFounded exist but versionUpdateBtn does not, the break leaves id on
    // version_update_btn, so the exception names it and the last two views are never looked up.
    missingId: {
      id = R.id.version_dot;
      TextView versionDot = ViewBindings.findChildViewById(rootView, id);
      if (versionDot == null) {
        break missingId;
      }

      id = R.id.version_newversion_founded;
      TextView versionNewversionFounded = ViewBindings.findChildViewById(rootView, id);
      if (versionNewversionFounded == null) {
        break missingId;
      }

      id = R.id.version_update_btn;
      // A view with this id that is not a LinearLayout throws ClassCastException here, because the
      // local's type fixes the lookup's result type.
      LinearLayout versionUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateBtn == null) {
        break missingId;
      }

      id = R.id.version_version;
      TextView versionVersion = ViewBindings.findChildViewById(rootView, id);
      if (versionVersion == null) {
        break missingId;
      }

      id = R.id.version_website;
      TextView versionWebsite = ViewBindings.findChildViewById(rootView, id);
      if (versionWebsite == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentAboutBinding((RelativeLayout) rootView, versionDot,
          versionNewversionFounded, versionUpdateBtn, versionVersion, versionWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
