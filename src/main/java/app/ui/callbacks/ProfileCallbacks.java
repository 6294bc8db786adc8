package app.ui.callbacks;

/**
 * One object acts as the fragment's data listener and its activity-result callback. Results are
 * cast to ActivityResult before forwarding.
 */
public final class ProfileCallbacks implements app.ui.DataListener, androidx.activity.result.ActivityResultCallback {
    public final com.priderel.activities.main.ProfileFragment fragment;
    public ProfileCallbacks(com.priderel.activities.main.ProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(m5.d_2 call) {
        com.priderel.activities.main.ProfileFragment.enqueueRefreshCall(this.fragment, call);
    }
    @Override
    public void onActivityResult(Object result) {
        com.priderel.activities.main.ProfileFragment.onActivityResult(this.fragment, (androidx.activity.result.ActivityResult) result);
    }
}
