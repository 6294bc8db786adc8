/*
 * Runs with the HTTP reply to a friend-code check. It first dismisses the owner's loading dialog,
 * reads the body as text and, only when that text is a JSON object, acts on its message field. Any
 * message other than the success one is shown as a toast, and a body that is not a JSON object is
 * dropped without a word.
 */
package app.handlers;

import android.content.Intent;

import app.ui.AppUi;

import com.google.gson.JsonParser;
import com.priderel.activities.register.RegisterFriendActivity;
import com.priderel.activities.register.RegisterMeActivity;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reply of user/verifySuperCode: a known code goes on to RegisterMeActivity with the code and the
 * password, country and mail this screen was given, through the owner's launcher.
 */
public final class FriendResultTask implements Runnable {
    public final RegisterFriendActivity owner;
    public final Response response;
    public final String code;

    public FriendResultTask(RegisterFriendActivity owner, Response response, String code) {
        this.owner = owner;
        this.response = response;
        this.code = code;
    }

    @Override
    public void run() {
        // Dismissed before anything can fail, so the dialog closes even when the body cannot be
        // read.
        owner.loading_dialog.dismiss();
        try {
            ResponseBody body = response.body();
            Objects.requireNonNull(body);
            // OkHttp's string() consumes the body, so it can be read only once.
            String text = body.string();
            if (AppUi.isJsonObject(text)) {
                String message = JsonParser.parseString(text).getAsJsonObject().get("message").getAsString();
                if (message.equals("Verify success")) {
                    // If the owner's intent lacks one of these extras, getStringExtra gives null
                    // and that extra is passed on as null.
                    Intent from = owner.getIntent();
                    owner.launcher.launch(new Intent(owner, RegisterMeActivity.class)
                            .putExtra("friend_code", code)
                            .putExtra("password", from.getStringExtra("password"))
                            .putExtra("country", from.getStringExtra("country"))
                            .putExtra("email", from.getStringExtra("email")));
                } else {
                    AppUi.showToast(message);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
