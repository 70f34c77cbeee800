/*
 * Receives license-check results for BaseAdActivity. b() and a(int) with code 291 post the one
 * shared ReloadRunnable to the activity's handler, which was created in onCreate, so the ads load
 * on that thread.
 */
package burrows.apps.lib.activity;

import com.google.android.a.a.m;

final class LicenseCallback implements m {
    final BaseAdActivity activity;

    LicenseCallback(final BaseAdActivity activity) {
        this.activity = activity;
        reloadTask = new ReloadRunnable(this);
    }

    private final Runnable reloadTask;

    @Override
    public final void a() {
        if (activity.isFinishing()) {
            return;
        }
    }

    @Override
    public final void b() {
        if (!activity.isFinishing()) {
            // Show ads
            activity.handler.post(reloadTask);
        }
    }

    @Override
    public final void a(final int responseCode) {
        if (!activity.isFinishing() && 291 == responseCode) {
            // Show ads
            activity.handler.post(reloadTask);
        }
    }
}
