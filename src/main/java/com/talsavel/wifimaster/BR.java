/*
 * Gives each bindable property name used by the layouts a small integer id, from 0 to 42 with no
 * gaps. DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names, so any id
 * added or renumbered here must be changed there too.
 */
package com.talsavel.wifimaster;

public class BR {
    /**
     * _all is 0, which InnerBrLookup also maps to "_all"; the other ids run 1 to 42 in no
     * alphabetical order, so look up a number rather than counting fields.
     */
    public static final int _all = 0;
    public static final int back = 6;
    public static final int broadcastAddress = 31;
    public static final int deviceIp = 3;
    public static final int deviceListEncrypted = 11;
    public static final int deviceListFree = 15;
    public static final int deviceMacAddress = 2;
    public static final int dnaAddress1 = 39;
    public static final int dnaAddress2 = 41;
    public static final int dnaFrequency = 5;
    public static final int downSpeed = 19;
    public static final int drawerOpen = 21;
    public static final int editSaveButton = 26;
    public static final int enableWidget = 4;
    public static final int externalHost = 9;
    public static final int gateway = 42;
    public static final int loadingData = 24;
    public static final int macAddress = 34;
    public static final int model = 18;
    public static final int otherMenu = 10;
    public static final int password = 12;
    public static final int passwordVisiblity = 27;
    public static final int progressMenu = 30;
    public static final int rowModel = 35;
    public static final int security = 13;
    public static final int selected = 23;
    public static final int serviceOn = 17;
    public static final int showPassword = 38;
    public static final int signalEnhanceData = 22;
    public static final int signalStrength = 25;
    public static final int specifiedScreen = 14;
    public static final int specifiedScreenType = 16;
    public static final int speedEnhancePercentage = 28;
    public static final int ssid = 8;
    public static final int str = 32;
    public static final int subnetMask = 29;
    public static final int title = 7;
    public static final int upSpeed = 33;
    public static final int viewType = 37;
    public static final int wifiChannel = 40;
    public static final int wifiConnectingStatus = 36;
    public static final int wifiMenu = 1;
    public static final int wifiOn = 20;
}
