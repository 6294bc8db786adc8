/*
 * Gives typed references to the views of the fragment_invite layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up eight required child views in a fixed order, then either constructs the binding or
 * throws, naming the first id it did not find. Fields are final and set only through the private
 * constructor.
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

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inviteBanner;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteCopy;

  @NonNull
  public final TextView inviteShare;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Bound as a LinearLayout; the declared type, not the name, is what the view with this id must
   * be.
   */
  @NonNull
  public final LinearLayout textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Reachable only from bind, which has already rejected any null reference.
   */
  private FragmentInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inviteBanner, @NonNull TextView inviteCode,
      @NonNull LinearLayout inviteCopy, @NonNull TextView inviteShare, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull LinearLayout textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.inviteBanner = inviteBanner;
    this.inviteCode = inviteCode;
    this.inviteCopy = inviteCopy;
    this.inviteShare = inviteShare;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout root, not parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. With invite_copy and
    // textView13 both absent, only invite_copy is reported because it is checked first.
    missingId: {
      id = R.id.invite_banner;
      LinearLayout inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_copy;
      LinearLayout inviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (inviteCopy == null) {
        break missingId;
      }

      id = R.id.invite_share;
      TextView inviteShare = ViewBindings.findChildViewById(rootView, id);
      if (inviteShare == null) {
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

      // A view with this id that is not a LinearLayout throws a ClassCastException on this
      // assignment instead of reaching the null check.
      id = R.id.textView12;
      LinearLayout textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once every child is found, so a wrong root type
      // surfaces after the lookups, not before.
      return new FragmentInviteBinding((RelativeLayout) rootView, inviteBanner, inviteCode,
          inviteCopy, inviteShare, textView10, textView11, textView12, textView13);
    }
    // The id becomes a package:id/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
