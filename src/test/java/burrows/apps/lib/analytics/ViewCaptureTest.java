/*
 * Lays out a plain view at 1200 by 800 pixels and checks that ViewCapture.captureViewBitmap
 * returns a 600 by 400 bitmap in the requested config.
 */
package burrows.apps.lib.analytics;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCaptureTest {

    @Test
    public void captureScalesTheLongerSideTo600Pixels() {
        final View view = new View(RuntimeEnvironment.getApplication());
        // Exact measure specs and a layout give the view a real size; without them it would be 0
        // by 0 and there would be nothing to scale.
        view.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1200, 800);

        final Bitmap bitmap = ViewCapture.captureViewBitmap(view, Bitmap.Config.ARGB_8888);
        // 1200 down to 600 halves the longer side, and 800 down to 400 shows the same factor
        // applied to the shorter one, keeping the 3:2 shape.
        assertEquals(600, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
    }
}
