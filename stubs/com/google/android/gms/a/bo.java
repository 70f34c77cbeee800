// Stand-in for the analytics library's log.
package com.google.android.gms.a;

import android.util.Log;

public final class bo {

    public static void c(String message) {
        Log.i(k.TAG, message);
    }
}
