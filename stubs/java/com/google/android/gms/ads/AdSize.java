/*
 * Stand-in for the AdMob SDK's AdSize (play-services-ads), which no registry serves here.
 * Only the smart banner size is used: full width (-1) and automatic height (-2).
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
