/*
 * Gives typed references to the views of the fragment_miner layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind finds eight required child views by id, in the order they are
 * declared. It returns a binding only when all are present; otherwise it throws with the name of
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;
import com.priderel.view.NestedListView;

public final class FragmentMinerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout minerBanner;

  @NonNull
  public final NestedListView minerList;

  @NonNull
  public final TextView minerMiners;

  @NonNull
  public final TextView minerMsgNum;

  /**
   * Bound as a ConstraintLayout; the view with id miner_super must be of that class, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout minerSuper;

  @NonNull
  public final TextView minerSuperCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  /**
   * Private so that instances come only from bind, where every argument has passed a null check.
   */
  private FragmentMinerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout minerBanner,
      @NonNull NestedListView minerList, @NonNull TextView minerMiners,
      @NonNull TextView minerMsgNum, @NonNull ConstraintLayout minerSuper,
      @NonNull TextView minerSuperCode, @NonNull TextView textView,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.minerBanner = minerBanner;
    this.minerList = minerList;
    this.minerMiners = minerMiners;
    this.minerMsgNum = minerMsgNum;
    this.minerSuper = minerSuper;
    this.minerSuperCode = minerSuperCode;
    this.textView = textView;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the root detached and its layout_
   * attributes unresolved.
   */
  @NonNull
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root instead of parent. The separate
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_miner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Normal exit is the return inside the block. Breaking out skips it and falls through to the
    // throw, with id still set to the lookup that returned null.
    missingId: {
      // findChildViewById searches the root's descendants only, so an id placed on the root itself
      // would not be found here.
      id = R.id.miner_banner;
      LinearLayout minerBanner = ViewBindings.findChildViewById(rootView, id);
      if (minerBanner == null) {
        break missingId;
      }

      id = R.id.miner_list;
      NestedListView minerList = ViewBindings.findChildViewById(rootView, id);
      if (minerList == null) {
        break missingId;
      }

      id = R.id.miner_miners;
      TextView minerMiners = ViewBindings.findChildViewById(rootView, id);
      if (minerMiners == null) {
        break missingId;
      }

      id = R.id.miner_msg_num;
      TextView minerMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (minerMsgNum == null) {
        break missingId;
      }

      id = R.id.miner_super;
      ConstraintLayout minerSuper = ViewBindings.findChildViewById(rootView, id);
      if (minerSuper == null) {
        break missingId;
      }

      id = R.id.miner_super_code;
      TextView minerSuperCode = ViewBindings.findChildViewById(rootView, id);
      if (minerSuperCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with a ClassCastException at this cast, after
      // all children were found.
      return new FragmentMinerBinding((RelativeLayout) rootView, minerBanner, minerList, minerMiners,
          minerMsgNum, minerSuper, minerSuperCode, textView, textView18);
    }
    // If miner_list is missing, id stays on it and the message ends in id/miner_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
