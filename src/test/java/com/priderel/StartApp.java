/*
 * Runs the app from the splash screen under Robolectric against an in-process server, registering
 * a fresh account and signing it in through the login form. After each screen change, next builds
 * the activity that the previous one launched and lets the main looper run two seconds of time. It
 * waits for the home banner picture if the screen has one, prints the visible texts and writes a
 * PNG of the window to target/.
 */
package com.priderel;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.priderel.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the stand-in server, then the launcher under Robolectric. It prints
 * what each screen shows, signs a new user in, and writes screenshots to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        TestSupport.server();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The screen reached from the splash must hold the login fields used below; otherwise
        // findViewById returns null and the casts fail.
        screen = next(screen, "start");

        String mail = TestSupport.newMail();
        // The account is created by a direct server call with a fresh invitation code, so only the
        // sign-in goes through the app's own form.
        TestSupport.register(mail, "abc123", TestSupport.code(), "");
        System.out.println("A new user signs in as " + mail);
        ((EditText) screen.findViewById(R.id.login_mail)).setText(mail);
        ((EditText) screen.findViewById(R.id.login_password)).setText("abc123");
        // Each click advances the clock one second, past the screens' double-click guard, then
        // runs the main looper.
        click(screen.findViewById(R.id.login_cb));
        click(screen.findViewById(R.id.login_login));
        // A separate final variable is needed because screen is reassigned and the lambda below
        // can only capture an effectively final local.
        Activity login = screen;
        // The reply is handled on the main looper after OkHttp's thread delivers it, so await
        // keeps idling until the login screen has started another activity.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(screen, "signed-in");
    }

    private static Activity next(Activity from, String name) throws IOException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity to = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // Moves the Robolectric clock forward two seconds, running tasks the new screen posted
        // with delays in that time.
        shadowOf(to.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View banner = to.findViewById(R.id.home_banner);
        if (banner != null) {
            await(() -> pictureShown(banner)); // its picture comes from the server after the screen
        }
        System.out.println("== " + to.getClass().getSimpleName());
        print(to.getWindow().getDecorView());
        View root = to.getWindow().getDecorView();
        // The bitmap matches the window's laid-out size; a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the name "signed-in" gives target/start-signed-in.png; the target directory
        // must already exist or FileOutputStream throws.
        File file = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
        return to;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Works only for explicit intents: an intent without a component makes getComponent
            // return null.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether an image below the view shows its picture in full, past Glide's loading thumbnail. */
    private static boolean pictureShown(View view) {
        if (view instanceof ImageView) {
            // A new target over the same view finds the request Glide stored on it; a null request
            // means no load was started.
            Request request = new DrawableImageViewTarget((ImageView) view).getRequest();
            return request != null && request.isComplete();
        }
        // Depth-first search that stops at the first finished picture; the instanceof check in the
        // loop condition makes a non-group, non-image view yield false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pictureShown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets; with no hint the result is the string
            // "[null]", which is skipped below.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            if (!shown.equals("[null]")) {
                // Newlines are flattened so each shown view prints as one indented line.
                System.out.println("   " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
