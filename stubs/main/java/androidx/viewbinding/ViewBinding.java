// Stand-in for androidx.viewbinding.ViewBinding (the registry serves no viewbinding artifact):
// the interface the app's hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
