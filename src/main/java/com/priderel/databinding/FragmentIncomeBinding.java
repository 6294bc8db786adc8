/*
 * Gives typed references to the views of the fragment_income layout, whose root is a
 * SmartRefreshLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up seven required views by id and takes the refresh layout from the root itself. It then
 * either builds the binding or throws, naming the first missing id. incomeRefresh and the private
 * root field end up as the same object.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priderel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout incomeBanner;

  @NonNull
  public final TextView incomeHaveInvited;

  @NonNull
  public final ListView incomeLv;

  /**
   * Same instance as rootView: bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout incomeRefresh;

  @NonNull
  public final TabLayout incomeTab;

  @NonNull
  public final TextView incomeTotalBalance;

  @NonNull
  public final TextView incomeTotalGoldCoin;

  @NonNull
  public final TextView textView10;

  private FragmentIncomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout incomeBanner, @NonNull TextView incomeHaveInvited,
      @NonNull ListView incomeLv, @NonNull SmartRefreshLayout incomeRefresh,
      @NonNull TabLayout incomeTab, @NonNull TextView incomeTotalBalance,
      @NonNull TextView incomeTotalGoldCoin, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.incomeBanner = incomeBanner;
    this.incomeHaveInvited = incomeHaveInvited;
    this.incomeLv = incomeLv;
    this.incomeRefresh = incomeRefresh;
    this.incomeTab = incomeTab;
    this.incomeTotalBalance = incomeTotalBalance;
    this.incomeTotalGoldCoin = incomeTotalGoldCoin;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out of the block leaves it naming the view
    // that was not found, which the lines after the block report.
    missingId: {
      id = R.id.income_banner;
      LinearLayout incomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (incomeBanner == null) {
        break missingId;
      }

      id = R.id.income_have_invited;
      TextView incomeHaveInvited = ViewBindings.findChildViewById(rootView, id);
      if (incomeHaveInvited == null) {
        break missingId;
      }

      id = R.id.income_lv;
      ListView incomeLv = ViewBindings.findChildViewById(rootView, id);
      if (incomeLv == null) {
        break missingId;
      }

      // The root is the refresh layout itself; findChildViewById only searches below the root, so
      // it is taken by casting instead. The cast runs before income_tab is looked up, so a root of
      // another type fails here with a ClassCastException.
      SmartRefreshLayout incomeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.income_tab;
      TabLayout incomeTab = ViewBindings.findChildViewById(rootView, id);
      if (incomeTab == null) {
        break missingId;
      }

      id = R.id.income_total_balance;
      TextView incomeTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (incomeTotalBalance == null) {
        break missingId;
      }

      id = R.id.income_total_gold_coin;
      TextView incomeTotalGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (incomeTotalGoldCoin == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // incomeRefresh.
      return new FragmentIncomeBinding((SmartRefreshLayout) rootView, incomeBanner,
          incomeHaveInvited, incomeLv, incomeRefresh, incomeTab, incomeTotalBalance,
          incomeTotalGoldCoin, textView10);
    }
    // Converts the id to its package:id/entry resource name for the unchecked exception below; if
    // the tab was missing, the name ends in id/income_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
