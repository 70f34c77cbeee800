/*
 * Keeps the tab strip in step with a ViewPager. During scrolling it passes the position and
 * fractional offset to the strip's indicator and scrolls the tab layout. On selection it marks
 * exactly one tab as selected. It remembers the last scroll state so that a selection moves the
 * indicator directly only when the pager is idle. Each callback is then forwarded to the layout's
 * extra listener, if one is set.
 */
package burrows.apps.lib.view;

import android.support.v4.view.ViewPager;
import android.view.View;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private int mScrollState;

    final SlidingTabLayout tabLayout;
    
    TabPageChangeListener(SlidingTabLayout tabLayout) {
    	this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        int tabStripChildCount = tabLayout.tabStrip.getChildCount();
        // Guards the strip's child indexing when the pager has more pages than there are tabs.
        if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
            // No tabs in the strip, so don't do anything
            return;
        }

        tabLayout.tabStrip.onViewPagerPageChanged(position, positionOffset);

        View selectedTitle = tabLayout.tabStrip.getChildAt(position);
        // E.g. a 200 px tab at offset 0.5 adds 100 px of scroll.
        int extraOffset = (selectedTitle != null)
                ? (int) (selectedTitle.getWidth() * positionOffset)
                : 0;
        tabLayout.scrollToTab(position, extraOffset);

        if (tabLayout.viewPagerPageChangeListener != null) {
        	tabLayout.viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        mScrollState = state;

        if (tabLayout.viewPagerPageChangeListener != null) {
        	tabLayout.viewPagerPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // While a scroll is in progress, onPageScrolled already moves the indicator, and resetting
        // the offset to 0 here would snap it mid-scroll.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Only update the indicator here while the pager is idle
            tabLayout.tabStrip.onViewPagerPageChanged(position, 0f);
            tabLayout.scrollToTab(position, 0);
        }

        // Update the selected state of each tab
        for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
            tabLayout.tabStrip.getChildAt(i).setSelected(position == i);
        }

        if (tabLayout.viewPagerPageChangeListener != null) {
        	tabLayout.viewPagerPageChangeListener.onPageSelected(position);
        }
    }

}
