/*
 * Hands the screenshot captured by HelpActivity.launch to the bound feedback service in one binder
 * call, then unbinds. The parcel carries the bitmap when one exists and is sent empty otherwise. A
 * RemoteException is printed and the unbinding still happens.
 */
package burrows.apps.lib.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class BugReportConnection implements ServiceConnection {
    final HelpActivity activity;

    BugReportConnection(final HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder service) {
        try {
            final Parcel parcel = Parcel.obtain();

            if (null != HelpActivity.screenshot) {
                HelpActivity.screenshot.writeToParcel(parcel, 0);
            }

            // No reply parcel is passed, so nothing is read back from the service.
            service.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, 0);
            parcel.recycle();
        } catch (final RemoteException e) {
            e.printStackTrace();
        }
        // The report is sent once, so the binding is released rather than kept for the activity.
        activity.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }
}
