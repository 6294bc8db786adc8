/*
 * Opens the invite destination, R.id.mine, for a fresh user. It checks that the shown code, the
 * clipboard copy and the share chooser all carry that user's invitation code, with the share text
 * taken from the server. The second test swaps App.showBean to check that banner slots follow
 * hasBanner. It restores the saved value in finally, since the field is global and other tests
 * read it.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.bean.ShowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The invitation code, copy and share; banner slots only when the server allows banners. */
@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {
    @Test
    public void copyAndShareCarryTheCode() {
        String code = TestSupport.newUser(TestSupport.code(), "").invitation_code;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InviteFragment invite = TestSupport.open(main, R.id.mine);
        assertEquals(code, ((TextView) main.findViewById(R.id.invite_code)).getText().toString());
        String shared = "I'm mining gold on the gold network. Join us quickly. My invitation code is: " + code;
        // The share text arrives in a server reply, so the test waits for it before the share
        // button is pressed.
        await(() -> invite.shareContent.equals(shared)); // the server's share text

        click(main.findViewById(R.id.invite_copy));
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("invitation code is copied", ShadowToast.getTextOfLatestToast());

        click(main.findViewById(R.id.invite_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT; the shared text is
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shared, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerSlotsShowOnlyWhenHasBanner() {
        TestSupport.newUser(TestSupport.code(), "");
        // The mark is a known instance. Once App.showBean is no longer it, the home reply has
        // already replaced it, so the values set below can't be overwritten by that reply.
        ShowBean saved = App.showBean, mark = new ShowBean();
        App.showBean = mark;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> App.showBean != mark); // home's reply has set the server's flags

            // Set before the screen opens, because the fragment reads the flag as it is created. A
            // true flag shows the slot and fills it with a banner view.
            App.showBean = new ShowBean();
            App.showBean.hasBanner = true;
            TestSupport.open(main, R.id.mine);
            ViewGroup slot = main.findViewById(R.id.invite_banner);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertTrue(slot.getChildAt(0) instanceof ATBannerView);

            App.showBean = new ShowBean(); // hasBanner false
            TestSupport.open(main, R.id.income);
            assertEquals(View.GONE, main.findViewById(R.id.income_banner).getVisibility());
        } finally {
            App.showBean = saved;
        }
    }
}
