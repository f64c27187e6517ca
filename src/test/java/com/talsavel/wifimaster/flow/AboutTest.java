/*
 * The about screen (FragmentActivity type 4): version label, feedback mail, share chooser,
 * and the rating dialog's rules: Rate Now opens the store page, Later only closes, Never is
 * remembered so the dialog no longer shows.
 */
package com.talsavel.wifimaster.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.view.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private FragmentActivity openAbout() {
        Intent intent = new Intent(app, FragmentActivity.class)
                .putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US);
        FragmentActivity about = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return about;
    }

    private AlertDialog tapRate(FragmentActivity about) {
        about.findViewById(R.id.linRateUs).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsVersionAndSendsFeedbackAndShares() {
        FragmentActivity about = openAbout();
        assertEquals(about.getString(R.string.drawerTitleAbout), ((TextView) about.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());

        about.findViewById(R.id.linFeedback).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Constants.APP_EMAIL_ID, mail.getDataString());
        assertEquals(Constants.APP_EMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        about.findViewById(R.id.linInvite).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Constants.APP_PLAY_STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogRateLaterAndNever() {
        FragmentActivity about = openAbout();
        AlertDialog rate = tapRate(about);
        assertTrue(rate.isShowing());
        press(rate, AlertDialog.BUTTON_POSITIVE);
        assertFalse(rate.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.APP_PLAY_STORE_URL, store.getDataString());

        AlertDialog later = tapRate(about);
        press(later, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(later.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppPref.isNeverShowRatting(app));

        AlertDialog never = tapRate(about);
        assertTrue(never.isShowing());
        press(never, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(never.isShowing());
        assertSame(never, tapRate(about));
        assertFalse(never.isShowing());
        assertTrue(AppPref.isNeverShowRatting(app));
    }
}
