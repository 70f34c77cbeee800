package burrows.apps.lib.analytics;

import android.content.Context;

import burrows.apps.lib.StringRes;

import com.google.android.gms.analytics.AnalyticsLog;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Helper class wrapper for Google Analytics.
 */
public class Analytics {
	
	private static final String tag = Analytics.class.getSimpleName();
	
	/**
	 * Set once by initialize and kept for the life of the process.
	 */
	private static Tracker tracker;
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
    		tracker.set("&cd", screenName);
    		// Send a screen view.
    		tracker.send(new HitBuilders.ScreenViewBuilder().build());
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
    		HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
    		eventBuilder.set("&ec", category);
    		eventBuilder.set("&ea", action);
    		eventBuilder.set("&el", label);
    		// The event value is always sent as 0.
    		eventBuilder.set("&ev", Long.toString(0));
    		tracker.send(eventBuilder.build());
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
    		tracker.send(new HitBuilders.ExceptionBuilder()
				.setDescription(tag + ":" + message)
				.setFatal(false)
				.build());
    	}
    }
    
    /**
     * Get instance of the default tracker.
     * @return the tracker
     */
    public static synchronized Tracker getTracker() {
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
        	GoogleAnalytics gaInstance = GoogleAnalytics.getInstance(appContext);
        	
        	// Setup Tracker.
        	gaInstance.setDryRun(false);
        	gaInstance.logLevel.set(1);
        	gaInstance.dispatchPeriod.set(0);
        	// The tracker id comes from the app_analytics string resource.
        	tracker = gaInstance.newTracker(appContext.getString(StringRes.app_analytics));
        	
        	// Report uncaught exceptions through the tracker, once.
        	if (!tracker.exceptionReportingEnabled) {
        		tracker.exceptionReportingEnabled = true;
        		// Captures the current default handler before the next line replaces it.
        		tracker.exceptionReporter = new ExceptionReporter(tracker, Thread.getDefaultUncaughtExceptionHandler(), tracker.context);
        		Thread.setDefaultUncaughtExceptionHandler(tracker.exceptionReporter);
        		AnalyticsLog.info("Uncaught exceptions will be reported to Google Analytics.");
        	}
        }
    }
}
