/*
 * Ping host history for the ping screen's host field. The hosts are kept in AppPref's ping-message
 * preference as one string joined with commas, which host names and IP addresses cannot contain.
 */
package com.talsavel.wifimaster.util;

import android.content.Context;

import com.talsavel.wifimaster.binding.appPref.AppPref;

import java.util.ArrayList;

public class MyUtility {
    private static final String SEPARATOR = ",";

    /**
     * The hosts stored so far, oldest first, or null when none is stored.
     */
    public static String[] getping(Context context) {
        String stored = AppPref.getPingMsg(context);
        if (stored == null) {
            return null;
        }
        ArrayList<String> hosts = new ArrayList<>();
        for (String host : stored.split(SEPARATOR)) {
            if (host.length() > 0) {
                hosts.add(host);
            }
        }
        return hosts.isEmpty() ? null : hosts.toArray(new String[0]);
    }

    /**
     * Stores host (trimmed) and answers true when it is not stored yet (compared ignoring case, as
     * host names are); answers false for a stored, empty or comma-holding host.
     */
    public static boolean addping(Context context, String host) {
        if (host == null) {
            return false;
        }
        host = host.trim();
        if (host.length() == 0 || host.contains(SEPARATOR)) {
            return false;
        }
        String[] hosts = getping(context);
        if (hosts == null) {
            AppPref.setPingMsg(context, host);
            return true;
        }
        for (String stored : hosts) {
            if (stored.equalsIgnoreCase(host)) {
                return false;
            }
        }
        AppPref.setPingMsg(context, AppPref.getPingMsg(context) + SEPARATOR + host);
        return true;
    }
}
