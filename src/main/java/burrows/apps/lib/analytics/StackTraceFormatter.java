/*
 * Describes exceptions for analytics as the throwable's full stack trace text, ignoring the thread
 * name.
 */
package burrows.apps.lib.analytics;

import android.util.Log;

import com.google.android.gms.analytics.ExceptionParser;

public final class StackTraceFormatter implements ExceptionParser {
	
	@Override
	public final String getDescription(String threadName, Throwable t) {
		return Log.getStackTraceString(t);
	}

}
