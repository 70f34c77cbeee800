package burrows.apps.lib.analytics;

import android.util.Log;

import com.google.android.gms.a.a_2;

public final class StackTraceFormatter implements a_2 {
	
	/**
	 * Ignores the thread name and returns the full stack trace text of t.
	 */
	@Override
	public final String a(String threadName, Throwable t) {
		return Log.getStackTraceString(t);
	}

}
