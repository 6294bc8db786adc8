/*
 * Handles the reply to a mail-availability check. The loading dialog is dismissed first, then the
 * body is read as text, and only a JSON object is acted on, through its message field. Each of the
 * two known messages opens a next step. Any other message becomes a toast, and a body that is not
 * an object is ignored.
 */
package app.handlers;

import android.content.Intent;

import app.ui.AppUi;

import com.google.gson.JsonParser;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterMailOccupiedActivity;
import com.priderel.activities.register.RegisterPasswordActivity;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reply of user/verifyMailRegistered: a free mail goes on to RegisterPasswordActivity with the
 * country and mail, a taken one to RegisterMailOccupiedActivity, both through the owner's launcher
 * so their results come back to it.
 */
public final class RegisterResultTask implements Runnable {
    public final RegisterActivity owner;
    public final Response response;
    public final String country;
    public final String email;

    public RegisterResultTask(RegisterActivity owner, Response response, String country, String email) {
        this.owner = owner;
        this.response = response;
        this.country = country;
        this.email = email;
    }

    @Override
    public void run() {
        owner.loading_dialog.dismiss();
        try {
            ResponseBody body = response.body();
            Objects.requireNonNull(body);
            String text = body.string();
            if (AppUi.isJsonObject(text)) {
                // The message is matched as an exact string, so any change in the server's wording
                // or case falls through to the toast branch.
                String message = JsonParser.parseString(text).getAsJsonObject().get("message").getAsString();
                if (message.equals("Mailbox available")) {
                    owner.launcher.launch(new Intent(owner, RegisterPasswordActivity.class)
                            .putExtra("country", country).putExtra("email", email));
                } else if (message.equals("Mailbox already registered")) {
                    // No extras go to the occupied-mail screen; the country and mail are passed on
                    // only in the available branch.
                    owner.launcher.launch(new Intent(owner, RegisterMailOccupiedActivity.class));
                } else {
                    AppUi.showToast(message);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
