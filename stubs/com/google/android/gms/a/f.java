// Stand-in for the analytics library's event builder.
package com.google.android.gms.a;

public final class f extends HitBuilder {

    public f() {
        super("event");
    }

    public f a(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
