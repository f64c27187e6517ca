/*
 * Callbacks that requestNewFullScreenAd forwards for interstitial load, failure and close.
 */
package com.talsavel.wifimaster.binding.utils;

import com.google.android.gms.ads.InterstitialAd;

public interface AdMobListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();
}
