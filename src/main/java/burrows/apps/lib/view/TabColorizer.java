package burrows.apps.lib.view;

/**
 * Supplies the indicator color for each tab; the strip blends neighbouring colors while scrolling.
 */
public interface TabColorizer {
	 /**
     * @return return the color of the tab indicator at <code>position</code>.
     */
    int getIndicatorColor(int position);

}
