// Stand-in for the licensing library's policy: it only holds what it is made from.
package com.google.android.a.a;

import android.content.Context;

public final class t {

    final Context context;
    final a_2 obfuscator;

    public t(Context context, a_2 obfuscator) {
        this.context = context;
        this.obfuscator = obfuscator;
    }
}
