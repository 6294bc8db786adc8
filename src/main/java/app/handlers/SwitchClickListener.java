/*
 * Maps a click to one action on target, picked by type, so one listener class serves many screens.
 * Types 0 to 12 each cast target to a fixed class and call one of its methods, and most pass the
 * clicked view along. 13 and any other value dismiss target as an AlertDialog. target's class must
 * match the type, or the cast throws when the click arrives.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.priderel.activities.InputNameActivity;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.emailverifyandmodify.EmailModifyFinishActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.main.Chain3Activity;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.InviteFragment;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterMeActivity;
import com.priderel.activities.register.RegisterPasswordActivity;
import com.priderel.databinding.ActivityInputNameBinding;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Here target is the screen's ActivityInputNameBinding rather than an activity,
                // and the static method receives it together with the view.
                InputNameActivity.toggleMaidenFields(((ActivityInputNameBinding) target), view);
                return;
            case 1:
                LoginActivity.onLoginClick(((LoginActivity) target), view);
                return;
            case 2:
                ((EmailModifyFinishActivity) target).finish();
                return;
            case 3:
                ((EmailVerifyAndModifyActivity) target).onModifyEmailClick(view);
                return;
            case 4:
                ((ForgetPasswordVerifyActivity) target).onNextClick(view);
                return;
            case 5:
                ((AboutFragment) target).onUpdateClick(view);
                return;
            case 6:
                ((Chain3Activity) target).onBackClick(view);
                return;
            case 7:
                ((HomeFragment) target).onFollowPageClick(view);
                return;
            case 8:
                ((InviteFragment) target).copyInviteCode(view);
                return;
            case 9:
                ((ProfileFragment) target).onNameClick(view);
                return;
            case 10:
                ((RegisterActivity) target).onCloseClick(view);
                return;
            case 11:
                ((RegisterMeActivity) target).onRegisterClick(view);
                return;
            case 12:
                ((RegisterPasswordActivity) target).onCloseClick(view);
                return;
            // Any type above 12 or below 0 lands here and closes the dialog held in target.
            default:
                ((AlertDialog) target).dismiss();
        }
    }
}
