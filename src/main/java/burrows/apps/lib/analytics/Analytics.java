package burrows.apps.lib.analytics;

import android.content.Context;

import burrows.apps.lib.StringRes;

import com.google.android.gms.a.b;
import com.google.android.gms.a.bo;
import com.google.android.gms.a.c;
import com.google.android.gms.a.e;
import com.google.android.gms.a.f;
import com.google.android.gms.a.g;
import com.google.android.gms.a.k;

/**
 * Helper class wrapper for Google Analytics.
 */
public class Analytics {
	
	private static final String tag = Analytics.class.getSimpleName();
	
	/**
	 * Set once by initialize and kept for the life of the process.
	 */
	private static k tracker;
	private static Context context = null;
	
	/**
	 * Every send method does nothing until initialize has run.
	 */
	private static boolean isInitialized() {
		return context != null && tracker != null;
	}
	
	/**
	 * Analytics/tracker "screen name"
	 * @param screenName
	 */
    public static void sendScreenView(String screenName) {
    	if(isInitialized()) {
    		// Set screen name.
    		tracker.a("&cd", screenName);
    		// Send a screen view.
    		tracker.a(new e().a());
    	}
    }
    
    /**
     * Analytics/tracker event
     * @param category
     * @param action
     * @param label
     */
    public static void sendEvent(String category, String action, String label) {
    	if(isInitialized()) {
            // Build and send an Event.
    		f eventBuilder = new f();
    		eventBuilder.a("&ec", category);
    		eventBuilder.a("&ea", action);
    		eventBuilder.a("&el", label);
    		// The event value is always sent as 0.
    		eventBuilder.a("&ev", Long.toString(0));
    		tracker.a(eventBuilder.a());
    	}
    }
    
    /**
     * Sends a log message to the tracker.
     * @param tag
     * @param message
     */
    public static void sendLog(String tag, String message) {
    	if(isInitialized()) {
    		// Build and send a log message.
    		tracker.a(new g()
				.a(tag + ":" + message)
				.a(false)
				.a());
    	}
    }
    
    /**
     * Get instance of the default tracker.
     * @return the tracker
     */
    public static synchronized k getTracker() {
    	// Null until initialize has run.
    	return tracker;
    }

    /**
     * Init analytics with App Context.
     *
     * @param appContext app context needed for tracker.
     */
    public static synchronized void initialize(Context appContext) {
    	// The context is replaced on every call, but the tracker is built only on the first call.
    	context = appContext;
        if (tracker == null) {
        	c gaInstance = c.a(appContext);
        	
        	// Setup Tracker.
        	gaInstance.a(false);
        	gaInstance.a.a(1);
        	gaInstance.c.a(0);
        	// The tracker id comes from the app_analytics string resource.
        	tracker = gaInstance.a(appContext.getString(StringRes.app_analytics));
        	
        	// Report uncaught exceptions through the tracker, once.
        	if (!tracker.b) {
        		tracker.b = true;
        		// Captures the current default handler before the next line replaces it.
        		tracker.c = new b(tracker, Thread.getDefaultUncaughtExceptionHandler(), tracker.a);
        		Thread.setDefaultUncaughtExceptionHandler(tracker.c);
        		bo.c("Uncaught exceptions will be reported to Google Analytics.");
        	}
        }
    }
}
