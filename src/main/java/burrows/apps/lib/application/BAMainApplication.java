package burrows.apps.lib.application;

import android.app.Application;

import burrows.apps.lib.analytics.Analytics;
import burrows.apps.lib.analytics.StackTraceFormatter;

import com.google.android.gms.analytics.ExceptionReporter;

/**
 * A subclass of {@link Application} that sets up analytics and the uncaught exception
 * reporter for this app.
 */
public class BAMainApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs first: the handler built below takes its tracker from here, and may wrap the
		// handler installed here.
		Analytics.initialize(this);
		
		// Load the AsyncTask class early; failures are ignored.
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Exception e) { }
		
		// Wraps whatever default handler is current at this point.
		ExceptionReporter handler = new ExceptionReporter(
				Analytics.getTracker(), 
				Thread.getDefaultUncaughtExceptionHandler(), this);
		handler.exceptionParser = new StackTraceFormatter();
        Thread.setDefaultUncaughtExceptionHandler(handler);
	}

}
