/*
 * Lays tab views out in a row and draws a colored indicator bar under the selected tab. The bar
 * slides and shifts color as the pager scrolls between pages. onViewPagerPageChanged stores the
 * page position and fractional offset, then invalidates. onDraw then interpolates the bar's edges
 * and color toward the next tab. Colors come from the custom TabColorizer when one is set,
 * otherwise from a default that returns white. A divider along the bottom edge is drawn after the
 * bar.
 */
package burrows.apps.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

final class SlidingTabStrip extends LinearLayout {

    private final int indicatorHeight;
    private final int indicatorInset;

    private final Paint indicatorPaint;
    private final Paint dividerPaint;

    private final int dividerHeight;
    private final int dividerColor;

    /**
     * Mirrors the pager: the page on the left of the scroll, and how far, from 0 to 1, it has
     * moved toward the next page.
     */
    private int selectedPosition;
    private float selectionOffset;
    
    final SimpleTabColorizer defaultTabColorizer;

    /**
     * When non-null, this colorizer takes precedence over defaultTabColorizer in onDraw.
     */
    TabColorizer customTabColorizer;

    SlidingTabStrip(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag makes the indicator get drawn.
        setWillNotDraw(false);
        
        // Setup the number of pixels per DensityIndependentPixel (1dp).
        float density = getResources().getDisplayMetrics().density;
        
        // Derive the divider color from the theme's foreground color.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;
        // The divider keeps the theme foreground's RGB at alpha 38 of 255, about 15% opacity.
        dividerColor = Color.argb(38, Color.red(themeForegroundColor), Color.green(themeForegroundColor), Color.blue(themeForegroundColor));
        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.colors = new int[] {Color.WHITE};

        // Sizes are dp values times density, truncated, e.g. at density 2 the inset is 16 px and
        // the bar 6 px thick.
        indicatorInset = (int) (8 * density);        	// Horizontal inset of the indicator bar.
        dividerHeight = (int) (0 * density);        	// Height (in dp) of the horizontal rule that divides the layout.
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        indicatorHeight = (int) (3 * density);			// Thickness (in dp) of the bottom indicator bar.
        indicatorPaint = new Paint();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        // There are tabs, draw the selection indicator.
        if (childCount > 0) {
        	
            // selectedPosition must index an existing child, because the result is dereferenced
            // without a null check.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation runs only mid-scroll and only when a next tab exists, so the last tab
            // keeps its own bounds.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blend the two indicator colors.
                	color = blendColors(nextColor, color, selectionOffset);
                }

                // Interpolate the bar's bounds toward the next tab.
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation, e.g. offset 0.25, current left 0 and next left 200 give
                // left 50.
                left = (int) (selectionOffset * nextTitle.getLeft() +
                        (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() +
                        (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);
            // The bar spans the tab's width minus the inset on each side and sits in the strip's
            // bottom indicatorHeight pixels.
            canvas.drawRect(left + indicatorInset, height - indicatorHeight,
                    right - indicatorInset, height, indicatorPaint);
        }

        // Draw the divider line last.
        canvas.drawRect(0, height - dividerHeight, getWidth(), height, dividerPaint);
    }

    /**
     * Weights color1 by ratio and color2 by the remainder. With nextColor passed first, the result
     * moves toward the next tab's color as the offset grows, e.g. red 255 and 0 at ratio 0.5 give
     * 127. Alpha is not carried over; Color.rgb returns an opaque color.
     */
    private int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Called on every pager scroll step and on idle selection; invalidate schedules onDraw with
     * the new values.
     */
    final void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }
}
