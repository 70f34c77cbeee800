package burrows.apps.rootchecker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.Screens;
import burrows.apps.rootchecker.model.ResultItem;
import burrows.apps.rootchecker.task.ShellUtil;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() throws InterruptedException {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS);
        return activity;
    }

    private static ResultItem row(MainActivity activity, int position) {
        return (ResultItem) Screens.page(activity, 0).items.get(position);
    }

    @Test
    public void startsWithBothTabsAndTheBanner() throws Exception {
        final MainActivity activity = start();

        assertEquals("Security", activity.getSupportActionBar().getTitle());
        final ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.slidingTabs)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertEquals("Root", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Build", ((TextView) strip.getChildAt(1)).getText().toString());

        final List<AdView> banners = Screens.banners(activity);
        assertEquals(1, banners.size());
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density),
                banners.get(0).getHeight());
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void rootPageShowsEachCheck() throws Exception {
        Screens.install("eu.chainfire.supersu", "2.82");
        final MainActivity activity = start();

        assertEquals("ID", row(activity, 0).label);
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

        shadowOf(activity).clickMenuItem(R.id.check);
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS + 1);

        final String su = ShellUtil.runCommand(new String[]{"su", "-c", "id"});
        final boolean rooted = su.contains("uid=0");
        assertEquals("STATUS", row(activity, 0).label);
        assertEquals(rooted ? "ROOTED" : "NOT ROOTED", row(activity, 0).value);
        assertEquals("ID", row(activity, 1).label);
        if (rooted) {
            assertEquals(su, row(activity, 1).value);
        }
        assertEquals("SUPERUSER", row(activity, 3).label);
        assertEquals("N/A", row(activity, 3).value);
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

        Screens.recycler(activity, 0).getChildAt(1).performClick();
        assertEquals(row(activity, 1).value, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        Screens.recycler(activity, 1).getChildAt(0).performClick();
        final String buildText = ((burrows.apps.rootchecker.model.Pair) Screens.page(activity, 1).items.get(0)).text;
        assertEquals(buildText, clipboard.getPrimaryClip().getItemAt(0).getText());
    }
}
