// Stand-in for the ad library's banner sizes: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * The height of a banner in dp; it takes the full width.
 */
public final class AdSize {

    /** A full-width banner at a smart banner's usual height on a phone. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
