// Stand-in for the licensing library's callback interface.
package com.google.android.a.a;

public interface m {

    /** The licence allows the app. */
    void a();

    /** The licence does not allow the app. */
    void b();

    /** The check failed with the given error code. */
    void a(int errorCode);
}
