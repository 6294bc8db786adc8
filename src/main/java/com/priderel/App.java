package com.priderel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.priderel.bean.ShowBean;
import com.priderel.bean.UserBean;

/**
 * Application state shared by every screen: preferences (token and switches), the signed-in user,
 * the gift flag, the last balance, the ad switches and the store of verified mails.
 */
public class App extends Application {
    public static App instance;
    public static SharedPreferences preferences;
    public static UserBean user;
    public static boolean ready = false;
    public static String goldCoins;
    public static ShowBean showBean = new ShowBean();
    public static Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("app", Context.MODE_PRIVATE);
        database = new Database(getSharedPreferences("verified", Context.MODE_PRIVATE));
        // The user is kept beside the token, so a start with a token has a user.
        user = new Gson().fromJson(preferences.getString("user", "null"), UserBean.class);
    }

    public static void saveUser() {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** Mails marked verified ("1"), kept across starts. */
    public static class Database {
        private final SharedPreferences store;

        Database(SharedPreferences store) {
            this.store = store;
        }

        public void put(String mail, String value) {
            store.edit().putString(mail, value).apply();
        }

        public boolean isVerified(String mail, String def) {
            return "1".equals(store.getString(mail, def));
        }
    }
}
