/*
 * Chooses the first screen. With no saved token it goes straight to login; otherwise it posts the
 * token to homepage/getGift and, when enabled, loads the open ad. The two flags track those two
 * jobs, and each completion path sets its own flag before testing the other, so the later of the
 * two opens MainActivity. The gift call is kept so that onDestroy can cancel it.
 */
package com.priderel.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ResponseRunnable;
import app.network.RequestSender;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.priderel.App;
import com.priderel.activities.main.MainActivity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Launcher. Without a token it opens LoginActivity. With one, it asks for the gift flag
 * (ResponseRunnable kind 3) and, when the hasOpen preference is set, shows the open ad; whichever
 * of the two finishes last opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set once the gift request has ended, whether it failed here or was handled by the response
     * task.
     */
    public boolean dataFinish = false;
    /**
     * Starts out true when the hasOpen preference is off, so only the gift response gates the
     * start.
     */
    public boolean adFinish = false;
    private Call call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = App.preferences.getString("token", "");
        // An empty token means nobody is logged in; finish drops the splash from the back stack,
        // and return skips the gift request.
        if (token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // RequestSender passes the built call to enqueueGiftCall.
        RequestSender.post(map, "homepage/getGift", this::enqueueGiftCall);
        if (App.preferences.getBoolean("hasOpen", false)) {
            loadOpenAd();
        } else {
            // Set in onCreate, before any posted response can run, so the response handling
            // already sees it.
            adFinish = true;
        }
    }

    private void enqueueGiftCall(Call call) {
        // Kept so that onDestroy can cancel a request still in flight.
        this.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Handled on the UI thread, the same thread where onCreate set the flags.
                runOnUiThread(new ResponseRunnable(SplashActivity.this, response, 3));
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Without the flag the app still starts, with no gift.
                e.printStackTrace();
                runOnUiThread(() -> {
                    dataFinish = true;
                    // If the ad step is still running, its completion opens MainActivity instead.
                    if (adFinish) openMain();
                });
            }
        });
    }

    private void loadOpenAd() {
        ATInterstitial openAd = new ATInterstitial(this, "YOUR_OPEN_PLACEMENT_ID");
        openAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The ad is shown as soon as it loads, and only its closing ends the ad step.
                openAd.show(SplashActivity.this);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load ends the ad step, so the splash does not wait for an ad that will
                // never show.
                onAdFinish();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                onAdFinish();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        openAd.load();
    }

    // The mirror of ResponseRunnable kind 3: the flag is set first, so the later of the two opens
    // MainActivity.
    private void onAdFinish() {
        adFinish = true;
        if (dataFinish) openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing means back from MainActivity does not return to the splash.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // call is still null if the no-token branch finished the activity before any request was
        // made.
        if (call != null) call.cancel();
    }
}
