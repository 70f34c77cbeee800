package burrows.apps.rootchecker.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;

import java.io.IOException;
import java.util.Locale;

/**
 * AsyncTask to retrieve the result of calling 'id' command.
 */
public class IdTask extends AsyncTask {

    // Constants
    private static final String TAG = IdTask.class.getSimpleName();

    // Fields
    private Context context;
    private ItemAdapter adapter;

    /**
     * Constructor with context and adapter params.
     *
     * @param context Context.
     * @param adapter Adapter that receives the result items.
     */
    public IdTask(Context context, ItemAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The command we want to run {sh, -c, id}
     */
    private static final String[] ID_COMMAND = {"sh", "-c", "id"};

    @Override
    protected Object doInBackground(Object[] objects) {
        return collectRootInfo();
    }

    /**
     * Retrieve the output of the 'id' command and the PATH environment variable (if any).
     */
    private static String[] collectRootInfo() {
        // Slots 0 and 1 hold the id output and PATH; slots 2 and 3 get labels on the UI thread.
        String[] result = new String[4];

        // Run id
        try {
            // On failure this slot stays null and onPostExecute shows not_found.
            result[0] = ShellUtil.runCommand(ID_COMMAND);
        } catch (IOException ignore) {
        } catch (InterruptedException ignore) {
        }

        // Get Environment
        result[1] = ShellUtil.getPathEnv();

        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        String[] results = (String[]) result;
        super.onPostExecute(results);

        if (TextUtils.isEmpty(results[0])) {
            results[0] = context.getString(R.string.not_found);
        }
        if (TextUtils.isEmpty(results[1])) {
            results[1] = context.getString(R.string.not_found);
        }

        results[2] = context.getString(R.string.title_id).toUpperCase(Locale.getDefault());
        results[3] = context.getString(R.string.title_environment).toUpperCase(Locale.getDefault());

        // RootCheckTask overwrites the value of any item whose label contains "ID", so this
        // label's text matters. The ID item is added before the environment item.
        adapter.addItem(ShellUtil.createItem(results[2], results[0]));
        adapter.addItem(ShellUtil.createItem(results[3], results[1]));
    }
}
