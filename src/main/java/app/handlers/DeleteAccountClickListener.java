/*
 * Routes a DeleteAccountActivity button click to one of two static handlers on that activity,
 * chosen by the kind set at construction: 0 handles the delete click and every other value shows
 * the confirmation dialog.
 */
package app.handlers;

import android.view.View;

import com.priderel.activities.DeleteAccountActivity;

/**
 * Click listener for DeleteAccountActivity, selected by kind.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {

    public final DeleteAccountActivity activity;
    public final int kind;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DeleteAccountActivity.onDeleteClick(activity, view);
                return;
            default:
                DeleteAccountActivity.showDeleteConfirmDialog(activity, view);
                return;
        }
    }
}
