// Stand-in for the analytics library's instance: hits are written to the log, nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public final Setting logLevel = new Setting();
    /** In seconds. */
    public final Setting dispatchPeriod = new Setting();

    boolean dryRun;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /**
     * In a dry run hits are built but not sent.
     */
    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /**
     * A tracker that sends its hits under the given tracking id.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker(this, context, trackingId);
    }
}
