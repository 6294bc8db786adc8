/*
 * Shows a JavaScript-enabled WebView for a verification step and asks the server for the page
 * through RequestSender. Both the server reply and the page's JSON callbacks are moved onto the UI
 * thread for separate handlers. If the network call fails, a fixed fallback page is loaded
 * instead. The result code starts at 1, and verifySuccess sets 3 and finishes.
 */
package com.priderel.activities.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.priderel.databinding.ActivityRegisterVerifyBinding;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.handlers.ResponseHandlerRunnable;
import app.handlers.ResponseRunnable;

import app.network.RequestSender;

public class RegisterVerifyActivity extends AppCompatActivity {

    public ActivityRegisterVerifyBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setResult(1);

        // Passing true also removes disk-cached files, so the page is fetched fresh.
        binding.registerVerifyWeb.clearCache(true);

        WebSettings webSettings = binding.registerVerifyWeb.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.registerVerifyWeb.setWebViewClient(new WebViewClient());

        VerifyBridge bridge = new VerifyBridge(Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // Added before any page is loaded, because an injected object only becomes visible to
        // pages loaded after it is added.
        binding.registerVerifyWeb.addJavascriptInterface(bridge, "VerifyListener");

        HashMap<String, String> map = new HashMap<>();

        // The request is sent with an empty body; enqueueValidateUrlCall hands the reply to
        // ResponseRunnable kind 7.
        RequestSender.post(map, "user/getValidateUrl", this::enqueueValidateUrlCall);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void verifySuccess() {
        setResult(3);
        finish();
    }

    private void enqueueValidateUrlCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                e.printStackTrace();
                // OkHttp calls back on a background thread, so the view change is posted to the UI
                // thread.
                runOnUiThread(RegisterVerifyActivity.this::failed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The response is handed on unread.
                runOnUiThread(new ResponseRunnable(RegisterVerifyActivity.this, response, 7));
            }
        });
    }

    public final void failed() {
        // The failure can arrive after onDestroy has cleared the binding.
        if (binding != null) binding.registerVerifyWeb.loadUrl("https://verify.example/validate.html");
    }

    public class VerifyBridge {

        /**
         * Captured once when the bridge is built and returned unchanged to the page by
         * getDeviceId.
         */
        public String deviceId;

        public VerifyBridge(String device) {
            this.deviceId = device;
        }

        @JavascriptInterface
        public void callback(String json) {
            try {
                runOnUiThread(new ResponseHandlerRunnable(RegisterVerifyActivity.this, json, 5));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String getDeviceId() {
            return deviceId;
        }
    }

}
