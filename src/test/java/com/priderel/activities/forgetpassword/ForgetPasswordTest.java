/*
 * Walks a password reset through four screens. The request screen sends a code to a registered
 * mail, and the code read back through TestSupport.mailCode opens the set-password screen. A
 * matching new password then leads to the success screen. Tapping through success and handing each
 * finished screen back to the one before it unwinds the chain with results 2 and 3 and leaves
 * sign-in open. The new password then signs in there, and a second test covers the refusals on the
 * request and set-password screens.
 */
package com.priderel.activities.forgetpassword;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static com.priderel.TestSupport.follow;
import static com.priderel.TestSupport.returnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.main.MainActivity;
import com.priderel.view.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user who forgot the password sets a new one from the sign-in screen and signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Sets an input field by id on any of the screens; the four activities share this one helper.
     */
    private static void text(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void newPasswordIsSetAndSignsIn() {
        String mail = TestSupport.newMail();
        TestSupport.register(mail, "abc123", TestSupport.code(), "");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.forget_password));
        // follow yields the reset screen from what sign-in started, and the mail extra checked
        // later shows that the started intent reaches each screen.
        ForgetPasswordVerifyActivity verify = follow(login, ForgetPasswordVerifyActivity.class).get();
        text(verify, R.id.forget_password_mail, mail);
        TextView send = verify.findViewById(R.id.forget_password_send);
        click(send); // "Sent successfully" starts the countdown
        await(() -> !send.isEnabled());
        // The countdown label reads 59s as soon as the button is disabled.
        assertEquals("59s", send.getText().toString());

        ((VerificationCodeView) verify.findViewById(R.id.forgetPasswordVerify)).setText(TestSupport.mailCode(mail));
        click(verify.findViewById(R.id.forget_verify_next));
        ForgetPasswordSetPasswordActivity set = follow(verify, ForgetPasswordSetPasswordActivity.class).get();
        // The mail entered on the first screen reaches the set-password screen as the mail extra.
        assertEquals(mail, set.getIntent().getStringExtra("mail"));
        text(set, R.id.forget_password_set_password_p1, "new456");
        text(set, R.id.forget_password_set_password_p2, "new456");
        click(set.findViewById(R.id.forget_password_set_password_confirm));
        await(() -> shadowOf(set).peekNextStartedActivity() != null);

        ForgetPasswordSuccessActivity success = follow(set, ForgetPasswordSuccessActivity.class).get();
        click(success.findViewById(R.id.forget_password_set_password_success));
        assertTrue(success.isFinishing());
        // The results travel back one screen at a time: set-password reports 2 after success, the
        // code screen finishes with 3, and sign-in stays open.
        returnTo(set, success);
        assertEquals(2, shadowOf(set).getResultCode());
        returnTo(verify, set);
        assertTrue(verify.isFinishing());
        assertEquals(3, shadowOf(verify).getResultCode());
        returnTo(login, verify);
        assertFalse(login.isFinishing());

        text(login, R.id.login_mail, mail);
        text(login, R.id.login_password, "new456");
        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(true);
        // The new password now signs in to the main window as the same user.
        click(login.findViewById(R.id.login_login));
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mail, App.user.mail);
    }

    @Test
    public void refusedEntries() {
        // Empty and invalid mails are refused at once: the busy dialog closes, no request waits.
        ForgetPasswordVerifyActivity verify = Robolectric.buildActivity(ForgetPasswordVerifyActivity.class).setup().get();
        click(verify.findViewById(R.id.forget_password_send));
        assertEquals(verify.getString(R.string.Usermailorphone), ShadowToast.getTextOfLatestToast());
        // An empty mail is refused at once with its own message, and an address without a domain
        // gets a different one.
        assertFalse(verify.loading_dialog.isShowing());
        text(verify, R.id.forget_password_mail, "someone@");
        click(verify.findViewById(R.id.forget_password_send));
        assertEquals(verify.getString(R.string.email), ShadowToast.getTextOfLatestToast());
        assertFalse(verify.loading_dialog.isShowing());
        // The send button stays enabled, so no countdown began for either refused mail.
        assertTrue(verify.findViewById(R.id.forget_password_send).isEnabled());

        // The new passwords must match and follow the rule; a wrong code is the server's refusal.
        String mail = TestSupport.newMail();
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        // The set-password screen is built directly with a mail and a fixed verifyCode extra,
        // skipping the code screen; the server refuses that code below.
        Intent intent = new Intent(App.instance, ForgetPasswordSetPasswordActivity.class)
                .putExtra("mail", mail).putExtra("verifyCode", "0000");
        ForgetPasswordSetPasswordActivity set = Robolectric.buildActivity(ForgetPasswordSetPasswordActivity.class, intent).setup().get();
        text(set, R.id.forget_password_set_password_p1, "new456");
        text(set, R.id.forget_password_set_password_p2, "new457");
        click(set.findViewById(R.id.forget_password_set_password_confirm));
        assertEquals(set.getString(R.string.UserverificationNo), ShadowToast.getTextOfLatestToast());
        // Matching passwords made only of digits are refused with the pwd message, while new456
        // passes both local checks and reaches the server.
        text(set, R.id.forget_password_set_password_p1, "123456");
        text(set, R.id.forget_password_set_password_p2, "123456");
        click(set.findViewById(R.id.forget_password_set_password_confirm));
        assertEquals(set.getString(R.string.pwd), ShadowToast.getTextOfLatestToast());
        text(set, R.id.forget_password_set_password_p1, "new456");
        text(set, R.id.forget_password_set_password_p2, "new456");
        click(set.findViewById(R.id.forget_password_set_password_confirm));
        await(() -> "Verification code error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.loading_dialog.isShowing());
        assertNull(shadowOf(set).getNextStartedActivity());
        // Signing in with new456 still fails, so the refused reset left the password unchanged.
        assertEquals("Wrong password", TestSupport.call("user/login", "mail", mail, "password", "new456")
                .get("message").getAsString());
    }
}
