package burrows.apps.lib.analytics;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * An {@link DialogInterface.OnCancelListener} to close activity.
 */
public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final Activity activity;

    public FinishOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Any cancel of the dialog finishes the activity given at construction.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
    	// Close activity upon cancel.
        activity.finish();
    }
}
