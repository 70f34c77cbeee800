package burrows.apps.lib.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial as soon as it loads, but only when the activity has enabled interstitials
 * and none has been shown yet. Load failures are ignored.
 */
final class InterstitialAdListener extends AdListener {
    final BaseAdActivity activity;

    InterstitialAdListener(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
    }

    @Override
    public final void onAdLoaded() {
        if (activity.interstitialEnabled && !activity.interstitialShown) {
            activity.interstitialAd.show();
        }
    }
}
