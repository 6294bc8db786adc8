/*
 * Builds an account with a known income history through direct server calls, then opens the income
 * screen and checks its totals, both tabs' rows and load-more paging. Worked totals: gift 5 plus
 * the account's own mine of 10 gives 15 of its own gold. Six invitees mining 2 each give 12 from
 * miners, and 15 plus 12 gives the balance of 27. The miners tab shows pages of five, so the sixth
 * invitee only appears after load-more, which is first tried once with the server down.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.call;
import static com.priderel.TestSupport.code;
import static com.priderel.TestSupport.newMail;
import static com.priderel.TestSupport.register;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priderel.R;
import com.priderel.TestSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The income screen's totals, its two tabs and load-more. */
@RunWith(RobolectricTestRunner.class)
public class IncomeFragmentTest {
    @Test
    public void mineTabMinersTabAndLoadMore() {
        TestSupport.server();
        String myCode = code();
        JsonObject me = register(newMail(), "abc123", myCode, "");
        String token = me.get("token").getAsString();
        call("homepage/getGift", "token", token); // a surprise record of 5
        call("miner/mine", "token", token); // 10
        // Each new code is inserted at index 0, so index 0 holds the last invitee registered,
        // matching the server's newest-first order.
        List<String> miners = new ArrayList<>(); // newest first, as the server lists them
        for (int i = 0; i < 6; i++) {
            String c = code();
            miners.add(0, c);
            // Each invitee is registered with myCode as its inviter and mines once, crediting the
            // inviter 2.
            call("miner/mine", "token", register(newMail(), "abc123", c, myCode).get("token").getAsString()); // 2 each
        }
        // Signs in as the first account, so the activity opens on its income and not on the last
        // invitee's.
        TestSupport.signIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IncomeFragment income = TestSupport.open(main, R.id.income);

        // The income tab has two rows, newest first: the mine of 10 without the surprise mark,
        // then the gift of 5 with it.
        await(() -> income.adp.getCount() == 2);
        assertEquals("Total balance: 27", income.binding.incomeTotalBalance.getText().toString());
        assertEquals("Invited miners: 6", income.binding.incomeHaveInvited.getText().toString());
        assertEquals("My gold coins: 15", income.binding.incomeTotalGoldCoin.getText().toString());
        assertEquals("My income", income.binding.incomeTab.getTabAt(0).getText().toString());
        assertRow(income, 0, myCode, "10", View.GONE);
        assertRow(income, 1, myCode, "5", View.VISIBLE);

        // Selecting the second tab replaces the rows with the first page of five miners and
        // switches the coin total to the miners' 12.
        income.binding.incomeTab.getTabAt(1).select();
        await(() -> income.adp.getCount() == 5);
        assertEquals("Gold coins from miners: 12", income.binding.incomeTotalGoldCoin.getText().toString());
        for (int i = 0; i < 5; i++) assertRow(income, i, miners.get(i), "2", View.GONE);

        // A load-more that fails (the server is down) closes the footer; the next one asks for
        // the same page.
        StubServer.setDown(true);
        try {
            income.binding.incomeRefresh.autoLoadMore();
            await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return income.binding.incomeRefresh.getState() == RefreshState.None;
            });
        } finally {
            StubServer.setDown(false);
        }
        // The failed load-more added no rows. The next one returns the sixth miner at position 5
        // while row 0 stays the newest, showing the page was appended to the list and not swapped
        // in for it.
        assertEquals(5, income.adp.getCount());
        income.binding.incomeRefresh.autoLoadMore();
        await(() -> income.adp.getCount() == 6);
        assertRow(income, 5, miners.get(5), "2", View.GONE);
        assertRow(income, 0, miners.get(0), "2", View.GONE);
    }

    /**
     * Builds a row through the adapter with a null convertView, so a fresh row is inflated. It
     * checks the code, the coins and the visibility of the surprise mark.
     */
    private static void assertRow(IncomeFragment income, int position, String code, String coins, int surprise) {
        View row = income.adp.getView(position, null, income.binding.incomeLv);
        assertEquals(code, ((TextView) row.findViewById(R.id.item_income_code)).getText().toString());
        assertEquals(coins, ((TextView) row.findViewById(R.id.item_income_gold)).getText().toString());
        assertEquals(surprise, row.findViewById(R.id.item_income_surprise).getVisibility());
    }
}
