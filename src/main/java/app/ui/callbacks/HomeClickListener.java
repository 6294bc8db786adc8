/*
 * One OnClickListener class serves two HomeFragment views. The index given at construction selects
 * onBellClick for 0 and onMinerClick for any other value, and the clicked view is passed along
 * unchanged.
 */
package app.ui.callbacks;

public final class HomeClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeClickListener(com.priderel.activities.main.HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0:
                this.fragment.onBellClick(view);
                return;
            default:
                this.fragment.onMinerClick(view);
                return;
        }
    }
}
