// Stand-in for the ad library's advertising id lookup: it reads the device's own id.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.e;
import com.google.android.gms.common.f;

import java.io.IOException;

public final class AdvertisingIdClient {

    /**
     * Reads the device's id; without Play services there is none to ask.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException, e, f {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != 0) {
            throw new e();
        }
        return new Info(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
