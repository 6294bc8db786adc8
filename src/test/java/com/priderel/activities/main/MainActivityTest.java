/*
 * Tests the main window's drawer menu and navigation, its version label, the update dialog in
 * optional and forced modes, and sign-out. tap drives the drawer as a user would: it opens the
 * drawer with the toolbar button, lets frames() draw frames while the clock advances so the slide
 * animation completes, then finds the menu item's view by title and clicks it. The update test
 * resets the server's version in finally, because later tests share it.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.call;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.google.android.material.internal.NavigationMenuItemView;
import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StubServer;

/** The main window's drawer, version label and update check, and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the whole drawer menu is laid out
public class MainActivityTest {
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the drawer with the toolbar button and taps the item with this title, as a user does. */
    private static void tap(MainActivity main, String title) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The toolbar button is clicked only while the drawer is closed, so a drawer that is
        // already open gets no extra click.
        if (!drawer.isOpen()) click(main.findViewById(R.id.main_menu));
        frames(main);
        assertTrue(drawer.isOpen());
        View item = find(main.findViewById(R.id.nav_view), title);
        // Passing the title as the message names the item that could not be found.
        assertNotNull(title, item);
        click(item);
        frames(main);
    }

    /** Draws a second of frames: the drawer slides as it is drawn. */
    private static void frames(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        // The bitmap is the size of the decor view. This needs the activity to be laid out
        // already, because createBitmap throws on a width or height of zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames of 50 ms each make one second of animation time, with the looper idled after
        // each draw.
        for (int i = 0; i < 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that returns the first NavigationMenuItemView whose title matches, or
     * null. The loop condition ends at once for views that are not groups.
     */
    private static View find(View v, String title) {
        if (v instanceof NavigationMenuItemView && title.equals(String.valueOf(((NavigationMenuItemView) v).getItemData().getTitle()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void drawerListsDestinationsAndNavigates() {
        TestSupport.newUser(TestSupport.code(), "");
        MainActivity main = launch();
        // The label is two lines, a site line and then "v" with the version name.
        assertEquals("coinapp.example\nv1.0", ((TextView) main.findViewById(R.id.main_version)).getText().toString());
        Menu menu = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int id : new int[] {R.id.home, R.id.miner, R.id.income, R.id.mine, R.id.wallet, R.id.transaction, R.id.profile, R.id.legal}) {
            assertNotNull(menu.findItem(id));
        }

        View menuList = ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        // The menu list must end above the version label, so the label covers no item; the tall
        // screen configuration is what makes room for this.
        assertTrue(menuList.getBottom() <= main.findViewById(R.id.main_version).getTop()); // the label covers no item
        tap(main, main.getString(R.string.menu_income));
        assertEquals(R.id.income, Navigation.findNavController(main, R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isOpen());

        tap(main, "Follow");
        // External drawer items open VIEW intents on the site's pages and leave the navigation
        // where it was.
        assertEquals("https://coinapp.example/?follow/", shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, "White Paper");
        Intent paper = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, paper.getAction());
        assertEquals("https://coinapp.example/?whitepaper/", paper.getDataString());
    }

    @Test
    public void updateDialogOptionalOrForced() {
        TestSupport.newUser(TestSupport.code(), "");
        try {
            // At version 1 the installed version is the newest, so once settle lets the check
            // finish there is still no dialog.
            launch(); // the installed version is the newest
            TestSupport.settle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            StubServer.setVersion(2, false);
            launch();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("New version 1.1", ((TextView) optional.findViewById(R.id.update_dialog_title)).getText().toString());
            assertEquals(View.VISIBLE, optional.findViewById(R.id.update_dialog_remaining).getVisibility());
            assertTrue(shadowOf(optional).isCancelable());
            // Remind-later closes the optional dialog and stores notremaining, so the next launch
            // with the same optional version shows nothing new.
            click(optional.findViewById(R.id.update_dialog_remaining));
            assertFalse(optional.isShowing());
            assertTrue(App.preferences.getBoolean("notremaining", false));

            launch(); // not reminded again of an optional update
            TestSupport.settle();
            assertSame(optional, ShadowAlertDialog.getLatestAlertDialog());

            // A forced version is shown even with notremaining set. It can't be cancelled, and
            // tapping update opens the store while the dialog stays up.
            StubServer.setVersion(2, true);
            MainActivity main = launch(); // a forced update is shown all the same
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != optional);
            AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(View.GONE, forced.findViewById(R.id.update_dialog_remaining).getVisibility());
            assertFalse(shadowOf(forced).isCancelable());
            click(forced.findViewById(R.id.update_dialog_update));
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=com.priderel", store.getDataString());
            assertTrue(forced.isShowing());
        } finally {
            StubServer.setVersion(1, false);
        }
    }

    @Test
    public void signOutReturnsToSignInAndEndsTheSession() {
        TestSupport.newUser(TestSupport.code(), "");
        String token = App.preferences.getString("token", "");
        MainActivity main = launch();
        tap(main, "Sign Out");
        // Sign-out ends on LoginActivity and finishes the main window. It clears the stored token,
        // and the server then rejects the old token with its sign-in-again message.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", App.preferences.getString("token", ""));
        assertEquals("Please sign in again", call("homepage/getGift", "token", token).get("message").getAsString());
    }
}
