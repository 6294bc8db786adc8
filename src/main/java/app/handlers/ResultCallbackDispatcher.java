/*
 * Serves as a DataListener, an ActivityResultCallback and an Action at once, and sends each
 * callback to one method on target chosen by type. accept and onActivityResult branch on type
 * separately, so target must match the cast of whichever method is called. For example, a type 2
 * instance suits onActivityResult, but its accept would cast target to RegisterMeActivity.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.Action;
import app.ui.DataListener;

import com.priderel.activities.InputNameActivity;
import com.priderel.activities.NoticeActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.register.RegisterMeActivity;
import com.priderel.activities.register.RegisterPasswordActivity;

import okhttp3.Call;

/**
 * Routes callbacks to the handler selected by {@code type}.
 */
public final class ResultCallbackDispatcher implements DataListener, ActivityResultCallback, Action {
	public final Object target;
	public final int type;

	public ResultCallbackDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * run ignores type. target must be an AboutFragment whatever type was given, and that fragment
	 * starts the view intent.
	 */
	@Override
	public void run() {
		// Opens the app's store page
		((AboutFragment) target)
				.startActivity(new Intent().setAction(Intent.ACTION_VIEW)
				.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.priderel")));
	}

	@Override
	public void accept(Call call) {
		// Types 0, 1, 3 and 4 each name a screen, and 2, 5 or any other value goes to
		// RegisterMeActivity.trackCall.
		switch (type) {
			case 0:
				InputNameActivity.enqueueSaveCall((InputNameActivity) target, call);
				return;
			case 1:
				NoticeActivity.processCall((NoticeActivity) target, call);
				return;
			case 3:
				((ForgetPasswordVerifyActivity) target).onCallCreated(call);
				return;
			case 4:
				((AboutFragment) target).addCall(call);
				return;
			default:
				((RegisterMeActivity) target).trackCall(call);
				return;
		}
	}

	@Override
	public void onActivityResult(Object result) {
		// Only type 2 goes to EmailVerifyAndModifyActivity, and every other value casts target to
		// RegisterPasswordActivity.
		switch (type) {
			case 2:
				((EmailVerifyAndModifyActivity) target).onLauncherResult((ActivityResult) result);
				return;
			default:
				((RegisterPasswordActivity) target).onRegisterResult((ActivityResult) result);
		}
	}
}
