// Stand-in for the analytics library's instance: hits are written to the log, nothing is sent.
package com.google.android.gms.a;

import android.content.Context;

public final class c {

    private static c instance;

    /** The log level. */
    public final Setting a = new Setting();
    /** The dispatch period in seconds. */
    public final Setting c = new Setting();

    boolean dryRun;

    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c(context);
        }
        return instance;
    }

    /**
     * In a dry run hits are built but not sent.
     */
    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /**
     * A tracker that sends its hits under the given tracking id.
     */
    public k a(String trackingId) {
        return new k(this, context, trackingId);
    }
}
