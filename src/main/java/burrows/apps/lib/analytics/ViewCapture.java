/*
 * Renders a view into a bitmap in the requested config, with its longer side scaled to 600 pixels.
 * It first copies the view's drawing cache, enabling the cache and nested SurfaceView drawing for
 * the duration. If no cache exists, it draws a measured view onto a new canvas. The finally block
 * restores both settings. The result is null when neither path produces pixels or memory runs out
 * first.
 */
package burrows.apps.lib.analytics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class ViewCapture {
	
	public static Bitmap captureViewBitmap(View view, Bitmap.Config bitmapConfig) {
		
		Bitmap bitmap = null;
		
		// Copy the drawing cache if available.
		boolean cache = view.isDrawingCacheEnabled();
		try {
			setSurfaceViewsEnabled(view, true);
			
			if(!cache) { 
				view.setDrawingCacheEnabled(true); 
			} 
			
			// Attempt to capture whatever can be captured.
			Bitmap bitmapTemp = view.getDrawingCache();
			if(bitmapTemp != null) {
			    double height = bitmapTemp.getHeight();
			    double width = bitmapTemp.getWidth();
			    // E.g. a 1200x800 cache gives ratio 0.5 and a 600x400 copy; smaller views are
			    // scaled up the same way.
			    double ratio = 600 / Math.max(width, height);
			    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapTemp,
			            (int)Math.round(width * ratio),
			            (int)Math.round(height * ratio),
			            true);
			    
			    // Converts only when the config differs, recycling the intermediate bitmap so its
			    // memory is released at once.
			    if (scaledBitmap.getConfig() != bitmapConfig) {
			        bitmap = scaledBitmap.copy(bitmapConfig, false);
			        scaledBitmap.recycle();
			    } else {
			    	bitmap = scaledBitmap;
			    }
	        } else if (view.getMeasuredHeight() > 0 && view.getMeasuredWidth() > 0) {
		        double height = view.getMeasuredHeight();
		        double width = view.getMeasuredWidth();
		        double ratio = 600 / Math.max(width, height);
		        int scaledWidth = (int) Math.round(width * ratio);
		        int scaledHeight = (int) Math.round(ratio * height);
		        Bitmap newBitmap = Bitmap.createBitmap(
		                scaledWidth, 
		                scaledHeight, 
		                bitmapConfig);
		        
		        Canvas c = new Canvas(newBitmap);
		        // The scale fits the view's full measured size into the bitmap, e.g. a 1000x500
		        // view draws at 0.6 into 600x300.
		        c.scale((float) (scaledWidth / width), 
		                (float) (scaledHeight / height));
		        view.draw(c);
		        
		        bitmap = newBitmap;
			} 

        } catch (OutOfMemoryError e) { 
        	// Return whatever was captured so far.
        	return bitmap;
		} finally { 
			// Turns the cache off again only if it was off on entry.
			if(!cache) { view.setDrawingCacheEnabled(false); }
			setSurfaceViewsEnabled(view, false);
		}
		
		return bitmap;
	}

	/**
	 * Recurses through the hierarchy; setWillNotDraw(false) lets each SurfaceView run its draw
	 * pass during capture.
	 */
	private static void setSurfaceViewsEnabled(View view, boolean enabled) {
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				setSurfaceViewsEnabled(viewGroup.getChildAt(i), enabled);
			}
		} else if (view instanceof SurfaceView) {
			((SurfaceView) view).setWillNotDraw(!enabled);
		}
	}
}
