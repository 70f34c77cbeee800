// Stand-in for the analytics library's uncaught exception reporter: it sends a fatal exception
// hit, then hands the exception on to the handler it replaced.
package com.google.android.gms.a;

import android.content.Context;

public final class b implements Thread.UncaughtExceptionHandler {

    /** Describes the exception; without one the exception's own text is sent. */
    public a_2 a;

    private final k tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public b(k tracker, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        final String description = a != null ? a.a(thread.getName(), throwable)
                : thread.getName() + ": " + throwable;
        tracker.a(new g().a(description).a(true).a());
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
