/*
 * Gives typed, non-null references to the views of the fragment_home layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all 26 required child views by id in a fixed order, then either builds an
 * instance or throws, naming the first id it could not find. The root itself must be a
 * LinearLayout. All fields are final and set once by the private constructor, which only bind
 * calls, so an existing instance always holds every view.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;
import com.priderel.view.NestedListView;
import com.priderel.view.RainView;
import com.priderel.view.goldButton.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root passed to bind. It is not looked up by id and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView homeAccount;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout homeBannerLl;

  @NonNull
  public final ImageView homeBell;

  @NonNull
  public final TextView homeChain;

  @NonNull
  public final LinearLayout homeEmailVerify;

  @NonNull
  public final TextView homeFollow;

  @NonNull
  public final TextView homeInvitationCode;

  @NonNull
  public final LinearLayout homeInviteShare;

  @NonNull
  public final TextView homeMiner;

  @NonNull
  public final TextView homeMsg;

  @NonNull
  public final NestedListView homeNoticeList;

  @NonNull
  public final RainView homeRain;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeRemainGold;

  @NonNull
  public final TextView homeRemingTip;

  @NonNull
  public final TextView homeTotleBalance;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View homeTriangle;

  @NonNull
  public final TextView homeVerification;

  @NonNull
  public final TextView homeVerified;

  @NonNull
  public final TextView homeWallet;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so only bind creates instances, after it has checked every reference for null; the
   * constructor itself only stores them.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView homeAccount, @NonNull Banner homeBanner, @NonNull LinearLayout homeBannerLl,
      @NonNull ImageView homeBell, @NonNull TextView homeChain,
      @NonNull LinearLayout homeEmailVerify, @NonNull TextView homeFollow,
      @NonNull TextView homeInvitationCode, @NonNull LinearLayout homeInviteShare,
      @NonNull TextView homeMiner, @NonNull TextView homeMsg,
      @NonNull NestedListView homeNoticeList, @NonNull RainView homeRain,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull TextView homeRemainGold,
      @NonNull TextView homeRemingTip, @NonNull TextView homeTotleBalance,
      @NonNull View homeTriangle, @NonNull TextView homeVerification,
      @NonNull TextView homeVerified, @NonNull TextView homeWallet,
      @NonNull LinearLayout linearLayout4, @NonNull LoadingView loadingView,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.button = button;
    this.homeAccount = homeAccount;
    this.homeBanner = homeBanner;
    this.homeBannerLl = homeBannerLl;
    this.homeBell = homeBell;
    this.homeChain = homeChain;
    this.homeEmailVerify = homeEmailVerify;
    this.homeFollow = homeFollow;
    this.homeInvitationCode = homeInvitationCode;
    this.homeInviteShare = homeInviteShare;
    this.homeMiner = homeMiner;
    this.homeMsg = homeMsg;
    this.homeNoticeList = homeNoticeList;
    this.homeRain = homeRain;
    this.homeRefresh = homeRefresh;
    this.homeRemainGold = homeRemainGold;
    this.homeRemingTip = homeRemingTip;
    this.homeTotleBalance = homeTotleBalance;
    this.homeTriangle = homeTriangle;
    this.homeVerification = homeVerification;
    this.homeVerified = homeVerified;
    this.homeWallet = homeWallet;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * layout params and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params type used for the root; attachToParent
   * then decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches. Passing false keeps root as the layout's own root while
    // still using parent to build its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a LinearLayout whose descendants
   * carry every id below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block either returns a new binding or breaks out. Because id is set before each lookup,
    // after a break it still holds the id that returned null, and the code after the block reports
    // it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with both home_bell and home_wallet absent, the message names home_bell. findChildViewById
      // searches the children of rootView and their descendants, not rootView itself.
      id = R.id.button;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class fails here with a ClassCastException rather than a null.
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.home_account;
      TextView homeAccount = ViewBindings.findChildViewById(rootView, id);
      if (homeAccount == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_banner_ll;
      LinearLayout homeBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerLl == null) {
        break missingId;
      }

      id = R.id.home_bell;
      ImageView homeBell = ViewBindings.findChildViewById(rootView, id);
      if (homeBell == null) {
        break missingId;
      }

      id = R.id.home_chain;
      TextView homeChain = ViewBindings.findChildViewById(rootView, id);
      if (homeChain == null) {
        break missingId;
      }

      id = R.id.home_email_verify;
      LinearLayout homeEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (homeEmailVerify == null) {
        break missingId;
      }

      id = R.id.home_follow;
      TextView homeFollow = ViewBindings.findChildViewById(rootView, id);
      if (homeFollow == null) {
        break missingId;
      }

      id = R.id.home_invitation_code;
      TextView homeInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (homeInvitationCode == null) {
        break missingId;
      }

      id = R.id.home_invite_share;
      LinearLayout homeInviteShare = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteShare == null) {
        break missingId;
      }

      id = R.id.home_miner;
      TextView homeMiner = ViewBindings.findChildViewById(rootView, id);
      if (homeMiner == null) {
        break missingId;
      }

      id = R.id.home_msg;
      TextView homeMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.home_notice_list;
      NestedListView homeNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeList == null) {
        break missingId;
      }

      id = R.id.home_rain;
      RainView homeRain = ViewBindings.findChildViewById(rootView, id);
      if (homeRain == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_remain_gold;
      TextView homeRemainGold = ViewBindings.findChildViewById(rootView, id);
      if (homeRemainGold == null) {
        break missingId;
      }

      id = R.id.home_reming_tip;
      TextView homeRemingTip = ViewBindings.findChildViewById(rootView, id);
      if (homeRemingTip == null) {
        break missingId;
      }

      id = R.id.home_totle_balance;
      TextView homeTotleBalance = ViewBindings.findChildViewById(rootView, id);
      if (homeTotleBalance == null) {
        break missingId;
      }

      id = R.id.home_triangle;
      View homeTriangle = ViewBindings.findChildViewById(rootView, id);
      if (homeTriangle == null) {
        break missingId;
      }

      id = R.id.home_verification;
      TextView homeVerification = ViewBindings.findChildViewById(rootView, id);
      if (homeVerification == null) {
        break missingId;
      }

      id = R.id.home_verified;
      TextView homeVerified = ViewBindings.findChildViewById(rootView, id);
      if (homeVerified == null) {
        break missingId;
      }

      id = R.id.home_wallet;
      TextView homeWallet = ViewBindings.findChildViewById(rootView, id);
      if (homeWallet == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 26 lookups succeed; a root that is not a
      // LinearLayout then fails with a ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, button, homeAccount, homeBanner,
          homeBannerLl, homeBell, homeChain, homeEmailVerify, homeFollow, homeInvitationCode,
          homeInviteShare, homeMiner, homeMsg, homeNoticeList, homeRain, homeRefresh, homeRemainGold,
          homeRemingTip, homeTotleBalance, homeTriangle, homeVerification, homeVerified, homeWallet,
          linearLayout4, loadingView, textView7, textView8);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so a missing
    // home_banner yields a message ending in id/home_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind get it without a
    // declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
