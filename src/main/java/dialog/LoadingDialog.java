package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.priderel.databinding.DialogLoadingBinding;

/**
 * Busy indicator of the screens: shown while a request runs, dismissed by its reply or failure
 * handler. Only code dismisses it.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
