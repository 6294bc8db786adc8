/*
 * Runs registration screen by screen under Robolectric against the test server that setUp starts
 * for each test. Robolectric only records started activities, so the test moves forward with
 * TestSupport.follow and hands results back with returnTo, asserting the result code each screen
 * finishes with. One test goes from the sign-in screen's register link to a signed-in user and the
 * main window. Another checks that a taken mail leads to the forgotten-password screen. A third
 * builds single screens directly and checks that bad passwords, an empty friend's code, a
 * malformed own code and a failed robot check are refused.
 */
package com.priderel.activities.register;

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
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration from the sign-in screen's register link to a signed-in user, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        // Each test starts the test server before any screen sends a request.
        TestSupport.server();
        // A device's ANDROID_ID; Android answers it from Settings.System too, Robolectric only from its own store.
        Settings.System.putString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Fills the first step (country, mail, agreement) and taps next. */
    private static void firstStep(RegisterActivity register, String mail) {
        // Robolectric's own spinner selection reports no item view; the real one does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is set only around this one selection and cleared in finally, so other
        // spinners keep Robolectric's default even if the selection throws.
        try {
            ((Spinner) register.findViewById(R.id.register_spinner)).setSelection(1);
            // Idling the main looper delivers the selection callback before the mail and agreement
            // are filled in.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        ((EditText) register.findViewById(R.id.register_email)).setText(mail);
        ((CheckBox) register.findViewById(R.id.register_check)).setChecked(true);
        click(register.findViewById(R.id.register_next));
        // The next screen is started only after an asynchronous reply, so the wait polls for it;
        // peek leaves the intent in place for follow to take.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newUserRegistersAndLandsInMainWindow() {
        String friend = TestSupport.code();
        // This first user's invitation code becomes the new user's friend's code.
        TestSupport.register(TestSupport.newMail(), "abc123", friend, "");
        String mail = TestSupport.newMail();
        String own = TestSupport.code();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_register));
        RegisterActivity register = follow(login, RegisterActivity.class).get();
        firstStep(register, mail);

        RegisterPasswordActivity password = follow(register, RegisterPasswordActivity.class).get();
        assertEquals(mail, password.getIntent().getStringExtra("email"));
        // Spinner position 1 is expected to reach the password step as "Afghanistan".
        assertEquals("Afghanistan", password.getIntent().getStringExtra("country"));
        ((EditText) password.findViewById(R.id.register_password1)).setText("abc123");
        ((EditText) password.findViewById(R.id.register_password2)).setText("abc123");
        click(password.findViewById(R.id.register_password_next));

        RegisterFriendActivity friendStep = follow(password, RegisterFriendActivity.class).get();
        ((EditText) friendStep.findViewById(R.id.register_friend_code)).setText(friend);
        click(friendStep.findViewById(R.id.register_friend_next));
        // The friend's code step also waits on a reply before starting the next screen.
        await(() -> shadowOf(friendStep).peekNextStartedActivity() != null);

        RegisterMeActivity me = follow(friendStep, RegisterMeActivity.class).get();
        // Each step passes its inputs forward as extras, so the last step holds the friend's code
        // and password entered earlier.
        assertEquals(friend, me.getIntent().getStringExtra("friend_code"));
        assertEquals("abc123", me.getIntent().getStringExtra("password"));
        ((EditText) me.findViewById(R.id.register_me_my_code)).setText(own);
        click(me.findViewById(R.id.register_me_register));

        // The check page is loaded from user/getValidateUrl; its script calls the bridge.
        RegisterVerifyActivity verify = follow(me, RegisterVerifyActivity.class).get();
        WebView web = verify.findViewById(R.id.register_verify_web);
        // String.valueOf turns a null URL into "null", so the wait keeps polling instead of
        // throwing before the first load.
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/validate"));
        ((RegisterVerifyActivity.VerifyBridge) shadowOf(web).getJavascriptInterface("VerifyListener"))
                .callback("{\"data\":{\"isValid\":true}}");
        // The bridge callback's work is posted to the main looper; idling runs it, after which the
        // check page finishes with result 3, the passed check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verify.isFinishing());
        assertEquals(3, shadowOf(verify).getResultCode());

        returnTo(me, verify); // user/register
        await(me::isFinishing);
        // Result 2 comes only after the register reply has stored the user, its invitation code
        // and a non-empty token.
        assertEquals(2, shadowOf(me).getResultCode());
        assertEquals(mail, App.user.mail);
        assertEquals(own, App.user.invitation_code);
        assertFalse(App.preferences.getString("token", "").isEmpty());

        // Passing each result back down the chain finishes every step in turn, and the sign-in
        // screen then starts the main window.
        returnTo(friendStep, me);
        returnTo(password, friendStep);
        returnTo(register, password);
        assertTrue(register.isFinishing());
        returnTo(login, register);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takenMailOffersTheForgottenPasswordScreen() {
        String mail = TestSupport.newMail();
        // Registering the mail first makes it taken for the flow below.
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_register));
        RegisterActivity register = follow(login, RegisterActivity.class).get();
        firstStep(register, mail);

        RegisterMailOccupiedActivity occupied = follow(register, RegisterMailOccupiedActivity.class).get();
        click(occupied.findViewById(R.id.mail_occupied_forget));
        // The forgotten-password tap finishes the taken-mail screen with 3, which the first step
        // passes on to the sign-in screen as 4.
        assertEquals(3, shadowOf(occupied).getResultCode());
        returnTo(register, occupied);
        assertTrue(register.isFinishing());
        assertEquals(4, shadowOf(register).getResultCode());
        returnTo(login, register);
        // Unlike a finished registration, result 4 keeps the sign-in screen open, and follow then
        // requires it to have started ForgetPasswordVerifyActivity.
        assertFalse(login.isFinishing());
        follow(login, ForgetPasswordVerifyActivity.class);
    }

    @Test
    public void refusedEntries() {
        // Passwords: the two must match and follow the rule (6-20, a digit and a letter).
        Intent extras = new Intent().putExtra("country", "France").putExtra("email", TestSupport.newMail());
        // The screen is built directly with the extras the first step would send; new
        // Intent(extras) carries them over and setClass targets the screen.
        RegisterPasswordActivity password = Robolectric.buildActivity(RegisterPasswordActivity.class,
                new Intent(extras).setClass(App.instance, RegisterPasswordActivity.class)).setup().get();
        EditText p1 = password.findViewById(R.id.register_password1);
        EditText p2 = password.findViewById(R.id.register_password2);
        p1.setText("abc123");
        // "abc123" against "abc124" fails the match check before the rule is applied.
        p2.setText("abc124");
        click(password.findViewById(R.id.register_password_next));
        assertEquals(password.getString(R.string.password_not_same), toast());
        // "abcdef" matches and is six long but has no digit, so the rule refuses it.
        p1.setText("abcdef");
        p2.setText("abcdef");
        click(password.findViewById(R.id.register_password_next));
        assertEquals(password.getString(R.string.password_rule), toast());
        // Neither refused attempt started the next screen.
        assertNull(shadowOf(password).getNextStartedActivity());

        // An empty friend's code is refused before any request.
        RegisterFriendActivity friend = Robolectric.buildActivity(RegisterFriendActivity.class).setup().get();
        click(friend.findViewById(R.id.register_friend_next));
        assertEquals(friend.getString(R.string.friend_code_error), toast());
        // The loading dialog never showing means the empty code was refused without a request.
        assertFalse(friend.loading_dialog.isShowing());

        // The own invitation code (6-20 letters or digits) is checked once the robot check passed.
        RegisterMeActivity me = Robolectric.buildActivity(RegisterMeActivity.class).setup().get();
        ((EditText) me.findViewById(R.id.register_me_my_code)).setText("abc-12");
        click(me.findViewById(R.id.register_me_register));
        // Tapping register first starts the check page; receiveResult with 3 then hands back a
        // passed check without running that page.
        Intent check = shadowOf(me).getNextStartedActivity();
        shadowOf(me).receiveResult(check, 3, null);
        // "abc-12" is six characters but contains a hyphen, so only the letters-or-digits part of
        // the rule refuses it.
        assertEquals(me.getString(R.string.invite_code_error_hint), toast());
        assertFalse(me.isFinishing());

        // A failed robot check closes the check page with a toast and no result 3.
        RegisterVerifyActivity verify = Robolectric.buildActivity(RegisterVerifyActivity.class).setup().get();
        WebView web = verify.findViewById(R.id.register_verify_web);
        ((RegisterVerifyActivity.VerifyBridge) shadowOf(web).getJavascriptInterface("VerifyListener"))
                .callback("{\"data\":{\"isValid\":false}}");
        // Idling runs the posted callback, which shows the toast and finishes the page with 1
        // instead of 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please click to verify i am not a robot before registering.", toast());
        assertTrue(verify.isFinishing());
        assertEquals(1, shadowOf(verify).getResultCode());
    }
}
