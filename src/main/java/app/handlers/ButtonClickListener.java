/*
 * Lets one listener class serve the click needs of many screens. The constructor stores a target
 * and a kind code, and onClick casts the target to the type that kind implies. It then calls that
 * screen's handler with the clicked view, or just calls finish or dismiss where no view is needed.
 * The target must match the kind, because each branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.priderel.activities.InputNameActivity;
import com.priderel.activities.emailverifyandmodify.EmailModifyFinishActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyFinishActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.Chain2Activity;
import com.priderel.activities.main.InviteFragment;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterMeActivity;

/**
 * Click listener that forwards to one of several screens' click handlers, selected by kind.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    // kinds: 0 InputNameActivity, 1 EmailModifyFinishActivity, 2 EmailVerifyAndModifyActivity,
    //        3 EmailVerifyFinishActivity, 4 ForgetPasswordVerifyActivity, 5 Chain2Activity,
    //        6 InviteFragment, 7 ProfileFragment, 8 RegisterActivity, 9 RegisterMeActivity,
    //        other: dismisses an AlertDialog

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 to 3 close their screen with finish and ignore the view. The default branch
        // covers every kind outside 0 to 9, so any such value needs an AlertDialog target.
        switch (kind) {
            // Kind 0 goes through a static helper that takes the activity and the view, not
            // through an instance method.
            case 0: InputNameActivity.closeActivity((InputNameActivity) target, view); return;
            case 1: ((EmailModifyFinishActivity) target).finish(); return;
            case 2: ((EmailVerifyAndModifyActivity) target).finish(); return;
            case 3: ((EmailVerifyFinishActivity) target).finish(); return;
            case 4: ((ForgetPasswordVerifyActivity) target).onSendClick(view); return;
            case 5: ((Chain2Activity) target).onSubmitClick(view); return;
            case 6: ((InviteFragment) target).shareInvite(view); return;
            case 7: ((ProfileFragment) target).onEmailVerifyClick(view); return;
            case 8: ((RegisterActivity) target).onNextClick(view); return;
            case 9: ((RegisterMeActivity) target).onCloseClick(view); return;
            default: ((AlertDialog) target).dismiss(); return;
        }
    }
}
