/*
 * Shared setup of the home-screen tests: starts MainActivityB with its home MainFragment, plays the
 * Wi-Fi broadcasts the system would send, sets the Wi-Fi state Robolectric's WifiManager holds and
 * reads the screen back (icons by resource id, list rows by their text).
 */
package com.talsavel.wifimaster.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.view.MainActivityB;
import com.talsavel.wifimaster.binding.view.MainFragment;
import com.talsavel.wifimaster.databinding.ActivityMainBBinding;
import com.talsavel.wifimaster.databinding.FragmentMainBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Home {
    final Application app = RuntimeEnvironment.getApplication();
    final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    ActivityController<MainActivityB> controller;
    MainActivityB activity;
    MainFragment fragment;
    FragmentMainBinding view;

    void start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(MainActivityB.class).setup();
        activity = controller.get();
        idle();
        fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        view = ReflectionHelpers.getField(fragment, "binding");
    }

    ActivityMainBBinding main() {
        return ReflectionHelpers.getField(activity, "binding");
    }

    /** Runs a frame too, since a pending layout pass holds back the delivery until then. */
    void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    void wifiState(int state) {
        send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
    }

    void network(NetworkInfo.DetailedState state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING);
        send(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    void connectTo(String ssid, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The names on the rows a list shows. */
    List<String> rows(RecyclerView list) {
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        return names;
    }

    /** The row a list shows for a network. */
    View row(RecyclerView list, String name) {
        return list.getChildAt(rows(list).indexOf(name));
    }

    /** Records the WifiManager calls that reach the Wi-Fi service, which the shadow passes on. */
    List<String> recordServiceCalls() throws ClassNotFoundException {
        final Object service = ReflectionHelpers.getField(wifi, "mService");
        Class<?> type = Class.forName("android.net.wifi.IWifiManager");
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        ReflectionHelpers.setField(wifi, "mService", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(service, args);
                }));
        return calls;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the clock run in small steps, so each animation starts on time. */
    static void waitFor(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            idle();
        }
    }

    /** Waits up to 3 s for a worker thread of the app to reach the expected state. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    void stopPoller() {
        Thread poller = fragment == null ? null : ReflectionHelpers.<Thread>getField(fragment, "dataUpdate");
        if (poller != null) {
            poller.setName("stopped");
        }
    }

    static int res(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static ScanResult scan(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:" + Integer.toHexString(ssid.hashCode() & 0xff);
        result.capabilities = capabilities;
        result.level = level;
        result.frequency = 2437;
        return result;
    }
}
