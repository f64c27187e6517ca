/*
 * Stand-in for the consent SDK's ConsentInfoUpdateListener
 * (com.google.android.ads.consent:consent-library), which no registry serves here: the result of
 * ConsentInformation.requestConsentInfoUpdate.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
