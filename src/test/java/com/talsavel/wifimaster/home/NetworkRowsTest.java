/*
 * On the home screen's network rows (WiFiScanResultAdapter): a secured network asks for a
 * password of 8+ characters and then joins; open and saved networks join from their details
 * dialog; the connected network's dialog disconnects and forgets. Joins are read from
 * Robolectric's WifiManager (configured and enabled networks), disconnects from the calls that
 * reach the Wi-Fi service.
 */
package com.talsavel.wifimaster.home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talsavel.wifimaster.CustomDialogClass;
import com.talsavel.wifimaster.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkRowsTest {

    private final Home home = new Home();
    private int homeId;
    private int savedId;

    /** Connected to the saved Home; Saved is another saved secured network, Cafe is open. */
    @Before
    public void setUp() {
        homeId = home.wifi.addNetwork(config("Home"));
        savedId = home.wifi.addNetwork(config("Saved"));
        home.connectTo("Home", -55);
        shadowOf(home.wifi).setScanResults(Arrays.asList(
                Home.scan("Home", "[WPA2-PSK-CCMP][ESS]", -55),
                Home.scan("Cafe", "[ESS]", -45),
                Home.scan("Saved", "[WPA2-PSK-CCMP][ESS]", -75),
                Home.scan("Locked", "[WPA2-PSK-CCMP][ESS]", -65)));
        home.start();
        home.send(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @After
    public void stopSpeedPoller() {
        home.stopPoller();
    }

    @Test
    public void securedNetworkJoinsWithPasswordOfEightOrMoreCharacters() throws Exception {
        assertEquals(VISIBLE, home.row(home.view.wifiListRecyclerview, "Home").findViewById(R.id.img).getVisibility());
        assertEquals(VISIBLE, home.row(home.view.wifiListRecyclerview, "Cafe").findViewById(R.id.imgmatch).getVisibility());
        View locked = home.row(home.view.wifiListRecyclerviewEncrypted, "Locked");
        assertEquals(GONE, locked.findViewById(R.id.imgmatch).getVisibility());

        locked.findViewById(R.id.rv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Locked", ((TextView) dialog.findViewById(R.id.textSSID1)).getText().toString());
        EditText password = dialog.findViewById(R.id.textPassword);
        password.setText("secret7");
        dialog.findViewById(R.id.okButton).performClick();
        assertEquals("Invalid Password", password.getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(home.wifi).getLastEnabledNetwork());

        password.setText(" longpassword ");
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        WifiConfiguration joined = awaitJoin(null);
        assertEquals("\"Locked\"", joined.SSID);
        assertEquals("\"longpassword\"", joined.preSharedKey);
        assertEquals(VISIBLE, locked.findViewById(R.id.imgconnect).getVisibility());
    }

    @Test
    public void openAndSavedNetworksJoinFromTheirDetailsDialog() throws Exception {
        Dialog dialog = open(home.view.wifiListRecyclerview, "Cafe");
        assertEquals("Excellent", ((TextView) dialog.findViewById(R.id.txtsignal)).getText().toString());
        assertEquals("[ESS]", ((TextView) dialog.findViewById(R.id.txtsecurity)).getText().toString());
        dialog.findViewById(R.id.btnConnect).performClick();
        assertFalse(dialog.isShowing());
        WifiConfiguration cafe = awaitJoin(null);
        assertEquals("\"Cafe\"", cafe.SSID);
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(null, cafe.wepKeys[0]);

        Pair<Integer, Boolean> before = shadowOf(home.wifi).getLastEnabledNetwork();
        dialog = open(home.view.wifiListRecyclerview, "Saved");
        assertEquals("Normal", ((TextView) dialog.findViewById(R.id.txtsignal)).getText().toString());
        dialog.findViewById(R.id.btnConnect).performClick();
        awaitJoin(before);
        assertEquals(Pair.create(savedId, true), shadowOf(home.wifi).getLastEnabledNetwork());
    }

    @Test
    public void connectedNetworkShowsDetailsWithDisconnectAndForget() throws Exception {
        List<String> calls = home.recordServiceCalls();
        Dialog dialog = open(home.view.wifiListRecyclerview, "Home");
        Button disconnect = dialog.findViewById(R.id.btnConnect);
        assertEquals("Disconnect", disconnect.getText().toString());
        assertEquals("Good", ((TextView) dialog.findViewById(R.id.txtsignal)).getText().toString());
        assertEquals("[WPA2-PSK-CCMP][ESS]", ((TextView) dialog.findViewById(R.id.txtsecurity)).getText().toString());
        disconnect.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("disconnect"), calls);
        assertEquals(VISIBLE, home.row(home.view.wifiListRecyclerview, "Home").findViewById(R.id.imgconnect).getVisibility());

        // From API 23 an app may not remove a network it did not add: forget points to the settings.
        dialog = open(home.view.wifiListRecyclerview, "Home");
        dialog.findViewById(R.id.btnForget).performClick();
        assertEquals(Arrays.asList("disconnect", "disconnect"), calls);
        assertFalse(dialog.isShowing());
        Dialog forget = ShadowDialog.getLatestDialog();
        assertTrue(forget instanceof CustomDialogClass && forget.isShowing());
        assertEquals("\"Home\"", shadowOf(home.wifi).getWifiConfiguration(homeId).SSID);
        forget.findViewById(R.id.dlg_right_btn).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home.app).getNextStartedActivity().getAction());
    }

    private Dialog open(android.support.v7.widget.RecyclerView list, String name) {
        home.row(list, name).findViewById(R.id.rv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) dialog.findViewById(R.id.txtwifiName)).getText().toString());
        return dialog;
    }

    /** Waits for the connect thread to enable a network other than before; returns its config. */
    private WifiConfiguration awaitJoin(Pair<Integer, Boolean> before) throws InterruptedException {
        Home.await(() -> shadowOf(home.wifi).getLastEnabledNetwork() != null
                && !shadowOf(home.wifi).getLastEnabledNetwork().equals(before));
        Home.idle();
        Pair<Integer, Boolean> enabled = shadowOf(home.wifi).getLastEnabledNetwork();
        assertNotEquals(before, enabled);
        assertTrue(enabled.second);
        return shadowOf(home.wifi).getWifiConfiguration(enabled.first);
    }

    private static WifiConfiguration config(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"password1\"";
        return config;
    }
}
