/*
 * Exercises the main screen under Robolectric: tabs, banner and interstitial at start, the rows of
 * the Root and Build pages, the root check, copying a row, the options menu items, the
 * installer-dependent donate item, rotation, the Play services dialog and tab clicks. Most tests
 * go through start(), which waits for the five Root rows, because background work fills that page
 * and an earlier read would see a partial list. Expected shell values come from ShellUtil run
 * inside the test, so they match whatever machine runs it. Pages are found through Screens by the
 * pager's fragment tags.
 */
package burrows.apps.rootchecker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.ShareActionProvider;
import android.view.SubMenu;
import android.view.ViewGroup;
import android.widget.TextView;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.Screens;
import burrows.apps.lib.activity.HelpActivity;
import burrows.apps.rootchecker.model.Pair;
import burrows.apps.rootchecker.model.ResultItem;
import burrows.apps.rootchecker.task.ShellUtil;

import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Blocks, up to Screens.await's 30 s limit, until the Root page has exactly ROOT_ROWS rows; a
     * different count fails the test here.
     */
    private static MainActivity start() throws InterruptedException {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS);
        return activity;
    }

    /**
     * Before a check the rows run ID, ENVIRONMENT, SUPERUSER, BUSYBOX, SU; after a check STATUS
     * sits at 0 and every other row moves down by one.
     */
    private static ResultItem row(MainActivity activity, int position) {
        return (ResultItem) Screens.page(activity, 0).items.get(position);
    }

    @Test
    public void startsWithBothTabsAndTheBanner() throws Exception {
        final MainActivity activity = start();

        assertEquals("Security", activity.getSupportActionBar().getTitle());
        final ViewGroup strip = Screens.tabStrip(activity);
        assertEquals(2, strip.getChildCount());
        assertEquals("Root", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Build", ((TextView) strip.getChildAt(1)).getText().toString());

        final List<AdView> banners = Screens.banners(activity);
        assertEquals(1, banners.size());
        // The banner is 50 dp high: at density 1.0 that is 50 px, at 1.5 it is 75 px, rounded as
        // the layout rounds.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density),
                banners.get(0).getHeight());
        // The interstitial is expected to have loaded by setup's end, with no extra waiting.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void rootPageShowsEachCheck() throws Exception {
        // Installing the superuser package as version 2.82 is what the SUPERUSER row reads: its
        // label gains the version and its value is the source path Screens.install sets.
        Screens.install("eu.chainfire.supersu", "2.82");
        final MainActivity activity = start();

        assertEquals("ID", row(activity, 0).label);
        // The expected ID value is produced by running the same shell command in the test.
        assertEquals(ShellUtil.runCommand(new String[]{"sh", "-c", "id"}), row(activity, 0).value);
        assertEquals("ENVIRONMENT", row(activity, 1).label);
        assertEquals(ShellUtil.getPathEnv(), row(activity, 1).value);
        assertEquals("SUPERUSER (v2.82)", row(activity, 2).label);
        assertEquals("/data/app/eu.chainfire.supersu/base.apk", row(activity, 2).value);
        // This machine has none of Android's busybox and su paths.
        assertEquals("BUSYBOX", row(activity, 3).label);
        assertEquals("N/A", row(activity, 3).value);
        assertEquals("SU", row(activity, 4).label);
        assertEquals("N/A", row(activity, 4).value);
    }

    @Test
    public void rootCheckPutsTheStatusOnTop() throws Exception {
        final MainActivity activity = start();

        // The check item shows a progress dialog right away; the wait for six rows then covers the
        // STATUS row the check adds on top.
        shadowOf(activity).clickMenuItem(R.id.check);
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS + 1);

        // The expected status comes from su's own output, so the test holds on machines with or
        // without root.
        final String su = ShellUtil.runCommand(new String[]{"su", "-c", "id"});
        final boolean rooted = su.contains("uid=0");
        assertEquals("STATUS", row(activity, 0).label);
        assertEquals(rooted ? "ROOTED" : "NOT ROOTED", row(activity, 0).value);
        assertEquals("ID", row(activity, 1).label);
        // The ID row is compared with su's output only when root was found; otherwise its value is
        // left unchecked.
        if (rooted) {
            assertEquals(su, row(activity, 1).value);
        }
        // With no superuser package installed in this test, the shifted SUPERUSER row must read
        // N/A.
        assertEquals("SUPERUSER", row(activity, 3).label);
        assertEquals("N/A", row(activity, 3).value);
        // Finishing the check hides the progress dialog, sets the finished flag and shows the
        // interstitial, which is then no longer loaded.
        assertFalse(progress.isShowing());
        assertTrue(activity.taskFinished);
        assertTrue(activity.interstitialShown);
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void tappingARowCopiesItsValue() throws Exception {
        final MainActivity activity = start();
        final ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Child 1 of the Root list is the ENVIRONMENT row; tapping it copies its value and shows
        // the toast.
        Screens.recycler(activity, 0).getChildAt(1).performClick();
        assertEquals(row(activity, 1).value, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // The Build page copies a row's text field the same way.
        Screens.recycler(activity, 1).getChildAt(0).performClick();
        final String buildText = ((Pair) Screens.page(activity, 1).items.get(0)).text;
        assertEquals(buildText, clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void buildPageListsBuildFieldsSortedIgnoringCase() throws Exception {
        // A null TAGS field must appear on the Build page as N/A, which the loop below looks for.
        ShadowBuild.setTags(null);
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The row count is taken before recreation so it can be compared with the page that comes
        // back.
        final int rows = Screens.page(controller.get(), 1).getItemCount();
        // Recreated for a change the activity does not handle; the retained page keeps its rows.
        controller.recreate();
        final MainActivity activity = controller.get();
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS);
        final List<?> items = Screens.page(activity, 1).items;
        assertEquals(rows, items.size());

        // Starting from an empty string lets the first title pass; each later title must compare
        // no lower, ignoring case.
        String previous = "";
        boolean model = false;
        boolean tags = false;
        for (Object item : items) {
            final Pair pair = (Pair) item;
            assertTrue(previous + " before " + pair.title, previous.compareToIgnoreCase(pair.title) <= 0);
            previous = pair.title;
            model |= pair.title.equals("MODEL") && pair.text.equals(Build.MODEL);
            tags |= pair.title.equals("TAGS") && pair.text.equals("N/A");
        }
        assertTrue(model);
        assertTrue(tags);
        // More than 40 rows guards against a page listing only a few of the build fields.
        assertTrue(items.size() > 40);
    }

    @Test
    public void optionsMenuSharesGivesFeedbackDonatesAndTellsAbout() throws Exception {
        final MainActivity activity = start();
        // Share: one app takes text; the provider lists it.
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        final ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.chat";
        target.activityInfo.name = "org.example.chat.ShareActivity";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target);
        final MenuBuilder menu = Screens.optionsMenu(activity);
        // No installer is recorded here, so the donate item is visible.
        assertTrue(menu.findItem(R.id.donate).isVisible());

        final ShareActionProvider share =
                (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.share));
        final SubMenu targets = menu.addSubMenu("targets");
        // onPrepareSubMenu fills the sub-menu with share targets; item id 0 is the first one, the
        // single target resolved above, and performing it starts the send.
        share.onPrepareSubMenu(targets);
        targets.performIdentifierAction(0, 0);
        final Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Take a look at: https://play.google.com/store/apps/details?id=burrows.apps.rootchecker",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.feedback);
        final Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Feedback opens HelpActivity with the help page address as its data.
        assertEquals("http://blog.studio.example/p/burrowsappsrootchecker.html", help.getDataString());

        shadowOf(activity).clickMenuItem(R.id.donate);
        // With no installer recorded, donate opens the paid package's page through the market
        // scheme.
        assertEquals("market://details?id=burrows.apps.rootchecker.paid",
                shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.about);
        final AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        final String text = ((TextView) shadowOf(about).getView()).getText().toString();
        assertTrue(text, text.contains("Version 1.0.1"));
        assertTrue(text, text.contains("\u00A9 Security " + Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Test
    public void donateIsHiddenForThePaidPackageAndAmazonOrSlideMeInstalls() throws Exception {
        // Each installer name is recorded before its activity is built, since the donate item's
        // visibility depends on it; the paid package case is covered in LicenseTest.
        for (String installer : new String[]{"com.amazon.venezia", "com.slideme.sam.manager"}) {
            RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName("burrows.apps.rootchecker", installer);
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(installer, Screens.optionsMenu(activity).findItem(R.id.donate).isVisible());
        }
    }

    @Test
    public void rotationReplacesTheBanner() throws Exception {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final AdView before = Screens.banners(controller.get()).get(0);

        // The configuration is copied and only the orientation is changed, so the change the
        // controller applies differs from the current one in orientation alone.
        final Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);

        final List<AdView> after = Screens.banners(controller.get());
        assertEquals(1, after.size());
        // A different AdView instance means the banner was built again rather than kept.
        assertNotSame(before, after.get(0));
        // Destroying the old banner drops its listener.
        assertNull(ReflectionHelpers.getField(before, "adListener"));
    }

    @Test
    public void missingPlayServicesShowsADialogWhoseCancelFinishes() throws Exception {
        // Play services is not installed here, so start leaves its dialog showing.
        final MainActivity activity = start();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        // Idling runs the work the cancel posted, after which the activity is finishing.
        Screens.idle();
        assertTrue(activity.isFinishing());

        // Clearing the recorded dialogs makes the null check below see only what the second
        // activity shows.
        ShadowDialog.reset();
        Screens.install("com.google.android.gms", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabClickMovesThePagerAndMarksTheTab() throws Exception {
        final MainActivity activity = start();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        final ViewGroup strip = Screens.tabStrip(activity);
        // The first tab starts selected because setViewPager marks the tab matching the pager's
        // current item.
        assertTrue(strip.getChildAt(0).isSelected());

        strip.getChildAt(1).performClick();
        // Idling lets the page change reach the tab listener, which moves the selection to the
        // clicked tab.
        Screens.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
    }
}
