/*
 * Exposes the network usage history permission name as a string constant.
 */
package com.talsavel.wifimaster;

public final class Manifest {

    public static final class permission {
        public static final String READ_NETWORK_USAGE_HISTORY = "android.permission.READ_NETWORK_USAGE_HISTORY";
    }
}
