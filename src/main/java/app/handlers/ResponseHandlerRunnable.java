package app.handlers;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import app.ui.AppUi;

import com.priderel.R;
import com.priderel.activities.DeleteAccountCallback;
import com.priderel.activities.emailverifyandmodify.EmailVerifyFailureCallback;
import com.priderel.activities.main.HomeFailureCallback;
import com.priderel.activities.main.MinerCallback;
import com.priderel.activities.main.MinerFragment;
import com.priderel.activities.main.MinerListCallback;
import com.priderel.activities.register.RegisterVerifyActivity;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import l2.i_2;
import l2.q_2;
import l2.s_2;

import m5.a0_2;
import m5.z_2;

/**
 * Runs one of several response and failure handlers, selected by kind.
 */
public final class ResponseHandlerRunnable implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;
    // kinds:
    // 0 DeleteAccountCallback response
    // 1 EmailVerifyFailureCallback failure
    // 2 HomeFailureCallback failure
    // 3 MinerFragment message
    // 4 MinerCallback response
    // other RegisterVerifyActivity.VerifyBridge value

    public ResponseHandlerRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeleteAccountCallback cb = (DeleteAccountCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    // The body is used without a null check. A null body throws
                    // NullPointerException, which is not caught.
                    String respStr = body.n();
                    String message = s_2.b(respStr).f().l("message").k();
                    // The toast is shown for every message, before the success check.
                    AppUi.showToast(message);
                    if (message.equals("Delete Account Success")) {
                        // The caller receives result code 4 only for this exact success message.
                        // Any other message leaves the activity open.
                        cb.activity.setResult(4);
                        cb.activity.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                EmailVerifyFailureCallback cb = (EmailVerifyFailureCallback) target;
                // Arg must be an IOException. It is only logged and the loading dialog closed,
                // with no toast.
                IOException e = (IOException) arg;
                e.printStackTrace();
                cb.activity.loading_dialog.dismiss();
                return;
            }
            case 2: {
                HomeFailureCallback cb = (HomeFailureCallback) target;
                IOException e = (IOException) arg;
                e.printStackTrace();
                cb.fragment.loading_dialog.dismiss();
                return;
            }
            case 3:
                MinerFragment.onMessageReceived((MinerFragment) target, (q_2) arg);
                return;
            case 4: {
                MinerCallback cb = (MinerCallback) target;
                z_2 response = (z_2) arg;
                try {
                    a0_2 body = response.w;
                    Objects.requireNonNull(body);
                    String respStr = body.n();
                    if (AppUi.isJsonObject(respStr)) {
                        q_2 jsonObject = s_2.b(respStr).f();
                        String message = jsonObject.l("message").k();
                        if (message.equals("Get Miner success")) {
                            q_2 data = jsonObject.l("data").f();
                            // A reply without a super entry takes the else branch. That branch
                            // clears the badge and restores the default code text.
                            boolean has = data.a.c("super") != null;
                            if (has) {
                                q_2 superObj = data.l("super").f();
                                cb.fragment.binding.minerSuperCode.setText(superObj.l("invitation_code").k());
                                cb.fragment.superId = superObj.l("id").k();
                                // Badge text depends on the count. 0 leaves it empty, 1 to 9 is
                                // padded with spaces (e.g. " 7 "), 10 to 99 is shown as is (e.g.
                                // "42"), and over 99 shows "99+".
                                if (superObj.l("message_count").c() == 0) {
                                    Drawable drawable = ResourcesCompat.getDrawable(
                                            cb.fragment.getResources(), R.drawable.miner_msg_num_empty_bg, null);
                                    cb.fragment.binding.minerMsgNum.setBackground(drawable);
                                    cb.fragment.binding.minerMsgNum.setText("");
                                } else {
                                    Drawable drawable = ResourcesCompat.getDrawable(
                                            cb.fragment.getResources(), R.drawable.miner_msg_num_bg, null);
                                    cb.fragment.binding.minerMsgNum.setBackground(drawable);
                                    if (superObj.l("message_count").c() > 99) {
                                        cb.fragment.binding.minerMsgNum.setText("99+");
                                    } else if (superObj.l("message_count").c() < 10) {
                                        cb.fragment.binding.minerMsgNum.setText(" " + superObj.l("message_count").k() + " ");
                                    } else {
                                        cb.fragment.binding.minerMsgNum.setText(superObj.l("message_count").k());
                                    }
                                }
                            } else {
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        cb.fragment.getResources(), R.drawable.miner_msg_num_empty_bg, null);
                                cb.fragment.binding.minerMsgNum.setBackground(drawable);
                                cb.fragment.binding.minerMsgNum.setText("");
                                cb.fragment.binding.minerSuperCode.setText(cb.fragment.getString(R.string.miner_super_code_text));
                            }
                            i_2 gson = new i_2();
                            // Miners are appended to the existing list, and this handler never
                            // clears data first, so the list grows with each successful reply.
                            cb.fragment.data.addAll((Collection) gson.d(data.l("miners"), new MinerListCallback(cb).b));
                            // Sorted before the count and the adapter refresh, so the displayed
                            // order matches. The list elements must be Comparable.
                            Collections.sort(cb.fragment.data);
                            TextView tv = cb.fragment.binding.minerMiners;
                            MinerFragment mf = cb.fragment;
                            // Shows the size after appending. For example, 3 existing plus 2 new
                            // shows 5.
                            tv.setText(mf.getString(R.string.miner_miners_text, String.valueOf(mf.data.size())));
                            cb.fragment.adp.notifyDataSetChanged();
                        } else {
                            AppUi.showToast(jsonObject.l("message").k());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                RegisterVerifyActivity.VerifyBridge vb = (RegisterVerifyActivity.VerifyBridge) target;
                String value = (String) arg;
                // An empty value only shows a short toast and leaves the activity open. A failed
                // check shows a toast and finishes it.
                if (value.equals("")) {
                    Toast.makeText(vb.activity, "k", Toast.LENGTH_SHORT).show();
                } else {
                    boolean isValid = s_2.b(value).f().l("data").f().l("isValid").a();
                    // Only a true isValid proceeds to verifySuccess.
                    if (isValid) {
                        vb.activity.verifySuccess();
                    } else {
                        Toast.makeText(vb.activity, "Please click to verify i am not a robot before registering.", Toast.LENGTH_SHORT).show();
                        vb.activity.finish();
                    }
                }
                return;
            }
        }
    }
}
