/*
 * Click listener that dismisses the given dialog first and then runs the action; the update prompt
 * uses it for its remaining button.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Action action;
    public DialogDismissListener(AlertDialog dialog, Action action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        action.run();
    }
}
