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
import com.priderel.activities.DeleteSendCallback;
import com.priderel.activities.LoginCallback;
import com.priderel.activities.SplashCallback;
import com.priderel.activities.forgetpassword.ForgetPasswordSuccessActivity;
import com.priderel.activities.forgetpassword.SetPasswordCallback;
import com.priderel.activities.main.AboutUpdateCallback;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.register.RegisterActivity;
import com.priderel.activities.register.RegisterVerifyCallback;
import com.priderel.bean.UserBean;
import com.priderel.bean.VersionBean;

import e3.a_2;

import java.io.IOException;
import java.util.Objects;

import l2.i_2;
import l2.q_2;
import l2.s_2;

import m5.a0_2;
import m5.z_2;

/**
 * Runs one of several response handlers, selected by kind.
 */
public final class ResponseRunnable implements Runnable {

    /**
     * Target and arg are cast in run() according to kind. If the kind does not match their types,
     * a ClassCastException is thrown when the handler runs, not when it is constructed.
     */
    public final Object target;
    public final Object arg;
    public final int kind;
    // kinds: 0 ChatActivity message, 1 DeleteSendCallback response, 2 LoginCallback response,
    //        3 SplashCallback response, 4 SetPasswordCallback response, 5 AboutUpdateCallback response,
    //        6 HomeFragment message, other RegisterVerifyCallback response

    public ResponseRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 and 6 only forward a message to a static handler. The other kinds read a
        // response body and act on its "message" text.
        switch (kind) {
            case 0:
                ChatActivity.handleNettyMessage((ChatActivity) target, (q_2) arg);
                return;
            case 1: {
                // DeleteSendCallback response
                DeleteSendCallback cb = (DeleteSendCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    // A null body throws NullPointerException here. Only IOException is caught
                    // below, so it propagates out of run().
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    // A reply that is not a JSON object is dropped with no toast and no other
                    // feedback.
                    if (AppUi.isJsonObject(respStr)) {
                        q_2 jsonObject = s_2.b(respStr).f();
                        String message = jsonObject.l("message").k();
                        // The match is exact and case-sensitive. Any other text skips startDelay
                        // but still reaches the toast.
                        if (message.equals("Sent successfully")) {
                            cb.activity.startDelay();
                        }
                        // Shown for every message, the success message included.
                        AppUi.showToast(jsonObject.l("message").k());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // LoginCallback response
                LoginCallback cb = (LoginCallback) target;
                z_2 response = (z_2) arg;
                // Dismissed before the body is read, so the dialog closes even when reading fails
                // or the reply is dropped.
                cb.activity.loading_dialog.dismiss();
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    if (AppUi.isJsonObject(respStr)) {
                        q_2 jsonObject = s_2.b(respStr).f();
                        String message = jsonObject.l("message").k();
                        if (message.equals("Login success")) {
                            q_2 data = jsonObject.l("data").f();
                            SharedPreferences.Editor edit = App.preferences.edit();
                            // The token is stored before the user is set and MainActivity starts.
                            // apply() writes asynchronously.
                            edit.putString("token", data.l("token").k());
                            edit.apply();
                            i_2 gson = new i_2();
                            Object parsed = gson.d(data.l("user").f(), UserBean.class);
                            App.user = (UserBean) a_2
                                    .O(UserBean.class).cast(parsed);
                            cb.activity.startActivity(new Intent(cb.activity, MainActivity.class));
                            // Finishing removes the login screen, so back from MainActivity does
                            // not return to it.
                            cb.activity.finish();
                        } else {
                            String message2 = jsonObject.l("message").k();
                            // Only this exact message opens registration through the launcher.
                            // Every other failure message becomes a toast.
                            if (message2.equals("Enter a valid email")) {
                                cb.activity.launcher.launch(new Intent(cb.activity, RegisterActivity.class));
                            } else {
                                AppUi.showToast(jsonObject.l("message").k());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                // SplashCallback response
                SplashCallback cb = (SplashCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    // A read failure sets ready to false instead. Either way, the finally block
                    // still marks the data as done.
                    App.ready = s_2.b(respStr).f().l("data").f().l("hasGift").a();
                } catch (IOException e) {
                    e.printStackTrace();
                    App.ready = false;
                } finally {
                    // The flag is set first, so whichever of data and ad finishes later sees the
                    // other done. MainActivity starts here only if the ad has already finished;
                    // otherwise this only logs.
                    cb.activity.dataFinish = true;
                    if (cb.activity.adFinish) {
                        AppUi.logDebug("数据完成，广告先就完成了");
                        cb.activity.startActivity(new Intent(cb.activity, MainActivity.class));
                        cb.activity.finish();
                    } else {
                        AppUi.logDebug("数据完成，广告没完成，等待ing");
                    }
                }
                return;
            }
            case 4: {
                // SetPasswordCallback response
                SetPasswordCallback cb = (SetPasswordCallback) target;
                z_2 response = (z_2) arg;
                cb.activity.loading_dialog.dismiss();
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    if (AppUi.isJsonObject(respStr)) {
                        q_2 jsonObject = s_2.b(respStr).f();
                        String message = jsonObject.l("message").k();
                        if (message.equals("Password retrieved successfully")) {
                            cb.activity.launcher.launch(
                                    new Intent(cb.activity, ForgetPasswordSuccessActivity.class));
                        } else {
                            AppUi.showToast(jsonObject.l("message").k());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                // AboutUpdateCallback response
                AboutUpdateCallback cb = (AboutUpdateCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    q_2 jsonObject = s_2.b(respStr).f();
                    String message = jsonObject.l("message").k();
                    if (message.equals("Get updateInfo success")) {
                        i_2 gson = new i_2();
                        cb.fragment.bean = gson.c(jsonObject.l("data"), VersionBean.class);
                        try {
                            PackageManager packageManager = cb.fragment.activity.getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(cb.fragment.activity.getPackageName(), 0);
                            int verCode = packageInfo.versionCode;
                            // The server version is compared with the installed versionCode. For
                            // example, server 12 against installed 11 shows the badge and
                            // new-version text; 11 against 11 shows "Already the latest version".
                            if (cb.fragment.bean.version > verCode) {
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        cb.fragment.getResources(), R.drawable.about_version_news_new_bg, null);
                                cb.fragment.binding.versionUpdateBtn.setBackground(drawable);
                                cb.fragment.binding.versionNewversionFounded.setText(
                                        "New version founded:" + cb.fragment.bean.versionName);
                                cb.fragment.binding.versionDot.setVisibility(View.VISIBLE);
                                // Only a forced update opens the dialog. An optional update only
                                // changes the button, text and dot.
                                if (cb.fragment.bean.forcedUpdate) {
                                    AppUi.showUpdateDialog(
                                            cb.fragment.activity,
                                            cb.fragment.bean.title,
                                            cb.fragment.bean.content, true,
                                            androidx.constraintlayout.core.state.d_2.r,
                                            new HomepageCallback(cb, 5));
                                }
                            } else {
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        cb.fragment.getResources(), R.drawable.about_version_news_bg, null);
                                cb.fragment.binding.versionUpdateBtn.setBackground(drawable);
                                cb.fragment.binding.versionNewversionFounded.setText("Already the latest version");
                                cb.fragment.binding.versionDot.setVisibility(View.GONE);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // If the package lookup fails, the version views are left as they
                            // were.
                            e.printStackTrace();
                        }
                    } else {
                        AppUi.showToast(jsonObject.l("message").k());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6:
                HomeFragment.onMessageReceived((HomeFragment) target, (q_2) arg);
                return;
            // Any kind not listed above lands here, so a new kind needs its own case.
            default: {
                // RegisterVerifyCallback response: load the returned address into the web view
                RegisterVerifyCallback cb = (RegisterVerifyCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    q_2 jsonObject = s_2.b(body.n()).f();
                    cb.activity.binding.registerVerifyWeb.loadUrl(jsonObject.l("data").k());
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only a read failure calls failed(). Whatever text is under "data" goes
                    // straight to loadUrl.
                    cb.activity.failed();
                }
                return;
            }
        }
    }
}
