/*
 * Looks for Busybox binaries and their version off the UI thread, then shows the result as one
 * adapter item. doInBackground checks fixed system paths plus two app-data paths and returns a
 * String[3] holding the found paths and the version text. onPostExecute replaces empty entries
 * with the not-found string, puts the title in slot 2 and adds the item.
 */
package burrows.apps.rootchecker.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * AsyncTask to retrieve info about Busybox.
 */
public final class BusyboxTask extends AsyncTask {

    // Fields
    private Context context;
    private ItemAdapter adapter;

    /**
     * Constructor with context and adapter params.
     *
     * @param context Context.
     * @param adapter Adapter that receives the result item.
     */
    public BusyboxTask(Context context, ItemAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Possible Busybox paths.
     */
    private static final String[] BUSYBOX_PATHS = {
            "/system/xbin/busybox",
            "/system/bin/busybox",
            "/system/sbin/busybox/",
            "/system/busybox",
            "/sbin/busybox",
            "/vendor/bin/busybox",
            "/vendor/busybox"
    };

    @Override
    protected final Object doInBackground(Object[] objects) {
        String[] results = new String[3];

        List<String> paths = new ArrayList<>(Arrays.asList(BUSYBOX_PATHS));

        String filesDir = context.getFilesDir().getPath();
        String appPath = context.getApplicationInfo().packageName;

        // Strips the package name and the files folder to reach the parent data directory, e.g.
        // "/data/data/com.x/files" becomes "/data/data//files", then "/data/data/", so the next
        // path added is "/data/data/burrows.apps.busybox/app_busybox/busybox-ba".
        filesDir = filesDir.replaceAll(appPath, "");
        filesDir = filesDir.replaceAll("/files", "");
        filesDir = filesDir.replaceAll("files", "");

        paths.add(filesDir + "burrows.apps.busybox/app_busybox/busybox-ba");
        paths.add(filesDir + "burrows.apps.busybox.paid/app_busybox/busybox-ba");

        String[] binaries = paths.toArray(new String[paths.size()]);
        // Existing paths are joined by newlines, or null if none exist; the version comes from
        // running busybox and reads "BUSYBOX (N/A)" when its output is empty or the command fails.
        results[0] = ShellUtil.findExistingPaths(binaries);
        results[1] = ShellUtil.getBusyboxVersion();
        return results;
    }

    @Override
    protected final void onPostExecute(Object result) {
        String[] results = (String[]) result;
        super.onPostExecute(results);

        // When no path is found, the version is also reported as not found, even if the command
        // printed one.
        if (TextUtils.isEmpty(results[0])) {
            results[0] = context.getString(R.string.not_found);
            results[1] = context.getString(R.string.not_found);
        }
        if (TextUtils.isEmpty(results[1])) {
            results[1] = context.getString(R.string.not_found);
        }

        results[2] = context.getString(R.string.title_busybox).toUpperCase(Locale.getDefault());
        // The detail replaces the title as the label unless the detail is exactly "N/A".
        adapter.addItem(ShellUtil.createItemWithExtra(results[2], results[0], results[1]));
    }
}
