/*
 * Sets up the main screen: a ViewPager filled by MainPagerAdapter, with a sliding tab strip bound
 * to it. It also supplies the license key and ad unit id that the BaseAdActivity superclass asks
 * for through overrides. onCreate calls super first, inflates the layout, wires the pager and
 * tabs, and starts ad loading last.
 */
package burrows.apps.rootchecker.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import burrows.apps.lib.activity.BaseAdActivity;
import burrows.apps.lib.analytics.AppUtils;
import burrows.apps.lib.view.SlidingTabLayout;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.adapter.MainPagerAdapter;

public class MainActivity extends BaseAdActivity {

    @Override
    public final byte[] getSalt() {
        // Placeholder; supply the app's own licensing salt
        return new byte[]{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0 };
    }

    /**
     * Read from the app_license string resource on each call, so the key lives in resources rather
     * than in code.
     */
    @Override
    public final String getLicenseKey() {
        return getString(R.string.app_license);
    }

    /**
     * Returns the app_ad string resource, the same value that onCreate passes to loadAds.
     */
    @Override
    public final String getAdUnitId() {
        return getString(R.string.app_ad);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabs);
        // Gives every tab an equal share of the strip's width instead of sizing each tab to its
        // title.
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(pager);

        // View.setElevation exists only from API 21, so older devices skip this call; the 4 dp
        // value is converted to pixels for the screen's density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            slidingTabLayout.setElevation(AppUtils.dpToPx(this, 4));
        }

        // Uses the same string resource that getAdUnitId returns.
        loadAds(getString(R.string.app_ad), createAppInfo());
    }
}
