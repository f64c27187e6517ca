/*
 * Background speed meter started by the home screen. Once a second, on the main looper, it reads
 * the device's total received and sent bytes (TrafficStats), stores the per-second rates in
 * StoredData, adds the new bytes to today's and this month's totals in the "todaydata" and
 * "monthdata" preference files, and refreshes the speed notification. Each file keeps the day or
 * month it counts; a new day or month starts its totals from zero, and so does a file the
 * settings' reset has cleared.
 */
package com.talsavel.wifimaster.util.Receiver;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.talsavel.wifimaster.NotificationManager.NotificationHelper;
import com.talsavel.wifimaster.SpeedMeter.StoredData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WifiService extends Service {

    /**
     * Preference files and keys, read back by DataUsageFragment. "todaydata" keeps its day under
     * KEY_DATE ("yyyy-MM-dd"), "monthdata" its month under KEY_MONTH ("yyyy-MM"); both keep the
     * bytes received under KEY_DOWNLOAD and sent under KEY_UPLOAD.
     */
    public static final String PREFS_TODAY = "todaydata";
    public static final String PREFS_MONTH = "monthdata";
    public static final String KEY_DATE = "date";
    public static final String KEY_MONTH = "month";
    public static final String KEY_DOWNLOAD = "download";
    public static final String KEY_UPLOAD = "upload";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String MONTH_FORMAT = "yyyy-MM";

    private static final long INTERVAL_MS = 1000L;

    private Handler handler;
    private long lastRxBytes;
    private long lastTxBytes;
    private long lastTime;

    private final Runnable measureRunnable = new Runnable() {
        @Override
        public void run() {
            measure();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastTxBytes = TrafficStats.getTotalTxBytes();
        lastTime = SystemClock.elapsedRealtime();
        handler.postDelayed(measureRunnable, INTERVAL_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(measureRunnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void measure() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long txBytes = TrafficStats.getTotalTxBytes();
        long now = SystemClock.elapsedRealtime();

        // A counter the platform does not support reads as -1 (TrafficStats.UNSUPPORTED), and a
        // counter that went back (the interface was reset) gives no new bytes this round.
        long received = (rxBytes >= 0 && lastRxBytes >= 0 && rxBytes >= lastRxBytes) ? rxBytes - lastRxBytes : 0;
        long sent = (txBytes >= 0 && lastTxBytes >= 0 && txBytes >= lastTxBytes) ? txBytes - lastTxBytes : 0;
        long elapsed = now - lastTime;

        lastRxBytes = rxBytes;
        lastTxBytes = txBytes;
        lastTime = now;

        if (elapsed > 0) {
            StoredData.downloadSpeed = received * 1000 / elapsed;
            StoredData.uploadSpeed = sent * 1000 / elapsed;
        } else {
            StoredData.downloadSpeed = 0L;
            StoredData.uploadSpeed = 0L;
        }
        StoredData.isSetData = true;

        Date date = new Date();
        addToTotals(PREFS_TODAY, KEY_DATE, new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date), received, sent);
        addToTotals(PREFS_MONTH, KEY_MONTH, new SimpleDateFormat(MONTH_FORMAT, Locale.US).format(date), received, sent);

        NotificationHelper.getNotification();
    }

    /**
     * Adds the bytes to the totals of one file. When the file counts another period (or none,
     * after a reset) the totals start again from zero for the current one.
     */
    private void addToTotals(String file, String periodKey, String period, long received, long sent) {
        SharedPreferences prefs = getSharedPreferences(file, MODE_PRIVATE);
        boolean samePeriod = period.equals(prefs.getString(periodKey, null));
        if (samePeriod && received == 0 && sent == 0) {
            return;
        }
        long download = samePeriod ? prefs.getLong(KEY_DOWNLOAD, 0L) : 0L;
        long upload = samePeriod ? prefs.getLong(KEY_UPLOAD, 0L) : 0L;
        prefs.edit()
                .putString(periodKey, period)
                .putLong(KEY_DOWNLOAD, download + received)
                .putLong(KEY_UPLOAD, upload + sent)
                .apply();
    }
}
