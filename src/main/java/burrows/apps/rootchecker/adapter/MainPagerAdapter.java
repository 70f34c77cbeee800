/*
 * Supplies the main pager's two pages: the root checks at position 0 and the build information at
 * position 1, each titled from a string resource. getCount fixes the count at 2. getItem and
 * getPageTitle map positions through the same switch shape, so each title stays paired with its
 * page.
 */
package burrows.apps.rootchecker.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.fragment.BuildFragment;
import burrows.apps.rootchecker.fragment.RootFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String result;

        switch (position) {
            // default falls through into case 0, so any position other than 1, such as -1 or 5,
            // gets the root title.
            default:
            case 0:
                result = context.getString(R.string.root);
                break;
            case 1:
                result = context.getString(R.string.build);
                break;
        }

        return result;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;

        switch (position) {
            // The same fall-through applies here, so any unexpected position yields a
            // RootFragment.
            default:
            case 0:
                fragment = new RootFragment();
                break;
            case 1:
                fragment = new BuildFragment();
                break;
        }

        return fragment;
    }
}
