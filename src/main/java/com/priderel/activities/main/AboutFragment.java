/*
 * Shows the installed app version, asks the server for update info, and on button taps opens an
 * update dialog or a web page. onCreateView reads versionCode and versionName from the package
 * manager, wires both buttons, and posts the installed code to the update endpoint. RequestSender
 * hands the resulting Call to addCall, which enqueues it, records it and passes any reply to
 * ResponseRunnable on the UI thread. onUpdateClick acts only once bean is non-null and newer than
 * verCode, and onDestroyView cancels every recorded call before dropping the binding.
 */
package com.priderel.activities.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;

import app.handlers.ResponseRunnable;
import app.network.RequestSender;
import app.ui.AppUi;

import com.priderel.App;
import com.priderel.bean.VersionBean;
import com.priderel.databinding.FragmentAboutBinding;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AboutFragment extends Fragment {

    public MainActivity activity;
    public FragmentAboutBinding binding;

    /**
     * Every enqueued update-check call, kept so onDestroyView can cancel requests still in flight;
     * as a set, adding the same Call twice keeps one entry.
     */
    private final ArraySet<Call> calls = new ArraySet<>();
    /**
     * Installed versionCode, 0 until onCreateView reads it and still 0 if the package lookup
     * fails, in which case any positive server version counts as newer.
     */
    private int verCode = 0;
    public VersionBean bean;

    private long mClickTime;
    /**
     * Debounce returning true only when more than 500 ms of uptime separate this call from the
     * previous one; mClickTime is updated even on rejected taps, so tapping every 300 ms keeps
     * being rejected. Example: mClickTime 10000, tap at 10300 gives 10000 < 9800, false; a tap at
     * 10900 then gives 10300 < 10400, true.
     */
    private boolean checkDoubleClick() {
        boolean b = mClickTime < (SystemClock.uptimeMillis() - 500);
        mClickTime = SystemClock.uptimeMillis();
        return b;
    }

    /**
     * Stores the "notremaining" flag as true in the app preferences; passed to the update dialog
     * as one of its two actions.
     */
    public static void saveNotRemaining() {
        SharedPreferences.Editor editor = App.preferences.edit();
        editor.putBoolean("notremaining", true);
        editor.apply();
    }
    private void launchStoreListing() {
        startActivity(new Intent().setAction(Intent.ACTION_VIEW).
                setData(Uri.parse("https://play.google.com/store/apps/details?id=com.priderel")));
    }
    public void onUpdateClick(View v) {
        // Does nothing until the update check has answered. The dialog opens only when the
        // server version is strictly greater than the installed versionCode.
        if (checkDoubleClick() && bean != null && bean.version > verCode) {
            AppUi.showUpdateDialog(activity, bean.title, bean.content, bean.forcedUpdate,
                    AboutFragment::saveNotRemaining, this::launchStoreListing);
        }
    }
    public void onHomepageClick(View v) {
        if (!checkDoubleClick())
            return;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://coin-portal.example/"));
        startActivity(i);
    }


    /**
     * OkHttp calls back on a background thread, so the reply is moved to the UI thread before
     * ResponseRunnable touches the fragment; failures are only logged.
     */
    public void addCall(Call call) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                activity.runOnUiThread(new ResponseRunnable(AboutFragment.this, response, 5));
            }
        });
        calls.add(call);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        binding = FragmentAboutBinding.inflate(inflater, container, false);

        String verName;
        try {
            PackageManager packageManager = this.activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            // Saved in the field so the request below and the later comparison in onUpdateClick
            // use the same installed code.
            verCode = packageInfo.versionCode;
            verName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Only the displayed name gets a fallback; verCode stays 0.
            verName = "1.0.0";
        }

        binding.versionVersion.setText("Current version:" + verName);
        binding.versionUpdateBtn.setOnClickListener(this::onUpdateClick);
        binding.versionWebsite.setOnClickListener(this::onHomepageClick);

        HashMap<String, String> hashMap = new HashMap<>();
        // The request carries only the installed version code, as a decimal string.
        hashMap.put("code", String.valueOf(verCode));

        RequestSender.post(hashMap, "homepage/getUpdateInfo", this::addCall);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes OkHttp report the call through onFailure, which only logs, so no late
        // reply reaches ResponseRunnable after the view is gone.
        for (Call call : calls) {
            call.cancel();
        }
        binding = null;
    }
}
