// Part of the analytics stand-in: one number setting of the instance.
package com.google.android.gms.a;

public final class Setting {

    int value;

    public void a(int value) {
        this.value = value;
    }
}
