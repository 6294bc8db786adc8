package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.chatSend;
import static com.priderel.TestSupport.chatSocket;
import static com.priderel.TestSupport.call;
import static com.priderel.TestSupport.click;
import static com.priderel.TestSupport.code;
import static com.priderel.TestSupport.newMail;
import static com.priderel.TestSupport.register;
import static com.priderel.TestSupport.server;
import static com.priderel.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.ChatActivity;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import app.handlers.ResponseHandlerRunnable;

/** The miners screen (super, miners by unread count, MINER pushes, rows open the chat). */
@RunWith(RobolectricTestRunner.class)
public class MinerFragmentTest {
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    /** Registers a user under superCode with the given code; returns its id. */
    private static String account(String code, String superCode) {
        return register(newMail(), "abc123", code, superCode).getAsJsonObject("user").get("id").getAsString();
    }

    /** Sends n messages from one user to another through the socket. */
    private static void messages(Socket s, String from, String to, int n) {
        for (int i = 0; i < n; i++) chatSend(s, "cmd", "MESSAGE", "from", from, "to", to, "msg", "hi");
    }

    /** Opens the miners screen of the signed-in user and waits for its list. */
    private MinerFragment open(int rows) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.miner);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        MinerFragment f = (MinerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> f.data.size() == rows);
        return f;
    }

    /** The signed-in user's miner/getMyMiner data, straight from the server. */
    private static JsonObject mine() {
        return call("miner/getMyMiner", "token", App.preferences.getString("token", "")).getAsJsonObject("data");
    }

    private static String row(ListView list, int position, int view) {
        return ((TextView) list.getChildAt(position).findViewById(view)).getText().toString();
    }

    @Test
    public void superAndMinersByUnreadAndPushMovesBadge() throws IOException {
        server();
        String supCode = code(), myCode = code(), aCode = code(), bCode = code();
        String sup = account(supCode, "");
        signIn(register(newMail(), "abc123", myCode, supCode));
        String me = App.user.id;
        String a = account(aCode, myCode), b = account(bCode, myCode);
        try (Socket s = chatSocket()) {
            messages(s, b, me, 2);
            messages(s, sup, me, 1);
            await(() -> mine().has("super") && mine().getAsJsonObject("super").get("message_count").getAsInt() == 1);
            MinerFragment f = open(2);
            ListView list = f.binding.minerList;
            assertEquals(supCode, f.binding.minerSuperCode.getText().toString());
            assertEquals(" 1 ", f.binding.minerMsgNum.getText().toString());
            assertEquals(bCode, row(list, 0, R.id.item_miner_code));
            assertEquals(" 2 ", row(list, 0, R.id.item_miner_badge));
            assertEquals(aCode, row(list, 1, R.id.item_miner_code));
            assertEquals("", row(list, 1, R.id.item_miner_badge));

            // Miner A writes 3 while the screen is open, after it was paused and resumed: the MINER
            // push moves A above B. (Resent until the screen's CONNECT has reached the server, which
            // the push needs.)
            controller.pause().resume();
            messages(s, a, me, 3);
            for (int i = 0; i < 50 && !f.data.get(0).id.equals(a); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (i % 10 == 9) messages(s, a, me, 1);
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(aCode, row(list, 0, R.id.item_miner_code));
            assertEquals(" " + f.data.get(0).message_count + " ", row(list, 0, R.id.item_miner_badge));
            assertEquals(bCode, row(list, 1, R.id.item_miner_code));

            // A's row opens the chat with A.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(a, chat.getStringExtra("id"));
            assertEquals(me, chat.getStringExtra("mineId"));
            assertEquals(aCode, chat.getStringExtra("code"));
            // The super's row clears its badge and opens the chat with the super.
            click(f.binding.minerSuper);
            chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(sup, chat.getStringExtra("id"));
            assertEquals(me, chat.getStringExtra("mineId"));
            assertEquals(supCode, chat.getStringExtra("code"));
            assertEquals("", f.binding.minerMsgNum.getText().toString());
        }
    }

    @Test
    public void badgesCapAt99AndRowsSortByCountAsNumbers() throws IOException {
        server();
        String supCode = code(), myCode = code();
        String sup = account(supCode, "");
        signIn(register(newMail(), "abc123", myCode, supCode));
        String me = App.user.id;
        int[] counts = {0, 99, 5, 100};
        String[] codes = new String[4], ids = new String[4];
        try (Socket s = chatSocket()) {
            for (int i = 0; i < 4; i++) {
                codes[i] = code();
                ids[i] = account(codes[i], myCode);
                messages(s, ids[i], me, counts[i]);
            }
            messages(s, sup, me, 100);
            await(() -> mine().getAsJsonObject("super").get("message_count").getAsInt() == 100);
        }
        MinerFragment f = open(4);
        // The super's badge from the reply (kind 4) and the rows: 100 before 99 (as numbers).
        assertEquals("99+", f.binding.minerMsgNum.getText().toString());
        ListView list = f.binding.minerList;
        String[] badges = {"99+", "99", " 5 ", ""};
        int[] order = {3, 1, 2, 0};
        for (int r = 0; r < 4; r++) {
            assertEquals(codes[order[r]], row(list, r, R.id.item_miner_code));
            assertEquals(badges[r], row(list, r, R.id.item_miner_badge));
        }
        // Back to the screen: the list shows no old rows while the new ones are on their way.
        controller.pause().stop().start();
        assertEquals(0, list.getCount());
        controller.resume();
        await(() -> list.getCount() == 4);

        // A push (kind 3) for the super: 99 shows as is, above 99 is capped.
        JsonObject push = new JsonObject();
        push.addProperty("cmd", "MESSAGE");
        push.addProperty("from", sup);
        push.addProperty("msg", 99);
        new ResponseHandlerRunnable(f, push, 3).run();
        assertEquals("99", f.binding.minerMsgNum.getText().toString());
        push.addProperty("msg", 101);
        new ResponseHandlerRunnable(f, push, 3).run();
        assertEquals("99+", f.binding.minerMsgNum.getText().toString());
    }
}
