/*
 * Runs the license check for paid builds off the main thread. doInBackground tries to read the
 * advertising ID, then builds the checker from the payload's salt, package name, license key and
 * that ID. It stores the checker on the activity, where onDestroy reaches it, and starts the check
 * with the activity's LicenseCallback. Results arrive through that callback, not through the
 * task's null return.
 */
package burrows.apps.lib.activity;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.a.a.a_2;
import com.google.android.a.a.i;
import com.google.android.a.a.t;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import burrows.apps.lib.model.Payload;

import java.io.IOException;

/**
 * Asynchronously attempts to perform a license check.
 */
final class LicenseTask extends AsyncTask<Void, Void, Void> {

	final BaseAdActivity activity;
	private final Context context;
	private final Payload appInfo;

    public LicenseTask(final BaseAdActivity activity, final Context context, final Payload appInfo) {
        this.activity = activity;
        this.context = context;
        this.appInfo = appInfo;
    }

    private String advertisingId;

    @Override
    protected final Void doInBackground(final Void... params) {
        try {
            // If reading the ID throws any of the caught exceptions, advertisingId stays null and
            // is still passed on.
            final AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingId = idInfo.getId();
        } catch (final IOException
                | com.google.android.gms.common.e
                | IllegalStateException
                | com.google.android.gms.common.f ignored) {
        }

        // Construct the license checker from the salt, package name and advertising id.
        final a_2 deviceLimiter = new a_2(appInfo.data, appInfo.key, advertisingId);
        final t serverManagedPolicy = new t(context, deviceLimiter);
        activity.licenseChecker = new i(context, serverManagedPolicy, appInfo.value);

        // Attempt to check the license
        activity.licenseChecker.a(activity.licenseCallback);

        return null;
    }
}
