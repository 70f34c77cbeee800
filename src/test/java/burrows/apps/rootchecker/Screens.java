package burrows.apps.rootchecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import burrows.apps.lib.adapter.ItemAdapter;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Reads the screens of a started app and waits for its background tasks.
 */
public final class Screens {

    /** The Root page's rows: ID, ENVIRONMENT, SUPERUSER, BUSYBOX and SU. */
    public static final int ROOT_ROWS = 5;

    private Screens() {
    }

    /** The list of the pager's page at the given position. */
    public static RecyclerView recycler(FragmentActivity activity, int position) {
        return (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    public static ItemAdapter page(FragmentActivity activity, int position) {
        return (ItemAdapter) recycler(activity, position).getAdapter();
    }

    /** Runs the main looper while background tasks work, until the condition holds or 30 s pass. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Runs the main looper until the Root page holds the given number of rows. */
    public static void awaitRootRows(FragmentActivity activity, int rows) throws InterruptedException {
        await(() -> page(activity, 0).getItemCount() >= rows);
        if (page(activity, 0).getItemCount() != rows) {
            throw new AssertionError("Root page rows: " + page(activity, 0).items.size());
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's options menu, as the action bar asks for it. */
    public static MenuBuilder optionsMenu(Activity activity) {
        final MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** The row of tabs over the pages. */
    public static ViewGroup tabStrip(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.slidingTabs)).getChildAt(0);
    }

    /** The banners in the activity's layout. */
    public static List<AdView> banners(Activity activity) {
        final ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        final List<AdView> banners = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            if (child instanceof AdView) {
                banners.add((AdView) child);
            }
        }
        return banners;
    }

    /** Installs a package on the device, as a store would. */
    public static void install(String packageName, String versionName) {
        final PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
