/*
 * Adapts two listener interfaces to HomeFragment. Banner clicks pass straight through, and
 * activity results arrive as Object and are cast to ActivityResult before they reach
 * onVerifyResult.
 */
package app.ui.callbacks;

public final class HomeCallbacks implements androidx.activity.result.ActivityResultCallback, com.youth.banner.listener.OnBannerListener {
    public final com.priderel.activities.main.HomeFragment fragment;
    public HomeCallbacks(com.priderel.activities.main.HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void OnBannerClick(Object obj, int position) {
        this.fragment.onBannerClick(obj, position);
    }
    @Override
    public void onActivityResult(Object result) {
        this.fragment.onVerifyResult((androidx.activity.result.ActivityResult) result);
    }
}
