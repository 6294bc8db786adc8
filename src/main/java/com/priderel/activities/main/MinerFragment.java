/*
 * Lists the user's miners plus a super contact, each with an unread badge, and opens a chat when
 * one is tapped. Each onStart empties the list and posts miner/getMyMiner with the stored token.
 * ResponseHandlerRunnable, using selector 4, handles the reply on the UI thread. Live counts come
 * from ChatClient, connected from onResume to onPause. Its callback moves to the UI thread, then
 * onMessageReceived updates the super badge or one miner's count and re-sorts the list. A banner
 * ad is added under the list, and App.showBean decides whether it loads.
 */
package com.priderel.activities.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.ChatActivity;
import com.priderel.bean.MinerBean;
import com.priderel.databinding.FragmentMinerBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import adapter.MinerAdapter;
import app.handlers.ResponseHandlerRunnable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.google.gson.JsonObject;
import app.network.RequestSender;
import app.ui.AppUi;
import app.ui.ChatClient;

/**
 * Shows the user's miners and a super contact. Unread counts are pushed over ChatClient. The list
 * is fetched again on every onStart, and the client reconnects on every onResume.
 */
public class MinerFragment extends Fragment {
  /**
   * Backing list shared with adp; each change here must be followed by adp.notifyDataSetChanged so
   * the rows match it.
   */
  public final List<MinerBean> data = new ArrayList<>();
  private final List<Call> calls = new ArrayList<>();
  public MinerAdapter adp;
  /**
   * The super contact's id; it is assigned outside this class, and incoming messages whose "from"
   * equals it update the super badge instead of a list row.
   */
  public String superId = "";
  public FragmentMinerBinding binding;
  private MainActivity activity;
  private ChatClient nettyClient;
  /**
   * Uptime in ms of the last click tested by checkDoubleClick; starts at 0.
   */
  private long mClickTime;

  // Returns true only if more than 500 ms passed since the previous click.
  private boolean checkDoubleClick() {
    // Example: previous click at 3,000 ms and now 3,600: 3,000 < 3,100, so the click passes. The
    // time is stored either way.
    final boolean allowed = mClickTime < SystemClock.uptimeMillis() - 500;
    mClickTime = SystemClock.uptimeMillis();
    return allowed;
  }

  /**
   * The banner is added to the container either way. It is hidden when App.showBean.hasBanner is false
   * and becomes visible only once an ad loads.
   */
  private void initBanner() {
    final ATBannerView banner = new ATBannerView(activity);
    banner.setPlacementId("YOUR_PLACEMENT_ID");
    final int screen = AppUi.getScreenWidth(activity);
    // Width is the full screen width in pixels from AppUi; height follows the ad's content.
    banner.setLayoutParams(new FrameLayout.LayoutParams(screen, FrameLayout.LayoutParams.WRAP_CONTENT));
    banner.setBannerAdListener(new ATBannerListener() {
      @Override
      public void onBannerLoaded() {
        if (binding != null) binding.minerBanner.setVisibility(View.VISIBLE);
      }

      @Override
      public void onBannerFailed(final AdError adError) {

      }

      @Override
      public void onBannerClicked(final ATAdInfo atAdInfo) {

      }

      @Override
      public void onBannerShow(final ATAdInfo atAdInfo) {

      }

      @Override
      public void onBannerClose(final ATAdInfo atAdInfo) {
        if (binding != null) binding.minerBanner.setVisibility(View.GONE);
      }

      @Override
      public void onBannerAutoRefreshed(final ATAdInfo atAdInfo) {

      }

      @Override
      public void onBannerAutoRefreshFail(final AdError adError) {

      }
    });

    binding.minerBanner.addView(banner);
    // Without the flag no ad is requested and the container stays hidden; with it the container
    // becomes visible only from onBannerLoaded.
    if (App.showBean.hasBanner) banner.loadAd();
    else binding.minerBanner.setVisibility(View.GONE);
  }

  /**
   * Clears the badge text and restores the plain background before opening the chat, so the count
   * reads as seen.
   */
  private void onSuperClick(final View view) {
    if (checkDoubleClick()) {
      binding.minerMsgNum.setText("");
      binding.minerMsgNum.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.super_bg, null));
      // The chat gets the user's id as mineId, superId as id, and the code as currently shown in
      // the super code view.
      startActivity(new Intent(activity, ChatActivity.class).putExtra("mineId", App.user.id).putExtra("id", superId).putExtra("code", binding.minerSuperCode.getText().toString()));
    }
  }

  public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
    // position indexes data directly, so data must hold exactly the rows the adapter shows.
    if (checkDoubleClick())
      startActivity(new Intent(activity, ChatActivity.class).putExtra("id", data.get(position).id).putExtra("mineId", App.user.id).putExtra("code", data.get(position).invitation_code));
  }

  public void onMessageReceived(final JsonObject msg) {
    // Only "MESSAGE" changes anything; "CONNECT" and any other cmd fall through without effect.
    switch (msg.get("cmd").getAsString()) {
      case "CONNECT":
        break;
      case "MESSAGE":
        if (superId.equals(msg.get("from").getAsString())) {
          // The count is read as an int only for capping: 120 shows "99+", while 7 shows "7".
          if (msg.get("msg").getAsInt() > 99) {
            binding.minerMsgNum.setText("99+");
          } else {
            binding.minerMsgNum.setText(msg.get("msg").getAsString());
          }
          binding.minerMsgNum.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.badge_bg, null));
        } else {
          // The first miner whose id matches stores the raw count string, uncapped. If none
          // matches, nothing is stored, but the list is still sorted and redrawn.
          for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id.equals(msg.get("from").getAsString())) {
              data.get(i).message_count = msg.get("msg").getAsString();
              break;
            }
          }
          // Order comes from MinerBean's own compareTo.
          Collections.sort(data);
          adp.notifyDataSetChanged();
        }
        break;
    }
  }

  private void onUpdateReceived(final JsonObject text) {
    // onMessageReceived touches views and the adapter, so it must run on the UI thread.
    activity.runOnUiThread(() -> onMessageReceived(text));
  }

  public void enqueueRefreshCall(final Call call) {
    call.enqueue(new Callback() {
      @Override
      public void onFailure(final @NonNull Call call, final @NonNull IOException e) {
        e.printStackTrace();
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void onResponse(final @NonNull Call call, final @NonNull Response response) {
        // Parsing and filling happen in ResponseHandlerRunnable with this fragment and selector 4,
        // on the UI thread.
        activity.runOnUiThread(new ResponseHandlerRunnable(MinerFragment.this, response, 4));
      }
    });

    calls.add(call);
  }

  private void refresh() {
    // Emptied before the request, so the response fills a fresh list instead of appending to the
    // old one. The list is told at once, so it shows no rows that data no longer holds.
    data.clear();
    adp.notifyDataSetChanged();
    final HashMap<String, String> map = new HashMap<String, String>();
    map.put("token", App.preferences.getString("token", ""));
    RequestSender.post(map, "miner/getMyMiner", this::enqueueRefreshCall);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    activity = (MainActivity) getActivity();
    binding = FragmentMinerBinding.inflate(inflater, container, false);
    adp = new MinerAdapter(activity, data);
    binding.minerList.setAdapter(adp);
    binding.minerSuper.setOnClickListener(this::onSuperClick);
    binding.minerList.setOnItemClickListener(this::onItemClick);
    // initBanner reads activity and binding, so both must be set first.
    initBanner();
    // Created once per view. connect happens in onResume and disconnect in onPause.
    nettyClient = new ChatClient(this::onUpdateReceived);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Cancels every call still recorded. The list is never cleared, so it grows with each onStart
    // refresh.
    for (final Call call : calls) call.cancel();
    binding = null;
  }

  @Override
  public void onPause() {
    super.onPause();

    nettyClient.disconnect();
  }

  @Override
  public void onStart() {
    super.onStart();

    refresh();
  }

  @Override
  public void onResume() {
    super.onResume();

    nettyClient.connect("MINER");
  }
}
