/*
 * Reads the home-info response body. When the body is a JSON object, it takes the data member,
 * replaces App.showBean and saves the hasOpen flag in preferences. It then fills the fragment's
 * badge, balance, countdown, banner, notice and mail-verification state. It writes straight into
 * the owner's binding, now, seconds, handler, bannerData, noticeData and adp fields, and Android
 * views may only be changed on the UI thread.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.main.BannerListType;
import com.priderel.activities.main.NoticeListType;
import com.priderel.bean.ShowBean;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.AppUi;

/**
 * Applies one home-info response to HomeFragment's views and to App state. Any exception is
 * printed, and the remaining steps are skipped; refreshLayout is finished either way.
 */
public final class HomeDataUpdateTask implements Runnable {
    public final com.priderel.activities.main.HomeFragment owner;
    public final okhttp3.Response response;
    public final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    /**
     * True finishes the pull-to-refresh animation and false finishes the load-more animation.
     */
    public final boolean isRefresh;
    public HomeDataUpdateTask(com.priderel.activities.main.HomeFragment owner, okhttp3.Response response, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean isRefresh) {
        this.owner = owner;
        this.response = response;
        this.refreshLayout = refreshLayout;
        this.isRefresh = isRefresh;
    }
    @Override
    public final void run() {
        try {
            okhttp3.ResponseBody body = this.response.body();
            // A null body throws here into the catch; the indicator is still finished.
            Objects.requireNonNull(body);
            // OkHttp's string() reads the whole body and may be called only once, so all parsing
            // below works on this copy.
            String result = body.string();
            // A body that is not a JSON object skips every update but still reaches the finally
            // block.
            if (AppUi.isJsonObject(result)) {
                // A missing or non-object "data" member throws here, so the run ends in the catch
                // with nothing updated.
                JsonObject data = JsonParser.parseString(result).getAsJsonObject().get("data").getAsJsonObject();
                App.showBean = new Gson().fromJson(data, ShowBean.class);
                AppUi.logDebug("\u5e7f\u544a\u63a7\u5236\uff1a" + App.showBean.toString());
                SharedPreferences.Editor editor = App.preferences.edit();
                // apply() writes the preference asynchronously; the value is already visible to
                // readers of App.preferences.
                editor.putBoolean("hasOpen", App.showBean.hasOpen);
                editor.apply();
                // A missing key throws here after showBean and hasOpen have already been saved, so
                // those updates stay while the views below are left unchanged.
                int messageCount = data.get("messageCount").getAsInt();
                // Unread badge: capped at "99+", single digits padded with spaces
                if (messageCount > 99) {
                    this.owner.binding.homeMsg.setText("99+");
                    this.owner.binding.homeMsg.setVisibility(View.VISIBLE);
                } else if (messageCount > 0) {
                    // Examples: 7 shows " 7 ", 42 shows "42", 150 shows "99+", and 0 or a negative
                    // count hides the badge.
                    if (messageCount < 10) {
                        this.owner.binding.homeMsg.setText(" " + messageCount + " ");
                    } else {
                        this.owner.binding.homeMsg.setText("" + messageCount);
                    }
                    this.owner.binding.homeMsg.setVisibility(View.VISIBLE);
                } else {
                    this.owner.binding.homeMsg.setVisibility(View.INVISIBLE);
                }
                // The count is stored in App as text built from a double, so a value of 12 becomes
                // "12.0" in both App.goldCoins and the balance label.
                String goldCoins = App.goldCoins = String.valueOf(data.get("goldCoins").getAsDouble());
                this.owner.binding.homeTotleBalance.setText(this.owner.getString(R.string.total_balance, goldCoins));
                // remainingGold is read only while isFirst is set; nothing here clears isFirst.
                if (this.owner.isFirst) {
                    this.owner.now = data.get("remainingGold").getAsLong();
                    this.owner.binding.homeRemainGold.setText(String.valueOf(this.owner.now));
                }
                // Integer division turns the value into whole seconds, so 65500 gives 65. Zero or
                // a negative value shows the ended background and the tip instead.
                long countDown = data.get("countDown").getAsLong();
                if (countDown > 0L) {
                    this.owner.seconds = countDown / 1000L;
                    // Removing any pending post first means repeated responses leave the runnable
                    // queued only once from this path.
                    this.owner.handler.removeCallbacks(this.owner.runnable);
                    this.owner.handler.postDelayed(this.owner.runnable, 1000);
                    this.owner.binding.loadingView.setBackground(ResourcesCompat.getDrawable(this.owner.getResources(),
                            R.drawable.icon_home_wallet_bg, null));
                    this.owner.binding.homeRemingTip.setVisibility(View.GONE);
                    this.owner.binding.homeTriangle.setVisibility(View.GONE);
                } else {
                    this.owner.binding.loadingView.setBackground(ResourcesCompat.getDrawable(this.owner.getResources(),
                            R.drawable.icon_home_wallet_bg_end, null));
                    this.owner.binding.homeRemingTip.setVisibility(View.VISIBLE);
                    this.owner.binding.homeTriangle.setVisibility(View.VISIBLE);
                }
                // Banners are cleared and replaced, while notices below are appended to the
                // existing list without clearing it.
                this.owner.bannerData.clear();
                this.owner.bannerData.addAll(new Gson()
                        .fromJson(data.get("banners"), new BannerListType().getType()));
                this.owner.binding.homeBanner.getAdapter().notifyDataSetChanged();
                this.owner.noticeData.addAll(new Gson()
                        .fromJson(data.get("notices"), new NoticeListType().getType()));
                this.owner.adp.notifyDataSetChanged();
                // When the mail is verified, "1" is stored under the user's mail key before
                // checkVerify is called.
                if (data.get("verifiedMail").getAsBoolean()) {
                    App.database.put(App.user.mail, "1");
                    this.owner.checkVerify();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A null refreshLayout means there is no indicator to finish.
            if (this.refreshLayout != null) {
                if (this.isRefresh) {
                    this.refreshLayout.finishRefresh();
                } else {
                    this.refreshLayout.finishLoadMore();
                }
            }
        }
    }
}
