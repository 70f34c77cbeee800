// Stand-in for the analytics library's log.
package com.google.android.gms.analytics;

import android.util.Log;

public final class AnalyticsLog {

    public static void info(String message) {
        Log.i(Tracker.TAG, message);
    }
}
