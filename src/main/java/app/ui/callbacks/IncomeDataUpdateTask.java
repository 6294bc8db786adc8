/*
 * Parses a mine-record response for IncomeFragment. On success it sets the balance, invited-count
 * and gold-coin labels, then appends the records for the fragment's current tab and notifies the
 * adapter. Only IOException is caught, so JSON or missing-key errors propagate out of run() and
 * skip the finish step at the end of the try block.
 */
package app.ui.callbacks;

import com.priderel.R;
import com.priderel.activities.main.IncomeListType;
import com.priderel.activities.main.MinerIncomeListType;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.AppUi;

public final class IncomeDataUpdateTask implements Runnable {
    public final com.priderel.activities.main.IncomeFragment owner;
    public final okhttp3.Response response;
    public final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    public final boolean isRefresh;
    public IncomeDataUpdateTask(com.priderel.activities.main.IncomeFragment owner, okhttp3.Response response, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean isRefresh) {
        this.owner = owner;
        this.response = response;
        this.refreshLayout = refreshLayout;
        this.isRefresh = isRefresh;
    }
    @Override
    public final void run() {
        try {
            okhttp3.ResponseBody body = this.response.body();
            // A null body throws NullPointerException, which the IOException handler does not
            // catch.
            Objects.requireNonNull(body);
            String result = body.string();
            // A body that is not a JSON object skips parsing but still finishes the indicator
            // below.
            if (AppUi.isJsonObject(result)) {
                JsonObject json = JsonParser.parseString(result).getAsJsonObject();
                // Success is decided by the exact message text. Any other message is shown to the
                // user; the indicator is finished either way.
                if (json.get("message").getAsString().equals("Get mine record success")) {
                    JsonObject data = json.get("data").getAsJsonObject();
                    this.owner.binding.incomeTotalBalance.setText(this.owner.getString(R.string.total_balance,
                            data.get("totalBalance").getAsString()));
                    this.owner.binding.incomeHaveInvited.setText(this.owner.getString(R.string.have_invited, data.get("minersCount").getAsString()));
                    // Tab 0 lists the user's own records, otherwise the invited miners' records
                    if (this.owner.index == 0) {
                        this.owner.binding.incomeTotalGoldCoin.setText(this.owner.getString(R.string.my_gold_coins,
                                data.get("myGoldCoins").getAsString()));
                        // Records are appended to owner.data and nothing here clears it, so
                        // successive pages accumulate in the list.
                        this.owner.data.addAll(new Gson()
                                .fromJson(data.get("myRecords"), new IncomeListType().getType()));
                    } else {
                        this.owner.binding.incomeTotalGoldCoin.setText(this.owner.getString(R.string.miner_gold_coins,
                                data.get("minerGoldCoins").getAsString()));
                        this.owner.data.addAll(new Gson()
                                .fromJson(data.get("minerRecords"), new MinerIncomeListType().getType()));
                    }
                    this.owner.adp.notifyDataSetChanged();
                } else {
                    AppUi.showToast(json.get("message").getAsString());
                }
            }
            // Reached only when nothing above threw. True ends pull-to-refresh and false ends
            // load-more.
            if (this.refreshLayout != null) {
                if (this.isRefresh) {
                    this.refreshLayout.finishRefresh();
                } else {
                    this.refreshLayout.finishLoadMore();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
