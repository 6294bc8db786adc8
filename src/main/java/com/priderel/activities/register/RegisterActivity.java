/*
 * Runs the first sign-up screen: the user picks a country from a spinner, types an email and ticks
 * an agreement box, and the Next button checks these inputs before posting the email to
 * "user/verifyMailRegistered". A loading dialog is shown at the start of each accepted click and
 * dismissed on every validation failure. The server reply goes to RegisterResultTask on the UI
 * thread, and network failures go to ErrorHandlerTask. Results from screens started through the
 * launcher are mapped in handleResult onto this screen's own result code, which starts at 1. Every
 * request is kept in a list so onDestroy can cancel it.
 */
package com.priderel.activities.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestSender;

import dialog.LoadingDialog;

import com.priderel.R;
import com.priderel.databinding.ActivityRegisterBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.gson.reflect.TypeToken;

import app.handlers.ErrorHandlerTask;

import app.handlers.RegisterResultTask;

import app.ui.AppUi;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Registered in onCreate; anything started through it reports back through handleResult.
     */
    public ActivityResultLauncher<Intent> launcher;//接收数据

    /**
     * Set in onCreate and set to null in onDestroy, so any view access after destruction would
     * throw a NullPointerException.
     */
    private ActivityRegisterBinding binding;
    /**
     * Besides showing progress, this dialog works as a busy flag: onNextClick returns at once
     * while it is showing, so a second request cannot start until it is dismissed.
     */
    public LoadingDialog loading_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller receives this default result 1 whenever the screen closes without
        // handleResult overriding it, for example through the close button or the back key.
        setResult(1);
        loading_dialog = new LoadingDialog(RegisterActivity.this);
        binding.registerNext.setOnClickListener(this::onNextClick);
        binding.registerClose.setOnClickListener(this::onCloseClick);

        //初始化Spinner
        String json = "[\"select\",\"Afghanistan\",\"Albania\",\"Algeria\",\"American Samoa\",\"Andorra\",\"Angola\",\"Anguilla\",\"Antarctica\",\"Argentina\",\"Armenia\",\"Aruba\",\"Ascension\",\"Australia\",\"Austria\",\"Azerbaijan\",\"Bahamas\",\"Bahrain\",\"Bangladesh\",\"Barbados\",\"Belarus\",\"Belgium\",\"Belize\",\"Benin\",\"Bermuda\",\"Bhutan\",\"Bolivia\",\"Bosnia and herzegovina\",\"Botswana\",\"Bouvet island\",\"Brazil\",\"Britain\",\"Brunei\",\"Bulgaria\",\"Burkina Faso\",\"Burma\",\"Burundi\",\"Cameroon\",\"Canada\",\"Cape Verde\",\"Chad\",\"Chile\",\"China\",\"Christmas Island\",\"Columbia\",\"Comoros\",\"Congo\",\"Costa Rica\",\"Cote d'Ivoire\",\"Croatia\",\"Cuba\",\"Cyprus\",\"Czech Republic\",\"Denmark\",\"Djibouti\",\"Dominica\",\"East Timor\",\"Ecuador\",\"Egypt\",\"Eritrea\",\"Estonia\",\"Ethiopia\",\"Faroe Islands\",\"Fiji\",\"Finland\",\"France\",\"French guiana\",\"French polynesia\",\"Gabon\",\"Gambia\",\"Garner\",\"Georgia\",\"Germany\",\"Ghana\",\"Gibraltar\",\"Greece\",\"Greenland\",\"Grenada\",\"Guadeloupe\",\"Guam\",\"Guatemala\",\"Guernsey\",\"Guinea\",\"Guinea Bissau\",\"Guyana\",\"Haiti\",\"Hird and the Macdonald islands\",\"Holland\",\"Honduras\",\"HongKong\",\"Hungary\",\"Iceland\",\"India\",\"Indonesia\",\"Iran\",\"Iraq\",\"Ireland\",\"Israel\",\"Italy\",\"J Val Ba and Martin\",\"Jamaica\",\"Japan\",\"Jersey\",\"Jordan\",\"Kampuchea\",\"Kazakhstan\",\"Kenya\",\"Kiribati\",\"Korea\",\"Kuwait\",\"Kyrgyzstan\",\"Laos\",\"Latvia\",\"Lebanon\",\"Lesotho\",\"Liberia\",\"Libya\",\"Liechtenstein\",\"Lithuania\",\"Lucia\",\"Luxemburg\",\"Macedonian\",\"Macao\",\"Madagascar\",\"Malawi\",\"Malaysia\",\"Maldives\",\"Mali\",\"Malta\",\"Man island\",\"Martinique\",\"Mauritania\",\"Mauritius\",\"Mayotte\",\"Mexico\",\"Micronesia\",\"Moldova\",\"Monaco\",\"Mongolia\",\"Montserrat\",\"Morocco\",\"Mozambique\",\"Namibia\",\"Nauru\",\"Nepal\",\"New Caledonia\",\"New Zealand\",\"Nicaragua\",\"Niger\",\"Nigeria\",\"Niue\",\"Norfolk\",\"North Korea\",\"Norway\",\"Oman\",\"Pakistan\",\"Palau islands\",\"Palestine\",\"Panama\",\"Papua New Guinea\",\"Paraguay\",\"Peru\",\"Philippines\",\"Pitt Kaine\",\"Poland\",\"Portuguese\",\"Puerto Rico\",\"Qatar\",\"Reunion\",\"Romania\",\"Russia\",\"Rwanda\",\"Saint Kitts and nevis\",\"Saint Vincent and the grenadines\",\"Salvatore\",\"Samoa\",\"San Pierre and the micone islands\",\"San marino\",\"Sao Tome and principe\",\"Saudi Arabia\",\"Senegal\",\"Serbia, Montenegro\",\"Seychelles\",\"Sierra Leone\",\"Singapore\",\"Slovakia\",\"Slovenia\",\"Somalia\",\"South Africa\",\"South Georgia and the South Sandwich Islands\",\"Spain\",\"Sri Lanka\",\"St. helena\",\"Sultan\",\"Suriname\",\"Swaziland\",\"Sweden\",\"Switzerland\",\"Syria\",\"Taiwan\",\"Tajikistan\",\"Tanzania\",\"Thailand\",\"The British territory of the India ocean\",\"The Cayman Islands\",\"The Central African Republic\",\"The Cocos islands\",\"The Cook islands\",\"The Democratic Republic of Congo\",\"The Frank islands\",\"The French Southern territories\",\"The Marshall islands\",\"The Netherlands antilles\",\"The Northern Mariana islands\",\"The Oran islands\",\"The Republic of Dominica\",\"The Solomon islands\",\"The Turks and Kaiketesi islands\",\"The United States\",\"The Vatican\",\"The Virgin Islands, American\",\"The Virgin Islands, the British\",\"The island of Antigua and barbuda\",\"The islands\",\"Togo\",\"Tokelau\",\"Tonga\",\"Trinidad and Tobago\",\"Tristan Da khuon ha\",\"Tunisia\",\"Turkey\",\"Turkmenistan\",\"Tuvalu\",\"Uganda\",\"Ukraine\",\"United Arab Emirates, Arabia\",\"Uruguay\",\"Uzbekistan\",\"Vanuatu\",\"Venezuela\",\"Vietnam\",\"Wallis and futuna\",\"Yemen\",\"Zambia\",\"Zimbabwe\"]";
        // Gson needs a TypeToken to keep the List<String> element type; entry 0 is the "select"
        // placeholder that onNextClick rejects.
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list);
        binding.registerSpinner.setAdapter(arrayAdapter);

        //选择
        binding.registerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the simple_spinner_dropdown_item layout, whose root view is a
                // TextView.
                TextView view1 = (TextView) view;
                // Position 0, the placeholder, is shown in the hint colour and any real country in
                // black, so an unchosen spinner looks like empty input.
                if (position == 0) {
                    view1.setTextColor(getResources().getColor(R.color.colorHint));
                } else {
                    view1.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //设置富文本点击
        CharSequence string = AppUi.buildUserAgreementText(this);
        binding.registerAgreement.setText(string);

        // Without this movement method the clickable spans in the agreement text are drawn but
        // ignore taps.
        binding.registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());//这句必须有

        // registerForActivityResult must run before the activity reaches STARTED, which is why the
        // launcher is created here and not when it is first needed.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleResult(result);
        });
    }

    /**
     * Uptime of the last click attempt, 0 until the first call to checkDoubleClick.
     */
    private long mClickTime;

    /**
     * Returns true only when more than 500 ms have passed since the previous call, and records the
     * time on every call, accepted or not. Example: taps at 1000, 1300 and 1900 ms give true (0 <
     * 500), false (1000 is not below 800), then true (1300 < 1400).
     */
    private boolean checkDoubleClick() {
        boolean b = mClickTime < SystemClock.uptimeMillis() - 500L;
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    /**
     * Checks run in a fixed order: country, email format, agreement, then empty email. Each
     * failure shows its own toast and dismisses the dialog before returning, so no request is
     * sent.
     */
    public void onNextClick(View view) {
        if (checkDoubleClick()) {
            // If the dialog is null or already showing, the click is dropped without any message.
            if (loading_dialog != null && !loading_dialog.isShowing()) {
                loading_dialog.show();
            } else {
                return;
            }
            String selectedItem;
            selectedItem = binding.registerSpinner.getSelectedItem().toString();
            // The placeholder is detected by its text, so the first list entry and this literal
            // must stay equal.
            if (selectedItem.equals("select")) {
                AppUi.showToast(getString(R.string.choose_country));
                binding.registerSpinner.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                loading_dialog.dismiss();
                return;
            }
            String email = binding.registerEmail.getText().toString();
            if (!AppUi.isValidEmail(email)) {//邮箱不合法
                AppUi.showToast(getString(R.string.email_error));
                loading_dialog.dismiss();
                return;
            }
            // The agreement is checked after the email, so a user with both problems first sees
            // only the email message.
            if (!binding.registerCheck.isChecked()) {//协议
                binding.registerCheck.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                AppUi.showToast(getString(R.string.check_agreement));
                loading_dialog.dismiss();
                return;
            }
            if (email.equals("")) {
                AppUi.showToast(getString(R.string.email_empty));
                loading_dialog.dismiss();
                return;
            }
            {//邮箱是否占用
                // The server receives only the email here; the country and email reach
                // RegisterResultTask through the captured locals.
                Map<String, String> params = new HashMap<>();
                params.put("mail", binding.registerEmail.getText().toString());
                // 发送请求
                RequestSender.post(params, "user/verifyMailRegistered", call -> {
                    call.enqueue(new Callback() {
                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) {
                            runOnUiThread(new RegisterResultTask(RegisterActivity.this, response, selectedItem, email));
                        }

                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            runOnUiThread(new ErrorHandlerTask(RegisterActivity.this, e, 4));
                        }
                    });
                    // Recorded so onDestroy can cancel the request if the screen closes while it
                    // is still running.
                    calls.add(call);
                });
            }
        }
    }

    /**
     * Finishing here leaves the default result 1 set in onCreate.
     */
    public void onCloseClick(View view) {
        finish();
    }

    /**
     * Maps a child screen's result onto this one: 2 is passed on as 2 and 3 becomes 4, and both
     * finish this screen. Any other code, such as the default 1, leaves it open.
     */
    public void handleResult(ActivityResult result) {
        if (result.getResultCode() == 2) {
            setResult(2);//将结果传出
            finish();//关闭
        }
        if (result.getResultCode() == 3) {
            setResult(4);//将结果传出
            finish();//关闭
        }
    }

    /**
     * A call is added for every request and none is ever removed, so the list grows with each Next
     * click that reaches the server.
     */
    private final List<Call> calls = new ArrayList<>();//存放网络请求

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any pending request started from this screen once the screen is
        // gone.
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }
}
