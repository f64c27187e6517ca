/*
 * The hotspot switched from the home button and the drawer row, the write-settings
 * permission it needs, and the hotspot settings dialog (name, security, password; an empty name
 * and a password under 8 characters are refused). On API 26+ the app asks for a local-only
 * hotspot; Robolectric's Wi-Fi service never answers, so the test answers the app's request
 * through the callback proxy WifiManager registered, as the system would.
 */
package com.talsavel.wifimaster.home;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.SoftApConfiguration;
import android.os.Process;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.WifiApManager;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.util.WifiStateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class HotspotTest {

    private final Home home = new Home();

    @After
    public void tearDown() {
        home.stopPoller();
        new WifiStateManager(home.app).startLocalOnlyHotspot(false);
    }

    @Test
    public void hotspotSwitchesFromHomeButtonAndDrawerRow() {
        home.start();
        assertEquals(R.drawable.hotspot_off, Home.res(drawerSwitch()));

        home.view.homeHotspotOn.performClick();
        assertEquals(R.mipmap.home_button_hotspot_enable, Home.res(home.view.homeHotspotOn));
        assertEquals(VISIBLE, home.view.connectionToHotspot.getVisibility());
        systemStartsRequestedHotspot();
        assertTrue(new WifiApManager(home.app).isWifiApEnabled());
        home.send(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED"));
        assertEquals(R.drawable.hotspot_on, Home.res(drawerSwitch()));
        Home.waitFor(5);
        assertEquals(INVISIBLE, home.view.connectionToHotspot.getVisibility());
        assertEquals(R.mipmap.wifi_singal_big_default_1, shadowOf(home.view.homeDefaultImageview.getBackground()).getCreatedFromResId());

        home.main().includedMainView.includedToolbar.imgDrawer.performClick();
        drawerSwitch().performClick();
        assertFalse(new WifiApManager(home.app).isWifiApEnabled());
        assertEquals(R.mipmap.home_button_hotspot_disable, Home.res(home.view.homeHotspotOn));
        home.send(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED"));
        assertEquals(R.drawable.hotspot_off, Home.res(drawerSwitch()));
    }

    /** Without the write-settings permission the button opens its settings page and retries on return. */
    @Test
    public void hotspotWaitsForWriteSettingsPermission() {
        writeSettings(AppOpsManager.MODE_IGNORED);
        home.start();
        home.view.homeHotspotOn.performClick();
        ShadowActivity.IntentForResult page = shadowOf(home.activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.intent.getAction());
        assertEquals("package:" + home.app.getPackageName(), page.intent.getDataString());
        assertNull(ReflectionHelpers.getField(home.wifi, "mLOHSCallbackProxy"));
        assertEquals(R.mipmap.home_button_hotspot_disable, Home.res(home.view.homeHotspotOn));

        writeSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(home.activity).receiveResult(page.intent, Activity.RESULT_OK, null);
        Home.idle();
        assertNotNull(ReflectionHelpers.getField(home.wifi, "mLOHSCallbackProxy"));
        assertEquals(R.mipmap.home_button_hotspot_enable, Home.res(home.view.homeHotspotOn));
    }

    /**
     * From API 26 the system names the local-only hotspot, so the dialog hides its Edit/Save button
     * and shows the fields read-only; the button's listener keeps the rules older devices use.
     */
    @Test
    public void settingsDialogRefusesEmptyNameAndShortPassword() {
        home.wifi.setWifiEnabled(false);
        home.start();
        assertEquals(VISIBLE, home.view.hotspotConfigurationClick.getVisibility());
        home.view.hotspotConfigurationClick.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Home.idle();
        EditText name = dialog.findViewById(R.id.networkName);
        EditText password = dialog.findViewById(R.id.textPasswordHotspot);
        Button save = dialog.findViewById(R.id.btnConnect);
        assertEquals("Free WiFi Hotspot", name.getText().toString());
        assertEquals("12345678", password.getText().toString());
        assertFalse(name.isEnabled());
        assertEquals(GONE, save.getVisibility());

        save.performClick();
        Home.idle();
        assertEquals("Save", save.getText().toString());
        assertTrue(name.isEnabled() && password.isEnabled());
        name.setText("");
        save.performClick();
        assertEquals("Please enter network Name", ShadowToast.getTextOfLatestToast());
        name.setText("Cafe Spot");
        password.setText("short");
        save.performClick();
        assertEquals("The password must have at least 8 characters.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(prefs().contains(Constants.PREFS_SSID));
        assertNull(ReflectionHelpers.getField(home.wifi, "mLOHSCallbackProxy"));

        password.setText("longpass1");
        save.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Cafe Spot", prefs().getString(Constants.PREFS_SSID, null));
        assertEquals("longpass1", prefs().getString(Constants.PREFS_PASSWORD, null));
        assertNotNull(ReflectionHelpers.getField(home.wifi, "mLOHSCallbackProxy"));
        assertEquals(VISIBLE, home.view.connectionToHotspot.getVisibility());

        // Open security hides the password row and is saved without one.
        home.view.hotspotConfigurationClick.performClick();
        dialog = ShadowDialog.getLatestDialog();
        Home.idle();
        assertEquals("Cafe Spot", ((EditText) dialog.findViewById(R.id.networkName)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.encryptionType)).setSelection(0);
        dialog.findViewById(R.id.btnConnect).performClick();
        Home.idle();
        assertFalse(dialog.findViewById(R.id.linPasswordHotspot).isShown());
        dialog.findViewById(R.id.btnConnect).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Open", prefs().getString(Constants.PREFS_SECURITY, null));
    }

    private ImageView drawerSwitch() {
        Home.idle();
        return home.main().recyclerDrawer.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.imgWifi);
    }

    /** Answers the app's pending local-only hotspot request as the Wi-Fi service does. */
    private void systemStartsRequestedHotspot() {
        Object callback = ReflectionHelpers.getField(home.wifi, "mLOHSCallbackProxy");
        ReflectionHelpers.callInstanceMethod(callback, "onHotspotStarted",
                ClassParameter.from(SoftApConfiguration.class, new SoftApConfiguration.Builder().build()));
        Home.idle();
    }

    private void writeSettings(int mode) {
        AppOpsManager appOps = (AppOpsManager) home.app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), home.app.getPackageName(), mode);
    }

    private SharedPreferences prefs() {
        return home.app.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
    }
}
