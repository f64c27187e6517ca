/*
 * The live Wi-Fi speed shared between WifiService, which writes it once a second, and the home
 * header and the speed notification, which read it: bytes per second received and sent.
 */
package com.talsavel.wifimaster.SpeedMeter;

public class StoredData {

    public static Long downloadSpeed = 0L;
    public static Long uploadSpeed = 0L;
    /**
     * True once the speeds have been set, by setZero or by the service.
     */
    public static boolean isSetData = false;

    public static void setZero() {
        downloadSpeed = 0L;
        uploadSpeed = 0L;
        isSetData = true;
    }
}
