package burrows.apps.lib.analytics;

import android.os.AsyncTask;

public final class TaskUtils {

	/**
	 * A task that is missing, not yet started or finished is idle and may be replaced by a fresh
	 * one; a running task is not.
	 */
	public static boolean isIdle(AsyncTask task) {
		return task == null || task.getStatus() != AsyncTask.Status.RUNNING;
	}
}
