package com.priderel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priderel.bean.UserBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.StubServer;

/** Shared steps of the job tests: the in-process server, waiting for replies, accounts. */
public final class TestSupport {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private TestSupport() {
    }

    public static void server() {
        StubServer.start();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A click as a user makes it: later than the screens' 500 ms double-click guard. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every HTTP call the app made is answered and its reply handled (to show that nothing followed). */
    public static void settle() {
        try {
            java.lang.reflect.Field f = app.network.RequestSender.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
            await(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that {@code from} launched last (it must be a {@code type}), as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands a finished screen's result back to the screen that launched it. */
    public static void returnTo(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goes to a drawer destination of MainActivity (R.id.income, …); returns the screen shown there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(FragmentActivity main, int destination) {
        Navigation.findNavController(main, R.id.nav_host_fragment_content_main).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static String newMail() {
        return "user" + code() + "@test.com";
    }

    /** A POST of form fields straight to the stand-in server (for setting up other accounts). */
    public static JsonObject call(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(App.instance.getString(R.string.base_url) + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account on the server; returns the reply's data {token, user}. */
    public static JsonObject register(String mail, String password, String invitationCode, String superCode) {
        JsonObject reply = call("user/register", "mail", mail, "password", password, "country", "France",
                "invitationCode", invitationCode, "superCode", superCode, "imei", "test");
        if (!"Register success".equals(reply.get("message").getAsString())) {
            throw new AssertionError(reply.toString());
        }
        return reply.getAsJsonObject("data");
    }

    /** Puts an account's session where the app keeps it after a sign-in. */
    public static UserBean signIn(JsonObject session) {
        App.preferences.edit().putString("token", session.get("token").getAsString()).commit();
        App.user = new Gson().fromJson(session.get("user"), UserBean.class);
        App.saveUser();
        return App.user;
    }

    /** A new registered and signed-in user with the given invitation code. */
    public static UserBean newUser(String invitationCode, String superCode) {
        server();
        return signIn(register(newMail(), "abc123", invitationCode, superCode));
    }

    /** A raw client of the stand-in's chat socket, playing another user's app (10 s read limit). */
    public static Socket chatSocket() {
        try {
            Socket s = new Socket(App.instance.getString(R.string.chat_host), App.instance.getResources().getInteger(R.integer.chat_port));
            s.setSoTimeout(10_000);
            return s;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes one frame {k: v, …} followed by the socket's delimiter. */
    public static void chatSend(Socket s, String... fields) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        try {
            s.getOutputStream().write((o + "@!@#@").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Reads the next frame (ASCII text). */
    public static JsonObject chatRead(Socket s) {
        StringBuilder b = new StringBuilder();
        try {
            while (b.indexOf("@!@#@") < 0) {
                int c = s.getInputStream().read();
                if (c < 0) throw new AssertionError("socket closed");
                b.append((char) c);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return JsonParser.parseString(b.substring(0, b.length() - 5)).getAsJsonObject();
    }

    public static String code() {
        return "c" + Long.toString(System.nanoTime(), 36) + SEQ.incrementAndGet();
    }

    public static String mailCode(String mail) {
        return StubServer.code(mail);
    }
}
