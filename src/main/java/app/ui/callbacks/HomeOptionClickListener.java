/*
 * One click listener class serves three HomeFragment views, chosen by the index given at
 * construction. 0 calls onEmailVerifyClick, 1 calls onBalanceClick and any other value calls
 * onMineClick; each receives the clicked view unchanged.
 */
package app.ui.callbacks;

public final class HomeOptionClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeOptionClickListener(com.priderel.activities.main.HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0:
                this.fragment.onEmailVerifyClick(view);
                return;
            case 1:
                this.fragment.onBalanceClick(view);
                return;
            default:
                this.fragment.onMineClick(view);
                return;
        }
    }
}
