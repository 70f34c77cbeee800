/*
 * Finds the clicked view's index among the strip's children by identity and moves the pager there;
 * unmatched views are ignored.
 */
package burrows.apps.lib.view;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	
	final SlidingTabLayout tabLayout;
	
	TabClickListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			if (v == tabLayout.tabStrip.getChildAt(i)) {
				tabLayout.viewPager.setCurrentItem(i);
				return;
			}
		}
	}
}
