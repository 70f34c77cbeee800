package burrows.apps.rootchecker.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.activity.MainActivity;
import burrows.apps.rootchecker.model.ResultItem;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * AsyncTask to execute shell commands and retrieve results on Android root access.
 */
public class RootCheckTask extends AsyncTask {

    // Constants
    private static final String TAG = RootCheckTask.class.getSimpleName();

    // Fields
    private Context context;
    private ProgressDialog progressDialog;
    private ItemAdapter adapter;

    /**
     * Constructor with context and adapter params.
     *
     * @param context Context.
     * @param adapter Adapter that receives the result items.
     */
    public RootCheckTask(Context context, ItemAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The command we want to run {su, -c, id}
     */
    private static final String[] ROOT_COMMAND = {"su", "-c", "id"};

    @Override
    protected Object doInBackground(Object[] objects) {
        return runSuCommand();
    }

    /**
     * Retrieve the output of running 'id' through su.
     */
    private static String[] runSuCommand() {
        // Slot 0 holds the su output, slot 1 the status text, slot 2 the label.
        String[] result = new String[3];

        try {
            // If su cannot be started or is interrupted, slot 0 stays null and the task reports no
            // root.
            result[0] = ShellUtil.runCommand(ROOT_COMMAND).trim();
        } catch (IOException ignore) {
        } catch (InterruptedException ignore) {
        }
        return result;
    }

    /**
     * Start progress dialog.
     */
    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        String[] results = (String[]) result;
        super.onPostExecute(results);

        // No root when the output is empty or lacks uid=0
        if (TextUtils.isEmpty(results[0]) || !results[0].contains("uid=0")) {
            // Both the value and the status detail become the uppercased no_root text.
            results[0] = context.getString(R.string.no_root).toUpperCase(Locale.getDefault());
            results[1] = context.getString(R.string.no_root).toUpperCase(Locale.getDefault());
        }

        // Set detail
        if (results[0].contains("uid=0")) {
            // Slot 1 is still null when root was found, so this is what fills it.
            results[1] = context.getString(R.string.yes_root).toUpperCase(Locale.getDefault());
        }

        // Get labels
        results[2] = context.getString(R.string.title_status).toUpperCase(Locale.getDefault());

        // Update UI
        if (results[0].contains("uid=0")) {
            // Assumes adapter.items holds ResultItem objects. Only items already added, such as
            // IdTask's, get the su output. Items added later keep their own values.
            for (ResultItem item : (List<ResultItem>) adapter.items) {
                if (item.label.contains("ID")) {
                    item.value = results[0];
                }
            }
        }

        ResultItem statusItem = ShellUtil.createItem(results[2], results[1]);
        // Inserting at index 0 keeps the status above items other tasks append. notifyItemInserted
        // is needed because this bypasses adapter.add.
        adapter.items.add(0, statusItem);
        adapter.notifyItemInserted(0);

        // Dismiss progress dialog
        try {
            // dismiss can throw IllegalArgumentException once the window is gone. That exception
            // is ignored, and the reference is cleared either way.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        } finally {
            progressDialog = null;
        }

        // Show interstitial ad when test finishes
        MainActivity mainActivity = (MainActivity) context;
        // The context must be a MainActivity or the cast throws. taskFinished is set whether or
        // not an ad is ready.
        mainActivity.taskFinished = true;
        if (mainActivity.interstitialAd != null && mainActivity.interstitialAd.isLoaded()) {
            mainActivity.interstitialAd.show();
            mainActivity.interstitialShown = true;
        }
    }
}
