/*
 * Drives the about screen against the stub server under Robolectric. Each test sets the version
 * the server advertises and launches the main activity. It waits for the main window's own update
 * check to show its dialog, then opens the about destination and checks the label, badge dot and
 * update dialog that screen produces. A forced version makes the about screen show a
 * non-cancelable dialog at once, while an optional one waits for the update button. Both tests put
 * the server back to version 1, not forced, in a finally block, because that setting is shared
 * with every later test.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.StubServer;

/** The about screen's update check, update dialog and store page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    /**
     * The store page that both update buttons must open; assertStore compares an intent's data
     * string with it exactly.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.priderel";

    @Test
    public void forcedUpdateShowsBadgeAndLockedDialogThatOpensTheStore() {
        // A fresh signed-in user, so MainActivity starts on its signed-in path and runs its update
        // check.
        TestSupport.newUser(TestSupport.code(), "");
        StubServer.setVersion(2, true);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The main window's dialog is captured before the about screen opens, so the next wait
            // can tell the about screen's dialog apart by identity; without it the wait would
            // match the main window's dialog at once.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // the main window's own check
            AlertDialog mainDialog = ShadowAlertDialog.getLatestAlertDialog();
            AboutFragment about = TestSupport.open(main, R.id.legal);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != mainDialog);
            assertEquals("New version founded:1.1", about.binding.versionNewversionFounded.getText().toString());
            assertEquals(View.VISIBLE, about.binding.versionDot.getVisibility());

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // A forced dialog is not cancelable and hides the remind-later button, so the user has
            // no way out but the store.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals("New version 1.1", ((TextView) dialog.findViewById(R.id.update_dialog_title)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.update_dialog_remaining).getVisibility());
            click(dialog.findViewById(R.id.update_dialog_update));
            assertStore(shadowOf(main).getNextStartedActivity());
            // Tapping update opens the store but leaves the forced dialog showing.
            assertTrue(dialog.isShowing()); // a forced update cannot be left
        } finally {
            StubServer.setVersion(1, false);
        }
    }

    @Test
    public void optionalUpdateFromTheButtonAndLatestVersion() {
        TestSupport.newUser(TestSupport.code(), "");
        StubServer.setVersion(2, false);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog mainDialog = ShadowAlertDialog.getLatestAlertDialog();
            // A tap before the check has answered does nothing.
            Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(R.id.legal);
            // The fragment is fetched straight from the nav host's child manager rather than
            // through TestSupport.open, so the button can be tapped before the version check has
            // answered.
            FragmentManager fm = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager();
            fm.executePendingTransactions();
            AboutFragment about = (AboutFragment) fm.getPrimaryNavigationFragment();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            about.binding.versionUpdateBtn.performClick();
            // Still the main window's dialog: the early tap opened nothing.
            assertSame(mainDialog, ShadowAlertDialog.getLatestAlertDialog());
            // A non-null bean marks that the check's reply has arrived and been applied.
            await(() -> about.bean != null);
            assertEquals("New version founded:1.1", about.binding.versionNewversionFounded.getText().toString());
            assertSame(mainDialog, ShadowAlertDialog.getLatestAlertDialog()); // an optional update waits for the button

            // A button tap now opens a cancelable dialog; its remind-later button closes it and
            // stores notremaining as true.
            click(about.binding.versionUpdateBtn);
            AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame(mainDialog, later);
            assertTrue(shadowOf(later).isCancelable());
            click(later.findViewById(R.id.update_dialog_remaining));
            assertFalse(later.isShowing());
            assertTrue(App.preferences.getBoolean("notremaining", false));

            // The button still opens the dialog after notremaining is set. In the optional case
            // the update button both opens the store and closes the dialog, unlike the forced
            // case.
            click(about.binding.versionUpdateBtn);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            click(update.findViewById(R.id.update_dialog_update));
            assertFalse(update.isShowing());
            assertStore(shadowOf(main).getNextStartedActivity());

            // With the server back at version 1, the installed version is the newest, so a freshly
            // opened about screen reports it and hides the dot.
            StubServer.setVersion(1, false);
            AboutFragment latest = TestSupport.open(main, R.id.legal);
            await(() -> latest.bean != null);
            assertEquals("Already the latest version", latest.binding.versionNewversionFounded.getText().toString());
            assertEquals(View.GONE, latest.binding.versionDot.getVisibility());
            click(latest.binding.versionUpdateBtn);
            // The latest dialog is still the one from the previous step, so this tap opened
            // nothing.
            assertSame(update, ShadowAlertDialog.getLatestAlertDialog()); // nothing to update to
        } finally {
            StubServer.setVersion(1, false);
        }
    }

    /**
     * Checks that an intent is an ACTION_VIEW aimed at the store page.
     */
    private static void assertStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }
}
