/*
 * Drives the main window's profile destination under Robolectric and checks what it shows for a
 * user made by TestSupport.newUser. The test reaches the profile through the navigation
 * controller, reads the mail and invitation code, taps copy and checks both the clipboard and the
 * latest toast. It then stores a verified mark for the mail in App.database, goes home and opens
 * the profile again, and checks that the verified state replaces the verification offer. open is
 * public and static so other tests can reach the profile the same way.
 */
package com.priderel.activities.main;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the user's invitation code and mail, copies the code, shows the verified state. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /** Goes from home to the profile destination and returns its fragment. */
    public static ProfileFragment open(MainActivity main) {
        // The navigation runs on the main window's nav host, and the destination's views only
        // exist once the fragment transaction has run.
        Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(R.id.profile);
        // Waiting on a profile view rather than on the navigation call means the fragment is
        // attached before it is looked up below.
        await(() -> main.findViewById(R.id.profile_mail) != null);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The host's primary navigation fragment is the destination on screen; the cast throws
        // ClassCastException if the profile is not the one shown.
        return (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsCodeAndMailCopiesCodeAndVerifiedState() {
        // The returned user supplies the mail and invitation code the screen is expected to show.
        UserBean user = TestSupport.newUser(TestSupport.code(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main);
        assertEquals(user.mail, ((TextView) main.findViewById(R.id.profile_mail)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.profile_invite_code)).getText().toString().contains(user.invitation_code));
        // With no verified mark stored yet, the verification row is visible and its button
        // enabled.
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_verification).getVisibility());
        assertTrue(main.findViewById(R.id.profile_account_verify_button).isEnabled());

        click(main.findViewById(R.id.invite_code_copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap puts the invitation code as the first item of the primary clip.
        assertEquals(user.invitation_code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("invitation code is copied", ShadowToast.getTextOfLatestToast());

        // A mail kept as verified shows "Verified" and no longer offers verification.
        App.database.put(user.mail, "1");
        // Leaving for home and opening the profile again gives a newly shown profile, which is
        // checked against the mark just stored.
        Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(R.id.home);
        open(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_verified).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.profile_verification).getVisibility());
        assertFalse(main.findViewById(R.id.profile_account_verify_button).isEnabled());
    }
}
