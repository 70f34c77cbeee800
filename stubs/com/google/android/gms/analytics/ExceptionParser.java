// Stand-in for the analytics library's exception parser interface.
package com.google.android.gms.analytics;

public interface ExceptionParser {

    /**
     * Describes an uncaught exception for its report.
     */
    String getDescription(String threadName, Throwable t);
}
