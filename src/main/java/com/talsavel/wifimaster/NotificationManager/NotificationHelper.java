/*
 * The ongoing speed notification. getNotification posts or updates it with the current download
 * and upload speed from StoredData while the settings' notification toggle is on, and removes it
 * while the toggle is off. It runs on the application context, so the application, the settings
 * screen and WifiService can all call it; before the application exists it does nothing.
 */
package com.talsavel.wifimaster.NotificationManager;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.talsavel.wifimaster.MyApplication;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.StoredData;
import com.talsavel.wifimaster.binding.appPref.AppPref;

import java.text.DecimalFormat;

public class NotificationHelper {

    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "speed_meter";

    public static void getNotification() {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return;
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (!AppPref.isNotificationToggle(context)) {
            notificationManager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager systemManager =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (systemManager.getNotificationChannel(CHANNEL_ID) == null) {
                // Low importance: the text changes every second, so it must not sound or pop up.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notification_channel_speed),
                        android.app.NotificationManager.IMPORTANCE_LOW);
                systemManager.createNotificationChannel(channel);
            }
        }
        String download = formatSpeed(StoredData.downloadSpeed);
        String upload = formatSpeed(StoredData.uploadSpeed);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.wifi_on)
                .setContentTitle(context.getString(R.string.notification_speed_title))
                .setContentText(context.getString(R.string.notification_speed_text, download, upload))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Bytes per second as text: B/s below 1024, then KB/s, then MB/s with one decimal.
     */
    private static String formatSpeed(Long bytesPerSecond) {
        long value = bytesPerSecond == null ? 0L : bytesPerSecond;
        DecimalFormat format = new DecimalFormat("#.#");
        if (value < 1024) {
            return value + " B/s";
        } else if (value < 1048576) {
            return format.format(value / 1024.0) + " KB/s";
        }
        return format.format(value / 1048576.0) + " MB/s";
    }
}
