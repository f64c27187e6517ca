/*
 * Holder of the two Wi-Fi state listener types whose single slots MyApplication keeps (one for
 * general Wi-Fi state, one for the main screen). Nothing in the app calls a method on them yet,
 * so they declare none.
 */
package com.talsavel.wifimaster.util;

public class ListnerClass {

    public interface WifiStateChangeListner {
    }

    public interface WifiStateChangeListnerMain {
    }
}
