/*
 * Static helpers for the UI layer that share no state. The text builders search a string resource
 * for fixed markers and attach a clickable span to each match. The dialog builders inflate a
 * binding, show an AlertDialog, resize its window, and wire its buttons to DismissClickListener or
 * DialogDismissListener so the dialog closes around the caller's callback. The remaining helpers
 * convert units, validate email and JSON strings, read proxy system properties, log, and toast.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.priderel.App;
import com.priderel.R;
import com.priderel.databinding.DialogMineBinding;
import com.priderel.databinding.DialogUpdateBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AppUi {
    /**
     * Returns the star_1 text with each agreement and policy marker turned into a link that opens
     * a web page through an ACTION_VIEW intent; if a marker is absent, the text comes back without
     * that span.
     */
    public static CharSequence buildUserAgreementText(final Context context) {
        SpannableStringBuilder t = new SpannableStringBuilder(context.getString(R.string.star_1));

        // setSpan adds spans without changing characters, so the offsets this matcher finds stay
        // valid while the loop runs over the same builder.
        Matcher m = Pattern.compile("《Use Agreement》").matcher(t);
        while (m.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://terms.example/?useagreement/")));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in theme_color without the default underline.
                    ds.setColor(context.getResources().getColor(R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the marker join the span, while
            // text inserted before it does not.
            t.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Reuses the same builder, so the result carries spans for both kinds of marker.
        m = Pattern.compile("《Privacy Policy》").matcher(t);
        while (m.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://terms.example/?privacypolicy/")));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            };
            t.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return t;
    }

    /**
     * Works like buildUserAgreementText, but each "Tap here" match forwards its click to listener
     * with the tapped widget, drawn in btn_default and underlined.
     */
    public static CharSequence buildTapHereText(final Context context, final View.OnClickListener listener) {
        String text = context.getString(R.string.star_2);
        SpannableStringBuilder t = new SpannableStringBuilder(text);

        Matcher m = Pattern.compile("Tap here").matcher(t);
        while (m.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.btn_default));
                    ds.setUnderlineText(true);
                }
            };
            t.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return t;
    }

    /**
     * Shows a dialog that back presses cannot dismiss, with one confirm button;
     * dismissBeforeCallback true closes it before listener runs, and false leaves it open for
     * listener to handle.
     */
    public static void showMineDialog(Activity activity, String title, String content, String btnText, boolean dismissBeforeCallback, View.OnClickListener listener) {
        DialogMineBinding binding = DialogMineBinding.inflate(activity.getLayoutInflater());
        binding.dialogMineContent.setText(content);
        binding.dialogMineTitle.setText(title);
        binding.dialogMineConfirm.setText(btnText);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is 80% of the screen in pixels; for example, 1080 px gives 864 after the int cast.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(
                ResourcesCompat.getDrawable(activity.getResources(), R.drawable.default_dialog_bg, null));

        // Mode 1 takes the default branch of DismissClickListener, which treats listener as a
        // View.OnClickListener and dismisses first only when dismissBeforeCallback is true.
        binding.dialogMineConfirm.setOnClickListener(new DismissClickListener(dismissBeforeCallback, dialog, listener, 1));
    }


    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isValidEmail(String email) {
        // Null and empty input return false without running the pattern.
        if ((email != null) && (!"".equals(email))) {
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(email);
            return m.matches();
        }
        return false;
    }

    public static boolean isJsonObject(String in) {
        JsonElement obj;
        try {
            // Any exception while parsing means false. A successful parse gives true only when the
            // result is a JsonObject.
            obj = JsonParser.parseString(in);
        } catch (Exception e) {
            return false;
        }
        // For example, "[1]" parses as an array and "{}" as an object, so only the latter gives
        // true.
        return (obj instanceof JsonObject);
    }

    /**
     * True only when http.proxyHost is non-empty and http.proxyPort holds a value other than -1; a
     * missing port counts as -1.
     */
    public static boolean isProxyEnabled() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
        return !TextUtils.isEmpty(proxyHost) && port != -1;
    }

    public static void logDebug(String message) {
        Log.i("emmmmmmmmm", message);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Uses the application instance as context, so no activity is needed; the toast shows for the
     * long duration.
     */
    public static void showToast(String msg) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows an update prompt at the bottom of the screen; a required prompt hides the remaining
     * button and cannot be cancelled, while an optional one keeps both ways out.
     */
    public static void showUpdateDialog(Activity activity, String title, String content, boolean required, Action remainingAction, Action updateAction) {
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(activity.getLayoutInflater());
        binding.updateDialogTitle.setText(title);
        binding.updateDialogContent.setText(content);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).show();
        if (required) {
            dialog.setCancelable(false);
            binding.updateDialogRemaining.setVisibility(View.GONE);
        } else {
            binding.updateDialogRemaining.setVisibility(View.VISIBLE);
        }
        // The remaining button dismisses the dialog and then runs remainingAction.
        binding.updateDialogRemaining.setOnClickListener(new DialogDismissListener(dialog, remainingAction));
        // Mode 0 dismisses only when its flag is false, so passing required keeps a required
        // prompt open after updateAction runs and closes an optional one first.
        binding.updateDialogUpdate.setOnClickListener(new DismissClickListener(required, dialog, updateAction, 0));

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog spans 90% of screen width (for example, 1080 px gives 972) and sits at the
        // bottom with a vertical margin of 4% of the screen height.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        params.gravity = Gravity.BOTTOM;
        params.verticalMargin = 0.04f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(
                ResourcesCompat.getDrawable(activity.getResources(), R.drawable.default_dialog_border, null));

    }
}
