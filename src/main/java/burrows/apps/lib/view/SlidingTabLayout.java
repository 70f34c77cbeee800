package burrows.apps.lib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import burrows.apps.lib.R;
import burrows.apps.lib.analytics.AppUtils;

/**
 * A row of tabs, one per page of a {@link ViewPager}, over a strip that slides its indicator with
 * the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    final SlidingTabStrip tabStrip;

    ViewPager viewPager;

    ViewPager.OnPageChangeListener viewPagerPageChangeListener;

    private boolean distributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip fill the width when the tabs are narrower than the screen.
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gives every tab an equal share of the width; takes effect in setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Keeps the pager, follows its paging and fills the strip with a tab for each of its pages.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));

        final PagerAdapter adapter = viewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener(this);
        final int padding = AppUtils.dpToPx(getContext(), 16);
        final ColorStateList textColors = getResources().getColorStateList(R.color.tab_selector);
        for (int i = 0; i < adapter.getCount(); i++) {
            final TextView tabView = new TextView(getContext());
            tabView.setText(adapter.getPageTitle(i));
            tabView.setAllCaps(true);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setTextColor(textColors);
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabView.setOnClickListener(tabClickListener);

            final LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tabStrip.addView(tabView, params);
        }
    }

    /**
     * Scrolls so that the tab at tabIndex, moved by positionOffset pixels, is in view.
     */
    void scrollToTab(int tabIndex, int positionOffset) {
        final View selectedTab = tabStrip.getChildAt(tabIndex);
        if (selectedTab != null) {
            scrollTo(selectedTab.getLeft() + positionOffset, 0);
        }
    }
}
