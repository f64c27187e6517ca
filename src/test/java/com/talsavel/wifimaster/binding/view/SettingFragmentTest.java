/*
 * The settings screen (FragmentActivity type 3): the speed notification toggle posts and
 * cancels the ongoing notification, the chosen start screen rows store their AppPref values, and
 * the ad privacy dialog stores the consent choice. Plus the reset dialog's "No", which keeps the
 * data usage totals.
 */
package com.talsavel.wifimaster.binding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.talsavel.wifimaster.NotificationManager.NotificationHelper;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.SpeedMeter.StoredData;
import com.talsavel.wifimaster.binding.appPref.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private FragmentActivity settings;

    @Before
    public void openSettings() {
        Intent intent = new Intent(app, FragmentActivity.class).putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, 3);
        settings = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsToggleNotificationChooseScreenAndAdPrivacy() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        click(R.id.imgNotificationToggle);
        assertFalse(AppPref.isNotificationToggle(app));
        assertEquals(0, shadowOf(notifications).size());
        assertImage(R.id.imgNotificationToggle, R.drawable.wifi_off);
        StoredData.downloadSpeed = 2048L;
        StoredData.uploadSpeed = 300L;
        click(R.id.imgNotificationToggle);
        assertTrue(AppPref.isNotificationToggle(app));
        Notification posted = shadowOf(notifications).getNotification(NotificationHelper.NOTIFICATION_ID);
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(app.getString(R.string.notification_speed_text, "2 KB/s", "300 B/s"),
                shadowOf(posted).getContentText().toString());
        assertImage(R.id.imgNotificationToggle, R.drawable.wifi_on);

        click(R.id.imgSpecifiedScreenToggle);
        assertTrue(AppPref.isUserSpecifiedScreen(app));
        int[] rows = {R.id.imgOpenHome, R.id.imgNetworkTools, R.id.imgDataUsage};
        for (int type : new int[]{2, 3, 1}) {
            click(rows[type - 1]);
            assertEquals(type, AppPref.getUserSpecifiedScreenType(app));
            for (int i = 0; i < rows.length; i++) {
                assertImage(rows[i], i == type - 1 ? R.drawable.radio_on_button : R.drawable.radio_off_button);
            }
        }

        assertEquals(View.VISIBLE, settings.findViewById(R.id.adsPrivacyPolicy).getVisibility());
        chooseAds(R.id.radioNonPersonalized, R.id.btnOk);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        chooseAds(R.id.radioPersonalized, R.id.btnCancel);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        chooseAds(R.id.radioPersonalized, R.id.btnOk);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
    }

    @Test
    public void resetDataUsageAnsweredNoKeepsTotals() {
        app.getSharedPreferences("todaydata", Context.MODE_PRIVATE).edit().putLong("download", 42L).commit();
        click(R.id.imgResetDataUsage);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(42L, app.getSharedPreferences("todaydata", Context.MODE_PRIVATE).getLong("download", 0L));
    }

    private void click(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseAds(int radio, int button) {
        click(R.id.adsPrivacyPolicy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(radio).performClick();
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private void assertImage(int viewId, int drawableId) {
        ImageView view = settings.findViewById(viewId);
        assertEquals(drawableId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
