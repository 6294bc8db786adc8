/*
 * Covers verifying the current mail and changing it. Verification starts at
 * EmailVerifyAndModifyActivity, whose started intent builds EmailVerificationActivity. The code is
 * read back through TestSupport.mailCode. A wrong code is refused by the server, while the right
 * one finishes with result 2 and opens the finish screen, and handing result 2 back closes the
 * entry screen. The change test tries two unequal mails, then a taken mail, then a free one, all
 * on the same screen.
 */
package com.priderel.activities.emailverifyandmodify;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.main.MainActivity;
import com.priderel.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Verifying the mail with the mailed code, and changing it. */
@RunWith(RobolectricTestRunner.class)
public class EmailTest {
    @Test
    public void verifyWithMailedCodeReachesFinishAndHomeShowsVerified() {
        UserBean user = TestSupport.newUser(TestSupport.code(), "");
        EmailVerifyAndModifyActivity entry = Robolectric.buildActivity(EmailVerifyAndModifyActivity.class).setup().get();
        click(entry.findViewById(R.id.email_verify_verification));
        // The intent is kept so that result 2 can later be handed back to the entry screen as the
        // answer to this request.
        Intent intent = shadowOf(entry).getNextStartedActivity();
        assertEquals(EmailVerificationActivity.class.getName(), intent.getComponent().getClassName());

        EmailVerificationActivity verify = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        assertEquals(user.mail, ((TextView) verify.findViewById(R.id.email_verify_email)).getText().toString());
        View send = verify.findViewById(R.id.emailVerificationSend);
        View button = verify.findViewById(R.id.emailVerificationVerify);
        click(send);
        await(() -> !send.isEnabled()); // the countdown runs once the code is sent
        String code = TestSupport.mailCode(user.mail);
        EditText codeView = verify.findViewById(R.id.forgetPasswordVerify);

        // A wrong code: the server's message is shown and the screen stays.
        codeView.setText(code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1));
        // The wrong code changes only the first character and keeps the length, for example 3170
        // becomes 4170 and 9170 becomes 0170. The verify button is therefore enabled, and the
        // refusal comes from the server.
        assertTrue(button.isEnabled());
        click(button);
        await(() -> "Verification code error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());

        codeView.setText(code);
        click(button);
        await(verify::isFinishing);
        assertEquals(2, shadowOf(verify).getResultCode());
        assertEquals(EmailVerifyFinishActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        shadowOf(entry).receiveResult(intent, 2, null); // result 2 closes the entry screen too
        assertTrue(entry.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main window comes to show the verified mark, and the local database also records
        // the mail as verified.
        await(() -> main.findViewById(R.id.home_verified).getVisibility() == View.VISIBLE);
        assertTrue(App.database.isVerified(user.mail, null));
    }

    @Test
    public void modifyChangesMailOnlyForTwoEqualFreeEntries() {
        UserBean user = TestSupport.newUser(TestSupport.code(), "");
        String taken = TestSupport.newMail();
        TestSupport.register(taken, "abc123", TestSupport.code(), "");
        ModifyEmailActivity modify = Robolectric.buildActivity(ModifyEmailActivity.class).setup().get();
        EditText first = modify.findViewById(R.id.modify_email1);
        EditText second = modify.findViewById(R.id.modify_email2);
        View confirm = modify.findViewById(R.id.modify_confirm);

        // Two different fresh mails are refused before any request: the toast is there without
        // waiting, and the busy dialog is not showing.
        first.setText(TestSupport.newMail());
        second.setText(TestSupport.newMail());
        click(confirm);
        assertEquals(modify.getString(R.string.the_first_and_second_input_email_not_equal), ShadowToast.getTextOfLatestToast());
        assertFalse(modify.loading_dialog.isShowing());

        first.setText(taken);
        second.setText(taken);
        click(confirm);
        await(() -> "Mailbox already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        // The server's refusal leaves the signed-in mail unchanged.
        assertEquals(user.mail, App.user.mail);

        String mail = TestSupport.newMail();
        first.setText(mail);
        second.setText(mail);
        click(confirm);
        await(modify::isFinishing);
        // Only the accepted free mail replaces the user's mail; the screen then finishes with
        // result 2 and opens the finish screen.
        assertEquals(mail, App.user.mail);
        assertEquals(2, shadowOf(modify).getResultCode());
        assertEquals(EmailModifyFinishActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
    }
}
