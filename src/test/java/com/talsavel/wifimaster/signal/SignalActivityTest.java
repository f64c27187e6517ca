/*
 * The signal boost screen, opened from the home header's signal icon, runs the steps of
 * signal_enhance_process, then shows the strength of the RSSI Robolectric holds and hands it back
 * to the home header.
 */
package com.talsavel.wifimaster.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.view.MainActivityB;
import com.talsavel.wifimaster.util.WifiStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignalActivityTest {

    @Test
    public void headerSignalRunsStepsThenShowsAndReturnsStrength() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        setRssi(wifi, -90);
        MainActivityB main = Robolectric.buildActivity(MainActivityB.class).setup().get();
        idle(1000);

        main.findViewById(R.id.header_signal).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignalActivity.class.getName(), started.intent.getComponent().getClassName());

        setRssi(wifi, -63);
        ActivityController<SignalActivity> controller =
                Robolectric.buildActivity(SignalActivity.class, started.intent).setup();
        SignalActivity signal = controller.get();
        String[] steps = app.getResources().getStringArray(R.array.signal_enhance_process);
        idle(2000L * steps.length + 1500);

        ViewGroup rows = signal.findViewById(R.id.addView);
        assertEquals(steps.length, rows.getChildCount());
        for (int i = 0; i < steps.length; i++) {
            assertEquals(steps[i], ((TextView) rows.getChildAt(i).findViewById(R.id.indicator_text)).getText().toString());
        }
        assertEquals(View.VISIBLE, signal.findViewById(R.id.signalEnhanceInfoLayout).getVisibility());
        assertEquals("74%", ((TextView) signal.findViewById(R.id.signalEnhancePercentage)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(signal).getResultCode());
        Intent result = shadowOf(signal).getResultIntent();
        assertEquals("74%", result.getStringExtra(Constants.SIGNAL_ACTIVITY_SPEED));

        signal.onBackPressed();
        assertTrue(signal.isFinishing());
        // The header shows the screen's result, not the strength measured afresh (40%).
        setRssi(wifi, -80);
        TextView header = main.findViewById(R.id.header_signal_percentage);
        assertEquals("20%", header.getText().toString());
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("74%", header.getText().toString());
    }

    @Test
    public void strengthStaysBetweenZeroAndHundred() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiStateManager manager = new WifiStateManager(app);
        int[] rssi = {-120, -100, -99, -51, -50, -30};
        int[] strength = {0, 0, 2, 98, 100, 100};
        for (int i = 0; i < rssi.length; i++) {
            setRssi(wifi, rssi[i]);
            assertEquals(strength[i], manager.getWifiStrength(app));
        }
    }

    private static void setRssi(WifiManager wifi, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
