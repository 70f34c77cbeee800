// Stand-in for the analytics library's uncaught exception reporter: it sends a fatal exception
// hit, then hands the exception on to the handler it replaced.
package com.google.android.gms.analytics;

import android.content.Context;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    /** Describes the exception; without one the exception's own text is sent. */
    public ExceptionParser exceptionParser;

    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler previous,
            Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        final String description = exceptionParser != null
                ? exceptionParser.getDescription(thread.getName(), throwable)
                : thread.getName() + ": " + throwable;
        tracker.send(new HitBuilders.ExceptionBuilder().setDescription(description).setFatal(true)
                .build());
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
