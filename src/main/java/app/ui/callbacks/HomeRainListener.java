package app.ui.callbacks;

public final class HomeRainListener implements q3.g_2, com.priderel.view.RainView.Listener {
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeRainListener(com.priderel.activities.main.HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void e(o3.f_2 refreshLayout) {
        com.priderel.activities.main.HomeFragment.onRefreshRequested(this.fragment, refreshLayout);
    }
}
