/*
 * Click listener that dismisses a dialog and runs a callback whose type depends on mode: 0 expects
 * an Action, and any other value expects a View.OnClickListener. The flag is read in opposite
 * ways: mode 0 dismisses when it is false, other modes when it is true, and any dismiss comes
 * before the callback.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Object callback;
    public final AlertDialog dialog;
    public final boolean dismissBeforeCallback;
    public final int mode;
    public DismissClickListener(boolean dismissBeforeCallback, AlertDialog dialog, Object callback, int mode) {
        this.mode = mode;
        this.dismissBeforeCallback = dismissBeforeCallback;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                if (!dismissBeforeCallback) {
                    dialog.dismiss();
                }
                ((Action) callback).run();
            }
            break;

            default: {
                if (dismissBeforeCallback) {
                    dialog.dismiss();
                }
                ((View.OnClickListener) callback).onClick(v);
            }
        }
    }
}
