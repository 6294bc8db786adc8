/*
 * One click listener class serves two HomeFragment views. Index 0 calls onCoinsClick and any other
 * value calls onOrderClick, and each receives the clicked view unchanged.
 */
package app.ui.callbacks;

public final class HomeSecondaryClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeSecondaryClickListener(com.priderel.activities.main.HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0:
                this.fragment.onCoinsClick(view);
                return;
            default:
                this.fragment.onOrderClick(view);
                return;
        }
    }
}
