// Part of the analytics stand-in: the builders of screen view, event and exception hits.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

    /**
     * The fields of one hit.
     */
    public abstract static class HitBuilder {

        final Map<String, String> fields = new HashMap<>();

        HitBuilder(String hitType) {
            fields.put("&t", hitType);
        }

        /**
         * Builds the hit.
         */
        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    public static final class ScreenViewBuilder extends HitBuilder {

        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static final class EventBuilder extends HitBuilder {

        public EventBuilder() {
            super("event");
        }

        public EventBuilder set(String key, String value) {
            fields.put(key, value);
            return this;
        }
    }

    public static final class ExceptionBuilder extends HitBuilder {

        public ExceptionBuilder() {
            super("exception");
        }

        public ExceptionBuilder setDescription(String description) {
            fields.put("&exd", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            fields.put("&exf", fatal ? "1" : "0");
            return this;
        }
    }
}
