/*
 * Stand-in for the AdMob SDK's InterstitialAd (play-services-ads), which no registry serves here.
 * There is no ad server: every loadAd ends in onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR), posted
 * to the main thread, so the listener set after loadAd receives it. No ad ever loads, so isLoaded
 * stays false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the failure is delivered, as the real SDK does.
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        // Without an ad server no load ever succeeds.
        return false;
    }

    public void show() {
        // Like the real SDK, showing an ad that is not loaded does nothing; here none ever loads.
    }
}
