// Stand-in for the analytics library's tracker: "sending" a hit writes it to the log.
package com.google.android.gms.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class k {

    static final String TAG = "Analytics";

    public final Context a;
    /** Whether uncaught exceptions are reported. */
    public boolean b;
    /** The uncaught exception reporter. */
    public b c;

    private final c analytics;
    private final Map<String, String> fields = new TreeMap<>();

    k(c analytics, Context context, String trackingId) {
        this.analytics = analytics;
        this.a = context;
        fields.put("&tid", trackingId);
    }

    /**
     * Sets a field of every later hit.
     */
    public void a(String key, String value) {
        fields.put(key, value);
    }

    /**
     * Sends a hit with the tracker's fields.
     */
    public void a(Map<String, String> hit) {
        final Map<String, String> sent = new TreeMap<>(fields);
        sent.putAll(hit);
        if (!analytics.dryRun) {
            Log.i(TAG, "hit " + sent);
        }
    }
}
