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

import l2.q_2;
import l2.s_2;

import m5.a0_2;
import m5.z_2;

/**
 * error holds an IOException for every type except 3, which carries a z_2 reply. Every branch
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
		// must be that callback.
		switch (type) {
			case 0:
				{
					LoginActivity.LoginCallback callback = (LoginActivity.LoginCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			case 1:
				{
					ModifyEmailActivity.ModifyEmailCallback callback = (ModifyEmailActivity.ModifyEmailCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			case 2:
				{
					ForgetPasswordSetPasswordActivity.SetPasswordCallback callback = (ForgetPasswordSetPasswordActivity.SetPasswordCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			case 3:
				{
					ForgetPasswordVerifyActivity.SendCodeCallback callback = (ForgetPasswordVerifyActivity.SendCodeCallback) owner;
					z_2 httpResponse = (z_2) error;
					// Dismissed before the body is read, so the dialog closes whatever the reply
					// holds.
					callback.this$0.loading_dialog.dismiss();
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						String text = body.n();
						if (AppUi.isValidResponse(text)) {
							q_2 json = s_2.b(text).f();
							// startDelay runs only on the exact "Sent successfully" text. Other
							// messages become a toast, and text rejected by isValidResponse shows
							// nothing.
							if (json.l("message").k().equals("Sent successfully")) {
								callback.this$0.startDelay();
							} else {
								AppUi.showToast(json.l("message").k());
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 4:
				{
					RegisterActivity.RegisterRequestCallback callback = (RegisterActivity.RegisterRequestCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			case 5:
				{
					RegisterFriendActivity.RegisterFriendCallback callback = (RegisterFriendActivity.RegisterFriendCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			default:
				{
					RegisterMeActivity.RegisterMeCallback callback = (RegisterMeActivity.RegisterMeCallback) owner;
					IOException exception = (IOException) error;
					exception.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
		}
	}
}
