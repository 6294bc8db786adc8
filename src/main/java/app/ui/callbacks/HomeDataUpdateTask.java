package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.priderel.App;
import com.priderel.activities.main.BannerListCallback;
import com.priderel.activities.main.NoticeListCallback;
import com.priderel.bean.ShowBean;

import java.util.Collection;
import java.util.Objects;

import l2.q_2;
import l2.s_2;

import app.ui.AppUi;

/**
 * Applies one home-info response to HomeFragment's views and to App state. Any exception is
 * printed, and the remaining steps are skipped, including finishing refreshLayout.
 */
public final class HomeDataUpdateTask implements Runnable {
    public final com.priderel.activities.main.HomeFragment.HomeFragmentCallback owner;
    public final m5.z_2 response;
    public final o3.f_2 refreshLayout;
    public final boolean isRefresh;
    public HomeDataUpdateTask(com.priderel.activities.main.HomeFragment.HomeFragmentCallback owner, m5.z_2 response, o3.f_2 refreshLayout, boolean isRefresh) {
        this.owner = owner;
        this.response = response;
        this.refreshLayout = refreshLayout;
        this.isRefresh = isRefresh;
    }
    @Override
    public final void run() {
        try {
            m5.a0_2 body = this.response.w;
            // A null body throws here into the catch, so neither refresh nor load-more is
            // finished.
            Objects.requireNonNull(body);
            String result = body.n();
            // An invalid response updates nothing, but the indicator below is still finished.
            if (AppUi.isValidResponse(result)) {
                q_2 data = s_2.b(result).f().l("data").f();
                Object parsed = new l2.i_2().d(data, ShowBean.class);
                App.showBean = (ShowBean) e3.a_2.O(ShowBean.class).cast(parsed);
                AppUi.log("\u5e7f\u544a\u63a7\u5236\uff1a" + App.showBean.toString());
                // apply() writes asynchronously, so a read straight after may still come from
                // memory rather than disk.
                SharedPreferences.Editor editor = App.preferences.edit();
                editor.putBoolean("hasOpen", App.showBean.hasOpen);
                editor.apply();
                int messageCount = data.l("messageCount").c();
                // Unread badge: capped at "99+", single digits padded with spaces
                if (messageCount > 99) {
                    this.owner.this$0.binding.homeMsg.setText("99+");
                    this.owner.this$0.binding.homeMsg.setVisibility(View.VISIBLE);
                } else if (messageCount > 0) {
                    if (messageCount < 10) {
                        // For example, 7 shows as " 7 ", 42 as "42", and 150 as "99+". Zero or
                        // negative hides the badge but keeps its space.
                        this.owner.this$0.binding.homeMsg.setText(" " + messageCount + " ");
                    } else {
                        this.owner.this$0.binding.homeMsg.setText("" + messageCount);
                    }
                    this.owner.this$0.binding.homeMsg.setVisibility(View.VISIBLE);
                } else {
                    this.owner.this$0.binding.homeMsg.setVisibility(View.INVISIBLE);
                }
                // The local and App.goldCoins are set in one expression. The global changes too,
                // not only the label.
                String goldCoins = App.goldCoins = String.valueOf(data.l("goldCoins").b());
                this.owner.this$0.binding.homeTotleBalance.setText(this.owner.this$0.getString(2131820875, goldCoins));
                // remainingGold is read only while isFirst is set, so later responses keep the
                // existing now value.
                if (this.owner.this$0.isFirst) {
                    this.owner.this$0.now = data.l("remainingGold").j();
                    this.owner.this$0.binding.homeRemainGold.setText(String.valueOf(this.owner.this$0.now));
                }
                // countDown is divided into whole seconds with truncation, so 90500 becomes 90.
                // Zero or negative selects the other background and shows the reminder tip.
                long countDown = data.l("countDown").j();
                if (countDown > 0L) {
                    this.owner.this$0.seconds = countDown / 1000L;
                    this.owner.this$0.binding.loadingView.setBackground(ResourcesCompat.getDrawable(this.owner.this$0.getResources(),
                            2131165398, null));
                    this.owner.this$0.binding.homeRemingTip.setVisibility(View.GONE);
                    this.owner.this$0.binding.homeTriangle.setVisibility(View.GONE);
                } else {
                    this.owner.this$0.binding.loadingView.setBackground(ResourcesCompat.getDrawable(this.owner.this$0.getResources(),
                            2131165399, null));
                    this.owner.this$0.binding.homeRemingTip.setVisibility(View.VISIBLE);
                    this.owner.this$0.binding.homeTriangle.setVisibility(View.VISIBLE);
                }
                // Banners are cleared and replaced. Notices below are appended without clearing,
                // so this task never removes earlier notices.
                this.owner.this$0.bannerData.clear();
                this.owner.this$0.bannerData.addAll((Collection) new l2.i_2()
                        .d(data.l("banners"), new BannerListCallback(this.owner).b));
                this.owner.this$0.binding.homeBanner.getAdapter().notifyDataSetChanged();
                this.owner.this$0.noticeData.addAll((Collection) new l2.i_2()
                        .d(data.l("notices"), new NoticeListCallback(this.owner).b));
                this.owner.this$0.adp.notifyDataSetChanged();
                // Only a true verifiedMail stores "1" under the user's mail and rechecks
                // verification. False leaves storage untouched.
                if (data.l("verifiedMail").a()) {
                    App.storage.put(App.user.mail, "1");
                    this.owner.this$0.checkVerify();
                }
            }
            // A null layout means there is no indicator to stop. Otherwise isRefresh picks whether
            // refresh or load-more is finished.
            if (this.refreshLayout != null) {
                if (this.isRefresh) {
                    this.refreshLayout.finishRefresh();
                } else {
                    this.refreshLayout.finishLoadMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
