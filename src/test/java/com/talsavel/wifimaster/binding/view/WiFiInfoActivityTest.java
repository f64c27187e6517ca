/*
 * The Wi-Fi info screen shows the connection Robolectric holds (DHCP and connection info)
 * and the external IP, which after api.ipify.org fails (nothing on port 443) comes from
 * checkip.amazonaws.com, answered here by a server on 127.0.0.1:80. Plus the screen's loss of
 * connectivity and the frequency-to-channel rule.
 */
package com.talsavel.wifimaster.binding.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.talsavel.wifimaster.databinding.ActivityWiFiInfoBinding;
import com.talsavel.wifimaster.util.WifiStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class WiFiInfoActivityTest {

    @Test
    public void showsConnectionDetailsAndExternalIp() throws Exception {
        WifiManager wifi = wifi();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = ip(192, 168, 7, 1);
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.dns1 = ip(8, 8, 4, 4);
        dhcp.dns2 = ip(1, 0, 0, 1);
        dhcp.ipAddress = ip(192, 168, 7, 42);
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo info = connection(5180);
        shadowOf(info).setBSSID("a4:2b:b0:11:22:33");
        shadowOf(info).setMacAddress("3c:22:fb:44:55:66");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.7.42"));
        shadowOf(wifi).setConnectionInfo(info);
        String external = "198.51.100." + (1 + new Random().nextInt(254));

        try (ServerSocket server = bind(80)) {
            Thread answering = new Thread(() -> answerHttp(server, external));
            answering.start();
            WiFiInfoActivity activity = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
            ActivityWiFiInfoBinding b = activity.activityWiFiInfoBinding;
            for (int i = 0; i < 300 && !external.equals(text(b.tvNetIp)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
            assertEquals(external, text(b.tvNetIp));
            assertEquals("192.168.7.1", text(b.tvWifiGateway));
            assertEquals("255.255.255.0", text(b.tvWifiNetmask));
            assertEquals("a4:2b:b0:11:22:33", text(b.tvWifiMac));
            assertEquals("8.8.4.4", text(b.tvWifiDns1));
            assertEquals("1.0.0.1", text(b.tvWifiDns2));
            assertEquals("192.168.7.255", text(b.tvWifiBroadcastAddress));
            assertEquals("5180 MHz", text(b.tvWifiFrequency));
            assertEquals("36", text(b.tvWifiChannel));
            assertEquals("192.168.7.42", text(b.tvDeviceIp));
            assertEquals("3c:22:fb:44:55:66", text(b.tvDeviceMac));
        }
    }

    @Test
    public void connectivityLossShowsNotAvailable() {
        shadowOf(wifi()).setConnectionInfo(connection(2437));
        WiFiInfoActivity activity = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        // Lets the external-IP lookup end first, so its answer cannot land after the loss.
        for (int i = 0; i < 300 && activity.toolbarModel.isProgressMenu(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        ActivityWiFiInfoBinding b = activity.activityWiFiInfoBinding;
        assertEquals("6", text(b.tvWifiChannel));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("N/A", text(b.tvWifiGateway));
        assertEquals("N/A", text(b.tvWifiFrequency));
        assertEquals("N/A", text(b.tvWifiChannel));
        assertEquals("N/A", text(b.tvNetIp));
    }

    @Test
    public void channelFollowsTheBand() {
        WifiManager wifi = wifi();
        WifiStateManager manager = new WifiStateManager(RuntimeEnvironment.getApplication());
        int[] frequencies = {2412, 2484, 5745, 5975, 3000};
        String[] channels = {"1", "14", "149", "5", "N/A"};
        for (int i = 0; i < frequencies.length; i++) {
            shadowOf(wifi).setConnectionInfo(connection(frequencies[i]));
            assertEquals(channels[i], manager.getWifiChannel());
        }
    }

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo connection(int frequency) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setFrequency(frequency);
        return info;
    }

    /** An address as DhcpInfo holds it: first octet in the lowest byte. */
    private static int ip(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Binds 127.0.0.1:port, waiting while another run holds it. */
    public static ServerSocket bind(int port) throws Exception {
        for (int i = 0; ; i++) {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            try {
                server.bind(new InetSocketAddress("127.0.0.1", port));
                return server;
            } catch (BindException e) {
                server.close();
                if (i == 100) throw e;
                Thread.sleep(300);
            }
        }
    }

    private static void answerHttp(ServerSocket server, String body) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // request line and headers
                }
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + (body.length() + 1)
                        + "\r\nConnection: close\r\n\r\n" + body + "\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (Exception e) {
                return;
            }
        }
    }
}
