/*
 * Reads the analytics hits the app logs under the "Analytics" tag and checks a screen view on
 * start, an event for the About item and the report of an uncaught exception. For the last part, a
 * recording default handler is set before Application.onCreate runs again, so the handler the app
 * sets up there finds the recorder as the one to pass exceptions on to. A thread that throws must
 * then show up both in the log and in the recorder, and the finally block restores the handler
 * found at the start.
 */
package burrows.apps.lib.analytics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Joins every message logged under the tag, one per line; the result is both the text searched
     * and the failure message, so a failed check prints all hits.
     */
    private static String hits() {
        final StringBuilder hits = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.append(item.msg).append('\n');
        }
        return hits.toString();
    }

    @Test
    public void screenViewsAndEventsReachTheTrackerAndUncaughtExceptionsAreReportedAndHandedOn() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The parameters appear in a fixed order in the logged hit, which is why a single contains
        // check can cover several of them.
        assertTrue(hits(), hits().contains("&cd=RootChecker - RootFragment, &t=screenview, &tid=UA-00000000-0"));
        shadowOf(activity).clickMenuItem(R.id.about);
        assertTrue(hits(), hits().contains("&ea=Click, &ec=Button, &el=About, &ev=0, &t=event"));

        // The platform's handler, as the app finds it when its process starts.
        final Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> handedOn = new ArrayList<>();
        // Must be set before onCreate below, because the app reads the current default handler at
        // that point to hand exceptions on.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            RuntimeEnvironment.getApplication().onCreate();
            final RuntimeException boom = new RuntimeException("boom");
            final Thread thread = new Thread(() -> {
                throw boom;
            });
            thread.start();
            // Joining makes sure the uncaught exception has gone through both handlers before
            // anything is checked.
            thread.join();

            // The very same exception object must reach the recorder, not a copy or a wrapper.
            assertSame(boom, handedOn.get(0));
            assertTrue(hits(), hits().contains("&exd=java.lang.RuntimeException: boom\n\tat "));
            assertTrue(hits(), hits().contains("&exf=1"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(platform);
        }
    }
}
