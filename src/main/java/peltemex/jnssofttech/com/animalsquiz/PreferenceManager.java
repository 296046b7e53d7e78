/*
 * Extends Application: onCreate opens the private SharedPreferences file and keeps it and one
 * editor in static fields. Every static getter and setter below uses those fields, so they work
 * only after this onCreate has run. Each setter commits at once, writing synchronously. Each
 * getter supplies a default when the key has never been stored. The class also holds the shared
 * MusicManager used by MusicManager.getInstance, plus reconnection settings.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class PreferenceManager extends Application {
    static SharedPreferences.Editor prefEditor;
    static SharedPreferences preferences;
    /**
     * Public and mutable; getReconnectionAttempts returns whatever value is current, starting at
     * 5.
     */
    public static int ReconnectionAttempts = 5;
    public static boolean isReconnect = true;
    public static int ReconnectionDelay = 5000;
    private static boolean isAppisRunning = false;
    /**
     * Final and false, so isLoadBalancingEnabled always returns false.
     */
    private static final boolean LOAD_BALANCING = false;
    public static MusicManager musicManager;

    public static boolean isLoadBalancingEnabled() {
        return LOAD_BALANCING;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("AnimalQuize", Context.MODE_PRIVATE);
        // One editor is reused for every write, and the commit after each put saves that single
        // value.
        prefEditor = preferences.edit();

        // cancel all notifications whenever an activity is destroyed
        try {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                @Override
                public void onActivityStopped(Activity arg0) {

                }

                @Override
                public void onActivityStarted(Activity arg0) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {

                }

                @Override
                public void onActivityResumed(Activity arg0) {

                }

                @Override
                public void onActivityPaused(Activity arg0) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                }

                @Override
                public void onActivityCreated(Activity arg0, Bundle arg1) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getReconnectionAttempts() {
        return ReconnectionAttempts;
    }

    public static void SetLevel(int id) {
        // commit blocks until the value is written and returns a success flag, which is not read
        // here.
        prefEditor.putInt("Level", id).commit();
    }

    public static int GetLevel() {
        // The level starts at 0, and HomeActivity's Reset button writes that same value back.
        return preferences.getInt("Level", 0);
    }

    public static void SetCoin(int id) {
        prefEditor.putInt("Coin", id).commit();
    }

    public static int GetCoin() {
        // A new player starts with 100 coins until SetCoin stores another value.
        return preferences.getInt("Coin", 100);
    }

    public static void SetComputer_Win(int id) {
        prefEditor.putInt("c_win", id).commit();
    }

    public static int GetComputer_Win() {
        return preferences.getInt("c_win", 0);
    }
    public static void SetMy_Win(int id) {
        prefEditor.putInt("My_Win", id).commit();
    }

    public static int GetMy_Win() {
        return preferences.getInt("My_Win", 0);
    }
    public static void SetFirstTime(boolean id) {
        prefEditor.putBoolean("FirstTime", id).commit();
    }

    public static boolean GetFirstTime() {
        // Returns true until SetFirstTime(false) has been stored.
        return preferences.getBoolean("FirstTime", true);
    }
    public static void SetId(String id) {
        prefEditor.putString("ID", id).commit();
    }

    public static String GetId() {
        return preferences.getString("ID", "");
    }
    public static void SetSound(boolean status) {
        prefEditor.putBoolean("SOUND", status).commit();
    }

    public static boolean GetSound() {
        // Sound is on by default. MusicManager checks this before every effect clip and every tap.
        return preferences.getBoolean("SOUND", true);
    }

}
