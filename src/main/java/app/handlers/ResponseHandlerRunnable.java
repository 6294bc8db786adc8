/*
 * Does the follow-up work for network replies, network failures and pushed messages on behalf of
 * several screens. The screen is in target, the payload is in arg and the branch is chosen by
 * kind. Each branch casts both fields to the types its kind requires, so a mismatched pair throws
 * ClassCastException. Reply branches read the body as a string, parse it with Gson's JsonParser
 * and compare the message field with fixed success texts to decide between updating the screen and
 * showing a toast. Failure branches log the IOException and close the screen's loading dialog.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import app.ui.AppUi;

import com.priderel.R;
import com.priderel.activities.DeleteAccountActivity;
import com.priderel.activities.emailverifyandmodify.EmailVerificationActivity;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.MinerFragment;
import com.priderel.activities.main.MinerListType;
import com.priderel.activities.register.RegisterVerifyActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one of several response and failure handlers, selected by kind.
 */
public final class ResponseHandlerRunnable implements Runnable {

    public final Object target;
    /**
     * Holds a Response, an IOException, a JsonObject or a String, depending on kind.
     */
    public final Object arg;
    public final int kind;
    // kinds:
    // 0 DeleteAccountActivity response
    // 1 EmailVerificationActivity failure
    // 2 HomeFragment failure
    // 3 MinerFragment message
    // 4 MinerFragment response
    // other RegisterVerifyActivity bridge value

    public ResponseHandlerRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeleteAccountActivity activity = (DeleteAccountActivity) target;
                Response response = (Response) arg;
                try {
                    ResponseBody body = response.body();
                    String respStr = body.string();
                    // Only IOException from reading the body is caught here. For this line to
                    // succeed, the text must be a JSON object with a string message field.
                    String message = JsonParser.parseString(respStr).getAsJsonObject().get("message").getAsString();
                    AppUi.showToast(message);
                    // Only this exact success text sets result code 4 and closes the screen, so
                    // whoever launched it for a result receives 4. Any other message is just shown
                    // as a toast and the screen stays open.
                    if (message.equals("Delete Account Success")) {
                        activity.setResult(4);
                        activity.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                EmailVerificationActivity activity = (EmailVerificationActivity) target;
                // Arg must be an IOException. It is logged and shown, and the loading dialog
                // closed.
                IOException e = (IOException) arg;
                e.printStackTrace();
                activity.loading_dialog.dismiss();
                AppUi.showToast(e.getMessage());
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                // Unlike kind 1, no toast is shown; the error is only logged and the dialog
                // dismissed.
                IOException e = (IOException) arg;
                e.printStackTrace();
                fragment.loading_dialog.dismiss();
                return;
            }
            case 3:
                ((MinerFragment) target).onMessageReceived((JsonObject) arg);
                return;
            case 4: {
                MinerFragment fragment = (MinerFragment) target;
                Response response = (Response) arg;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String respStr = body.string();
                    // Text that AppUi.isJsonObject rejects is ignored, with no toast and no change
                    // to the screen.
                    if (AppUi.isJsonObject(respStr)) {
                        JsonObject jsonObject = JsonParser.parseString(respStr).getAsJsonObject();
                        String message = jsonObject.get("message").getAsString();
                        if (message.equals("Get Miner success")) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            // A super entry fills in its invitation code, stores its id in superId
                            // and drives the message badge. Without one, the badge is cleared and
                            // the code label falls back to the string resource.
                            if (data.has("super")) {
                                JsonObject superObj = data.get("super").getAsJsonObject();
                                fragment.binding.minerSuperCode.setText(superObj.get("invitation_code").getAsString());
                                fragment.superId = superObj.get("id").getAsString();
                                // Badge rules by count: 0 shows the empty background and no text;
                                // above 99 shows 99+; below 10 is padded with a space on each
                                // side, so 7 becomes " 7 "; 10 to 99 shows the number as is, so 42
                                // stays 42.
                                if (superObj.get("message_count").getAsInt() == 0) {
                                    Drawable drawable = ResourcesCompat.getDrawable(
                                            fragment.getResources(), R.drawable.miner_msg_num_empty_bg, null);
                                    fragment.binding.minerMsgNum.setBackground(drawable);
                                    fragment.binding.minerMsgNum.setText("");
                                } else {
                                    Drawable drawable = ResourcesCompat.getDrawable(
                                            fragment.getResources(), R.drawable.miner_msg_num_bg, null);
                                    fragment.binding.minerMsgNum.setBackground(drawable);
                                    if (superObj.get("message_count").getAsInt() > 99) {
                                        fragment.binding.minerMsgNum.setText("99+");
                                    } else if (superObj.get("message_count").getAsInt() < 10) {
                                        fragment.binding.minerMsgNum.setText(" " + superObj.get("message_count").getAsString() + " ");
                                    } else {
                                        fragment.binding.minerMsgNum.setText(superObj.get("message_count").getAsString());
                                    }
                                }
                            } else {
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        fragment.getResources(), R.drawable.miner_msg_num_empty_bg, null);
                                fragment.binding.minerMsgNum.setBackground(drawable);
                                fragment.binding.minerMsgNum.setText("");
                                fragment.binding.minerSuperCode.setText(fragment.getString(R.string.miner_super_code_text));
                            }
                            Gson gson = new Gson();
                            // Miners are appended; MinerFragment.refresh empties data before
                            // each request.
                            fragment.data.addAll(gson.fromJson(data.get("miners"), new MinerListType().getType()));
                            // Sorts the whole list, old and new entries together, in the natural
                            // order of its element type. The adapter is then notified so the list
                            // redraws from the changed data.
                            Collections.sort(fragment.data);
                            // Shows the number of miners now in the list.
                            fragment.binding.minerMiners.setText(fragment.getString(R.string.miner_miners_text, String.valueOf(fragment.data.size())));
                            fragment.adp.notifyDataSetChanged();
                        } else {
                            // Any other message, such as an error text, is shown as a toast and
                            // the list is left unchanged.
                            AppUi.showToast(jsonObject.get("message").getAsString());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                RegisterVerifyActivity activity = (RegisterVerifyActivity) target;
                String value = (String) arg;
                // An empty value shows a short toast and does nothing else. Otherwise the value
                // must be JSON that holds data.isValid as a boolean.
                if (value.equals("")) {
                    Toast.makeText(activity, "k", Toast.LENGTH_SHORT).show();
                } else {
                    boolean isValid = JsonParser.parseString(value).getAsJsonObject().get("data").getAsJsonObject().get("isValid").getAsBoolean();
                    // True calls verifySuccess on the activity; false tells the user to complete
                    // the robot check and closes the screen.
                    if (isValid) {
                        activity.verifySuccess();
                    } else {
                        Toast.makeText(activity, "Please click to verify i am not a robot before registering.", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                return;
            }
        }
    }
}
