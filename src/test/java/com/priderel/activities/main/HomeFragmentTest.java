/*
 * Exercises the home fragment inside a launched MainActivity, against the stub server and a raw
 * socket to the chat host. Before each test, signIn clears App.ready and creates a fresh user,
 * keeping its token. With that token, info() fetches the same homepage data the fragment shows, so
 * values can be compared, and other calls can sign the user out or verify the mail. The tests
 * cover notice paging and mining, chat pushes and the bell, the shortcut buttons, the gift rain
 * and the verified state. Many steps advance the main looper with idle, because the refresh
 * layout's animations and the mining countdown run as posted callbacks.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.SurpriseActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.bean.UserBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.StubServer;

/** The home screen filled from the server, mining, pushes, the bell and the gift rain. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Token of the user created in signIn; info(), the sign-out call and the mail verification all
     * use it.
     */
    private String token;

    @Before
    public void signIn() {
        // Cleared before each launch; giftRain sets it to true before launching so the rain button
        // appears.
        App.ready = false;
        TestSupport.newUser(TestSupport.code(), "");
        token = App.preferences.getString("token", "");
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The nav host's primary navigation fragment is the current destination. The cast holds only
     * while home is showing, which is why the shortcut loop pops back and idles before calling
     * this again.
     */
    private static HomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Page 1 with five notices, the same size as the first page the fragment is awaited to show,
     * so titles and counts line up.
     */
    private JsonObject info() {
        return TestSupport.call("homepage/homePageInfo", "token", token, "pageNumber", "1", "pageSize", "5")
                .getAsJsonObject("data");
    }

    @Test
    public void homeShowsServerDataLoadsPagesAndMines() {
        MainActivity activity = launch();
        HomeFragment f = home(activity);
        // Five notices means the first page has been loaded and shown.
        await(() -> f.noticeData.size() == 5);
        JsonObject data = info();
        String first = data.getAsJsonArray("notices").get(0).getAsJsonObject().get("title").getAsString();
        // A new user has a balance of 0.0 before mining; after one mine it reads 10.0.
        assertEquals(activity.getString(R.string.total_balance, "0.0"), f.binding.homeTotleBalance.getText().toString());
        assertEquals(data.get("remainingGold").getAsString(), f.binding.homeRemainGold.getText().toString());
        assertEquals(first, f.noticeData.get(0).title);
        assertEquals(5, f.binding.homeNoticeList.getAdapter().getCount());
        assertEquals(View.VISIBLE, f.binding.homeRemingTip.getVisibility());
        assertEquals(activity.getString(R.string.content_email, App.user.mail), f.binding.homeAccount.getText().toString());
        assertEquals(App.user.invitation_code, f.binding.homeInvitationCode.getText().toString());
        assertEquals(View.VISIBLE, f.binding.homeVerification.getVisibility());

        // A load-more that fails (the server is down) closes the footer and adds nothing.
        StubServer.setDown(true);
        try {
            f.binding.homeRefresh.autoLoadMore();
            awaitClosed(f);
        } finally {
            StubServer.setDown(false);
        }
        assertEquals(5, f.noticeData.size());

        // Load-more appends page 2 (notices 6 and 7); pull-to-refresh clears and restarts at page 1.
        f.binding.homeRefresh.autoLoadMore();
        // Two seconds of looper time let the load-more animation and request run. Page 2 brings
        // the list from 5 to 7 notices.
        idle(2000);
        await(() -> f.noticeData.size() == 7);
        idle(2000); // the footer closes: a pull while it still shows is ignored
        f.binding.homeRefresh.autoRefresh();
        idle(2000);
        // Refresh replaces the list with page 1 again, so there are five notices and the same
        // first title as before.
        await(() -> f.noticeData.size() == 5);
        assertEquals(first, f.noticeData.get(0).title);

        // Tapping the mining view mines. It shows the result dialog, hides the reminder tip,
        // raises the balance by 10 and starts a countdown in seconds.
        click(f.binding.loadingView);
        await(() -> f.seconds > 0);
        Dialog mine = ShadowDialog.getLatestDialog();
        assertEquals("Mine success", ((TextView) mine.findViewById(R.id.dialog_mine_content)).getText().toString());
        assertFalse(f.loading_dialog.isShowing());
        assertEquals(View.GONE, f.binding.homeRemingTip.getVisibility());
        assertEquals(activity.getString(R.string.total_balance, "10.0"), f.binding.homeTotleBalance.getText().toString());
        long seconds = f.seconds;
        idle(1000);
        // One second of looper time takes exactly one off the countdown.
        assertEquals(seconds - 1, f.seconds);

        // A second tap during the countdown only shows a toast, and no loading dialog stays open.
        click(f.binding.loadingView);
        await(() -> "Mining in progress".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.loading_dialog.isShowing());

        // Signed out elsewhere: the reply has no data, and the header still closes.
        TestSupport.call("user/signOut", "token", token);
        // After a sign-out done by another call, the refresh reply carries no data, yet the header
        // must still close to None.
        f.binding.homeRefresh.autoRefresh();
        awaitClosed(f);
    }

    /**
     * Each poll advances the looper by 500 ms so the refresh animation can finish, then reports
     * whether the layout's state is back to None.
     */
    private static void awaitClosed(HomeFragment f) {
        await(() -> {
            idle(500);
            return f.binding.homeRefresh.getState() == RefreshState.None;
        });
    }

    @Test
    public void pushesRaiseTheBadgeAndStepTheRemainingGoldWithTheBell() throws Exception {
        // Registers media info for this raw resource (300 ms long, no preparation delay), so a
        // MediaPlayer pointed at it can prepare under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.priderel/" + R.raw.frame),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        UserBean me = App.user;
        // A second account that sends the chat message and mines, so pushes reach the signed-in
        // user.
        JsonObject other = TestSupport.register(TestSupport.newMail(), "abc123", TestSupport.code(), "");
        String otherId = other.getAsJsonObject("user").get("id").getAsString();
        MainActivity activity = launch();
        HomeFragment f = home(activity);
        await(() -> f.noticeData.size() == 5);
        // The message badge stays invisible while there are no unread messages.
        assertEquals(View.INVISIBLE, f.binding.homeMsg.getVisibility());

        // A chat message from another user reaches the HOME connection as the unread total.
        try (Socket socket = new Socket(activity.getString(R.string.chat_host),
                activity.getResources().getInteger(R.integer.chat_port))) {
            OutputStream out = socket.getOutputStream();
            // Opens a CHAT connection as the other user, so the stub server accepts its MESSAGE
            // frames.
            frame(out, "{\"cmd\":\"CONNECT\",\"user_id\":\"" + otherId + "\",\"type\":\"CHAT\"}");
            long end = System.currentTimeMillis() + 10_000;
            // The app's CONNECT reaches the server on its own thread: send until the badge shows.
            while (f.binding.homeMsg.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                // The message is resent every half second until the badge shows, at most for ten
                // seconds. Each wait pumps the looper every 20 ms so the push can reach the UI.
                frame(out, "{\"cmd\":\"MESSAGE\",\"from\":\"" + otherId + "\",\"to\":\"" + me.id + "\",\"msg\":\"hi\"}");
                long wait = System.currentTimeMillis() + 500;
                while (f.binding.homeMsg.getVisibility() != View.VISIBLE && System.currentTimeMillis() < wait) {
                    idle(0);
                    Thread.sleep(20);
                }
            }
            assertEquals(View.VISIBLE, f.binding.homeMsg.getVisibility());
            // The badge text is the server's unread count, padded with one space on each side.
            await(() -> f.binding.homeMsg.getText().toString().equals(" " + info().get("messageCount").getAsInt() + " "));
        }

        // Turning the bell on stores openBell as true.
        click(f.binding.homeBell);
        assertTrue(App.preferences.getBoolean("openBell", false));
        long before = Long.parseLong(f.binding.homeRemainGold.getText().toString());
        // The other user's mine makes the server push a new remaining-gold value. At first the
        // label steps down by exactly one while the bell animates; after ten seconds it reaches
        // the server's figure and the animation is cleared.
        TestSupport.call("miner/mine", "token", other.get("token").getAsString());
        long remaining = info().get("remainingGold").getAsLong();
        await(() -> !f.binding.homeRemainGold.getText().toString().equals(String.valueOf(before)));
        assertEquals(String.valueOf(before - 1), f.binding.homeRemainGold.getText().toString());
        assertNotNull(f.binding.homeBell.getAnimation());
        idle(10_000);
        assertEquals(String.valueOf(remaining), f.binding.homeRemainGold.getText().toString());
        assertEquals(null, f.binding.homeBell.getAnimation());

        // A second tap turns the bell off again.
        click(f.binding.homeBell);
        assertFalse(App.preferences.getBoolean("openBell", true));
    }

    @Test
    public void shortcutsOpenTheirDestinations() {
        MainActivity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        // These are parallel arrays: tapping views[i] must land on destinations[i], so both arrays
        // keep the same length and order.
        int[] views = {R.id.home_invite_share, R.id.home_totle_balance, R.id.home_miner, R.id.home_wallet, R.id.home_chain};
        int[] destinations = {R.id.mine, R.id.income, R.id.miner, R.id.wallet, R.id.transaction};
        for (int i = 0; i < views.length; i++) {
            click(home(activity).binding.getRoot().findViewById(views[i]));
            assertEquals(destinations[i], nav.getCurrentDestination().getId());
            // Popping back and idling makes home(activity) return the home fragment again for the
            // next tap.
            nav.popBackStack();
            idle(0);
        }
        HomeFragment f = home(activity);
        click(f.binding.homeFollow);
        // Follow opens a VIEW intent. Email verify starts EmailVerifyAndModifyActivity for a
        // result.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        click(f.binding.homeEmailVerify);
        assertEquals(EmailVerifyAndModifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void giftRainLeadsThroughTheRewardVideoToSurpriseAndIncome() {
        // Set before launch; the rain button is visible only with this flag set.
        App.ready = true;
        MainActivity activity = launch();
        HomeFragment f = home(activity);
        assertEquals(View.VISIBLE, f.binding.homeRain.getVisibility());
        click(f.binding.homeRain);
        // Tapping the rain clears App.ready and starts SurpriseActivity for a result, with the
        // loading dialog already closed.
        assertFalse(App.ready);
        Intent surprise = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SurpriseActivity.class.getName(), surprise.getComponent().getClassName());
        assertFalse(f.loading_dialog.isShowing());
        // Delivering result code 3 with no data makes the activity navigate to the income
        // destination.
        shadowOf(activity).receiveResult(surprise, 3, null);
        idle(0);
        assertEquals(R.id.income, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId());
    }

    @Test
    public void verifiedStateBadgeTextAndTheCountdownEnd() {
        String mail = App.user.mail;
        // Requests a verify code, then verifies the mail with the code the server sent, before the
        // home screen is launched.
        TestSupport.call("user/getVerificationCode", "mail", mail, "type", "verify");
        TestSupport.call("user/verifyMail", "mail", mail, "code", TestSupport.mailCode(mail), "token", token);
        MainActivity activity = launch();
        HomeFragment f = home(activity);
        await(() -> f.noticeData.size() == 5);
        assertTrue(App.database.isVerified(mail, null));
        assertEquals(View.VISIBLE, f.binding.homeVerified.getVisibility());
        assertFalse(f.binding.homeEmailVerify.isEnabled());

        // Parallel arrays of unread counts and expected badge text. 0 hides the badge, so its text
        // isn't checked. 7 is shown padded as " 7 ", 42 unpadded, and 150 is capped at "99+".
        String[] expected = {null, " 7 ", "42", "99+"};
        int[] counts = {0, 7, 42, 150};
        for (int i = 0; i < counts.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("cmd", "MESSAGE");
            m.addProperty("msg", counts[i]);
            // Calls the push handler directly with a numeric msg, with no socket involved.
            f.onPushMessageUi(m);
            idle(0);
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, f.binding.homeMsg.getVisibility());
            if (expected[i] != null) assertEquals(expected[i], f.binding.homeMsg.getText().toString());
        }
        // The last second of a period ends with the reminder tip.
        f.seconds = 2;
        // Seeding the countdown at 2 and posting the runnable: the first run keeps the tip hidden,
        // and after one second the count is 1 and the reminder tip is back.
        f.handler.post(f.runnable);
        idle(0);
        assertEquals(View.GONE, f.binding.homeRemingTip.getVisibility());
        idle(1000);
        assertEquals(1, f.seconds);
        assertEquals(View.VISIBLE, f.binding.homeRemingTip.getVisibility());
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due; idle(0) runs only
     * tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Writes one JSON message followed by the fixed terminator that ends each chat frame, encoded
     * as UTF-8. It flushes so each frame goes out at once.
     */
    private static void frame(OutputStream out, String json) throws java.io.IOException {
        out.write((json + "@!@#@").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
