/*
 * Stand-in for the AdMob mediation adapter class (play-services-ads), which no registry serves
 * here. The app only names the class as the key for its request extras (npa=1).
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
