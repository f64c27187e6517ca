/*
 * Stand-in for the consent SDK's ConsentInformation (com.google.android.ads.consent:consent-library),
 * which no registry serves here. The status the app sets is kept in a private SharedPreferences
 * file of the app and reads UNKNOWN until set. There is no consent or location server: an update
 * request answers, on the main thread, with the stored status, and the location counts as unknown,
 * so isRequestLocationInEeaOrUnknown is true.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String PREFS_NAME = "mobileads_consent";
    private static final String KEY_CONSENT_STATUS = "consent_status";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static ConsentInformation getInstance(Context context) {
        // All state lives in the preferences, so a fresh instance over the current application
        // sees the same status (and holds no context of an application that has gone).
        return new ConsentInformation(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        // No location service answers, so the location is unknown.
        return true;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences().edit().putString(KEY_CONSENT_STATUS, consentStatus.name()).commit();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences().getString(KEY_CONSENT_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
