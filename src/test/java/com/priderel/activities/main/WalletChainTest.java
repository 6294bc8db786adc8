/*
 * Walks the wallet and chain screens of the main window under Robolectric for a user made by
 * TestSupport.newUser. The test first waits for the home reply to store App.goldCoins, then opens
 * the wallet and checks its masked address line, its coloured Copy ending and its toast. The
 * transaction screen must show that same stored balance, and its next button starts
 * Chain2Activity, which is built from the captured intent so that its submit can be checked to
 * start Chain3Activity.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet and chain screens under the main window's navigation. */
@RunWith(RobolectricTestRunner.class)
public class WalletChainTest {
    @Test
    public void walletAndChainScreens() {
        TestSupport.newUser(TestSupport.code(), "");
        // Clearing the balance first makes the wait below pass only once this activity's home
        // reply has stored a value, not on one left by an earlier test.
        App.goldCoins = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> App.goldCoins != null); // the home reply keeps the balance

        Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(R.id.wallet);
        await(() -> main.findViewById(R.id.wallet_address) != null);
        CharSequence address = ((TextView) main.findViewById(R.id.wallet_address)).getText();
        assertTrue(address.toString().startsWith("Address:***") && address.toString().endsWith(" Copy"));
        // The last four characters are "Copy"; exactly one foreground colour span must cover them.
        ForegroundColorSpan[] gold = ((Spanned) address).getSpans(address.length() - 4, address.length(), ForegroundColorSpan.class);
        assertEquals(1, gold.length);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());

        Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(R.id.transaction);
        await(() -> main.findViewById(R.id.chain1_balance) != null);
        // The chain screen's balance text must equal the stored string exactly, with no formatting
        // added.
        assertEquals(App.goldCoins, ((TextView) main.findViewById(R.id.chain1_balance)).getText().toString());
        click(main.findViewById(R.id.chain1_next));
        // Robolectric records the started intent instead of launching the activity, so the next
        // screen is taken from the recorded intent.
        Intent chain2 = shadowOf(main).getNextStartedActivity();
        assertEquals(Chain2Activity.class.getName(), chain2.getComponent().getClassName());

        // Building Chain2Activity from the recorded intent hands it whatever extras the chain
        // screen put in.
        Chain2Activity second = Robolectric.buildActivity(Chain2Activity.class, chain2).setup().get();
        click(second.findViewById(R.id.chain2_submit));
        assertEquals(Chain3Activity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
