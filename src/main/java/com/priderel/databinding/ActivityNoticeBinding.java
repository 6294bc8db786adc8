/*
 * Typed view binding for the activity_notice layout, whose root is a RelativeLayout. inflate turns
 * the layout into a view tree and passes its root to bind. bind finds nine descendants by id,
 * among them an app bar, a collapsing toolbar layout, a toolbar and a NestedScrollView that is a
 * child here rather than the root, and builds the binding only when all are present. The first id
 * that cannot be found ends the search with a NullPointerException naming it.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priderel.R;

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so this layout's root element must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout noticeBanner;

  @NonNull
  public final TextView noticeContent;

  /**
   * The scroll container is an ordinary bound child in this layout, while getRoot returns the
   * RelativeLayout that encloses it.
   */
  @NonNull
  public final NestedScrollView noticeScroll;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final ImageView postDetailImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, after every one of the nine lookups has returned
   * non-null.
   */
  private ActivityNoticeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout noticeBanner, @NonNull TextView noticeContent,
      @NonNull NestedScrollView noticeScroll, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle, @NonNull ImageView postDetailImg, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noticeBanner = noticeBanner;
    this.noticeContent = noticeContent;
    this.noticeScroll = noticeScroll;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.postDetailImg = postDetailImg;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // addView needs a non-null parent whenever attachToParent is true. With false, the tree stays
    // detached and parent affects only layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups follow field order, app_bar first and toolbar_layout last. A tree missing only
    // toolbar_layout still runs all eight earlier lookups before failing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.notice_banner;
      LinearLayout noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_scroll;
      NestedScrollView noticeScroll = ViewBindings.findChildViewById(rootView, id);
      if (noticeScroll == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.post_detail_img;
      ImageView postDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (postDetailImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Runs only after all children are found, so a root that is not a RelativeLayout fails with
      // ClassCastException here rather than with the missing-view message.
      return new ActivityNoticeBinding((RelativeLayout) rootView, appBar, noticeBanner,
          noticeContent, noticeScroll, noticeTime, noticeTitle, postDetailImg, toolbar,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
