package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * office 0 treats spot as the AlertDialog and loop as the listener. Any other value does nothing.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object spot;
    public final Object loop;
    public final int office;
    public DialogClickListener(Object spot, Object loop, int office) {
        this.office = office;
        this.spot = spot;
        this.loop = loop;
    }

    @Override
    public final void onClick(View v) {
        switch (office) {
            case 0:
            {
                AlertDialog _dialog = (AlertDialog) spot;
                View.OnClickListener _callback = (View.OnClickListener) loop;

                _dialog.dismiss();

                // The callback runs only after the dialog has been dismissed.
                _callback.onClick(v);
            }
            break;
        }
    }
}
