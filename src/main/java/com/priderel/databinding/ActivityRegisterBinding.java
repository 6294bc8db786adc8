/*
 * Binds the activity_register layout. inflate builds the tree from the resource and hands the root
 * to bind, which resolves ten ids and then builds the binding through the private constructor. The
 * id include2 marks an included layout: its root view is found like the others and then wrapped by
 * LogoBinding.bind, so the include2 field is a nested binding rather than a view. Any missing id
 * aborts binding with a NullPointerException whose message names that id's resource entry.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root as passed to bind, which casts it to NestedScrollView after all children are resolved.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailTip;

  /**
   * Holds the LogoBinding built from the included root view, not the View itself.
   */
  @NonNull
  public final LogoBinding include2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final CheckBox registerCheck;

  @NonNull
  public final ImageView registerClose;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final TextView registerNext;

  @NonNull
  public final LinearLayout registerSelectCountry;

  @NonNull
  public final Spinner registerSpinner;

  /**
   * Private, so only bind constructs this, and it passes in views and the nested binding only
   * after checking them.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView emailTip,
      @NonNull LogoBinding include2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView registerAgreement, @NonNull CheckBox registerCheck,
      @NonNull ImageView registerClose, @NonNull EditText registerEmail,
      @NonNull TextView registerNext, @NonNull LinearLayout registerSelectCountry,
      @NonNull Spinner registerSpinner) {
    this.rootView = rootView;
    this.emailTip = emailTip;
    this.include2 = include2;
    this.linearLayout3 = linearLayout3;
    this.registerAgreement = registerAgreement;
    this.registerCheck = registerCheck;
    this.registerClose = registerClose;
    this.registerEmail = registerEmail;
    this.registerNext = registerNext;
    this.registerSelectCountry = registerSelectCountry;
    this.registerSpinner = registerSpinner;
  }

  /**
   * Returns the root typed as NestedScrollView instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. Attaching, when
    // requested, happens just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Order matters for error reporting. If email_tip and register_email are both absent, the
    // break happens at email_tip, the first lookup, and register_email is never searched.
    missingId: {
      id = R.id.email_tip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View, because it is used only as the argument to LogoBinding.bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LogoBinding.bind throws is raised before
      // linearLayout3 and the later ids are checked.
      LogoBinding binding_include2 = LogoBinding.bind(include2);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.register_check;
      CheckBox registerCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_close;
      ImageView registerClose = ViewBindings.findChildViewById(rootView, id);
      if (registerClose == null) {
        break missingId;
      }

      id = R.id.register_email;
      EditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_next;
      TextView registerNext = ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.register_select_country;
      LinearLayout registerSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectCountry == null) {
        break missingId;
      }

      id = R.id.register_spinner;
      Spinner registerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerSpinner == null) {
        break missingId;
      }

      // The binding passed in is the wrapped include, not the raw view. The root cast comes last,
      // so a wrong root type fails only after all children are found.
      return new ActivityRegisterBinding((NestedScrollView) rootView, emailTip, binding_include2,
          linearLayout3, registerAgreement, registerCheck, registerClose, registerEmail,
          registerNext, registerSelectCountry, registerSpinner);
    }
    // Builds a message such as "Missing required view with ID:
    // com.priderel:id/register_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns an instance that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
