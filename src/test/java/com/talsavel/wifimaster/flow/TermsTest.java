/*
 * The terms screen: DisclosurActivity1's privacy and terms links open their pages, and
 * accepting stores the choice (so the splash's rule sends later starts to the main screen), opens
 * MainActivityB and closes the terms screen.
 */
package com.talsavel.wifimaster.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talsavel.wifimaster.DisclosurActivity1;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.view.MainActivityB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void acceptStoresTermsAndOpensMainScreen() {
        DisclosurActivity1 terms = Robolectric.buildActivity(DisclosurActivity1.class).setup().get();
        assertFalse(AppPref.IsTermsAccept(app));
        terms.findViewById(R.id.btnDisclosurAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityB.class.getName(), next.getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void linksOpenPrivacyAndTermsPagesWithoutAccepting() {
        DisclosurActivity1 terms = Robolectric.buildActivity(DisclosurActivity1.class).setup().get();
        terms.findViewById(R.id.txtDisclosurPrivacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(DisclosurActivity1.strPrivacyUri, privacy.getDataString());
        terms.findViewById(R.id.txtDisclosurTerms).performClick();
        assertEquals(DisclosurActivity1.strTermsUri, shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(terms.isFinishing());
        assertFalse(AppPref.IsTermsAccept(app));
    }
}
