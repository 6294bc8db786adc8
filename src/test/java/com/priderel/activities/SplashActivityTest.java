package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priderel.App;
import com.priderel.TestSupport;
import com.priderel.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens sign-in without a token, and the main window after the gift flag and the open ad with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void withoutTokenOpensSignIn() {
        App.preferences.edit().putString("token", "").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTokenOpensMainAfterGiftAndOpenAd() {
        String mail = TestSupport.newUser(TestSupport.code(), "").mail;
        // A restart: the app restores the signed-in user kept beside the token.
        App.user = null;
        App.instance.onCreate();
        assertEquals(mail, App.user.mail);
        App.ready = false;
        App.preferences.edit().putBoolean("hasOpen", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The open ad reported closed and the first gift of the day was offered.
        assertTrue(splash.adFinish && splash.dataFinish && App.ready);
        assertTrue(splash.isFinishing());
    }
}
