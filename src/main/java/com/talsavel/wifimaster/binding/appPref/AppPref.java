/*
 * Static getters and setters over one private SharedPreferences file, storing app-wide flags, a
 * message string, a chosen screen and its type, a date string and a counter. Every method opens
 * the file through the application context, so any Context can be passed and none is held. Setters
 * write with commit, which finishes writing before it returns, so a getter called straight after
 * sees the new value. Each key has a fixed default, which its getter returns until the key is
 * first written.
 */
package com.talsavel.wifimaster.binding.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsavel.wifimaster.binding.utils.Constants;

public class AppPref {


    /**
     * Name of the single preferences file that every method reads and writes. Renaming it would
     * leave earlier stored values unread.
     */
    static final String MyPref = "userPref";
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String NOTIFICATION_TOGGLE = "isNotificationToggle";
    static final String PING_MSG = "pingMsg";
    static final String IS_USER_SPECIFIED_SCREEN = "isUserSpecifiedScreen";
    static final String USER_SPECIFIED_SCREEN_TYPE = "userSpecifiedScreenType";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    /**
     * Key for a date kept as a plain string and not parsed here, so any format chosen by the
     * caller is stored unchanged.
     */
    static final String storeDate="Store_Date";
    /**
     * Key for the integer read by getCount and written by setCount.
     */
    static final String Count="Count";

    public static void setNeverShowRatting(Context context, boolean isNeverShowRatting) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShowRatting);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // False by default, so the rating dialog is not suppressed until this is set to true.
        return pref.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static void setNotificationToggle(Context context, boolean isNotificationToggle) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(NOTIFICATION_TOGGLE, isNotificationToggle);
        editor.commit();
    }

    public static boolean isNotificationToggle(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so notifications count as on until the toggle is first turned off.
        return pref.getBoolean(NOTIFICATION_TOGGLE, true);
    }

    public static void setPingMsg(Context context, String count) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PING_MSG, count);
        editor.commit();
    }

    public static String getPingMsg(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns null when no ping message has ever been saved.
        return pref.getString(PING_MSG, null);
    }

    public static void setUserSpecifiedScreen(Context context, boolean isUserSpecifiedScreen) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_USER_SPECIFIED_SCREEN, isUserSpecifiedScreen);
        editor.commit();
    }

    public static boolean isUserSpecifiedScreen(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // False until setUserSpecifiedScreen(true) is called. The screen type is stored and read
        // separately from this flag.
        return pref.getBoolean(IS_USER_SPECIFIED_SCREEN, false);
    }

    public static void setUserSpecifiedScreenType(Context context, int type) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(USER_SPECIFIED_SCREEN_TYPE, type);
        editor.commit();
    }

    public static int getUserSpecifiedScreenType(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns the home type when no type has ever been saved.
        return pref.getInt(USER_SPECIFIED_SCREEN_TYPE, Constants.USER_SPECIFIED_SCREEN_TYPE_DEFAULT_HOME);
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // False on a fresh install or after the app data is cleared, so the terms count as
        // unaccepted until setIsTermsAccept(true).
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean val) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, val);
        editor.commit();
    }


    public static String getdate(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Falls back to an empty string rather than null when no date has been stored.
        return pref.getString(storeDate,"");

    }

    public static void setStoreDate(Context context, String val) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(storeDate, val);
        editor.commit();
    }


    public static int getCount(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns 0 until setCount is first called.
        return pref.getInt(Count,0);

    }

    /**
     * Overwrites the stored value rather than adding to it. To increment, read getCount and write
     * the sum: a read of 3 is written back as 4.
     */
    public static void setCount(Context context, int val) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(Count, val);
        editor.commit();
    }




}
