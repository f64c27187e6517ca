/*
 * Stand-in for the consent SDK's ConsentStatus (com.google.android.ads.consent:consent-library),
 * which no registry serves here: the user's choice for ad personalisation.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
