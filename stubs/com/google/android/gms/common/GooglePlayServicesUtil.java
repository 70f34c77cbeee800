// Stand-in for Play services' availability check: it asks the device's PackageManager.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {

    private static final String PACKAGE = "com.google.android.gms";

    /**
     * 0 when Play services is installed and enabled, 3 when it is disabled, 1 when it is missing.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * A cancelable dialog that says what the code means.
     */
    public static Dialog getErrorDialog(int code, Activity activity) {
        final String message;
        switch (code) {
            case 1:
                message = "This app needs Google Play services, which is missing from your device.";
                break;
            case 2:
                message = "This app needs a newer version of Google Play services.";
                break;
            case 3:
                message = "This app needs Google Play services, which is disabled.";
                break;
            case 9:
                message = "The installed Google Play services is not genuine.";
                break;
            default:
                message = "Google Play services is not available (" + code + ").";
                break;
        }
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage(message)
                .setCancelable(true)
                .create();
    }
}
