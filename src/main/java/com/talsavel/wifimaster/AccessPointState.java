/*
 * Names the kind of security a scanned network uses, read from the capabilities text of its
 * ScanResult: "WEP", "PSK" (WPA/WPA2 personal, WPA3 SAE), "EAP" (enterprise) or "Open".
 */
package com.talsavel.wifimaster;

import android.net.wifi.ScanResult;

public class AccessPointState {

    /**
     * Compile-time constants, so the returned text is the interned literal: callers that compare
     * the result with "Open" by reference get a match for an open network.
     */
    public static final String WEP = "WEP";
    public static final String PSK = "PSK";
    public static final String EAP = "EAP";
    public static final String OPEN = "Open";

    public static String getScanResultSecurity(ScanResult scanResult) {
        String capabilities = scanResult == null || scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WEP")) {
            return WEP;
        } else if (capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return PSK;
        } else if (capabilities.contains("EAP")) {
            return EAP;
        }
        return OPEN;
    }
}
