/*
 * Drives the home screen. onCreateView builds the view binding and hands clicks to small listener
 * objects that call back into the public on...Click methods, then loads the banner and a paged
 * notice list from homepage/homePageInfo. refresh cancels every tracked call before it posts a new
 * page request, and replies are applied on the UI thread. A socket client, connected in onStart
 * and disconnected in onStop, pushes REMAINING and MESSAGE commands that drive a falling
 * countdown, a looping bell sound and the unread badge. A mine request runs under a loading dialog
 * and may be followed by an interstitial ad. onCreateView must run first, because it sets
 * activity, binding, controller, the ad objects, the dialog and the launcher that the other
 * members use.
 */
package com.priderel.activities.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.bumptech.glide.Glide;
import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.NoticeActivity;
import com.priderel.activities.SurpriseActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.bean.BannerBean;
import com.priderel.bean.NoticeBean;
import com.priderel.databinding.FragmentHomeBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import adapters.NoticeAdapter;
import app.ui.callbacks.FragmentDataCallback;
import app.ui.callbacks.FragmentItemClickListener;
import app.ui.callbacks.HomeCallbacks;
import app.ui.callbacks.HomeClickListener;
import app.ui.callbacks.HomeDataUpdateTask;
import app.ui.callbacks.HomeOptionClickListener;
import app.ui.callbacks.HomeRainListener;
import app.ui.callbacks.HomeLoadMoreListener;
import app.ui.callbacks.HomeSecondaryClickListener;
import dialog.LoadingDialog;
import app.handlers.NavClickListener;
import app.handlers.ResponseHandlerRunnable;
import app.handlers.ResponseRunnable;
import app.handlers.SwitchClickListener;
import app.network.RequestSender;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.ui.AppUi;
import app.ui.ChatClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class HomeFragment extends Fragment {

    /**
     * Created once in initRain. It is shown during the mine request and while an ad loads, and is
     * closed by the mine reply handler or by the ad listeners.
     */
    public LoadingDialog loading_dialog;

    /**
     * Uptime in milliseconds of the last click seen by checkDoubleClick. It starts at 0, so the
     * first click passes once the device has been up for more than 500 ms.
     */
    private long mClickTime;

    public MainActivity activity;

    public FragmentHomeBinding binding;

    private NavController controller;

    /**
     * Each call enqueued by trackCall or onHomeInfoRequest is added here. refresh and
     * onDestroyView cancel all of them, so a reply still in flight is dropped once a newer refresh
     * starts or the view goes away.
     */
    private final List<Call> calls = new ArrayList<>();

    public final List<BannerBean> bannerData = new ArrayList<>();

    public final List<NoticeBean> noticeData = new ArrayList<>();

    public NoticeAdapter adp;

    /**
     * 1-based page number of the notice list. refresh sets it to 1 on a reload and adds one for
     * each load-more, and a failed load-more takes it back one step.
     */
    private int current = 1;

    private ChatClient nettyClient;

    public Handler handler = new Handler();
    /**
     * Countdown on the wallet view. While seconds is above 1 it subtracts one each second, keeps
     * the normal background and hides the tip and triangle. At 1 or below it switches to the end
     * background and shows the tip. Starting from seconds = 3, it runs 3→2 and 2→1, and the third
     * run shows the end state.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (seconds > 1) {
                seconds--;
                // 每秒数字减小一次
                if (binding != null) {
                    binding.loadingView.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_home_wallet_bg, null));
                }
                if (binding != null) {
                    binding.homeRemingTip.setVisibility(View.GONE);
                }
                if (binding != null) {
                    binding.homeTriangle.setVisibility(View.GONE);
                }
                // 继续在1秒后运行这个runnable
                handler.postDelayed(this, 1000);
            } else {
                if (binding != null) {
                    binding.loadingView.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_home_wallet_bg_end, null));
                }
                if (binding != null) {
                    binding.homeRemingTip.setVisibility(View.VISIBLE);
                }
                if (binding != null) {
                    binding.homeTriangle.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Read by runnable. With the default 0, a run goes straight to the end state.
     */
    public long seconds = 0;

    public Handler handler_reming = new Handler();
    /**
     * Lowers now by one every falldelay milliseconds and writes each value to the remaining-gold
     * text until now reaches end. It then sets isFirst back so the next REMAINING message can
     * start a new run, and stops the bell. With now 105, end 100 and delay 50 it shows 104 down to
     * 100 and stops after about 250 ms.
     */
    public Runnable runnable_reming = new Runnable() {
        @Override
        public void run() {
            if (now > end) {
                if (binding != null) {
                    binding.homeRemainGold.setText(String.valueOf(--now));
                }
                handler_reming.postDelayed(runnable_reming, falldelay);
            } else {
                isFirst = true;
                pauseBell();
            }
        }
    };
    /**
     * Milliseconds between countdown steps. Each REMAINING message replaces it with its speed
     * value.
     */
    private int falldelay = 50;
    /**
     * Lower bound of the countdown, taken from the msg field of each REMAINING message.
     */
    private long end = 0;
    /**
     * Value the countdown shows. In this class it is only ever lowered, one step at a time.
     */
    public long now = 0;
    private MediaPlayer mediaPlayer;

    /**
     * True while no countdown is running. A REMAINING message starts a countdown only when this is
     * true, so later messages during a run just move end and falldelay.
     */
    public boolean isFirst = true;

    private ActivityResultLauncher<Intent> launcher;

    public ATInterstitial mInterstitialAd;

    private ATRewardVideoAd mRewardVideoAd;

    /**
     * Returns true only if more than 500 ms of uptime have passed since the previous check. The
     * time is stored on every call, even a rejected one, so taps at 1000, 1300 and 1700 ms all
     * fail after the first, and a tap at 1900 passes.
     */
    private boolean checkDoubleClick() {
        boolean flag = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return flag;
    }

    /**
     * Looks up the current mail's verified state in App.database. When the mail is verified, the
     * label is blanked and hidden, the tick is shown and the verify button is disabled, so the
     * verify flow can't be opened again.
     */
    public final void checkVerify() {
        if (App.database.isVerified(App.user.mail, null)) {
            binding.homeVerification.setVisibility(View.INVISIBLE);
            binding.homeVerification.setText("");
            binding.homeVerified.setVisibility(View.VISIBLE);
            binding.homeEmailVerify.setEnabled(false);
        } else {
            binding.homeVerification.setText(getString(R.string.not_verified));
            binding.homeVerified.setVisibility(View.INVISIBLE);
            binding.homeVerification.setVisibility(View.VISIBLE);
            binding.homeEmailVerify.setEnabled(true);
        }
    }

    private void initBanner() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        int halfScreenWidth = dm.widthPixels / 2;
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, halfScreenWidth);
        params.height = 300;
        binding.homeBanner.setLayoutParams(params);
        // Each item loads its imageUrl with Glide and shows the bundled loading image as a
        // thumbnail until the remote image arrives. Banner clicks go to HomeCallbacks.
        binding.homeBanner.setAdapter(new BannerImageAdapter<BannerBean>(bannerData) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                if (holder != null) {
                    if (holder.imageView != null) {
                        Glide.with(holder.imageView).load(data.imageUrl).thumbnail(Glide.with(holder.itemView).load(R.mipmap.bg_loding)).into(holder.imageView);
                    }
                }
            }
        }).setIntercept(false).setBannerRound(20).setOnBannerListener(new HomeCallbacks(this));
    }

    /**
     * Sets the bell icon from the stored openBell preference, which is off when it has never been
     * set.
     */
    private void initialBell() {
        if (App.preferences.getBoolean("openBell", false)) {
            binding.homeBell.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_message_up, null));
        } else {
            binding.homeBell.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_message_down, null));
        }
    }

    /**
     * An empty navigatorUrl does nothing. Any other value is handed to whichever app handles
     * ACTION_VIEW for it.
     */
    public void onBannerClick(final Object banner, int position) {
        final String url = ((BannerBean) banner).navigatorUrl;
        if (!url.equals("")) {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        }
    }

    public void onEmailVerifyClick(View v) {
        if (checkDoubleClick()) {
            // Started through launcher so the screen's result comes back to this fragment.
            launcher.launch(new Intent(v.getContext(), EmailVerifyAndModifyActivity.class));
        }
    }

    public void onBalanceClick(View v) {
        if (checkDoubleClick()) {
            controller.navigate(R.id.action_main_to_balance);
        }
    }

    /**
     * Asks for the next page and adds it to the list instead of reloading.
     */
    public void onLoadMoreRequested(final RefreshLayout refreshLayout) {
        refresh(false, refreshLayout);
    }

    public void onCoinsClick(View v) {
        if (checkDoubleClick()) {
            controller.navigate(R.id.action_main_to_refresh);
        }
    }

    /**
     * Flips the stored openBell preference and the icon. Switching it off also stops the animation
     * and pauses the sound. Switching it on plays nothing now; the bell starts with the next
     * countdown that a REMAINING message begins.
     */
    public void onBellClick(View v) {
        if (App.preferences.getBoolean("openBell", false)) {
            SharedPreferences.Editor editor = App.preferences.edit();
            editor.putBoolean("openBell", false);
            editor.apply();
            binding.homeBell.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_message_down, null));
            pauseBell();
        } else {
            SharedPreferences.Editor editor = App.preferences.edit();
            editor.putBoolean("openBell", true);
            editor.apply();
            binding.homeBell.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_message_up, null));
        }
    }

    /**
     * REMAINING always updates speed and end, but starts the countdown and the bell only when none
     * is running. MESSAGE sets the unread badge: above 99 it shows "99+", 7 becomes " 7 " (padded
     * to keep the badge wide), 42 shows as is, and 0 or a negative count hides it. Any other cmd
     * is ignored.
     */
    public void onMessageReceived(final JsonObject message) {
        String cmd = message.get("cmd").getAsString();
        switch (cmd) {
            case "REMAINING":
                falldelay = message.get("speed").getAsInt();
                end = message.get("msg").getAsLong();
                if (isFirst) {
                    isFirst = false;
                    handler_reming.postDelayed(runnable_reming, 0);
                    playBell();
                }
                break;
            case "MESSAGE":
                int msg = message.get("msg").getAsInt();
                if (msg > 99) {
                    binding.homeMsg.setText("99+");
                    binding.homeMsg.setVisibility(View.VISIBLE);
                } else if (msg > 0) {
                    if (msg < 10) {
                        binding.homeMsg.setText(" " + msg + " ");
                    } else {
                        binding.homeMsg.setText(msg + "");
                    }
                    binding.homeMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.homeMsg.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    public void onPushMessageUi(final JsonObject message) {
        // Passes the pushed message to the UI thread, wrapped in ResponseRunnable with selector 6.
        activity.runOnUiThread(new ResponseRunnable(this, message, 6));
    }

    public void onVerifyResult(ActivityResult res) {
        // Result code 3 goes to the income screen. Any other result reloads page 1 and shows the
        // email again, since it may have changed.
        if (res.getResultCode() == 3) {
            controller.navigate(R.id.action_main_to_refresh);
        } else {
            refresh(true, null);
            binding.homeAccount.setText(getString(R.string.content_email, App.user.mail));
        }
    }

    /**
     * Like the other navigation clicks, this is guarded by checkDoubleClick so a quick second tap
     * can't navigate twice.
     */
    public void onMinerClick(View v) {
        if (checkDoubleClick()) {
            controller.navigate(R.id.action_main_to_miner);
        }
    }

    public void onOrderClick(View v) {
        if (checkDoubleClick()) {
            controller.navigate(R.id.action_main_to_order);
        }
    }

    public void onFollowPageClick(View v) {
        if (checkDoubleClick()) {
            // Opens a fixed web page in an external app instead of a screen in this app.
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://app.example/?follow/")));
        }
    }

    public void onFollowClick(View v) {
        if (checkDoubleClick()) {
            controller.navigate(R.id.action_main_to_follow);
        }
    }

    /**
     * Used as the request callback for the mine request. The call is enqueued and recorded so it
     * can be cancelled. A network failure goes to ResponseHandlerRunnable with selector 2, and a
     * reply goes to onMineResponse, both on the UI thread.
     */
    private void trackCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                activity.runOnUiThread(new ResponseHandlerRunnable(HomeFragment.this, e, 2));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                activity.runOnUiThread(() -> onMineResponse(response));
            }
        });
        calls.add(call);
    }

    /**
     * The miner/mine reply: on success the mine dialog shows the reply's text and page 1 reloads;
     * the loading dialog shown by onMineClick closes here, or once the interstitial has loaded.
     */
    private void onMineResponse(Response response) {
        String message;
        // A body that can't be read or parsed, or a reply with no message field, throws here and
        // ends up only closing the dialog.
        try {
            message = JsonParser.parseString(Objects.requireNonNull(response.body()).string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            loading_dialog.dismiss();
            return;
        }
        // Only this exact text counts as success. Any other message is shown as a toast.
        if (message.equals("Mine success")) {
            AppUi.showMineDialog(activity, getString(R.string.app_name), message, getString(R.string.ok), true, view -> { });
            refresh(true, null);
            // When an interstitial is configured, the dialog stays open until the interstitial
            // listener closes it, on load or on failure.
            if (App.showBean.hasInterstitial) {
                mInterstitialAd.load();
            } else {
                loading_dialog.dismiss();
            }
        } else {
            loading_dialog.dismiss();
            AppUi.showToast(message);
        }
    }

    public void onMineClick(View v) {
        if (checkDoubleClick()) {
            // A dialog that is already showing blocks a second mine request. The dialog is created
            // in initRain.
            if (loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
                HashMap<String, String> params = new HashMap<>();
                // Sends an empty token when none is stored.
                params.put("token", App.preferences.getString("token", ""));
                RequestSender.post(params, "miner/mine", this::trackCall);
            }
        }
    }

    public void onNoticeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes noticeData, which is the same list the adapter shows.
        NoticeBean data = noticeData.get(position);
        if (checkDoubleClick()) {
            startActivity(new Intent(activity, NoticeActivity.class).putExtra("id", data.id).putExtra("image", data.image));
        }
    }

    public void onRefreshRequested(final RefreshLayout refreshLayout) {
        // Reloads from page 1, replacing the list.
        refresh(true, refreshLayout);
    }

    /**
     * Enqueues a page request and records it for cancelling. A reply goes to HomeDataUpdateTask on
     * the UI thread, and clear tells it whether this is a reload or a load-more. On failure, the
     * refresh layout's spinner is ended with a failed state.
     */
    public void onHomeInfoRequest(final RefreshLayout refreshLayout, final boolean clear, Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    // A failed page is asked for again by the next load-more; a cancelled one was
                    // replaced by a newer request, which set the page itself.
                    if (!clear && !call.isCanceled()) current--;
                    if (refreshLayout != null) {
                        if (clear) refreshLayout.finishRefresh(false);
                        else refreshLayout.finishLoadMore(false);
                    }
                });
            }

            @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                activity.runOnUiThread(new HomeDataUpdateTask(HomeFragment.this, response, refreshLayout, clear));
            }
        });
        calls.add(call);
    }

    public void loadRewardVideo() {
        // Closing and then reopening the dialog leaves it shown once while the ad loads. The
        // reward listener closes it on load or on failure.
        if (loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
        loading_dialog.show();
        // App.ready is cleared before loading. initRain checks it before starting the rain.
        App.ready = false;
        mRewardVideoAd.load();
    }

    /**
     * Both steps check for null, so this can run after the view is gone or before any sound was
     * created.
     */
    private void pauseBell() {
        if (binding != null) binding.homeBell.clearAnimation();
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    /**
     * Does nothing while the bell preference is off. The player is created once, set to loop, and
     * then reused by later calls until onDestroyView releases it.
     */
    private void playBell() {
        if (App.preferences.getBoolean("openBell", false)) {
            binding.homeBell.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_bell));
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(activity, R.raw.frame);
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.start();
        }
    }

    /**
     * Cancelling every tracked call first keeps an older page reply from landing after a newer
     * one; the cancelled requests' failure handler leaves current alone. A reload empties the list
     * at once and asks for page 1. A load-more asks for the next page, five items each, so page 3
     * covers items 11 to 15.
     */
    public final void refresh(boolean clear, RefreshLayout refreshLayout) {
        for (Call call : calls) {
            call.cancel();
        }
        if (clear) {
            noticeData.clear();
            current = 1;
        } else {
            current++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.preferences.getString("token", ""));
        params.put("pageNumber", String.valueOf(current));
        params.put("pageSize", "5");
        RequestSender.post(params, "homepage/homePageInfo", new FragmentDataCallback(this, refreshLayout, clear, 0));
    }

    /**
     * Makes the loading dialog if there is none yet. The rain animation starts only when App.ready
     * is set, and its listener is attached either way.
     */
    private void initRain() {
        if (loading_dialog == null) {
            loading_dialog = new LoadingDialog(activity);
        }
        if (App.ready) {
            binding.homeRain.start(2);
        }
        binding.homeRain.listener = new HomeRainListener(this);
    }

    public void initInterstitial() {
        // A new interstitial is made each time the view is built. It is loaded from
        // onMineResponse: on load the dialog closes and the ad shows at once, and on failure only
        // the dialog closes. Its other callbacks do nothing.
        mInterstitialAd = new ATInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //插屏广告加载成功的回调
                loading_dialog.dismiss();
                mInterstitialAd.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //加载失败的回调
                AppUi.logDebug("onInterstitialAdLoadFail: " + adError);
                loading_dialog.dismiss();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //插屏广告点击回调
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //插屏广告展示成功的回调
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                //插屏广告关闭的回调
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //视频开始播放回调（仅针对视频素材）
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //视频播放结束回调（仅针对视频素材）
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //视频播放失败的回调（仅针对视频素材）
            }
        });
    }

    public void initReward() {
        // The token is read once, when the view is built, and passed as a local extra under both
        // keys.
        mRewardVideoAd = new ATRewardVideoAd(activity, "YOUR_REWARD_VIDEO_PLACEMENT_ID");
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("token", App.preferences.getString("token", ""));
        extra.put("user_custom_data", App.preferences.getString("token", ""));
        mRewardVideoAd.setLocalExtra(extra);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (loading_dialog.isShowing()) {
                    loading_dialog.dismiss();
                }
                mRewardVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (loading_dialog.isShowing()) {
                    loading_dialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closing the ad opens SurpriseActivity through the same launcher as email
                // verification, so its result comes back to the same handler.
                launcher.launch(new Intent(activity, SurpriseActivity.class));
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the host is MainActivity. The cast fails for any other activity.
        activity = (MainActivity) getActivity();
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.homeEmailVerify.setOnClickListener(new HomeOptionClickListener(this, 0));
        binding.homeInviteShare.setOnClickListener(new HomeOptionClickListener(this, 1));
        binding.homeWallet.setOnClickListener(new HomeSecondaryClickListener(this, 1));
        binding.homeMiner.setOnClickListener(new HomeClickListener(this, 1));
        binding.homeFollow.setOnClickListener(new SwitchClickListener(this, 7));
        binding.homeChain.setOnClickListener(new NavClickListener(this, 9));
        binding.homeAccount.setText(getString(R.string.content_email, App.user.mail));
        binding.homeInvitationCode.setText(App.user.invitation_code);
        binding.loadingView.setOnClickListener(new HomeOptionClickListener(this, 2));
        adp = new NoticeAdapter(activity, noticeData);
        binding.homeNoticeList.setAdapter(adp);
        binding.homeNoticeList.setOnItemClickListener(new FragmentItemClickListener(this, 0));

        binding.homeRefresh.setRefreshHeader(new ClassicsHeader(activity, null));
        binding.homeRefresh.setRefreshFooter(new ClassicsFooter(activity, null));
        binding.homeRefresh.setOnRefreshListener(new HomeRainListener(this));
        binding.homeRefresh.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        // Looked up from the container, so this fragment has to be placed inside a navigation
        // host.
        controller = Navigation.findNavController(container);
        binding.homeTotleBalance.setOnClickListener(new HomeSecondaryClickListener(this, 0));
        binding.homeBell.setOnClickListener(new HomeClickListener(this, 0));
        initBanner();
        binding.homeBanner.addBannerLifecycleObserver(this);
        initialBell();
        initReward();
        // Has to run before any click can reach onMineClick or loadRewardVideo, because it creates
        // the dialog they use.
        initRain();
        checkVerify();
        refresh(true, null);
        // Has to exist before onStart, which connects it.
        nettyClient = new ChatClient(new HomeLoadMoreListener(this));
        initInterstitial();
        // Registered while the fragment is still being created, before it starts, which is when
        // the result API allows it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallbacks(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that initRain in a new view starts the rain only once the flag is set again.
        App.ready = false;
        if (binding != null) {
            binding.homeBanner.destroy();
        }
        binding = null;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the calls keeps late replies from reaching a binding that no longer exists.
        super.onDestroyView();
        for (Call call : calls) {
            call.cancel();
        }
        // Both pending countdown posts are removed so neither runs after the view is gone.
        handler.removeCallbacks(runnable);
        handler_reming.removeCallbacks(runnable_reming);
        pauseBell();
        //还原
        isFirst = true;
        // pauseBell has paused the player already, so it is released whether or not it was playing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
        binding = null;
    }

    /**
     * Cleared whenever the screen is left, so the rain doesn't start on return until the flag is
     * set again.
     */
    @Override
    public void onPause() {
        super.onPause();
        App.ready = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects with the tag "HOME". onStop disconnects, so pushes arrive only while the
        // fragment is started.
        nettyClient.connect("HOME");
        if (binding != null) {
            // Starts the banner's autoplay; onStop stops it again.
            binding.homeBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        nettyClient.disconnect();
        if (binding != null) {
            binding.homeBanner.stop();
        }
    }
}
