/*
 * Applies the result of a finished network call to the screen chosen by type, with owner as that
 * screen and response as what the call produced. Most branches read the body text once, go on only
 * when AppUi.isJsonObject accepts it, and compare the message field with one exact string. A match
 * updates views, the saved user or the stored token, and may set a result and finish the screen;
 * any other message is shown with AppUi.showToast. The type 3 and default branches dismiss the
 * screen's loading_dialog before reading the body, and an IOException from reading is printed and
 * ends the branch.
 */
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
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.register.RegisterMeActivity;
import com.priderel.bean.UserBean;
import com.priderel.bean.VersionBean;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Handles one server reply per screen. type picks the branch and owner is that screen.
 * response is an IOException for type 4 and a Response for every other
 * type.
 */
public final class NetworkResponseTask implements Runnable {
	/**
	 * Each branch casts this according to type, so a mismatched pair fails with ClassCastException
	 * when the task runs, not when it is built.
	 */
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
		// Types 0 to 6 each select a named screen, and 7 or any other value falls to the
		// RegisterMeActivity branch.
		switch (type) {
			case 0:
				{
					InputNameActivity activity = (InputNameActivity) owner;
					Response httpResponse = (Response) response;
					try {
						ResponseBody body = httpResponse.body();
						// requireNonNull turns a missing body into a NullPointerException, which
						// the IOException catch below does not handle.
						Objects.requireNonNull(body);
						JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
						// Success is matched on the exact message text. Any other message is shown
						// as a toast. Result code 3 tells the profile screen to reload.
						if (json.get("message").getAsString().equals("Success")) {
							activity.setResult(3);
							activity.finish();
						} else {
							AppUi.showToast(json.get("message").getAsString());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 1:
				{
					NoticeActivity activity = (NoticeActivity) owner;
					Response httpResponse = (Response) response;
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						// The body is read once into text because that text is needed twice, first
						// for the isJsonObject check and then for parsing.
						String text = body.string();
						// When isJsonObject rejects text, the branch ends with no toast and no
						// view change.
						if (AppUi.isJsonObject(text)) {
							JsonObject json = JsonParser.parseString(text).getAsJsonObject();
							if (json.get("message").getAsString().equals("Get notice success")) {
								// data must be an object holding title, time and content strings,
								// which fill the three notice views.
								JsonObject notice = json.get("data").getAsJsonObject();
								activity.binding.noticeTitle.setText(notice.get("title").getAsString());
								activity.binding.noticeTime.setText(notice.get("time").getAsString());
								activity.binding.noticeContent.setText(notice.get("content").getAsString());
							} else {
								AppUi.showToast(json.get("message").getAsString());
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 2:
				{
					EmailVerificationActivity activity = (EmailVerificationActivity) owner;
					Response httpResponse = (Response) response;
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						String text = body.string();
						if (AppUi.isJsonObject(text)) {
							JsonObject json = JsonParser.parseString(text).getAsJsonObject();
							if (json.get("message").getAsString().equals("Verify mailbox success")) {
								// The new token from data is written before setResult and finish,
								// so it is stored before the screen closes; apply saves it without
								// blocking.
								SharedPreferences.Editor editor = App.preferences.edit();
								editor.putString("token", json.get("data").getAsJsonObject().get("token").getAsString());
								editor.apply();
								// Result code 2 goes back to the caller, and the finish screen is
								// started before this one finishes.
								activity.setResult(2);
								activity.startActivity(new Intent(activity, EmailVerifyFinishActivity.class));
								activity.finish();
							}
							// There is no else, so the message is toasted on success as well,
							// after finish.
							AppUi.showToast(json.get("message").getAsString());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 3:
				{
					ModifyEmailActivity activity = (ModifyEmailActivity) owner;
					Response httpResponse = (Response) response;
					// The dialog is dismissed before the body is read, so it closes even when
					// reading fails or the text is not a JSON object.
					activity.loading_dialog.dismiss();
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						String text = body.string();
						if (AppUi.isJsonObject(text)) {
							JsonObject json = JsonParser.parseString(text).getAsJsonObject();
							if (json.get("message").getAsString().equals("Successful modify mailbox")) {
								// The new address is taken from the modifyEmail1 field the user
								// typed, not from the reply, and the user is saved before the
								// token.
								App.user.mail = activity.binding.modifyEmail1.getText().toString();
								App.saveUser();
								SharedPreferences.Editor editor = App.preferences.edit();
								editor.putString("token", json.get("data").getAsJsonObject().get("token").getAsString());
								editor.apply();
								activity.setResult(2);
								activity.startActivity(new Intent(activity, EmailModifyFinishActivity.class));
								activity.finish();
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
					// This branch receives the call's failure rather than a reply, so it prints
					// the IOException and only closes the loading dialog.
					ForgetPasswordVerifyActivity activity = (ForgetPasswordVerifyActivity) owner;
					IOException error = (IOException) response;
					error.printStackTrace();
					activity.loading_dialog.dismiss();
					return;
				}
			case 5:
				{
					MainActivity activity = (MainActivity) owner;
					Response httpResponse = (Response) response;
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						String text = body.string();
						// A reply that is not a JSON object, such as an error page, changes nothing.
						if (!AppUi.isJsonObject(text)) {
							return;
						}
						JsonObject json = JsonParser.parseString(text).getAsJsonObject();
						if (json.get("message").getAsString().equals("Get updateInfo success")) {
							// Gson maps the data object onto VersionBean, and its version, title,
							// content and forcedUpdate fields are used below.
							VersionBean bean = new Gson().fromJson(json.get("data"), VersionBean.class);
							try {
								// The installed versionCode is compared with bean.version. For
								// example, 12 against an installed 10 with forcedUpdate false
								// shows the dialog only while notremaining is false or absent, and
								// 10 against 10 shows nothing.
								int versionCode = activity.getPackageManager()
										.getPackageInfo(activity.getPackageName(), 0).versionCode;
								// Forced updates are shown even when the user chose not to be reminded
								if (bean.version > versionCode
										&& (bean.forcedUpdate || !App.preferences.getBoolean("notremaining", false))) {
									// The dialog gets title, content and forcedUpdate from the
									// reply, with AboutFragment::saveNotRemaining and an
									// ActionCallbackAdapter of type 5 on this activity as its
									// callbacks.
									AppUi.showUpdateDialog(activity, bean.title, bean.content, bean.forcedUpdate,
											AboutFragment::saveNotRemaining, new ActionCallbackAdapter(activity, 5));
								}
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
							}
						} else {
							AppUi.showToast(json.get("message").getAsString());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			case 6:
				{
					// This branch shows nothing to the user and only sets hasNames and data on the
					// fragment.
					ProfileFragment fragment = (ProfileFragment) owner;
					Response httpResponse = (Response) response;
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
						// hasNames records whether the reply has a data field, and data keeps that
						// field as JSON text. Without the field, hasNames becomes false and the old
						// data is kept.
						if (json.has("data")) {
							fragment.hasNames = true;
							fragment.data = json.get("data").toString();
						} else {
							fragment.hasNames = false;
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return;
				}
			default:
				{
					// Type 7 and any value outside 0 to 6 reach this branch, so owner must be a
					// RegisterMeActivity.
					RegisterMeActivity activity = (RegisterMeActivity) owner;
					Response httpResponse = (Response) response;
					activity.loading_dialog.dismiss();
					try {
						ResponseBody body = httpResponse.body();
						Objects.requireNonNull(body);
						String text = body.string();
						if (AppUi.isJsonObject(text)) {
							JsonObject json = JsonParser.parseString(text).getAsJsonObject();
							if (json.get("message").getAsString().equals("Register success")) {
								// data must be an object holding a user object and a token. The
								// user's mail, id and invitation_code fill a fresh UserBean that
								// replaces App.user before App.saveUser runs.
								JsonObject userJson = ((JsonObject) json.get("data")).get("user").getAsJsonObject();
								App.user = new UserBean();
								App.user.mail = userJson.get("mail").getAsString();
								App.user.id = userJson.get("id").getAsString();
								App.user.invitation_code = userJson.get("invitation_code").getAsString();
								App.saveUser();
								SharedPreferences.Editor editor = App.preferences.edit();
								// The token is stored after the user is saved, and both happen
								// before setResult(2) and finish.
								editor.putString("token", ((JsonObject) json.get("data")).get("token").getAsString());
								editor.apply();
								activity.setResult(2);
								activity.finish();
							} else {
								AppUi.showToast(json.get("message").getAsString());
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
