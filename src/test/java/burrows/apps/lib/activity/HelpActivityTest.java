/*
 * Drives HelpActivity under Robolectric, once reached through MainActivity's feedback item and
 * once opened directly with its page address as intent data. The first test follows the intent the
 * main screen actually started, checks the web view's loaded address, the action bar texts and the
 * two menu items, then fakes a bug report service binding, a store activity and the Up item to see
 * where each item leads. The second test expects an empty menu when the Play services package is
 * absent, and again when it is present but the app's recorded installer is another store's
 * package. Both tests use Screens to install packages, build the options menu and run the main
 * looper.
 */
package burrows.apps.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.webkit.WebView;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.Screens;
import burrows.apps.rootchecker.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private static final String URL = "http://blog.studio.example/p/burrowsappsrootchecker.html";

    /**
     * Builds and sets up the help activity from an intent carrying the help page address as its
     * data, matching what the feedback item sends, so only the menu logic differs between calls.
     */
    private static HelpActivity open() {
        return Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).setData(Uri.parse(URL)))
                .setup().get();
    }

    @Test
    public void helpPageLoadsTheUrlAndOffersFeedbackPlayStoreAndUp() throws Exception {
        // The package must be installed before the activities are built: the second test shows the
        // help menu is empty without it, so the size check of 2 below depends on this step.
        Screens.install("com.google.android.gms", "1");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.feedback);
        final Intent launch = shadowOf(main).getNextStartedActivity();
        // Building from the intent the main screen started, not a hand-made one, ties every check
        // below to what the feedback item really passes.
        final HelpActivity help = Robolectric.buildActivity(HelpActivity.class, launch).setup().get();

        // The cast assumes the activity's whole content view is the web view, the first child of
        // the content frame.
        final WebView web = (WebView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        final ActionBar actionBar = help.getSupportActionBar();
        assertEquals("Help", actionBar.getTitle());
        assertEquals("Version 1.0.1", actionBar.getSubtitle());
        assertEquals(2, Screens.optionsMenu(help).size());

        // Feedback hands the screenshot of the main screen to the bug report service.
        final ComponentName service = new ComponentName("com.google.android.gms",
                "com.google.android.gms.feedback.LegacyBugReportService");
        final Intent report = new Intent("android.intent.action.BUG_REPORT").setComponent(service);
        final ResolveInfo serviceInfo = new ResolveInfo();
        serviceInfo.serviceInfo = new android.content.pm.ServiceInfo();
        serviceInfo.serviceInfo.packageName = service.getPackageName();
        serviceInfo.serviceInfo.name = service.getClassName();
        // The report intent must resolve to the service, and the application shadow must bind that
        // component to the fake binder below; without both, the feedback click has nowhere to
        // deliver its data.
        shadowOf(help.getPackageManager()).addResolveInfoForIntent(report, serviceInfo);
        // Slot 0 keeps the transaction code and slot 1 the parcel size seen by the binder, so code
        // 1 and a size above 0 show that a payload reached the service.
        final int[] sent = new int[2];
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        sent[0] = code;
                        sent[1] = data.dataSize();
                        return true;
                    }
                });
        shadowOf(help).clickMenuItem(R.id.actionbar_feedback);
        // Runs the work the click posted to the main looper before the binder's record is read.
        Screens.idle();
        assertEquals(1, sent[0]);
        assertTrue(sent[1] > 0);

        final Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=burrows.apps.rootchecker"));
        final ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Resolving the market intent gives the click an activity to start; only the data URI is
        // compared afterwards.
        shadowOf(help.getPackageManager()).addResolveInfoForIntent(market, store);
        shadowOf(help).clickMenuItem(R.id.actionbar_play_store);
        assertEquals(market.getData(), shadowOf(help).getNextStartedActivity().getData());

        // The Up item finishes the help screen rather than starting the main one.
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpMenuIsEmptyWithoutPlayServicesOrFromAmazon() {
        // Nothing is installed yet, so this first menu has no items at all.
        assertEquals(0, Screens.optionsMenu(open()).size());

        Screens.install("com.google.android.gms", "1");
        // Play services is present now, but with this installer name the menu must still be empty.
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName("burrows.apps.rootchecker", "com.amazon.venezia");
        assertEquals(0, Screens.optionsMenu(open()).size());
    }
}
