/*
 * Reads the current Wi-Fi connection from WifiManager, its WifiInfo and DhcpInfo, as display text
 * for the home header and the Wi-Fi info screen (name, strength, gateway, mask, DNS, broadcast,
 * router MAC, frequency, channel, own IP and MAC), and switches the hotspot: through the hidden
 * setWifiApEnabled before API 26, through the local-only hotspot from API 26 on. The local-only
 * reservation is kept for the whole process, so any instance can close it.
 */
package com.talsavel.wifimaster.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talsavel.wifimaster.binding.utils.Constants;

import java.lang.reflect.Method;
import java.net.NetworkInterface;

public class WifiStateManager {

    private static final String TAG = "WifiStateManager";
    /**
     * The MAC address Android reports to apps from API 23 on instead of the real one.
     */
    private static final String PLACEHOLDER_MAC = "02:00:00:00:00:00";
    private static final String NOT_AVAILABLE = "N/A";

    /**
     * The running local-only hotspot, or null; set by the callback of startLocalOnlyHotspot and
     * cleared when it is closed, stopped or failed.
     */
    private static WifiManager.LocalOnlyHotspotReservation hotspotReservation;

    private final Context context;
    private final WifiManager wifiManager;

    public WifiStateManager(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Whether this process holds a started local-only hotspot.
     */
    public static boolean isLocalOnlyHotspotOn() {
        return hotspotReservation != null;
    }

    /**
     * The connected network's name without the quotes WifiInfo puts around it.
     */
    public String getSSID() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Signal strength of the current connection from 0 to 100, a linear map of its RSSI:
     * -100 dBm or weaker is 0, -50 dBm or stronger is 100, so -70 dBm gives 60.
     */
    public int getWifiStrength(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        if (info == null) {
            return 0;
        }
        int rssi = info.getRssi();
        if (rssi <= -100) {
            return 0;
        } else if (rssi >= -50) {
            return 100;
        }
        return 2 * (rssi + 100);
    }

    public String getGatway() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return dhcpInfo == null ? NOT_AVAILABLE : intToIp(dhcpInfo.gateway);
    }

    public String getsubnetmask() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return dhcpInfo == null ? NOT_AVAILABLE : intToIp(dhcpInfo.netmask);
    }

    public String getDNS1() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return dhcpInfo == null ? NOT_AVAILABLE : intToIp(dhcpInfo.dns1);
    }

    public String getDNS2() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return dhcpInfo == null ? NOT_AVAILABLE : intToIp(dhcpInfo.dns2);
    }

    /**
     * The network's broadcast address: the device address with every host bit of the mask set.
     * Both ints hold the octets in the same (little-endian) order, so the bit operations apply
     * octet by octet.
     */
    public String getBroadastAddress() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return NOT_AVAILABLE;
        }
        int address = dhcpInfo.ipAddress;
        if (address == 0) {
            WifiInfo info = wifiManager.getConnectionInfo();
            address = info == null ? 0 : info.getIpAddress();
        }
        if (address == 0 || dhcpInfo.netmask == 0) {
            return intToIp(0);
        }
        return intToIp((address & dhcpInfo.netmask) | ~dhcpInfo.netmask);
    }

    /**
     * The BSSID of the access point the device is connected to.
     */
    public String getRouterMacAddress() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? NOT_AVAILABLE : bssid;
    }

    public String getDnaFrequency() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getFrequency() <= 0) {
            return NOT_AVAILABLE;
        }
        return info.getFrequency() + " MHz";
    }

    /**
     * The channel of the current frequency: 2.4 GHz channels 1 to 14, 5 GHz and 6 GHz channels.
     */
    public String getWifiChannel() {
        WifiInfo info = wifiManager.getConnectionInfo();
        int frequency = info == null ? 0 : info.getFrequency();
        int channel;
        if (frequency == 2484) {
            channel = 14;
        } else if (frequency >= 2412 && frequency < 2484) {
            channel = (frequency - 2407) / 5;
        } else if (frequency >= 5000 && frequency <= 5925) {
            channel = (frequency - 5000) / 5;
        } else if (frequency >= 5955 && frequency <= 7115) {
            channel = (frequency - 5950) / 5;
        } else {
            return NOT_AVAILABLE;
        }
        return String.valueOf(channel);
    }

    public String getMyIp() {
        WifiInfo info = wifiManager.getConnectionInfo();
        return intToIp(info == null ? 0 : info.getIpAddress());
    }

    /**
     * The device's Wi-Fi MAC address. Where WifiInfo gives only the placeholder, the address is
     * read from the wlan0 interface, which some versions still expose.
     */
    public String getMyMacAddress() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        if (mac != null && !PLACEHOLDER_MAC.equals(mac)) {
            return mac;
        }
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            byte[] hardwareAddress = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (hardwareAddress != null && hardwareAddress.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : hardwareAddress) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "getMyMacAddress: ", e);
        }
        return mac == null ? NOT_AVAILABLE : mac;
    }

    /**
     * Before API 26: switches the hotspot with the name, security and password saved by the
     * hotspot dialog. Wi-Fi is turned off first, since the two cannot run together there.
     */
    public void setAP(boolean enable) {
        try {
            WifiConfiguration configuration = null;
            if (enable) {
                wifiManager.setWifiEnabled(false);
                configuration = getSavedHotspotConfiguration();
            }
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            method.invoke(wifiManager, configuration, enable);
        } catch (Exception e) {
            Log.e(TAG, "setAP: ", e);
        }
    }

    /**
     * From API 26: with true starts the local-only hotspot and keeps its reservation; with false
     * closes a kept reservation, which stops that hotspot.
     */
    public void startLocalOnlyHotspot(boolean enable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (!enable) {
            closeReservation();
            return;
        }
        if (hotspotReservation != null) {
            return;
        }
        try {
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    super.onStarted(reservation);
                    hotspotReservation = reservation;
                }

                @Override
                public void onStopped() {
                    super.onStopped();
                    hotspotReservation = null;
                }

                @Override
                public void onFailed(int reason) {
                    super.onFailed(reason);
                    Log.e(TAG, "startLocalOnlyHotspot failed: " + reason);
                    hotspotReservation = null;
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            Log.e(TAG, "startLocalOnlyHotspot: ", e);
        }
    }

    /**
     * Stops a running hotspot: closes the local-only reservation, and turns off a hotspot the
     * platform still reports as on (wifi tethering from API 26, setWifiApEnabled before).
     */
    public void disableHotspot(Context context) {
        closeReservation();
        if (!isApReportedOn()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // 0 is ConnectivityManager.TETHERING_WIFI.
                Method method = connectivityManager.getClass().getMethod("stopTethering", int.class);
                method.invoke(connectivityManager, 0);
            } else {
                Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                method.invoke(wifiManager, null, false);
            }
        } catch (Exception e) {
            Log.e(TAG, "disableHotspot: ", e);
        }
    }

    private static void closeReservation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hotspotReservation != null) {
            try {
                hotspotReservation.close();
            } catch (Exception e) {
                Log.e(TAG, "closeReservation: ", e);
            }
        }
        hotspotReservation = null;
    }

    private boolean isApReportedOn() {
        try {
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }

    private WifiConfiguration getSavedHotspotConfiguration() {
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = prefs.getString(Constants.PREFS_SSID, "Free WiFi Hotspot");
        if ("Open".equals(prefs.getString(Constants.PREFS_SECURITY, "WPA"))) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // 4 is WifiConfiguration.KeyMgmt.WPA2_PSK, hidden from apps.
            configuration.allowedKeyManagement.set(4);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.preSharedKey = prefs.getString(Constants.PREFS_PASSWORD, "12345678");
        }
        return configuration;
    }

    /**
     * DhcpInfo and WifiInfo hold IPv4 addresses little-endian: the lowest byte is the first octet.
     */
    private static String intToIp(int address) {
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >>> 24) & 0xff);
    }
}
