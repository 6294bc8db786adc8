package app.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.DataListener;

import com.priderel.activities.DeleteAccountActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordVerifyActivity;
import com.priderel.activities.main.IncomeFragment;
import com.priderel.activities.main.InviteFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterMeActivity;

import m5.d_2;

import o3.f_2;

import q3.e_2;

/**
 * Forwards call, activity result and load callbacks to the owner, selected by kind.
 */
public final class ResultCallbackAdapter implements DataListener, ActivityResultCallback, e_2 {

    public final Object owner;
    public final int kind;

    public ResultCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Ignores kind. Any instance used as a load-more listener treats owner as an IncomeFragment.
     */
    @Override
    public void c(f_2 refreshLayout) {
        IncomeFragment.onLoadMore((IncomeFragment) owner, refreshLayout);
    }

    @Override
    public void accept(d_2 call) {
        // Kind values are shared across all three callbacks. Each callback maps only the values it
        // expects, and any other value falls to its default owner type.
        switch (kind) {
            case 0:
                DeleteAccountActivity.enqueueDeleteCall((DeleteAccountActivity) owner, call);
                return;
            case 3:
                InviteFragment.trackCall((InviteFragment) owner, call);
                return;
            default:
                MainActivity.enqueueInitialCall((MainActivity) owner, call);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 1:
                ForgetPasswordVerifyActivity.onLauncherResult((ForgetPasswordVerifyActivity) owner, (ActivityResult) result);
                return;
            case 5:
                RegisterActivity.handleResult((RegisterActivity) owner, (ActivityResult) result);
                return;
            // Every kind except 1 and 5, including 0 and 3, expects a RegisterMeActivity owner
            // here.
            default:
                RegisterMeActivity.handleResult((RegisterMeActivity) owner, (ActivityResult) result);
                return;
        }
    }
}
