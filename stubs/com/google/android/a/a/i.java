// Stand-in for the licensing library's checker. No licence server is reached: every check is
// refused, whatever the key, salt or package.
package com.google.android.a.a;

import android.content.Context;

public final class i {

    public i(Context context, t policy, String publicKey) {
    }

    /**
     * Checks the licence: the answer is always "not allowed".
     */
    public void a(m callback) {
        callback.b();
    }

    /**
     * Releases the checker; it holds no connection to release.
     */
    public void a() {
    }
}
