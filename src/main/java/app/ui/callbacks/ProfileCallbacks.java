/*
 * Bridges two callback interfaces to ProfileFragment. Each Call handed over through DataListener
 * goes to enqueueRefreshCall, and each activity result arrives as Object and is cast to
 * ActivityResult before being passed on.
 */
package app.ui.callbacks;

public final class ProfileCallbacks implements app.ui.DataListener, androidx.activity.result.ActivityResultCallback {
    public final com.priderel.activities.main.ProfileFragment fragment;
    public ProfileCallbacks(com.priderel.activities.main.ProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(okhttp3.Call call) {
        this.fragment.enqueueRefreshCall(call);
    }
    @Override
    public void onActivityResult(Object result) {
        this.fragment.onActivityResult((androidx.activity.result.ActivityResult) result);
    }
}
