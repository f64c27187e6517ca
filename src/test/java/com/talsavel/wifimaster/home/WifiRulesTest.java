/*
 * Rules the Wi-Fi screens rest on: WifiStateManager's broadcast address from the DhcpInfo and
 * WifiInfo that Robolectric's WifiManager holds (its other texts are read through the Wi-Fi info
 * screen's test), and AccessPointState's security names that sort the scan list.
 */
package com.talsavel.wifimaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.talsavel.wifimaster.AccessPointState;
import com.talsavel.wifimaster.util.WifiStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    /** Without a DHCP address the broadcast address comes from the connection's own address. */
    @Test
    public void broadcastAddressSetsTheHostBitsOfTheMask() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = ip(255, 255, 252, 0);
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("10.0.5.9"));
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("10.0.7.255", new WifiStateManager(app).getBroadastAddress());
        dhcp.netmask = 0;
        assertEquals("0.0.0.0", new WifiStateManager(app).getBroadastAddress());
    }

    /** The names are the interned constants, since MainFragment compares the result with "Open" by reference. */
    @Test
    public void securityNamedFromScanCapabilities() {
        assertSame("WEP", AccessPointState.getScanResultSecurity(scan("[WEP][ESS]")));
        assertSame("PSK", AccessPointState.getScanResultSecurity(scan("[WPA2-PSK-CCMP][ESS]")));
        assertSame("PSK", AccessPointState.getScanResultSecurity(scan("[RSN-SAE-CCMP][ESS]")));
        assertSame("EAP", AccessPointState.getScanResultSecurity(scan("[WPA2-EAP-CCMP][ESS]")));
        assertSame("Open", AccessPointState.getScanResultSecurity(scan("[ESS]")));
        assertSame("Open", AccessPointState.getScanResultSecurity(scan(null)));
    }

    /** DhcpInfo holds addresses little-endian: the first octet in the lowest byte. */
    private static int ip(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }

    private static ScanResult scan(String capabilities) {
        ScanResult result = new ScanResult();
        result.capabilities = capabilities;
        return result;
    }
}
