/*
 * Shows the user's invitation code with buttons to copy it or share an invite message, plus an
 * optional banner ad. onCreateView fills in the code, puts it in place of "$" in the default share
 * text, and posts a request for server-side share content. addCall enqueues and records that call;
 * its reply is parsed on the UI thread by onShareContent, which may replace shareContent.
 * shareInvite sends whatever shareContent holds at tap time, so a tap before the reply shares the
 * default text.
 */
package com.priderel.activities.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.network.RequestSender;
import app.ui.AppUi;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.google.gson.JsonParser;
import com.priderel.App;
import com.priderel.databinding.FragmentInviteBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class InviteFragment extends Fragment {
    private MainActivity activity;
    private FragmentInviteBinding binding;

    // 防止快速重复点击
    private long mClickTime;
    private boolean checkDoubleClick() {
        boolean b = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    /**
     * Enqueued calls, kept so onDestroyView can cancel them.
     */
    private final List<Call> calls = new ArrayList<>();
    /**
     * Default share text; "$" marks where the invitation code goes and is replaced in
     * onCreateView.
     */
    public String shareContent =
            "I'm mining gold on the gold network. Join us quickly. In the future, 1gold is " +
                    "equal to 50usd.My invitation code is:$. Official Website:https://coin-portal.example";

    /**
     * Builds a full-width banner whose container is shown when an ad loads and hidden when it is
     * closed; the callbacks check binding because they may run after the view is gone.
     */
    private void initBanner() {
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId("YOUR_PLACEMENT_ID");

        int width = AppUi.getScreenWidth(activity);
        // Full screen width; the height follows the ad.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));

        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                if (binding != null)
                    binding.inviteBanner.setVisibility(View.VISIBLE);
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
                if (binding != null)
                    binding.inviteBanner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }
        });
        binding.inviteBanner.addView(bannerView);
        // When App.showBean.hasBanner is false, no ad is requested and the container is hidden.
        if (App.showBean.hasBanner)
            bannerView.loadAd();
        else
            binding.inviteBanner.setVisibility(View.GONE);
    }

    /**
     * Sends the current share text as plain text through the system chooser, so the user picks the
     * target app.
     */
    public void shareInvite(View v) {
        if (checkDoubleClick()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
            intent.setType("text/plain");

            Intent chooser = Intent.createChooser(intent, "Share to:");
            startActivity(chooser);
        }
    }
    public void copyInviteCode(View v) {
        if (checkDoubleClick()) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the code shown on screen, which onCreateView set from
            // App.user.invitation_code.
            ClipData mClipData = ClipData.newPlainText("Label", binding.inviteCode.getText().toString());
            cm.setPrimaryClip(mClipData);
            AppUi.showToast("invitation code is copied");
        }
    }


    /**
     * The share-content reply: its data, with the "$" replaced by the invitation code, becomes the
     * share text.
     */
    private void onShareContent(Response response) {
        try {
            String text = Objects.requireNonNull(response.body()).string();
            // A reply that is not a JSON object leaves the current share text unchanged.
            if (AppUi.isJsonObject(text)) {
                shareContent = JsonParser.parseString(text).getAsJsonObject().get("data").getAsString().replace("$", App.user.invitation_code);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The body is read and parsed inside the UI-thread task, and shareContent is only
                // written there.
                activity.runOnUiThread(() -> onShareContent(response));
            }
        });
        calls.add(call);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInviteBinding.inflate(inflater, container, false);
        activity = (MainActivity) getActivity();

        binding.inviteShare.setOnClickListener(this::shareInvite);
        binding.inviteCopy.setOnClickListener(this::copyInviteCode);
        binding.inviteCode.setText(App.user.invitation_code);

        shareContent = shareContent.replace("$", App.user.invitation_code);

        initBanner();

        // The share-content request takes no parameters.
        RequestSender.post(new HashMap<>(), "homepage/getShareContent", this::addCall);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cancelled calls end in onFailure, which only logs, so a late reply no longer updates
        // shareContent.
        for (Call call : calls)
            call.cancel();
    }
}
