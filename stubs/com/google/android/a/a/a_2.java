// Stand-in for the licensing library's obfuscator: it only holds what it is made from.
package com.google.android.a.a;

public final class a_2 {

    final byte[] salt;
    final String packageName;
    final String deviceId;

    public a_2(byte[] salt, String packageName, String deviceId) {
        this.salt = salt;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }
}
