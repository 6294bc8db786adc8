/*
 * Lists paged income records under two tabs, own income and miners' income, with pull-to-refresh,
 * load-more and an optional banner ad. refresh cancels pending calls, either resets or advances
 * the page counter, and posts a request for five records to the endpoint picked by the selected
 * tab. addRefreshCall enqueues each call, rolls the page back on real failures, and hands replies
 * to IncomeDataUpdateTask on the UI thread together with the refresh layout and reset flag. The
 * adapter wraps the shared data list, and the banner callbacks check the binding because they may
 * run after onDestroyView clears it.
 */
package com.priderel.activities.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.callbacks.IncomeDataUpdateTask;
import app.network.RequestSender;
import app.ui.AppUi;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.google.android.material.tabs.TabLayout;
import com.priderel.App;
import com.priderel.R;
import com.priderel.bean.IncomeBean;
import com.priderel.databinding.FragmentIncomeBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import adapter.IncomeListAdapter;

public class IncomeFragment extends Fragment {
    private final static String TAG = "emmmmmmmmm";

    private MainActivity activity;
    public FragmentIncomeBinding binding;
    public IncomeListAdapter adp;
    /**
     * Selected tab position: 0 picks the own-income endpoint, any other value the miners'
     * endpoint.
     */
    public int index = 0;
    /**
     * Backing list shared with adp, so clearing it here empties the list view on the next notify.
     */
    public final List<IncomeBean> data = new ArrayList<>();

    /**
     * Every call enqueued since view creation; finished calls stay listed, and cancelling one of
     * them has no effect in OkHttp.
     */
    private final List<Call> calls = new ArrayList<>();
    /**
     * 1-based number of the page last requested.
     */
    private int current = 1;

    private void initBanner() {
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId("YOUR_PLACEMENT_ID");
        int width = AppUi.getScreenWidth(activity);
        // Uses the full screen width; the height follows the ad.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Callbacks can arrive after the view is destroyed, hence the null checks on binding
        // before changing the container's visibility.
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i(TAG, "onBannerLoaded: ");
                if (binding != null)
                    binding.incomeBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(TAG, "onBannerFailed: " + adError);
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                if (binding != null)
                    binding.incomeBanner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }
        });
        binding.incomeBanner.addView(bannerView);
        // When App.showBean.hasBanner is false, no ad is requested and the container is hidden.
        if (App.showBean.hasBanner)
            bannerView.loadAd();
        else
            binding.incomeBanner.setVisibility(View.GONE);
    }

    public void refreshFromTop(RefreshLayout layout) {
        refresh(true, layout);
    }
    public void loadMore(RefreshLayout layout) {
        refresh(false, layout);
    }

    /**
     * layout is null for the first load and for tab switches, so there is then no refresh or
     * load-more animation to finish.
     */
    public void addRefreshCall(RefreshLayout layout, boolean reset, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call_, @NonNull IOException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    // A failed page is asked for again by the next load-more; a cancelled one was
                    // replaced by a newer request, which set the page itself.
                    if (!reset && !call_.isCanceled()) current--;
                    if (layout != null) {
                        if (reset) layout.finishRefresh(false);
                        else layout.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call_, @NonNull Response response) {
                activity.runOnUiThread(new IncomeDataUpdateTask(IncomeFragment.this, response, layout, reset));
            }
        });
        calls.add(call);
    }

    private void refresh(boolean reset, RefreshLayout layout) {
        // Cancelling first means at most one request per refresh is live; the cancelled ones fail
        // with isCanceled true and leave current alone.
        for (Call call : calls)
            call.cancel();

        if (reset) {
            data.clear();
            current = 1;
        } else {
            current++;
        }

        HashMap<String, String> values = new HashMap<>();
        values.put("token", App.preferences.getString("token", ""));
        values.put("pageNumber", String.valueOf(current));
        // The page size is fixed at 5 records per request.
        values.put("pageSize", "5");

        RequestSender.post(values, index == 0 ? "miner/getMyIncome": "miner/getMinerIncome",
                call -> addRefreshCall(layout, reset, call));

        // Called at once, before any reply, so a reset shows an empty list while the new request
        // runs.
        adp.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();

        binding = FragmentIncomeBinding.inflate(inflater, container, false);

        TabLayout.Tab tab = binding.incomeTab.newTab();
        tab.setText(getString(R.string.tab_mine));
        binding.incomeTab.addTab(tab);
        tab = binding.incomeTab.newTab();
        tab.setText(getString(R.string.tab_miners));
        binding.incomeTab.addTab(tab);

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                index = tab.getPosition();
                // The new tab starts from page 1, and the reset refresh also clears the previous
                // tab's records.
                current = 1;
                refresh(true,null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        binding.incomeTab.addOnTabSelectedListener(tabListener);

        binding.incomeRefresh.setRefreshHeader(new ClassicsHeader(activity, null));
        binding.incomeRefresh.setRefreshFooter(new ClassicsFooter(activity,null));

        adp = new IncomeListAdapter(activity, data);
        binding.incomeLv.setAdapter(adp);

        // Pull-down reloads from page 1; pull-up asks for the next page.
        binding.incomeRefresh.setOnRefreshListener(this::refreshFromTop);
        binding.incomeRefresh.setOnLoadMoreListener(this::loadMore);

        initBanner();
        // Initial load with no layout, since no pull gesture started it.
        refresh(true, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Call call : calls) {
            call.cancel();
        }
        // Cleared after the cancels so late banner callbacks find null and skip their visibility
        // changes.
        binding = null;
    }
}
