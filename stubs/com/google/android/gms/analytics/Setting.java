// Part of the analytics stand-in: one number setting of the instance.
package com.google.android.gms.analytics;

public final class Setting {

    int value;

    public void set(int value) {
        this.value = value;
    }
}
