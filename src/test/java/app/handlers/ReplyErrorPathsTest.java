package app.handlers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.priderel.activities.LoginActivity;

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
        Response html = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body(ResponseBody.create("<html>bad gateway</html>", MediaType.get("text/html"))).build();
        new ResponseRunnable(login, html, 2).run();
        assertFalse(login.loading_dialog.isShowing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
