/*
 * Adapts one object to three callback interfaces, so a screen can pass it wherever a Call
 * consumer, a store-page action or a pull-to-refresh listener is expected. The constructor fixes
 * the owner and a kind code. accept casts the owner according to kind and hands it the Call, while
 * run and onRefresh each use one fixed owner type. An instance only works for callbacks whose cast
 * matches the owner it was built with; a mismatch throws ClassCastException.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

/**
 * Forwards call, action and refresh callbacks to the owner, selected by kind.
 */
public final class ActionCallbackAdapter implements DataListener, OnRefreshListener, Action {

    public final Object owner;
    public final int kind;

    public ActionCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Call call) {
        // Kind 4 and every kind above 5 land in the default branch, so they need a MinerFragment
        // owner.
        switch (kind) {
            case 0:
                // DeleteAccountActivity takes the Call through a static helper that receives the
                // activity, unlike the instance methods the other kinds call.
                DeleteAccountActivity.enqueueVerifyCall((DeleteAccountActivity) owner, call);
                return;
            case 1:
                ((EmailVerificationActivity) owner).enqueueSendCall(call);
                return;
            case 2:
                ((ModifyEmailActivity) owner).enqueueModifyCall(call);
                return;
            case 3:
                ((ForgetPasswordSetPasswordActivity) owner).onCallCreated(call);
                return;
            case 5:
                ((MainActivity) owner).enqueueUpdateCall(call);
                return;
            default:
                ((MinerFragment) owner).enqueueRefreshCall(call);
        }
    }

    // Opens the app's store page
    @Override
    public void run() {
        // Ignores kind and always casts owner to MainActivity.
        ((MainActivity) owner).startActivity(new Intent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.priderel")));
    }

    /**
     * Like run, this uses the owner as an IncomeFragment whatever kind holds.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((IncomeFragment) owner).refreshFromTop(refreshLayout);
    }
}
