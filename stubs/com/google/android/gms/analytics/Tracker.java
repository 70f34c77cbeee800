// Stand-in for the analytics library's tracker: "sending" a hit writes it to the log.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class Tracker {

    static final String TAG = "Analytics";

    public final Context context;
    public boolean exceptionReportingEnabled;
    public ExceptionReporter exceptionReporter;

    private final GoogleAnalytics analytics;
    private final Map<String, String> fields = new TreeMap<>();

    Tracker(GoogleAnalytics analytics, Context context, String trackingId) {
        this.analytics = analytics;
        this.context = context;
        fields.put("&tid", trackingId);
    }

    /**
     * Sets a field of every later hit.
     */
    public void set(String key, String value) {
        fields.put(key, value);
    }

    /**
     * Sends a hit with the tracker's fields.
     */
    public void send(Map<String, String> hit) {
        final Map<String, String> sent = new TreeMap<>(fields);
        sent.putAll(hit);
        if (!analytics.dryRun) {
            Log.i(TAG, "hit " + sent);
        }
    }
}
