/*
 * Forwards pull-to-refresh events and RainView clicks to HomeFragment. A refresh hands its
 * RefreshLayout to onRefreshRequested, and a rain click calls loadRewardVideo with no arguments.
 */
package app.ui.callbacks;

public final class HomeRainListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.priderel.view.RainView.Listener {
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeRainListener(com.priderel.activities.main.HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.onRefreshRequested(refreshLayout);
    }
    @Override
    public void onRainClick() {
        this.fragment.loadRewardVideo();
    }
}
