/*
 * Passes each Call it receives as a DataListener to one of two fragment methods, chosen by the
 * index fixed at construction. The target is stored as Object and cast on every call, so the index
 * and the fragment type given to the constructor must match.
 */
package app.ui.callbacks;

public final class FragmentDataCallback implements app.ui.DataListener {
    public final int index;
    public final Object target;
    public final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    public final boolean isRefresh;
    public FragmentDataCallback(androidx.fragment.app.Fragment target, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean isRefresh, int index) {
        this.index = index;
        this.target = target;
        this.refreshLayout = refreshLayout;
        this.isRefresh = isRefresh;
    }
    @Override
    public final void accept(okhttp3.Call call) {
        // Index 0 needs a HomeFragment target, and any other index casts to IncomeFragment, so a
        // mismatched pair throws ClassCastException here.
        switch (this.index) {
            case 0:
                ((com.priderel.activities.main.HomeFragment) this.target).onHomeInfoRequest(this.refreshLayout, this.isRefresh, call);
                return;
            default:
                ((com.priderel.activities.main.IncomeFragment) this.target).addRefreshCall(this.refreshLayout, this.isRefresh, call);
                return;
        }
    }
}
