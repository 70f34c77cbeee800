/*
 * Checks how the ad activity answers the license check, under Robolectric. The first test runs the
 * app under a paid package name, waits for a license checker and a banner to appear, then expects
 * a loaded interstitial and a hidden donate item. The second calls the license callback's methods
 * by hand and compares interstitial instances, so a new instance marks an ad reload.
 */
package burrows.apps.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.Screens;
import burrows.apps.rootchecker.activity.MainActivity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    /** The app under a paid package name. */
    public static class PaidMainActivity extends MainActivity {
        @Override
        public String getPackageName() {
            return "burrows.apps.rootchecker.paid";
        }
    }

    @Test
    public void paidPackageIsRefusedThenLoadsAds() throws Exception {
        final ActivityController<PaidMainActivity> controller =
                Robolectric.buildActivity(PaidMainActivity.class).setup();
        final BaseAdActivity activity = controller.get();
        // Both the checker and the banner appear through background work, so the test polls for up
        // to 30 s while idling the main looper before asserting on either.
        Screens.await(() -> activity.licenseChecker != null && !Screens.banners(activity).isEmpty());

        assertNotNull(activity.licenseChecker);
        assertFalse(Screens.banners(activity).isEmpty());
        assertTrue(activity.interstitialAd.isLoaded());
        assertFalse(Screens.optionsMenu(activity).findItem(R.id.donate).isVisible());
        // Taking the activity through pause, stop and destroy lets it release the checker and ads
        // before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void onlyNotAllowedAndRetryPostTheAdReload() {
        final BaseAdActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final InterstitialAd first = activity.interstitialAd;

        // Neither a() nor a(561) may replace the interstitial; b() and a(291) below each must, per
        // the test's name.
        activity.licenseCallback.a();
        activity.licenseCallback.a(561);
        // Idling first makes sure a reload that was only posted would already have run, so the
        // same instance really means no reload.
        Screens.idle();
        assertSame(first, activity.interstitialAd);

        activity.licenseCallback.b();
        Screens.idle();
        final InterstitialAd second = activity.interstitialAd;
        assertNotSame(first, second);

        activity.licenseCallback.a(291);
        Screens.idle();
        assertNotSame(second, activity.interstitialAd);
    }
}
