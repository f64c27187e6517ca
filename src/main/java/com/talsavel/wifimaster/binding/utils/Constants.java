/*
 * Shared constants: preference key strings, integer codes for click kinds, list view types, drawer
 * items, start screens and screen types, activity request codes, and fixed text and addresses used
 * for rating and feedback.
 */
package com.talsavel.wifimaster.binding.utils;

public class Constants {

    /**
     * These five strings are public static but not final, so any code can reassign them and every
     * reader then sees the new value.
     */
    public static String PREFS_KEY = "info.example.autoap";
    public static String PREFS_PASSWORD = "password";
    public static String PREFS_SECURITY = "security";
    public static String PREFS_REFLECT_STATUS = "relection_status";
    public static String PREFS_SSID = "ssid";

    /**
     * Each integer group starts at 1 and reuses values from other groups, so a code means
     * something only when compared with constants of its own group.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;
    public static final int VIEW_TYPE_TOGGLE = 4;

    /**
     * Drawer item codes run from 1 to 10 without gaps.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_HOTSPOT = 2;
    public static final int DRAWER_ITEM_NETWORK_TOOL = 3;
    public static final int DRAWER_ITEM_DATA_USAGE = 4;
    public static final int DRAWER_ITEM_RATTING = 5;
    public static final int DRAWER_ITEM_FEEDBACK = 6;
    public static final int DRAWER_ITEM_ABOUT = 7;
    public static final int DRAWER_ITEM_SETTING = 8;
    public static final int DRAWER_ITEM_PRIVACYPOLICY = 9;
    public static final int DRAWER_ITEM_TERMSOFSERVICE = 10;

    public static final int USER_SPECIFIED_SCREEN_TYPE_DEFAULT_HOME = 1;
    public static final int USER_SPECIFIED_SCREEN_TYPE_NETWORK_TOOLS = 2;
    public static final int USER_SPECIFIED_SCREEN_TYPE_DATA_USAGE = 3;

    public static final int FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL = 1;
    public static final int FRAGMENT_ACTIVITY_TYPE_DATA_USAGE = 2;
    public static final int FRAGMENT_ACTIVITY_TYPE_SETTING = 3;
    public static final int FRAGMENT_ACTIVITY_TYPE_ABOUT_US = 4;

    /**
     * The request codes 101 and 102 differ, so one result handler can tell the two launches apart.
     */
    public static final int WRITE_SETTING_RESULT_CODE = 101;
    public static final int SIGNAL_ACTIVITY_RESULT_CODE = 102;
    public static final String SIGNAL_ACTIVITY_SPEED = "SignalPercentage";

    public static final String APP_NAME = "Your Suggestion - WiFi Master - Free WiFi Connect & Network Tools";
    public static final String RATTING_BAR_TITLE = "If you enjoy using WiFi Master - Free WiFi Connect & Network Tools &  App, would you mind taking a moment to rate it? It won’t take more than a minute.";

    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - WiFi Master - Free WiFi Connect & Network Tools";
    public static final String APP_EMAIL_ID = "support@mail.example";

    /**
     * The id query parameter matches this app's package name.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.talsavel.wifimaster";
}
