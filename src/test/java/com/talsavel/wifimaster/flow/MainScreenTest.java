/*
 * The main screen: MainActivityB's toolbar title, the drawer opened from the toolbar and
 * each drawer row's result, back from home, the start screen chosen in the
 * settings, the location permission request with its denied answers, and the location-settings
 * answer coming back.
 */
package com.talsavel.wifimaster.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.wifimaster.DisclosurActivity1;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.view.FragmentActivity;
import com.talsavel.wifimaster.binding.view.MainActivityB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivityB main;

    private MainActivityB start() {
        main = Robolectric.buildActivity(MainActivityB.class).setup().get();
        frames();
        return main;
    }

    /** Runs the looper and draws, which drives the drawer's slide to its end. */
    private void frames() {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START);
    }

    private void openDrawer() {
        main.findViewById(R.id.includedMainView).findViewById(R.id.imgDrawer).performClick();
        frames();
    }

    private void clickRow(int position) {
        RecyclerView rows = main.findViewById(R.id.recyclerDrawer);
        rows.scrollToPosition(position);
        frames();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        frames();
    }

    private void pressBack() {
        View decor = main.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames();
    }

    private List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            all.add(i);
        }
        return all;
    }

    private Intent lastStarted() {
        List<Intent> all = started();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private Intent startedScreen() {
        for (Intent intent : started()) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private static int screenType(Intent intent) {
        assertEquals(FragmentActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra(FragmentActivity.FRAGMENT_TYPE_CONS, 0);
    }

    @Test
    public void toolbarDrawerRowAndBack() {
        start();
        assertEquals("WiFi Master", ((TextView) main.findViewById(R.id.textTitle)).getText().toString());
        started();
        openDrawer();
        assertTrue(drawerOpen());
        clickRow(2);
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL, screenType(lastStarted()));
        assertFalse(drawerOpen());

        pressBack();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachDrawerRowDoesItsWork() {
        start();
        started();
        clickRow(0);
        clickRow(1);
        assertNull(lastStarted());
        assertFalse(main.isFinishing());
        clickRow(3);
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE, screenType(lastStarted()));
        clickRow(4);
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_SETTING, screenType(lastStarted()));
        clickRow(9);
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US, screenType(lastStarted()));
        ImageView hotspot = main.findViewById(R.id.homeHotspotOn);
        openDrawer();
        clickRow(5);
        assertEquals(R.mipmap.home_button_hotspot_enable, shadowOf(hotspot.getDrawable()).getCreatedFromResId());
        assertFalse(drawerOpen());
        clickRow(8);
        Intent mail = lastStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Constants.APP_EMAIL_ID, mail.getDataString());
        clickRow(10);
        assertEquals(DisclosurActivity1.strPrivacyUri, lastStarted().getDataString());
        clickRow(11);
        assertEquals(DisclosurActivity1.strTermsUri, lastStarted().getDataString());
        clickRow(7);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
    }

    @Test
    public void chosenStartScreenOpensToolsOrDataUsage() {
        AppPref.setUserSpecifiedScreen(app, true);
        AppPref.setUserSpecifiedScreenType(app, Constants.USER_SPECIFIED_SCREEN_TYPE_NETWORK_TOOLS);
        start();
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_NETWORK_TOOL, screenType(startedScreen()));
        AppPref.setUserSpecifiedScreenType(app, Constants.USER_SPECIFIED_SCREEN_TYPE_DATA_USAGE);
        start();
        assertEquals(Constants.FRAGMENT_ACTIVITY_TYPE_DATA_USAGE, screenType(startedScreen()));
        AppPref.setUserSpecifiedScreenType(app, Constants.USER_SPECIFIED_SCREEN_TYPE_DEFAULT_HOME);
        start();
        assertNull(startedScreen());
        AppPref.setUserSpecifiedScreen(app, false);
        AppPref.setUserSpecifiedScreenType(app, Constants.USER_SPECIFIED_SCREEN_TYPE_NETWORK_TOOLS);
        start();
        assertNull(startedScreen());
    }

    /** The fine-location request the screen made, or null. */
    private Intent fineLocationRequest() {
        for (Intent intent : started()) {
            String[] names = intent.getStringArrayExtra(PERMISSION_NAMES);
            if (names != null && names[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                return intent;
            }
        }
        return null;
    }

    /** Answers a permission request as the system's permission screen does. */
    private void deny(Intent request, boolean rationale) {
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(fine, rationale);
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, new String[]{fine})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, answer);
        frames();
    }

    @Test
    public void locationPermissionAskedAndDenialsAnswered() {
        start();
        Intent request = fineLocationRequest();
        deny(request, true);
        assertEquals("Location Permission denied.", ShadowToast.getTextOfLatestToast());
        assertEquals("Location Permission denied.", MainActivityB.gpsStatus);
        request = fineLocationRequest();
        assertNotNull(request);

        deny(request, false);
        assertNull(fineLocationRequest());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames();
        Intent details = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
        assertFalse(alert.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        assertNull(fineLocationRequest());
    }

    @Test
    public void locationSettingsAnswerUpdatesStatus() {
        start();
        main.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("GPS is Disabled in your device", MainActivityB.gpsStatus);
        main.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("GPS is Enabled in your device", MainActivityB.gpsStatus);
    }
}
