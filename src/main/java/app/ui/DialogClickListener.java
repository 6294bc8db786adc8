package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * kind 0 treats dialog as the AlertDialog and callback as the listener. Any other value does nothing.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Object callback;
    public final int kind;
    public DialogClickListener(Object dialog, Object callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            {
                ((AlertDialog) dialog).dismiss();

                // The callback runs only after the dialog has been dismissed.
                ((View.OnClickListener) callback).onClick(v);
            }
            break;
        }
    }
}
