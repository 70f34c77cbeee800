/*
 * Banner ad listener holding its activity; both load callbacks are empty, so a banner's load
 * result triggers nothing.
 */
package burrows.apps.lib.activity;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final BaseAdActivity activity;

    BannerAdListener(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
    }

    @Override
    public final void onAdLoaded() {
    }
}
