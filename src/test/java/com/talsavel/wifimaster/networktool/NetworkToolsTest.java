/*
 * The network tools screen (FragmentActivity type 1) with its four tabs: ping with host
 * history, port scanner, WHOIS and traceroute, each run against 127.0.0.1 (the system ping, a
 * ServerSocket, a WHOIS server started here). Plus the refusals of bad input and the host-history
 * rules of MyUtility.
 */
package com.talsavel.wifimaster.networktool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.view.FragmentActivity;
import com.talsavel.wifimaster.binding.view.WiFiInfoActivityTest;
import com.talsavel.wifimaster.util.MyUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private Fragment tools;

    @Before
    public void openTools() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, 1);
        controller = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        tools = activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void fourToolsRunAgainstLocalHost() throws Exception {
        TabLayout tabs = tools.getView().findViewById(R.id.toolsTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("PING", tabs.getTabAt(0).getText());
        assertEquals("TRACEROUTE", tabs.getTabAt(3).getText());

        // Ping: two replies, newest first, and the host joins the history and the drop-down.
        PingFragment ping = page(PingFragment.class);
        ((TextView) ping.getView().findViewById(R.id.hostedt)).setText("127.0.0.1");
        ((TextView) ping.getView().findViewById(R.id.edTCount)).setText("2");
        ping.getView().findViewById(R.id.btn).performClick();
        ListView replies = ping.getView().findViewById(R.id.Calender);
        waitFor(() -> ping.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(2, replies.getAdapter().getCount());
        assertTrue(row(replies, 0).matches("#2: 64 bytes from 127\\.0\\.0\\.1: icmp_seq=1 .*"));
        assertArrayEquals(new String[]{"127.0.0.1"}, MyUtility.getping(activity));
        Adapter history = ((AutoCompleteTextView) ping.getView().findViewById(R.id.hostedt)).getAdapter();
        assertEquals("127.0.0.1", history.getItem(history.getCount() - 1));

        // Port scanner: exactly the two listening ports of the range.
        PortScannerFragment scanner = page(PortScannerFragment.class);
        try (ServerSocket low = new ServerSocket(0, 5, localhost());
             ServerSocket high = new ServerSocket()) {
            int first = low.getLocalPort();
            new ServerSocket(first + 1, 5, localhost()).close();
            high.bind(new InetSocketAddress(localhost(), first + 2));
            ((TextView) scanner.getView().findViewById(R.id.portHostEdt)).setText("127.0.0.1");
            ((TextView) scanner.getView().findViewById(R.id.edtStartPort)).setText(String.valueOf(first));
            ((TextView) scanner.getView().findViewById(R.id.edtEndPort)).setText(String.valueOf(first + 2));
            scanner.getView().findViewById(R.id.btnPortScan).performClick();
            waitFor(() -> scanner.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
            ListView ports = scanner.getView().findViewById(R.id.portList);
            assertEquals(2, ports.getAdapter().getCount());
            assertEquals("#" + first + ": Port Available", row(ports, 0));
            assertEquals("#" + (first + 2) + ": Port Available", row(ports, 1));
        }

        // WHOIS: whois.iana.org:43 (127.0.0.1 here) refers to the domain's own server, whose record
        // is shown; when the referred server cannot be reached, the first answer is.
        WhoisFragment whois = page(WhoisFragment.class);
        String record = "domain: EXAMPLE.ORG\nref: " + UUID.randomUUID() + "\n";
        String[] answers = {"domain: ORG\nrefer:  whois.registry.test\n", record, "refer: nosuch.invalid\n"};
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        try (ServerSocket server = WiFiInfoActivityTest.bind(43)) {
            new Thread(() -> {
                for (String reply : answers) {
                    try (Socket socket = server.accept()) {
                        asked.add(new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                StandardCharsets.UTF_8)).readLine());
                        socket.getOutputStream().write(reply.getBytes(StandardCharsets.UTF_8));
                    } catch (Exception ignored) {
                    }
                }
            }).start();
            TextView result = whois.getView().findViewById(R.id.tvWhoisResult);
            ((TextView) whois.getView().findViewById(R.id.whoisDomainEdt)).setText("example.org");
            whois.getView().findViewById(R.id.btnWhois).performClick();
            waitFor(() -> whois.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals(Arrays.asList("example.org", "example.org"), asked);
            assertEquals(record, result.getText().toString());

            whois.getView().findViewById(R.id.btnWhois).performClick();
            waitFor(() -> whois.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals(answers[2], result.getText().toString());
        }

        // Traceroute: 127.0.0.1 answers at the first hop.
        TracerouteFragment trace = page(TracerouteFragment.class);
        ((TextView) trace.getView().findViewById(R.id.traceHostEdt)).setText("127.0.0.1");
        trace.getView().findViewById(R.id.btnTrace).performClick();
        waitFor(() -> trace.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
        ListView hops = trace.getView().findViewById(R.id.traceList);
        assertEquals(1, hops.getAdapter().getCount());
        assertTrue(row(hops, 0).startsWith("#1: 64 bytes from 127.0.0.1"));
        assertFalse(activity.toolbarModel.isProgressMenu());
    }

    @Test
    public void badInputIsRefused() {
        PortScannerFragment scanner = page(PortScannerFragment.class);
        TextView host = scanner.getView().findViewById(R.id.portHostEdt);
        TextView start = scanner.getView().findViewById(R.id.edtStartPort);
        TextView end = scanner.getView().findViewById(R.id.edtEndPort);
        String[][] inputs = {{"", "1", "10"}, {"127.0.0.1", "0", "10"}, {"127.0.0.1", "20", "10"},
                {"127.0.0.1", "1", "65536"}, {"127.0.0.1", "", "10"}};
        int[] toasts = {R.string.tools_enter_host, R.string.tools_bad_port_range, R.string.tools_bad_port_range,
                R.string.tools_bad_port_range, R.string.tools_bad_port_range};
        for (int i = 0; i < inputs.length; i++) {
            host.setText(inputs[i][0]);
            start.setText(inputs[i][1]);
            end.setText(inputs[i][2]);
            scanner.getView().findViewById(R.id.btnPortScan).performClick();
            assertNull(scanner.asyncTask);
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
        // A name that does not resolve.
        host.setText("nosuch.invalid");
        start.setText("1");
        end.setText("2");
        scanner.getView().findViewById(R.id.btnPortScan).performClick();
        waitFor(() -> scanner.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(activity.getString(R.string.tools_invalid_host), ShadowToast.getTextOfLatestToast());

        WhoisFragment whois = page(WhoisFragment.class);
        whois.getView().findViewById(R.id.btnWhois).performClick();
        assertNull(whois.asyncTask);
        assertEquals(activity.getString(R.string.tools_enter_domain), ShadowToast.getTextOfLatestToast());

        TracerouteFragment trace = page(TracerouteFragment.class);
        trace.getView().findViewById(R.id.btnTrace).performClick();
        assertNull(trace.asyncTask);
        assertEquals(activity.getString(R.string.tools_enter_host), ShadowToast.getTextOfLatestToast());

        // Ping without a connection.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        PingFragment ping = page(PingFragment.class);
        ((TextView) ping.getView().findViewById(R.id.hostedt)).setText("127.0.0.1");
        ping.getView().findViewById(R.id.btn).performClick();
        assertNull(ping.asyncTask);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(MyUtility.getping(activity));
    }

    /** Leaving the screen during a session ends it: no round starts after the stop. */
    @Test
    public void pingStopsWhenTheScreenStops() {
        PingFragment ping = page(PingFragment.class);
        ((TextView) ping.getView().findViewById(R.id.hostedt)).setText("127.0.0.1");
        ping.getView().findViewById(R.id.btn).performClick();
        ListView replies = ping.getView().findViewById(R.id.Calender);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 1);
        controller.pause().stop();
        waitFor(() -> ping.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, replies.getAdapter().getCount());
    }

    @Test
    public void hostHistoryKeepsEachHostOnce() {
        assertNull(MyUtility.getping(activity));
        assertTrue(MyUtility.addping(activity, " example.org "));
        assertTrue(MyUtility.addping(activity, "10.0.0.1"));
        assertFalse(MyUtility.addping(activity, "EXAMPLE.org"));
        assertFalse(MyUtility.addping(activity, "  "));
        assertFalse(MyUtility.addping(activity, "a,b"));
        assertFalse(MyUtility.addping(activity, null));
        assertArrayEquals(new String[]{"example.org", "10.0.0.1"}, MyUtility.getping(activity));
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : tools.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv1)).getText().toString();
    }

    private static java.net.InetAddress localhost() throws Exception {
        return java.net.InetAddress.getByName("127.0.0.1");
    }

    /** Idles the main looper until the condition holds, for up to 30 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
