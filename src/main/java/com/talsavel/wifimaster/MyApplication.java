/*
 * Application subclass that, when the process starts, stores itself and its context in static
 * fields, calls NotificationHelper.getNotification, and registers two font files with the shared
 * CustomFontFamily. It also holds one slot each for two Wi-Fi state listeners and passes a
 * connectivity listener into ConnectivityReceiver's static field, so other code reaches them
 * through getInstance.
 */
package com.talsavel.wifimaster;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.talsavel.wifimaster.NotificationManager.NotificationHelper;
import com.talsavel.wifimaster.binding.utils.CustomFontFamily;
import com.talsavel.wifimaster.util.ListnerClass;

public class MyApplication extends Application {
    private static Context context;
    private static MyApplication mInstance;
    private CustomFontFamily customFontFamily;
    ListnerClass.WifiStateChangeListner wifiStateChangeListner;
    ListnerClass.WifiStateChangeListnerMain wifiStateChangeListnerMain;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // mInstance is set before the helper call and context after it, so getContext returns null
        // until onCreate reaches the line that sets it.
        mInstance = this;
        NotificationHelper.getNotification();
        context = this;
        this.customFontFamily = CustomFontFamily.getInstance();
        // Fonts are registered under the keys "regular" and "semibold", each paired with a .ttf
        // file name.
        this.customFontFamily.addFont("regular", "regular.ttf");
        this.customFontFamily.addFont("semibold", "semibold.ttf");
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * This writes a static field, so only the last listener set is kept, and it is the same for
     * every ConnectivityReceiver.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Each setter replaces the previous listener, and each getter returns null until its setter
     * has been called.
     */
    public void setWifiStateChangeListner(ListnerClass.WifiStateChangeListner wifiStateChangeListner) {
        this.wifiStateChangeListner = wifiStateChangeListner;
    }

    public ListnerClass.WifiStateChangeListner getWifiStateChangeListner() {
        return this.wifiStateChangeListner;
    }

    public void setWifiStateChangeListnerMain(ListnerClass.WifiStateChangeListnerMain wifiStateChangeListnerMain) {
        this.wifiStateChangeListnerMain = wifiStateChangeListnerMain;
    }

    public ListnerClass.WifiStateChangeListnerMain getWifiStateChangeListnerMain() {
        return this.wifiStateChangeListnerMain;
    }

    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.talsavel.wifimaster.util.Receiver.WifiService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
