/*
 * Checks fixed su binary locations and the su version in the background, then adds one result item
 * whose value is the paths and whose detail is the version.
 */
package burrows.apps.rootchecker.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;

import java.util.Locale;

/**
 * AsyncTask to retrieve info about SU.
 */
public final class SuPathTask extends AsyncTask {

    // Fields
    private Context context;
    private ItemAdapter adapter;

    /**
     * Constructor with context and adapter params.
     *
     * @param context Context.
     * @param adapter Adapter that receives the result item.
     */
    public SuPathTask(Context context, ItemAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Possible SU paths.
     */
    private static final String[] SU_PATHS = {
            "/system/xbin/su",
            "/system/bin/su",
            "/system/sbin/su",
            "/system/su",
            "/sbin/su",
            "/vendor/bin/su",
            "/vendor/su"
    };

    @Override
    protected final Object doInBackground(Object[] objects) {
        String[] results = new String[3];
        // Newline-joined list of the paths that exist, or null when none do.
        results[0] = ShellUtil.findExistingPaths(SU_PATHS);
        // Runs "su -v" and keeps only the first whitespace-separated token, e.g. output "2.46
        // extra" gives "SU (v2.46)", or "SU (N/A)" on empty output or failure.
        results[1] = ShellUtil.getSuVersion();
        return results;
    }

    @Override
    protected final void onPostExecute(Object result) {
        String[] results = (String[]) result;
        super.onPostExecute(results);

        // Without any su path the version is discarded too, so both value and detail read not
        // found.
        if (TextUtils.isEmpty(results[0])) {
            results[0] = context.getString(R.string.not_found);
            results[1] = context.getString(R.string.not_found);
        }
        if (TextUtils.isEmpty(results[1])) {
            results[1] = context.getString(R.string.not_found);
        }

        results[2] = context.getString(R.string.title_su).toUpperCase(Locale.getDefault());
        // The label becomes the version text unless it equals "N/A"; the uppercased title serves
        // only as the fallback label.
        adapter.addItem(ShellUtil.createItemWithExtra(results[2], results[0], results[1]));
    }
}
