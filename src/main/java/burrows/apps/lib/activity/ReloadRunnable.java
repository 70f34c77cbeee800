/*
 * Loads the interstitial, and with it the banner, using the ad unit ID that loadAds saved on the
 * activity.
 */
package burrows.apps.lib.activity;

final class ReloadRunnable implements Runnable {
    final LicenseCallback callback;

    ReloadRunnable(final LicenseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.activity.loadInterstitial(callback.activity.adUnitId);
    }
}
