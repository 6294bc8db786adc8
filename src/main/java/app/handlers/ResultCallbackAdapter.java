/*
 * Adapts one object to three callback interfaces: a Call consumer, an activity-result callback and
 * a load-more listener, each forwarding to the owner given at construction. accept and
 * onActivityResult switch on the same kind field but with different case values. So kind 0 or 3 in
 * onActivityResult, or 1 or 5 in accept, falls to the other method's default owner type. An
 * instance therefore works only for the callback whose cast matches its owner; otherwise a
 * ClassCastException is thrown.
 */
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import okhttp3.Call;

/**
 * Forwards call, activity result and load callbacks to the owner, selected by kind.
 */
public final class ResultCallbackAdapter implements DataListener, ActivityResultCallback, OnLoadMoreListener {

    public final Object owner;
    public final int kind;

    public ResultCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Uses the owner as an IncomeFragment whatever kind holds.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((IncomeFragment) owner).loadMore(refreshLayout);
    }

    @Override
    public void accept(Call call) {
        switch (kind) {
            case 0:
                DeleteAccountActivity.enqueueDeleteCall((DeleteAccountActivity) owner, call);
                return;
            case 3:
                ((InviteFragment) owner).addCall(call);
                return;
            default:
                ((MainActivity) owner).enqueueSignOutCall(call);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Any kind other than 1 and 5 needs a RegisterMeActivity owner.
        switch (kind) {
            case 1:
                ((ForgetPasswordVerifyActivity) owner).onLauncherResult((ActivityResult) result);
                return;
            case 5:
                ((RegisterActivity) owner).handleResult((ActivityResult) result);
                return;
            default:
                ((RegisterMeActivity) owner).handleResult((ActivityResult) result);
                return;
        }
    }
}
