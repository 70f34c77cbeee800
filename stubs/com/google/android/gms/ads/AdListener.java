// Stand-in for the ad library's listener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Told when an ad has loaded or failed to load.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
