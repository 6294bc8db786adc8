package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.priderel.App;
import com.priderel.TestSupport;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.SplashActivity;
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterVerifyActivity;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Error paths of the reply dispatchers that no job test takes. */
@RunWith(RobolectricTestRunner.class)
public class ReplyErrorPathsTest {
    @Test
    public void failureAndNonJsonReplyReleaseTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // A failed request (no server) closes the busy dialog, so the user can try again.
        login.loading_dialog.show();
        new ErrorHandlerTask(login, new IOException("offline"), 0).run();
        assertFalse(login.loading_dialog.isShowing());

        // A reply that is not a JSON object closes the dialog and changes nothing else.
        login.loading_dialog.show();
        new ResponseRunnable(login, errorPage(), 2).run();
        assertFalse(login.loading_dialog.isShowing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // The same for the update checks of the about screen and of the main window; at the
        // start, such a gift reply counts as no gift.
        new ResponseRunnable(new AboutFragment(), errorPage(), 5).run();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        new NetworkResponseTask(main, errorPage(), 5).run();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        App.ready = true;
        new ResponseRunnable(splash, errorPage(), 3).run();
        assertTrue(splash.dataFinish);
        assertFalse(App.ready);
    }

    @Test
    public void verifyScreenFallsBackOnABadReplyAndIgnoresALateOne() {
        RegisterVerifyActivity verify = Robolectric.buildActivity(RegisterVerifyActivity.class).setup().get();
        TestSupport.settle();
        new ResponseRunnable(verify, errorPage(), 7).run();
        assertEquals("https://verify.example/validate.html", shadowOf(verify.binding.registerVerifyWeb).getLastLoadedUrl());

        // Closed before the address (or the failure) arrives: nothing is left to load it into.
        Robolectric.buildActivity(RegisterVerifyActivity.class).create().destroy();
        TestSupport.settle();
    }

    private static Response errorPage() {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body(ResponseBody.create("<html>bad gateway</html>", MediaType.get("text/html"))).build();
    }
}
