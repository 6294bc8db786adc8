/*
 * Dispatches clicks for a second set of screens in the same way as the other click listener. The
 * target and kind are fixed when it is built, and onClick casts the target by kind and either
 * calls that screen's handler with the view or closes the screen. The cast is unchecked, so the
 * target must be of the type its kind requires or onClick throws ClassCastException.
 */
package app.handlers;

import android.view.View;

import com.priderel.activities.InputNameActivity;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.NameActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerificationActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerifyAndModifyActivity;
import com.priderel.activities.emailverifyandmodify.ModifyEmailActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSetPasswordActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSuccessActivity;
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.register.RegisterFriendActivity;
import com.priderel.activities.register.RegisterMailOccupiedActivity;
import com.priderel.activities.register.RegisterPasswordActivity;
import com.priderel.databinding.ActivityInputNameBinding;

/**
 * Click listener that forwards to one of several screens' click handlers, selected by kind.
 */
public final class NavClickListener implements View.OnClickListener {

    /**
     * Typed as Object because kind 0 holds a view binding rather than a screen, while the other
     * kinds hold activities or fragments.
     */
    public final Object target;
    public final int kind;
    // kinds: 0 InputNameActivity binding, 1 LoginActivity, 2 NameActivity, 3 EmailVerificationActivity,
    //        4 EmailVerifyAndModifyActivity, 5 ModifyEmailActivity, 6 ForgetPasswordSetPasswordActivity,
    //        7 ForgetPasswordSuccessActivity, 8 AboutFragment, 9 HomeFragment, 10 ProfileFragment,
    //        11 RegisterFriendActivity, 12 RegisterMailOccupiedActivity, other RegisterPasswordActivity

    public NavClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 hands the layout binding, not an activity, to a static helper on
            // InputNameActivity together with the view.
            case 0: InputNameActivity.toggleMiddleFields((ActivityInputNameBinding) target, view); return;
            case 1: LoginActivity.openRegister((LoginActivity) target, view); return;
            case 2: NameActivity.closeActivity((NameActivity) target, view); return;
            // Kinds 3, 5 and 7 only finish their activity; the view is not used.
            case 3: ((EmailVerificationActivity) target).finish(); return;
            case 4: ((EmailVerifyAndModifyActivity) target).onVerificationClick(view); return;
            case 5: ((ModifyEmailActivity) target).finish(); return;
            case 6: ((ForgetPasswordSetPasswordActivity) target).onConfirmClick(view); return;
            case 7: ((ForgetPasswordSuccessActivity) target).finish(); return;
            case 8: ((AboutFragment) target).onHomepageClick(view); return;
            case 9: ((HomeFragment) target).onFollowClick(view); return;
            case 10: ((ProfileFragment) target).onDeleteAccountClick(view); return;
            case 11: ((RegisterFriendActivity) target).onNextClick(view); return;
            case 12: ((RegisterMailOccupiedActivity) target).onBackClick(view); return;
            // Kinds 13 and up, and negative kinds, all reach here and need a
            // RegisterPasswordActivity target.
            default: ((RegisterPasswordActivity) target).onNextClick(view); return;
        }
    }
}
