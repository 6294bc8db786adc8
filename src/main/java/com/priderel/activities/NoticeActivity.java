/*
 * Shows one notice. onCreate inflates the layout, wires the toolbar's back arrow, loads the
 * "image" extra into the header with Glide, sets up the banner slot and posts the saved token with
 * the "id" extra to homepage/getNotice. processCall enqueues a built call, hands a response to
 * NetworkResponseTask kind 1 on the UI thread, shows a failure's message as a toast and records
 * the call. onDestroy cancels every recorded call and clears binding, which the banner listener
 * checks before it touches a view.
 */
package com.priderel.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.NetworkResponseTask;
import app.handlers.ResultCallbackDispatcher;
import app.network.RequestSender;
import app.ui.AppUi;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bumptech.glide.Glide;
import com.priderel.App;
import com.priderel.databinding.ActivityNoticeBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One notice from the home list: the image passed in "image", and the title, time and content of
 * notice "id" from the server (NetworkResponseTask kind 1 fills them in).
 */
public class NoticeActivity extends AppCompatActivity {

    /**
     * Null after onDestroy, so callbacks that arrive late must test it before using a view.
     */
    public ActivityNoticeBinding binding;
    /**
     * Every call given to processCall, kept so that onDestroy can cancel any still running.
     */
    private final List<Call> calls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar, which installs its own navigation listener.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.postDetailImg);
        initBanner();

        HashMap<String, String> map = new HashMap<>();
        // With no saved token an empty string is sent, and the server decides how to answer.
        map.put("token", App.preferences.getString("token", ""));
        map.put("id", getIntent().getStringExtra("id"));
        RequestSender.post(map, "homepage/getNotice", new ResultCallbackDispatcher(this, 1));
    }

    public static void processCall(NoticeActivity activity, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // OkHttp calls back on a background thread, so parsing the response and filling
                // the views is posted to the UI thread.
                activity.runOnUiThread(new NetworkResponseTask(activity, response, 1));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Only the exception's message is shown, and nothing is retried.
                activity.runOnUiThread(() -> AppUi.showToast(e.getMessage()));
            }
        });
        // Recorded after enqueue, so a call that onDestroy cancels has already started.
        activity.calls.add(call);
    }

    // The slot is hidden unless App.showBean.hasBanner, and shows once an ad loads.
    private void initBanner() {
        ATBannerView bannerView = new ATBannerView(this);
        bannerView.setPlacementId("YOUR_PLACEMENT_ID");
        // Full screen width, with the height taken from the ad's content.
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(AppUi.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // The slot may have been hidden at setup, so a loaded ad makes it visible again.
                if (binding != null) binding.noticeBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(AdError adError) {
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                if (binding != null) binding.noticeBanner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }
        });
        // The view is added even when no ad will load; the slot is then hidden, not removed.
        binding.noticeBanner.addView(bannerView);
        if (App.showBean.hasBanner) bannerView.loadAd();
        else binding.noticeBanner.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Call call : calls) {
            call.cancel();
        }
        // Cleared after the cancels so that a banner callback arriving later finds null and leaves
        // the views alone.
        binding = null;
    }
}
