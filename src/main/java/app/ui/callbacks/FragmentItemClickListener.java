/*
 * Forwards list item clicks to a fragment method chosen by index: 0 goes to HomeFragment's notice
 * handler and any other value goes to MinerFragment. The Object target is cast on every click, so
 * it must be the fragment type that its index selects.
 */
package app.ui.callbacks;

public final class FragmentItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final int index;
    public final Object target;
    public FragmentItemClickListener(androidx.fragment.app.Fragment target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final void onItemClick(android.widget.AdapterView parent, android.view.View view, int position, long id) {
        switch (this.index) {
            case 0:
                ((com.priderel.activities.main.HomeFragment) this.target).onNoticeItemClick(parent, view, position, id);
                return;
            default:
                ((com.priderel.activities.main.MinerFragment) this.target).onItemClick(parent, view, position, id);
                return;
        }
    }
}
