/*
 * Forwards a click in the same shape as DismissingActionListener but calls saveNames for type 0,
 * with target as the InputNameActivity and listener as its binding. Any other type dismisses
 * target as an AlertDialog and then passes the view to listener as a click listener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.priderel.activities.InputNameActivity;
import com.priderel.databinding.ActivityInputNameBinding;

public final class DismissingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object listener;
    public final int type;

    public DismissingClickListener(Object target, Object listener, int type) {
        this.type = type;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                InputNameActivity.saveNames((InputNameActivity) target, (ActivityInputNameBinding) listener, view);
                return;
            default:
                {
                    AlertDialog dialog = (AlertDialog) target;
                    View.OnClickListener clickListener = (View.OnClickListener) listener;
                    dialog.dismiss();
                    clickListener.onClick(view);
                }
        }
    }
}
