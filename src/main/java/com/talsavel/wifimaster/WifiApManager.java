/*
 * Tells whether the device's Wi-Fi access point is on: the platform's hidden
 * WifiManager.isWifiApEnabled, or a local-only hotspot this app holds (API 26 on). Where the
 * platform will not say, the answer is false.
 */
package com.talsavel.wifimaster;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.talsavel.wifimaster.util.WifiStateManager;

import java.lang.reflect.Method;

public class WifiApManager {

    private final WifiManager wifiManager;

    public WifiApManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiApEnabled() {
        if (WifiStateManager.isLocalOnlyHotspotOn()) {
            return true;
        }
        try {
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            Object enabled = method.invoke(wifiManager);
            return enabled instanceof Boolean && (Boolean) enabled;
        } catch (Exception e) {
            return false;
        }
    }
}
