// Stand-in for the analytics library's exception parser interface.
package com.google.android.gms.a;

public interface a_2 {

    /**
     * Describes an uncaught exception for its report.
     */
    String a(String threadName, Throwable t);
}
