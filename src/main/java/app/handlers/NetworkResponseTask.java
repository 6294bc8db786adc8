package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.ui.AppUi;

import com.priderel.App;
import com.priderel.activities.InputNameActivity;
import com.priderel.activities.NoticeActivity;
import com.priderel.activities.emailverifyandmodify.EmailModifyFinishActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerificationActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyFinishActivity;
import com.priderel.activities.emailverifyandmodify.ModifyEmailActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.register.RegisterMeActivity;
import com.priderel.bean.UserBean;
import com.priderel.bean.VersionBean;

import java.io.IOException;
import java.util.Objects;

import l2.q_2;
import l2.s_2;

import m5.a0_2;
import m5.z_2;

/**
 * Handles one server reply per screen. type picks the branch and owner is that screen's callback;
 * this$0 reaches the outer screen. response is an IOException for type 4 and a z_2 for every other
 * type.
 */
public final class NetworkResponseTask implements Runnable {
	public final Object response;
	public final Object owner;
	public final int type;

	public NetworkResponseTask(Object owner, Object response, int type) {
		this.type = type;
		this.owner = owner;
		this.response = response;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				{
					InputNameActivity.InputNameCallback callback = (InputNameActivity.InputNameCallback) owner;
					z_2 httpResponse = (z_2) response;
					try {
						a0_2 body = httpResponse.w;
						// A null body throws NullPointerException here, and only IOException is
						// caught below.
						Objects.requireNonNull(body);
						q_2 json = s_2.b(body.n()).f();
						// Success is matched on the exact message text. Any other message is shown
						// as a toast. Result code 3 reports the accepted name to the caller.
						if (json.l("message").k().equals("Success")) {
							callback.this$0.setResult(3);
							callback.this$0.finish();
						} else {
							AppUi.showToast(json.l("message").k());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 1:
				{
					NoticeActivity.NoticeCallback callback = (NoticeActivity.NoticeCallback) owner;
					z_2 httpResponse = (z_2) response;
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						String text = body.n();
						// When isValidResponse rejects text, the branch ends with no toast and no
						// view change.
						if (AppUi.isValidResponse(text)) {
							q_2 json = s_2.b(text).f();
							if (json.l("message").k().equals("Get notice success")) {
								q_2 notice = json.l("data").f();
								callback.this$0.binding.noticeTitle.setText(notice.l("title").k());
								callback.this$0.binding.noticeTime.setText(notice.l("time").k());
								callback.this$0.binding.noticeContent.setText(notice.l("content").k());
							} else {
								AppUi.showToast(json.l("message").k());
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 2:
				{
					EmailVerificationActivity.VerifyMailboxCallback callback = (EmailVerificationActivity.VerifyMailboxCallback) owner;
					z_2 httpResponse = (z_2) response;
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						String text = body.n();
						if (AppUi.isValidResponse(text)) {
							q_2 json = s_2.b(text).f();
							if (json.l("message").k().equals("Verify mailbox success")) {
								SharedPreferences.Editor editor = App.preferences.edit();
								editor.putString("token", json.l("data").f().l("token").k());
								// apply updates the in-memory preferences at once, so the next
								// screen already sees the new token.
								editor.apply();
								callback.this$0.setResult(2);
								callback.this$0.startActivity(new Intent(callback.this$0, EmailVerifyFinishActivity.class));
								callback.this$0.finish();
							}
							// This is outside the else, so the message is toasted on success as
							// well, after finish.
							AppUi.showToast(json.l("message").k());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 3:
				{
					ModifyEmailActivity.ModifyEmailCallback callback = (ModifyEmailActivity.ModifyEmailCallback) owner;
					z_2 httpResponse = (z_2) response;
					// Dismissed before the body is read, so the dialog closes even when reading
					// fails or the check rejects the text.
					callback.this$0.loading_dialog.dismiss();
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						String text = body.n();
						if (AppUi.isValidResponse(text)) {
							q_2 json = s_2.b(text).f();
							if (json.l("message").k().equals("Successful modify mailbox")) {
								// The new address comes from the input field, not from the reply.
								App.user.mail = callback.this$0.binding.modifyEmail1.getText().toString();
								SharedPreferences.Editor editor = App.preferences.edit();
								editor.putString("token", json.l("data").f().l("token").k());
								editor.apply();
								callback.this$0.setResult(2);
								callback.this$0.startActivity(new Intent(callback.this$0, EmailModifyFinishActivity.class));
								callback.this$0.finish();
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
					ForgetPasswordVerifyActivity.SendCodeCallback callback = (ForgetPasswordVerifyActivity.SendCodeCallback) owner;
					// Here the task carries a failure, not a reply.
					IOException error = (IOException) response;
					error.printStackTrace();
					callback.this$0.loading_dialog.dismiss();
					return;
				}
			case 5:
				{
					MainActivity.UpdateInfoCallback callback = (MainActivity.UpdateInfoCallback) owner;
					z_2 httpResponse = (z_2) response;
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						q_2 json = s_2.b(body.n()).f();
						if (json.l("message").k().equals("Get updateInfo success")) {
							VersionBean bean = new l2.i_2().c(json.l("data"), VersionBean.class);
							try {
								int versionCode = callback.this$0.getPackageManager()
										.getPackageInfo(callback.this$0.getPackageName(), 0).versionCode;
								// Forced updates are shown even when the user chose not to be reminded
								if (bean.version > versionCode
										&& (bean.forcedUpdate || !App.preferences.getBoolean("notremaining", false))) {
									AppUi.showDialog(callback.this$0, bean.title, bean.content, bean.forcedUpdate,
											androidx.constraintlayout.core.state.f_2.t, new SwitchAction(callback, 6));
								}
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
							}
						} else {
							AppUi.showToast(json.l("message").k());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 6:
				{
					ProfileFragment.ProfileCallback callback = (ProfileFragment.ProfileCallback) owner;
					z_2 httpResponse = (z_2) response;
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						q_2 json = s_2.b(body.n()).f();
						// has records whether the reply has a data field, and data keeps that
						// field as JSON text. Without the field, has becomes false and the old
						// data is kept.
						if (json.a.c("data") != null) {
							callback.this$0.has = true;
							callback.this$0.data = json.l("data").toString();
						} else {
							callback.this$0.has = false;
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			default:
				{
					RegisterMeActivity.RegisterMeCallback callback = (RegisterMeActivity.RegisterMeCallback) owner;
					z_2 httpResponse = (z_2) response;
					callback.this$0.loading_dialog.dismiss();
					try {
						a0_2 body = httpResponse.w;
						Objects.requireNonNull(body);
						String text = body.n();
						if (AppUi.isValidResponse(text)) {
							q_2 json = s_2.b(text).f();
							if (json.l("message").k().equals("Register success")) {
								// If data is absent, the lookup yields null and the next call
								// throws NullPointerException, which is not caught here.
								n2.m_2.e_2 dataNode = json.a.c("data");
								q_2 userJson = ((q_2) (dataNode != null ? dataNode.w : null)).l("user").f();
								// App.user is replaced, so fields not set below keep UserBean
								// defaults.
								App.user = new UserBean();
								App.user.mail = userJson.l("mail").k();
								App.user.id = userJson.l("id").k();
								App.user.invitation_code = userJson.l("invitation_code").k();
								SharedPreferences.Editor editor = App.preferences.edit();
								n2.m_2.e_2 tokenNode = json.a.c("data");
								editor.putString("token", ((q_2) (tokenNode != null ? tokenNode.w : null)).l("token").k());
								editor.apply();
								callback.this$0.setResult(2);
								callback.this$0.finish();
							} else {
								AppUi.showToast(json.l("message").k());
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
		}
	}
}
