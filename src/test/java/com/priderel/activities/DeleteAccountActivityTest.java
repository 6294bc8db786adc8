/*
 * Drives account deletion from start to finish under Robolectric. A fresh user opens the profile
 * in MainActivity and taps delete, and the started intent builds DeleteAccountActivity. The test
 * sends a code and reads it back with TestSupport.mailCode. It first tries a wrong code through
 * the confirmation dialog, then the right one. Finally it hands result 4 back to the main window
 * through the same intent and checks the sign-out, the emptied token and the server's login reply.
 */
package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.main.ProfileFragmentTest;
import com.priderel.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account with the mailed code returns 4, and the profile signs out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    @Test
    public void deleteWithMailedCodeSignsOut() {
        UserBean user = TestSupport.newUser(TestSupport.code(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragmentTest.open(main);
        click(main.findViewById(R.id.profile_delete_account));
        // The intent is kept because it builds the delete screen and, at the end, is the request
        // whose result 4 is handed back to the main window.
        Intent intent = shadowOf(main).getNextStartedActivity();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
        assertEquals(user.mail, ((TextView) delete.findViewById(R.id.delete_account_mail)).getText().toString());
        View send = delete.findViewById(R.id.delete_account_send_button);
        View button = delete.findViewById(R.id.delete_account_delete_button);
        // The delete button starts disabled, and a partial code of three characters does not
        // enable it.
        assertFalse(button.isEnabled());
        click(send);
        await(() -> "Sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled()); // countdown
        String code = TestSupport.mailCode(user.mail);
        EditText codeView = delete.findViewById(R.id.delete_account_vc);
        codeView.setText(code.substring(0, 3));
        assertFalse(button.isEnabled());

        // Cancel in the dialog keeps the account: a wrong code later is still refused by the code check.
        codeView.setText(code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1));
        // The wrong code changes only the first character and keeps the length, so the button
        // enables: for example 4821 becomes 5821 and 9821 becomes 0821.
        assertTrue(button.isEnabled());
        click(button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.findViewById(R.id.dialog_delete_account_cancel));
        assertFalse(dialog.isShowing());
        click(button);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_delete_account_delete));
        await(() -> "Verification code error".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the screen open, so the right code can still be entered on it.
        assertFalse(delete.isFinishing());

        codeView.setText(code);
        click(button);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_delete_account_delete));
        await(delete::isFinishing);
        assertEquals(4, shadowOf(delete).getResultCode());

        shadowOf(main).receiveResult(intent, 4, null); // result 4: the profile signs out
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The default passed is null, so reading an empty string here shows the token was written
        // as empty rather than left absent.
        assertEquals("", App.preferences.getString("token", null));
        // Signing in with the deleted mail now gets the server's mail refusal instead of a
        // session.
        assertEquals("Enter a valid email",
                TestSupport.call("user/login", "mail", user.mail, "password", "abc123").get("message").getAsString());
    }
}
