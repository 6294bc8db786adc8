/*
 * Forwards two callbacks to its HomeFragment and does no work of its own: load-more requests from
 * the refresh layout go to onLoadMoreRequested, and pushed JSON messages go to onPushMessageUi.
 */
package app.ui.callbacks;

public final class HomeLoadMoreListener implements app.ui.MessageHandler, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeLoadMoreListener(com.priderel.activities.main.HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.onLoadMoreRequested(refreshLayout);
    }
    @Override
    public void onMessage(com.google.gson.JsonObject message) {
        this.fragment.onPushMessageUi(message);
    }
}
