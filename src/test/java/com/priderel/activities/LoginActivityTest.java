/*
 * Tests LoginActivity against the TestSupport server. A registered mail signs in to MainActivity,
 * an unknown mail opens registration, a wrong password is toasted, and invalid input is refused on
 * the device with a shake and a toast. The start method resets the token and App.user before each
 * test and builds a fresh sign-in screen. submit fills the mail, the password and the agreement
 * box and taps sign in. Results 4 and 2 handed back from registration decide between the password
 * reset and the main window.
 */
package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.call;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign in with mail, password and the agreement box; its refusals, replies and links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    /**
     * Each test begins signed out: the stored token is emptied and App.user cleared before the
     * activity is built.
     */
    @Before
    public void start() {
        TestSupport.server();
        App.preferences.edit().putString("token", "").commit();
        App.user = null;
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * All three inputs are set on every call, so no value from an earlier case is left behind; the
     * tap on sign in comes last.
     */
    private void submit(String mail, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.login_mail)).setText(mail);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(agreed);
        click(login.findViewById(R.id.login_login));
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void registeredAccountSignsInToMain() {
        String mail = TestSupport.newMail();
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        TextView agreement = login.findViewById(R.id.login_agreement);
        assertTrue(agreement.getMovementMethod() instanceof LinkMovementMethod);
        // The agreement text carries two clickable spans, and the link movement method is what
        // lets them respond to taps.
        assertEquals(2, ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class).length);

        submit(mail, "abc123", true);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
        assertTrue(login.isFinishing());
        assertEquals(mail, App.user.mail);
        // The signed-in user is also stored in preferences under user, as text that includes the
        // mail.
        assertTrue(App.preferences.getString("user", "").contains(mail));
        String token = App.preferences.getString("token", "");
        // The stored token is proved by using it: the gift call made with it gets the success
        // message.
        assertEquals("Get gift success", call("homepage/getGift", "token", token).get("message").getAsString());
    }

    @Test
    public void unknownMailOpensRegistrationAndOtherRepliesAreToasted() {
        submit(TestSupport.newMail(), "abc123", true);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
        // The busy dialog is closed again once the unknown mail has redirected to registration.
        assertFalse(login.loading_dialog.isShowing());

        String mail = TestSupport.newMail();
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        submit(mail, "wrong1", true);
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing() || login.loading_dialog.isShowing());
        // A refused password stores no token, so the value stays the empty string set in start.
        assertEquals("", App.preferences.getString("token", ""));
    }

    @Test
    public void invalidInputIsRefusedWithShakeAndToastWithoutRequest() {
        String mail = TestSupport.newMail();
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        // Each row holds a mail, a password, the agreement state, the view that must shake and the
        // expected toast string. Exactly one input is wrong in each row, and the rows run in turn
        // on the same screen.
        Object[][] cases = {
                {"", "abc123", true, R.id.login_mail, R.string.email_empty},
                {"not-a-mail", "abc123", true, R.id.login_mail, R.string.email_error},
                {mail, "", true, R.id.login_password, R.string.login_password_empty},
                {mail, "abc123", false, R.id.login_cb, R.string.check_agreement},
        };
        for (Object[] c : cases) {
            View shaken = login.findViewById((Integer) c[3]);
            // Animations are cleared first, so the count below holds only this submit's shake.
            shadowOf(shaken).clearAnimations();
            submit((String) c[0], (String) c[1], (Boolean) c[2]);
            // The shake and the closed busy dialog are checked right after the click, while the
            // toast is compared only after TestSupport.settle.
            assertEquals(1, shadowOf(shaken).getAnimations().size());
            assertFalse(login.loading_dialog.isShowing());
            TestSupport.settle();
            assertEquals(login.getString((Integer) c[4]), ShadowToast.getTextOfLatestToast());
        }
        // None of the four refusals started a screen or stored a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", App.preferences.getString("token", ""));
    }

    @Test
    public void linksAndRegistrationResults() {
        click(login.findViewById(R.id.forget_password));
        assertEquals(ForgetPasswordVerifyActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));

        click(login.findViewById(R.id.login_register));
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), className(register));
        // The mail was taken and the user chose "forget": the password reset opens.
        shadowOf(login).receiveResult(register, 4, null);
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordVerifyActivity.class.getName(), className(reset));
        assertFalse(login.isFinishing());
        // Registered and signed in: the main window opens and sign-in closes.
        click(login.findViewById(R.id.login_register));
        // Result 2 from registration sends sign-in to the main window and finishes it, unlike
        // result 4.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), 2, null);
        assertEquals(MainActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
        assertTrue(login.isFinishing());
    }
}
