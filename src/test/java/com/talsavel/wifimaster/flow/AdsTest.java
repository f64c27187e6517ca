/*
 * The ads on their stand-ins (no ad ever loads): each screen puts a banner into its ad
 * container, which stays hidden after the failed load, and requests an interstitial; the
 * Wi-Fi info screen counts its openings in AdConstants.ADD_COUNT; back on FragmentActivity,
 * WiFiInfoActivity and SignalActivity finishes the screen, since no loaded ad is there to show,
 * even once the counter has reached four.
 */
package com.talsavel.wifimaster.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.view.FragmentActivity;
import com.talsavel.wifimaster.binding.view.MainActivityB;
import com.talsavel.wifimaster.binding.view.WiFiInfoActivity;
import com.talsavel.wifimaster.signal.SignalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetSharedAdState() {
        AdConstants.interstitialAd = null;
        AdConstants.ADD_COUNT = 0;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void assertBannerHidden(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, container.getVisibility());
    }

    private static void pressBack(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void screenLoadsBannerAndInterstitialThenBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US);
        FragmentActivity screen = open(FragmentActivity.class, intent);
        assertBannerHidden(screen);
        assertNotNull(AdConstants.interstitialAd);
        screen.findViewById(R.id.imgBack).performClick();
        assertTrue(screen.isFinishing());

        assertBannerHidden(open(MainActivityB.class, null));
    }

    @Test
    public void wifiInfoCountsOpeningsAndBackFinishesWithoutLoadedAd() {
        AdConstants.ADD_COUNT = 3;
        WiFiInfoActivity info = open(WiFiInfoActivity.class, null);
        assertEquals(4, AdConstants.ADD_COUNT);
        assertNotNull(AdConstants.interstitialAd);
        pressBack(info);
        assertTrue(info.isFinishing());
        assertEquals(4, AdConstants.ADD_COUNT);

        FragmentActivity screen = open(FragmentActivity.class, null);
        pressBack(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signalBackFinishesAfterEnhancementWithoutLoadedAd() {
        SignalActivity signal = open(SignalActivity.class, null);
        assertNotNull(AdConstants.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(signal.isFinishing());
        pressBack(signal);
        assertTrue(signal.isFinishing());
    }
}
