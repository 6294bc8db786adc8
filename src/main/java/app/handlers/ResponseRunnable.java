/*
 * Handles network replies and pushed messages for several screens, chosen by the kind fixed at
 * construction along with the target screen and the arg payload. The two message kinds only cast
 * and forward. Each reply kind reads the body once as text, parses it with Gson and branches on
 * the message field or a data field to store results, change views, open another screen or show a
 * toast. Shared state is written along the way: the login branch stores the token and the user in
 * App, and the splash branch sets App.ready and the activity's dataFinish flag. Casts are
 * unchecked, so target and arg must match their kind.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.ui.AppUi;

import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.ChatActivity;
import com.priderel.activities.DeleteAccountActivity;
import com.priderel.activities.LoginActivity;
import com.priderel.activities.SplashActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSetPasswordActivity;
import com.priderel.activities.forgetpassword.ForgetPasswordSuccessActivity;
import com.priderel.activities.main.AboutFragment;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterVerifyActivity;
import com.priderel.bean.UserBean;
import com.priderel.bean.VersionBean;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one of several response handlers, selected by kind.
 */
public final class ResponseRunnable implements Runnable {

    /**
     * An activity or fragment; each branch casts it to the one type its kind expects.
     */
    public final Object target;
    /**
     * A Response for the reply kinds and a JsonObject for kinds 0 and 6.
     */
    public final Object arg;
    public final int kind;
    // kinds: 0 ChatActivity message, 1 DeleteAccountActivity send-code response, 2 LoginActivity response,
    //        3 SplashActivity response, 4 ForgetPasswordSetPasswordActivity response, 5 AboutFragment response,
    //        6 HomeFragment message, other RegisterVerifyActivity response

    public ResponseRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 and 6 only forward a message to the screen's handler. The other kinds read a
        // response body.
        switch (kind) {
            case 0:
                // ChatActivity receives the message through a static helper that takes the
                // activity as its first argument.
                ChatActivity.handleNettyMessage((ChatActivity) target, (JsonObject) arg);
                return;
            case 1: {
                // DeleteAccountActivity send-code response
                DeleteAccountActivity activity = (DeleteAccountActivity) target;
                Response response = (Response) arg;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    // OkHttp's body.string reads the whole body and can be called only once per
                    // response, so each branch reads it into respStr and parses from that string.
                    String respStr = body.string();
                    // Text that AppUi.isJsonObject rejects is ignored without a toast.
                    if (AppUi.isJsonObject(respStr)) {
                        JsonObject jsonObject = JsonParser.parseString(respStr).getAsJsonObject();
                        String message = jsonObject.get("message").getAsString();
                        // Only the exact text Sent successfully starts the activity's delay. The
                        // message is shown as a toast in every case, success or not.
                        if (message.equals("Sent successfully")) {
                            activity.startDelay();
                        }
                        AppUi.showToast(jsonObject.get("message").getAsString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // LoginActivity response
                LoginActivity activity = (LoginActivity) target;
                Response response = (Response) arg;
                // The loading dialog is closed before the body is read, so it goes away even when
                // reading throws and the catch only logs the error.
                activity.loading_dialog.dismiss();
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String respStr = body.string();
                    if (AppUi.isJsonObject(respStr)) {
                        JsonObject jsonObject = JsonParser.parseString(respStr).getAsJsonObject();
                        String message = jsonObject.get("message").getAsString();
                        if (message.equals("Login success")) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            // The token goes to shared preferences with apply, which writes in the
                            // background. The parsed user is kept in App.user and saved through
                            // App.saveUser before MainActivity opens and this screen finishes.
                            SharedPreferences.Editor edit = App.preferences.edit();
                            edit.putString("token", data.get("token").getAsString());
                            edit.apply();
                            App.user = new Gson().fromJson(data.get("user").getAsJsonObject(), UserBean.class);
                            App.saveUser();
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        } else {
                            // The text Enter a valid email opens RegisterActivity through the
                            // activity's result launcher instead of showing a toast. Every other
                            // failure message is shown as a toast.
                            if (message.equals("Enter a valid email")) {
                                activity.launcher.launch(new Intent(activity, RegisterActivity.class));
                            } else {
                                AppUi.showToast(jsonObject.get("message").getAsString());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                // SplashActivity response
                SplashActivity activity = (SplashActivity) target;
                Response response = (Response) arg;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String respStr = body.string();
                    // A read failure, or a reply without the flag such as an error page, sets ready
                    // to false instead. Either way, the finally block still marks the data as done.
                    App.ready = JsonParser.parseString(respStr).getAsJsonObject().get("data").getAsJsonObject().get("hasGift").getAsBoolean();
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    App.ready = false;
                } finally {
                    // The splash screen waits on two flags. This sets dataFinish, and only when
                    // adFinish is already true does it open MainActivity and finish; otherwise it
                    // only logs and the screen stays.
                    activity.dataFinish = true;
                    if (activity.adFinish) {
                        AppUi.logDebug("数据完成，广告先就完成了");
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        AppUi.logDebug("数据完成，广告没完成，等待ing");
                    }
                }
                return;
            }
            case 4: {
                // ForgetPasswordSetPasswordActivity response
                ForgetPasswordSetPasswordActivity activity = (ForgetPasswordSetPasswordActivity) target;
                Response response = (Response) arg;
                // As with login, the dialog is closed first, so it is closed even when reading
                // fails.
                activity.loading_dialog.dismiss();
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String respStr = body.string();
                    if (AppUi.isJsonObject(respStr)) {
                        JsonObject jsonObject = JsonParser.parseString(respStr).getAsJsonObject();
                        String message = jsonObject.get("message").getAsString();
                        // Success opens the success screen through the activity's launcher; this
                        // screen is not finished here.
                        if (message.equals("Password retrieved successfully")) {
                            activity.launcher.launch(
                                    new Intent(activity, ForgetPasswordSuccessActivity.class));
                        } else {
                            AppUi.showToast(jsonObject.get("message").getAsString());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                // AboutFragment response
                AboutFragment fragment = (AboutFragment) target;
                Response response = (Response) arg;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String respStr = body.string();
                    // A reply that is not a JSON object, such as an error page, changes nothing.
                    if (!AppUi.isJsonObject(respStr)) {
                        return;
                    }
                    JsonObject jsonObject = JsonParser.parseString(respStr).getAsJsonObject();
                    String message = jsonObject.get("message").getAsString();
                    if (message.equals("Get updateInfo success")) {
                        Gson gson = new Gson();
                        // The data object is mapped onto VersionBean and kept in fragment.bean,
                        // which the checks below and the update dialog read.
                        fragment.bean = gson.fromJson(jsonObject.get("data"), VersionBean.class);
                        try {
                            PackageManager packageManager = fragment.activity.getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(fragment.activity.getPackageName(), 0);
                            // Compares the server's version number with the installed versionCode.
                            // For example, 12 against 11 marks an update, while 11 or lower
                            // against 11 shows the latest-version state.
                            int verCode = packageInfo.versionCode;
                            if (fragment.bean.version > verCode) {
                                // A newer version swaps in the highlighted button background,
                                // shows the new version name and makes the dot visible. The else
                                // branch sets all three back to the plain state.
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        fragment.getResources(), R.drawable.about_version_news_new_bg, null);
                                fragment.binding.versionUpdateBtn.setBackground(drawable);
                                fragment.binding.versionNewversionFounded.setText(
                                        "New version founded:" + fragment.bean.versionName);
                                fragment.binding.versionDot.setVisibility(View.VISIBLE);
                                // Only a forced update opens the dialog right away, with true as
                                // its fourth argument and callbacks from
                                // AboutFragment.saveNotRemaining and a ResultCallbackDispatcher of
                                // kind 4 on this fragment.
                                if (fragment.bean.forcedUpdate) {
                                    AppUi.showUpdateDialog(
                                            fragment.activity,
                                            fragment.bean.title,
                                            fragment.bean.content, true,
                                            AboutFragment::saveNotRemaining,
                                            new ResultCallbackDispatcher(fragment, 4));
                                }
                            } else {
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        fragment.getResources(), R.drawable.about_version_news_bg, null);
                                fragment.binding.versionUpdateBtn.setBackground(drawable);
                                fragment.binding.versionNewversionFounded.setText("Already the latest version");
                                fragment.binding.versionDot.setVisibility(View.GONE);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any message other than the success text is shown as a toast and the
                        // views are not touched.
                        AppUi.showToast(jsonObject.get("message").getAsString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6:
                ((HomeFragment) target).onMessageReceived((JsonObject) arg);
                return;
            default: {
                // RegisterVerifyActivity response: load the returned address into the web view
                RegisterVerifyActivity activity = (RegisterVerifyActivity) target;
                Response response = (Response) arg;
                // A reply that arrives after the screen was closed has no web view to load into.
                if (activity.binding == null) {
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    JsonObject jsonObject = JsonParser.parseString(body.string()).getAsJsonObject();
                    activity.binding.registerVerifyWeb.loadUrl(jsonObject.get("data").getAsString());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // A read failure, or a reply without an address under "data", calls failed().
                    // Whatever text is under "data" goes straight to loadUrl.
                    activity.failed();
                }
                return;
            }
        }
    }
}
