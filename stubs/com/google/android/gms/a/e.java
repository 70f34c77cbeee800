// Stand-in for the analytics library's screen view builder.
package com.google.android.gms.a;

public final class e extends HitBuilder {

    public e() {
        super("screenview");
    }
}
