package burrows.apps.rootchecker.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;

import java.util.Locale;

/**
 * AsyncTask to retrieve info about installed SuperUser applications.
 */
public final class SuperuserPackageTask extends AsyncTask {

    // Fields
    private Context context;
    private ItemAdapter adapter;

    /**
     * Known superuser package names.
     */
    public static final String[] SUPERUSER_PACKAGES = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "eu.chainfire.supersu.pro",
            "eu.chainfire.mobileodin",
            "eu.chainfire.mobileodin.pro",
            "com.koushikdutta.superuser",
            "com.bitcubate.superuser",
            "com.bitcubate.superuser.pro"
    };

    /**
     * Constructor with context and adapter params.
     *
     * @param context Context.
     * @param adapter Adapter that receives the result item.
     */
    public SuperuserPackageTask(Context context, ItemAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        // Source dirs use the packages passed to execute, which must be a String[] itself (as
        // RootFragment passes SUPERUSER_PACKAGES): separate arguments arrive as Object[].
        String[] packages = (String[]) objectArray;
        String[] results = new String[3];
        results[0] = ShellUtil.getSourceDirs(context, packages);
        // The version always uses the fixed list.
        results[1] = ShellUtil.getSuperuserVersion(context, SUPERUSER_PACKAGES);
        return results;
    }

    @Override
    protected final void onPostExecute(Object result) {
        String[] results = (String[]) result;
        super.onPostExecute(results);

        // No source dir found means the version is replaced by not_found as well.
        if (TextUtils.isEmpty(results[0])) {
            results[0] = context.getString(R.string.not_found);
            results[1] = context.getString(R.string.not_found);
        }
        if (TextUtils.isEmpty(results[1])) {
            results[1] = context.getString(R.string.not_found);
        }

        results[2] = context.getString(R.string.title_superuser).toUpperCase(Locale.getDefault());
        adapter.addItem(ShellUtil.createItemWithExtra(results[2], results[0], results[1]));
    }
}
