/*
 * The launch: Splash_Activity's version label and animated icon, the consent dialog on a
 * first start, the failed ad handing over to the terms screen, a later start going straight to
 * the main screen once (the 15 s fallback must not open it again), and Cancel closing the splash.
 */
package com.talsavel.wifimaster.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.talsavel.wifimaster.DisclosurActivity1;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.view.MainActivityB;
import com.talsavel.wifimaster.binding.view.Splash_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetSharedAdFlag() {
        AdConstants.IS_ADD_SHOW = false;
    }

    private Splash_Activity startSplash() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return splash;
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstStartAsksConsentThenOpensTerms() {
        Splash_Activity splash = startSplash();
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.versionApp)).getText().toString());
        AnimationDrawable icon = (AnimationDrawable) splash.findViewById(R.id.splashIcon).getBackground();
        assertTrue(icon.isRunning());

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        consent.findViewById(R.id.radioNonPersonalized).performClick();
        consent.findViewById(R.id.btnOk).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertFalse(consent.isShowing());

        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DisclosurActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        idle(20);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsDialogAndOpensMainOnce() {
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppPref.setIsTermsAccept(app, true);
        Splash_Activity splash = startSplash();
        idle(20);
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityB.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancellingConsentClosesSplashWithoutNextScreen() {
        Splash_Activity splash = startSplash();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btnCancel).performClick();
        assertFalse(consent.isShowing());
        assertTrue(splash.isFinishing());
        idle(20);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(app).getConsentStatus());
    }
}
