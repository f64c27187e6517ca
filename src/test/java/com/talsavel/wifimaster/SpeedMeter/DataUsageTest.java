/*
 * WifiService turns moving TrafficStats counts into per-second rates (StoredData) and the
 * "todaydata"/"monthdata" totals, the data usage screen (FragmentActivity type 2) shows them, and
 * the settings' reset empties them. Plus the screen's B/KB/MB/GB text and the service's new-day,
 * new-month and counter-reset rules.
 */
package com.talsavel.wifimaster.SpeedMeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.view.FragmentActivity;
import com.talsavel.wifimaster.util.Receiver.WifiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DataUsageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceCountsScreenShowsSettingsReset() {
        counts(1_000_000, 200_000);
        Robolectric.buildService(WifiService.class).create().startCommand(0, 1);
        counts(1_003_072, 201_024);
        tick();
        assertEquals(3072L, (long) StoredData.downloadSpeed);
        assertEquals(1024L, (long) StoredData.uploadSpeed);
        counts(1_005_120, 201_024);
        tick();
        assertEquals(2048L, (long) StoredData.downloadSpeed);
        assertEquals(0L, (long) StoredData.uploadSpeed);

        ActivityController<FragmentActivity> usage = open(2);
        assertShown(usage.get(), "5 KB", "1 KB", "6 KB", "5 KB", "1 KB", "6 KB");

        usage.pause();
        FragmentActivity settings = open(3).get();
        settings.findViewById(R.id.linResetDataUsage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Data Removed", ShadowToast.getTextOfLatestToast());
        usage.resume();
        assertShown(usage.get(), "0 B", "0 B", "0 B", "0 B", "0 B", "0 B");
    }

    @Test
    public void screenShowsBytesInFittingUnits() {
        Date now = new Date();
        store(WifiService.PREFS_TODAY, WifiService.KEY_DATE, format(WifiService.DATE_FORMAT, now), 1023, 5L << 20);
        store(WifiService.PREFS_MONTH, WifiService.KEY_MONTH, format(WifiService.MONTH_FORMAT, now), 3L << 29, 1536);
        assertShown(open(2).get(), "1023 B", "5 MB", "5 MB", "1.5 GB", "1.5 KB", "1.5 GB");
    }

    @Test
    public void newDayAndMonthStartFromZero() {
        store(WifiService.PREFS_TODAY, WifiService.KEY_DATE, "2000-01-01", 999_999, 999_999);
        store(WifiService.PREFS_MONTH, WifiService.KEY_MONTH, "2000-01", 999_999, 999_999);
        ActivityController<FragmentActivity> usage = open(2);
        assertShown(usage.get(), "0 B", "0 B", "0 B", "0 B", "0 B", "0 B");

        counts(5_000, 5_000);
        Robolectric.buildService(WifiService.class).create();
        counts(5_100, 5_000);
        tick();
        // The counters went back (interface reset): no bytes, not negative ones.
        counts(10, 10);
        tick();
        Date now = new Date();
        SharedPreferences today = app.getSharedPreferences(WifiService.PREFS_TODAY, Context.MODE_PRIVATE);
        assertEquals(format(WifiService.DATE_FORMAT, now), today.getString(WifiService.KEY_DATE, null));
        assertEquals(100L, today.getLong(WifiService.KEY_DOWNLOAD, -1));
        assertEquals(0L, today.getLong(WifiService.KEY_UPLOAD, -1));
        SharedPreferences month = app.getSharedPreferences(WifiService.PREFS_MONTH, Context.MODE_PRIVATE);
        assertEquals(format(WifiService.MONTH_FORMAT, now), month.getString(WifiService.KEY_MONTH, null));
        assertEquals(100L, month.getLong(WifiService.KEY_DOWNLOAD, -1));
        usage.pause().resume();
        assertShown(usage.get(), "100 B", "0 B", "100 B", "100 B", "0 B", "100 B");
    }

    private static void counts(int received, int sent) {
        ShadowTrafficStats.setTotalRxBytes(received);
        ShadowTrafficStats.setTotalTxBytes(sent);
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private ActivityController<FragmentActivity> open(int type) {
        Intent intent = new Intent(app, FragmentActivity.class).putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, type);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void store(String file, String periodKey, String period, long download, long upload) {
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(periodKey, period)
                .putLong(WifiService.KEY_DOWNLOAD, download).putLong(WifiService.KEY_UPLOAD, upload).commit();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static void assertShown(FragmentActivity screen, String... texts) {
        int[] ids = {R.id.txtTodayDownload, R.id.txtTodayUpload, R.id.txtTodayTotal,
                R.id.txtMonthDownload, R.id.txtMonthUpload, R.id.txtMonthTotal};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) screen.findViewById(ids[i])).getText().toString());
        }
    }
}
