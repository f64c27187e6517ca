/*
 * 5 and 6 on the home screen (MainActivityB with its MainFragment): Wi-Fi on/off from the
 * home button and the toolbar icon, the scan list split into open-or-saved and secured networks,
 * and the header with the connected network, signal, live speed and connect animation. The Wi-Fi
 * state lives in Robolectric's WifiManager; the test sends the broadcasts the system would.
 */
package com.talsavel.wifimaster.home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.StoredData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiHomeTest {

    private final Home home = new Home();

    @Before
    public void setUp() {
        StoredData.setZero();
    }

    @After
    public void stopSpeedPoller() {
        home.stopPoller();
    }

    @Test
    public void wifiSwitchesFromHomeButtonAndToolbarIcon() {
        home.start();
        home.wifiState(WifiManager.WIFI_STATE_ENABLED);
        ImageView toolbarWifi = home.main().includedMainView.includedToolbar.imgWifi;
        assertEquals(R.drawable.wifi_on, Home.res(home.view.homeWifiOn));
        assertEquals(R.drawable.wifi_on_toolbar, Home.res(toolbarWifi));

        home.view.homeWifiOn.performClick();
        assertFalse(home.wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_off, Home.res(home.view.homeWifiOn));
        home.wifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(VISIBLE, home.view.homeDefaultView.getVisibility());
        assertEquals(GONE, home.view.homeDataView.getVisibility());
        assertEquals(R.drawable.wifi_off_toolbar, Home.res(toolbarWifi));

        toolbarWifi.performClick();
        assertTrue(home.wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_on, Home.res(home.view.homeWifiOn));
        home.wifiState(WifiManager.WIFI_STATE_ENABLED);
        assertEquals(GONE, home.view.homeDefaultView.getVisibility());
        assertEquals(VISIBLE, home.view.homeDataView.getVisibility());
        assertEquals(R.drawable.wifi_on_toolbar, Home.res(toolbarWifi));
    }

    @Test
    public void scanResultsSplitIntoOpenOrSavedAndSecuredLists() {
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";
        home.wifi.addNetwork(saved);
        shadowOf(home.wifi).setScanResults(Arrays.asList(
                Home.scan("Cafe", "[ESS]", -40),
                Home.scan("Home", "[WPA2-PSK-CCMP][ESS]", -55),
                Home.scan("Office", "[WPA2-EAP-CCMP][ESS]", -65),
                Home.scan("Old", "[WEP][ESS]", -80)));
        home.start();
        home.send(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        assertEquals(Arrays.asList("Cafe", "Home"), home.rows(home.view.wifiListRecyclerview));
        assertEquals(Arrays.asList("Office", "Old"), home.rows(home.view.wifiListRecyclerviewEncrypted));
        assertEquals(VISIBLE, home.view.linFreeList.getVisibility());
        assertEquals(VISIBLE, home.view.linEncryptedList.getVisibility());
        assertEquals(GONE, home.view.progressBar.getVisibility());
    }

    /**
     * Each list shows only when it has rows; after an empty scan the next one rebuilds at once,
     * while a scan within 8 s of a rebuild with rows is ignored.
     */
    @Test
    public void listsShowOnlyWithRowsAndIgnoreScansSoonAfterARebuild() {
        home.start();
        shadowOf(home.wifi).setScanResults(new ArrayList<ScanResult>());
        home.send(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertEquals(GONE, home.view.linFreeList.getVisibility());
        assertEquals(GONE, home.view.linEncryptedList.getVisibility());

        shadowOf(home.wifi).setScanResults(Arrays.asList(Home.scan("Office", "[WPA2-PSK-CCMP][ESS]", -60)));
        home.send(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertEquals(GONE, home.view.linFreeList.getVisibility());
        assertEquals(VISIBLE, home.view.linEncryptedList.getVisibility());

        shadowOf(home.wifi).setScanResults(Arrays.asList(Home.scan("Cafe", "[ESS]", -60)));
        home.send(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertEquals(Arrays.asList("Office"), home.rows(home.view.wifiListRecyclerviewEncrypted));
        assertEquals(GONE, home.view.linFreeList.getVisibility());
    }

    @Test
    public void headerShowsConnectedNetworkSignalLiveSpeedAfterConnectAnimation() throws Exception {
        // Frames come only as the clock moves, so the animations keep the app's own timing.
        ShadowChoreographer.setPaused(true);
        home.connectTo("Home", -55);
        home.start();
        // A start while connected shows the network at once, before any broadcast.
        assertEquals("Home", home.view.wifiListHeaderWifiname.getText().toString());
        assertEquals("90%", home.view.headerSignalPercentage.getText().toString());
        StoredData.downloadSpeed = 1572864L;
        StoredData.uploadSpeed = 1536L;

        home.network(NetworkInfo.DetailedState.CONNECTING);
        assertEquals("Connecting...", home.view.wifiCoonectiongStatus.getText().toString());
        assertEquals(VISIBLE, home.view.rippleView.getVisibility());
        assertEquals(GONE, home.view.wifiListHeaderView.getVisibility());

        home.network(NetworkInfo.DetailedState.CONNECTED);
        assertEquals("Home", home.view.wifiListHeaderWifiname.getText().toString());
        assertEquals(R.mipmap.ic_header_wifi_3, Home.res(home.view.wifiListHeaderWifiSingle));
        assertEquals("90%", home.view.headerSignalPercentage.getText().toString());

        // The ripple ends (10 s after connecting at the latest), the status fades, the header slides in.
        Home.waitFor(13);
        assertEquals("Connected", home.view.wifiCoonectiongStatus.getText().toString());
        assertEquals(GONE, home.view.rippleView.getVisibility());
        assertEquals(VISIBLE, home.view.wifiListHeaderView.getVisibility());
        assertEquals(VISIBLE, home.view.wifiSpeedInfo.getVisibility());
        assertEquals(VISIBLE, home.view.wifiListHeaderWifiSingle.getVisibility());

        // The speed poller posts StoredData's rates once a second.
        TextView down = home.view.wifiListHeaderDownSpeed;
        Home.await(() -> "1.5 MB/s".equals(down.getText().toString()));
        assertEquals("1.5 MB/s", down.getText().toString());
        assertEquals("1 KB/s", home.view.wifiListHeaderUpSpeed.getText().toString());
        StoredData.downloadSpeed = 512L;
        Home.await(() -> "512 B/s".equals(down.getText().toString()));
        assertEquals("512 B/s", down.getText().toString());
    }

    /** A new connect replaces the speed poller; leaving home ends it and the repeat scans. */
    @Test
    public void speedPollerAndRepeatScansEndWhenReplacedOrDestroyed() throws Exception {
        shadowOf(home.wifi).setScanResults(Arrays.asList(Home.scan("Cafe", "[ESS]", -45)));
        home.connectTo("Home", -55);
        home.start();
        Thread first = ReflectionHelpers.getField(home.fragment, "dataUpdate");
        home.network(NetworkInfo.DetailedState.CONNECTED);
        Thread second = ReflectionHelpers.getField(home.fragment, "dataUpdate");
        Home.await(() -> !first.isAlive());
        assertFalse(first.isAlive());
        assertTrue(second.isAlive());

        int[] scans = {0};
        home.app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scans[0]++;
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        home.controller.pause().stop().destroy();
        Home.await(() -> !second.isAlive());
        assertFalse(second.isAlive());
        Home.waitFor(25);
        assertEquals(0, scans[0]);
    }

    /** The header's signal icon and percentage by RSSI: icons 4..1, strength 2 * (rssi + 100). */
    @Test
    public void headerSignalIconAndPercentageFollowRssi() {
        home.start();
        int[][] cases = {{-45, R.mipmap.ic_header_wifi_4, 100}, {-60, R.mipmap.ic_header_wifi_3, 80},
                {-65, R.mipmap.ic_header_wifi_2, 70}, {-75, R.mipmap.ic_header_wifi_1, 50}};
        for (int[] c : cases) {
            home.connectTo("Net" + c[0], c[0]);
            home.network(NetworkInfo.DetailedState.CONNECTED);
            assertEquals("Net" + c[0], home.view.wifiListHeaderWifiname.getText().toString());
            assertEquals(c[1], Home.res(home.view.wifiListHeaderWifiSingle));
            assertEquals(c[2] + "%", home.view.headerSignalPercentage.getText().toString());
        }
    }
}
