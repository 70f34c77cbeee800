/*
 * Walks one AsyncTask through pending, running and finished, checking TaskUtils.isIdle at each
 * stage and for null.
 */
package burrows.apps.lib.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import burrows.apps.rootchecker.Screens;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {

    @Test
    public void pendingAndFinishedTasksAreIdleARunningOneIsNot() throws Exception {
        // The latch keeps doInBackground blocked, so the task is still RUNNING when checked;
        // without it the task could finish before assertFalse.
        final CountDownLatch release = new CountDownLatch(1);
        final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                return null;
            }
        };
        assertTrue(TaskUtils.isIdle(null));
        assertTrue(TaskUtils.isIdle(task));

        // execute marks the task RUNNING before it returns, so the check right after it is
        // deterministic.
        task.execute();
        assertFalse(TaskUtils.isIdle(task));

        release.countDown();
        // The FINISHED status is set when the result reaches the main thread, so the wait has to
        // keep idling the main looper.
        Screens.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertTrue(TaskUtils.isIdle(task));
    }
}
