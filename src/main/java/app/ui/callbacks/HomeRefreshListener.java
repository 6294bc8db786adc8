package app.ui.callbacks;

public final class HomeRefreshListener implements app.ui.MessageHandler, q3.e_2 {
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeRefreshListener(com.priderel.activities.main.HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void c(o3.f_2 refreshLayout) {
        com.priderel.activities.main.HomeFragment.onLoadMoreRequested(this.fragment, refreshLayout);
    }
    @Override
    public void onMessage(l2.q_2 message) {
        com.priderel.activities.main.HomeFragment.onPushMessageUi(this.fragment, message);
    }
}
