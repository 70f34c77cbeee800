/*
 * Checks that the store and share intents AppUtils builds follow the installer package name
 * recorded for the app. installedBy records the name on the application's package manager and
 * returns that same application, so each assertion sees only the name set just before it. Store
 * links use the paid package name with a scheme chosen per installer; share texts name the free
 * package.
 */
package burrows.apps.lib.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Every call returns the same application object; only the recorded installer changes between
     * calls.
     */
    private static Application installedBy(String installer) {
        final Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
        return app;
    }

    @Test
    public void storeLinkFollowsTheInstaller() {
        assertEquals("amzn://apps/android?p=burrows.apps.rootchecker.paid",
                AppUtils.createStoreIntent(installedBy("com.amazon.venezia")).getDataString());
        assertEquals("samsungapps://ProductDetail/burrows.apps.rootchecker.paid",
                AppUtils.createStoreIntent(installedBy("com.sec.android.app.samsungapps")).getDataString());
        assertEquals("sam://details?id=burrows.apps.rootchecker.paid",
                AppUtils.createStoreIntent(installedBy("com.slideme.sam.manager")).getDataString());
        // With no installer recorded, the store link falls back to the market scheme.
        assertEquals("market://details?id=burrows.apps.rootchecker.paid",
                AppUtils.createStoreIntent(installedBy(null)).getDataString());
    }

    @Test
    public void shareLinkFollowsTheInstaller() {
        assertEquals("Take a look at: http://www.amazon.com/gp/mas/dl/android?p=burrows.apps.rootchecker",
                AppUtils.createShareAppIntent(installedBy("com.amazon.venezia")).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Take a look at: http://slideme.org/app/burrows.apps.rootchecker",
                AppUtils.createShareAppIntent(installedBy("com.slideme.sam.manager")).getStringExtra(Intent.EXTRA_TEXT));
        // This installer has its own store scheme above, yet its share text must carry the Play
        // web link, the same text the main screen's share item sends.
        assertEquals("Take a look at: https://play.google.com/store/apps/details?id=burrows.apps.rootchecker",
                AppUtils.createShareAppIntent(installedBy("com.sec.android.app.samsungapps"))
                        .getStringExtra(Intent.EXTRA_TEXT));
    }
}
