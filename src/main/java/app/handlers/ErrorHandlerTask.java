package app.handlers;

import app.ui.AppUi;

import com.priderel.activities.LoginActivity;
import com.priderel.activities.emailverifyandmodify.ModifyEmailActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSetPasswordActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterFriendActivity;
import com.priderel.activities.register.RegisterMeActivity;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * error holds an IOException for every type except 3, which carries a Response reply. Every branch
 * dismisses the owner's loading_dialog, so the screen is never left blocked.
 */
public final class ErrorHandlerTask implements Runnable {
	public final Object error;
	public final Object owner;
	public final int type;

	public ErrorHandlerTask(Object owner, Object error, int type) {
		this.type = type;
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		// Types 0 to 5 are named. Type 6 and any other value fall to RegisterMeActivity, so owner
		// must be that screen.
		switch (type) {
			case 0:
				{
					LoginActivity activity = (LoginActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			case 1:
				{
					ModifyEmailActivity activity = (ModifyEmailActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			case 2:
				{
					ForgetPasswordSetPasswordActivity activity = (ForgetPasswordSetPasswordActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			case 3:
				{
					ForgetPasswordVerifyActivity activity = (ForgetPasswordVerifyActivity) owner;
					Response httpResponse = (Response) error;
					// Dismissed before the body is read, so the dialog closes whatever the reply
					// holds.
					activity.loading_dialog.dismiss();
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						String text = body.string();
						if (AppUi.isJsonObject(text)) {
							JsonObject json = JsonParser.parseString(text).getAsJsonObject();
							// startDelay runs only on the exact "Sent successfully" text. Other
							// messages become a toast, and text rejected by isJsonObject shows
							// nothing.
							if (json.get("message").getAsString().equals("Sent successfully")) {
								activity.startDelay();
							} else {
								AppUi.showToast(json.get("message").getAsString());
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 4:
				{
					RegisterActivity activity = (RegisterActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			case 5:
				{
					RegisterFriendActivity activity = (RegisterFriendActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			default:
				{
					RegisterMeActivity activity = (RegisterMeActivity) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
		}
	}
}
