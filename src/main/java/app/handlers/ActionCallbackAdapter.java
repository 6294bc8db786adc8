package app.handlers;

import android.content.Intent;
import android.net.Uri;

import app.ui.Action;
import app.ui.DataListener;

import com.priderel.activities.DeleteAccountActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerificationActivity;
import com.priderel.activities.emailverifyandmodify.ModifyEmailActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSetPasswordActivity;
import com.priderel.activities.main.IncomeFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.main.MinerFragment;
import com.priderel.activities.main.UpdateAction;

import m5.d_2;

import o3.f_2;

import q3.g_2;

/**
 * Forwards call, action and refresh callbacks to the owner, selected by kind.
 */
public final class ActionCallbackAdapter implements DataListener, g_2, Action {

    public final Object owner;
    public final int kind;

    public ActionCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(d_2 call) {
        // Kind 4 has no case. It falls to the default and expects a MinerFragment owner.
        switch (kind) {
            case 0:
                DeleteAccountActivity.enqueueVerifyCall((DeleteAccountActivity) owner, call);
                return;
            case 1:
                EmailVerificationActivity.enqueueSendCall((EmailVerificationActivity) owner, call);
                return;
            case 2:
                ModifyEmailActivity.enqueueModifyCall((ModifyEmailActivity) owner, call);
                return;
            case 3:
                ForgetPasswordSetPasswordActivity.onCallCreated((ForgetPasswordSetPasswordActivity) owner, call);
                return;
            case 5:
                MainActivity.enqueueUpdateCall((MainActivity) owner, call);
                return;
            default:
                MinerFragment.enqueueRefreshCall((MinerFragment) owner, call);
        }
    }

    // Opens the app's store page
    @Override
    public void run() {
        // Ignores kind and always casts owner to UpdateAction.
        UpdateAction f = (UpdateAction) owner;
        f.activity.startActivity(new Intent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.priderel")));
    }

    /**
     * Ignores kind. When used as a refresh listener, owner must be an IncomeFragment.
     */
    @Override
    public void e(f_2 refreshLayout) {
        IncomeFragment.onRefresh((IncomeFragment) owner, refreshLayout);
    }
}
