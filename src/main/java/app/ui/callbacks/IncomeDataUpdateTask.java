package app.ui.callbacks;

import com.priderel.activities.main.IncomeListCallback;
import com.priderel.activities.main.MinerIncomeListCallback;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

import l2.q_2;
import l2.s_2;

import app.ui.AppUi;

/**
 * Fills IncomeFragment's totals and appends records. Only IOException is caught, so other
 * exceptions, such as a null body, propagate out of run.
 */
public final class IncomeDataUpdateTask implements Runnable {
    public final com.priderel.activities.main.IncomeFragment.IncomeFragmentCallback owner;
    public final m5.z_2 response;
    public final o3.f_2 refreshLayout;
    public final boolean isRefresh;
    public IncomeDataUpdateTask(com.priderel.activities.main.IncomeFragment.IncomeFragmentCallback owner, m5.z_2 response, o3.f_2 refreshLayout, boolean isRefresh) {
        this.owner = owner;
        this.response = response;
        this.refreshLayout = refreshLayout;
        this.isRefresh = isRefresh;
    }
    @Override
    public final void run() {
        try {
            m5.a0_2 body = this.response.w;
            Objects.requireNonNull(body);
            String result = body.n();
            if (AppUi.isValidResponse(result)) {
                q_2 json = s_2.b(result).f();
                // Success is decided by the exact message text. Any other message is shown to the
                // user and leaves the indicator unfinished.
                if (json.l("message").k().equals("Get mine record success")) {
                    q_2 data = json.l("data").f();
                    this.owner.this$0.binding.incomeTotalBalance.setText(this.owner.this$0.getString(2131820875,
                            data.l("totalBalance").k()));
                    this.owner.this$0.binding.incomeHaveInvited.setText(this.owner.this$0.getString(2131820671, data.l("minersCount").k()));
                    // Tab 0 lists the user's own records, otherwise the invited miners' records
                    if (this.owner.this$0.index == 0) {
                        this.owner.this$0.binding.incomeTotalGoldCoin.setText(this.owner.this$0.getString(2131820802,
                                data.l("myGoldCoins").k()));
                        // Records are only appended, and this task never clears data.
                        this.owner.this$0.data.addAll((Collection) new l2.i_2()
                                .d(data.l("myRecords"), new IncomeListCallback(this.owner).b));
                    } else {
                        this.owner.this$0.binding.incomeTotalGoldCoin.setText(this.owner.this$0.getString(2131820759,
                                data.l("minerGoldCoins").k()));
                        this.owner.this$0.data.addAll((Collection) new l2.i_2()
                                .d(data.l("minerRecords"), new MinerIncomeListCallback(this.owner).b));
                    }
                    this.owner.this$0.adp.notifyDataSetChanged();
                    if (this.refreshLayout != null) {
                        if (this.isRefresh) {
                            this.refreshLayout.finishRefresh();
                        } else {
                            this.refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    AppUi.showMessage(json.l("message").k());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
