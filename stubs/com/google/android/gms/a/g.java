// Stand-in for the analytics library's exception builder.
package com.google.android.gms.a;

public final class g extends HitBuilder {

    public g() {
        super("exception");
    }

    public g a(String description) {
        fields.put("&exd", description);
        return this;
    }

    public g a(boolean fatal) {
        fields.put("&exf", fatal ? "1" : "0");
        return this;
    }
}
