/*
 * Hosts the drawer, the toolbar and a NavController that switches between the app's fragments. At
 * creation it links the toolbar and the drawer to navigation and swaps in its own drawer-item
 * handler. Three items, picked by title, open a web page or start sign-out instead of navigating.
 * It also posts an update-info request that carries the installed version code. RequestSender.post
 * hands each built Call to one of the enqueue methods here, which enqueue it, record it in calls
 * and return to the UI thread for the reply; onDestroy cancels every recorded call.
 */
package com.priderel.activities.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.priderel.App;
import com.priderel.R;
import com.priderel.activities.LoginActivity;
import com.priderel.databinding.ActivityMainBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.handlers.NetworkResponseTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.network.RequestSender;

public class MainActivity extends AppCompatActivity {
  /**
   * Every Call enqueued by this activity, so onDestroy can cancel any still pending; nothing
   * removes entries, so finished calls stay listed too.
   */
  private final List<Call> calls = new ArrayList<>();
  private AppBarConfiguration mAppBarConfiguration;
  private ActivityMainBinding binding;
  /**
   * Uptime in ms of the last click tested by checkDoubleClick; starts at 0.
   */
  private long mClickTime;

  // Returns true only if more than 500 ms passed since the previous click.
  private boolean checkDoubleClick() {
    // Example: previous click at 10,000 ms and now 10,400: 10,000 < 9,900 is false, so the click
    // is blocked. The time is stored even for a blocked click, so taps kept under 500 ms apart
    // stay blocked.
    boolean allowed = mClickTime < SystemClock.uptimeMillis() - 500;
    mClickTime = SystemClock.uptimeMillis();
    return allowed;
  }

  /**
   * Toggles the drawer from the toolbar menu button and ignores taps within 500 ms of the previous
   * one.
   */
  private void onDrawerToggleClick(final View view) {
    if (checkDoubleClick()) {
      if (binding.drawerLayout.isOpen()) {
        binding.drawerLayout.close();
      } else {
        binding.drawerLayout.open();
      }
    }
  }

  /**
   * Any HTTP reply, whatever its status or body, leads to onSignedOut on the UI thread. Only a
   * transport IOException leaves the user signed in, with the trace logged.
   */
  public void enqueueSignOutCall(final Call call) {
    call.enqueue(new Callback() {
      @Override
      public void onFailure(final @NonNull Call call, final @NonNull IOException e) {
        e.printStackTrace();
      }
      @Override
      public void onResponse(final @NonNull Call call, final @NonNull Response response) {
        runOnUiThread(() -> onSignedOut());
      }
    });
    calls.add(call);
  }

  /**
   * The sign-out reply: the stored token is blanked, the sign-in screen opens and this one closes.
   */
  private void onSignedOut() {
    App.preferences.edit().putString("token", "").apply();
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  /**
   * OkHttp calls back on a worker thread, so the reply is handed to NetworkResponseTask with this
   * activity and selector 5 and run on the UI thread.
   */
  public void enqueueUpdateCall(final Call call) {
    call.enqueue(new Callback() {
      @Override
      public void onFailure(final @NonNull Call call, final @NonNull IOException e) {
        e.printStackTrace();
      }
      @SuppressLint("SdCardPath")
      @Override
      public void onResponse(final @NonNull Call call, final @NonNull Response response) {
        runOnUiThread(new NetworkResponseTask(MainActivity.this, response, 5));
      }
    });
    calls.add(call);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressLint("SetTextI18n")
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.appBarMain.toolbar);
    final DrawerLayout drawer = binding.drawerLayout;
    final NavigationView navigationView = binding.navView;
    // These destinations count as top level, so the toolbar shows the drawer control for them
    // instead of an Up arrow.
    mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.mine, R.id.miner, R.id.home, R.id.income, R.id.transaction, R.id.profile, R.id.notice, R.id.wallet, R.id.legal, R.id.privacy, R.id.terms).setOpenableLayout(drawer).build();
    final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
    NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
    NavigationUI.setupWithNavController(navigationView, navController);
    binding.appBarMain.mainMenu.setOnClickListener(this::onDrawerToggleClick);
    // This replaces the listener that setupWithNavController installed above. It must
    // come after that call, and it has to close the drawer and navigate by itself for ordinary
    // items.
    binding.navView.setNavigationItemSelectedListener(item -> {
      // Items are matched by title text, so a renamed or translated title falls through to plain
      // navigation. Returning false leaves the item unselected, and the drawer stays open for
      // these three.
      if (item.getTitle().toString().equals("Follow")) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://coinapp.example/?follow/")));
        return false;
      }
      if (item.getTitle().toString().equals("White Paper")) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://coinapp.example/?whitepaper/")));
        return false;
      }
      if (item.getTitle().equals("Sign Out")) {
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", App.preferences.getString("token", ""));
        // Sends the stored token, which is empty if none is saved; enqueueSignOutCall handles the
        // reply.
        RequestSender.post(map, "user/signOut", this::enqueueSignOutCall);
        return false;
      }
      drawer.close();
      navController.navigate(item.getItemId());
      return true;
    });
    // Fallbacks if the package lookup fails: "1.0.0" is shown and code 0 is sent.
    String name = "1.0.0";
    int code = 0;

    try {
      name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      code = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
    } catch (final PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    binding.mainVersion.setText("coinapp.example\nv" + name);
    final HashMap<String, String> map = new HashMap<String, String>();
    map.put("code", String.valueOf(code));
    // The installed version code goes to the server, and enqueueUpdateCall handles the reply.
    RequestSender.post(map, "homepage/getUpdateInfo", this::enqueueUpdateCall);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops pending callbacks from running onSignedOut or NetworkResponseTask on a
    // destroyed activity.
    for (final Call call : calls) call.cancel();
    binding = null;
  }

  @Override
  public boolean onSupportNavigateUp() {
    final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
    // Handles the Up arrow, or opens the drawer at a top-level destination, and otherwise falls
    // back to the default behaviour.
    return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
  }
}
