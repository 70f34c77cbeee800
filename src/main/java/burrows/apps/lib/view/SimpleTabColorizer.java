/*
 * Returns indicator colors from an array, cycling through it by position modulo its length.
 */
package burrows.apps.lib.view;

final class SimpleTabColorizer implements TabColorizer {
     
    int[] colors;
    int[] defaultColors;

    @Override
    public final int getIndicatorColor(int position) {
        return colors[position % colors.length];
    }

}
