// Part of the analytics stand-in: the fields of one hit.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public abstract class HitBuilder {

    final Map<String, String> fields = new HashMap<>();

    HitBuilder(String hitType) {
        fields.put("&t", hitType);
    }

    /**
     * Builds the hit.
     */
    public Map<String, String> a() {
        return new HashMap<>(fields);
    }
}
