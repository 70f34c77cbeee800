/*
 * Finds the launcher activity through the package manager's launch intent rather than naming
 * MainActivity, builds it under Robolectric and waits for the five Root rows. It then prints the
 * screen title, the text each tab displays and the rows of both pages. Its only failure path is
 * awaitRootRows throwing when the row count differs.
 */
package burrows.apps.rootchecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import burrows.apps.rootchecker.model.Pair;
import burrows.apps.rootchecker.model.ResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as the host: the Application, then the
 * manifest's launcher activity. Prints the tab titles and the rows of the Root and Build pages.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity class, which is loaded by name and must be an
        // Activity subclass.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Printing before this wait could show a partly filled Root page.
        Screens.awaitRootRows(activity, Screens.ROOT_ROWS);

        System.out.println("== " + activity.getTitle());
        final ViewGroup strip = Screens.tabStrip(activity);
        for (int i = 0; i < strip.getChildCount(); i++) {
            final TextView tab = (TextView) strip.getChildAt(i);
            // getText gives the raw title; the transformation method turns it into what the tab
            // shows, for example with the all-caps setting SlidingTabLayout applies.
            System.out.println("[tab] " + tab.getTransformationMethod().getTransformation(tab.getText(), tab));
        }
        // Page 0 holds ResultItem rows and page 1 holds Pair rows, so each loop casts to its
        // page's type.
        for (Object item : Screens.page(activity, 0).items) {
            System.out.println("[root] " + ((ResultItem) item).label + ": " + ((ResultItem) item).value);
        }
        for (Object item : Screens.page(activity, 1).items) {
            System.out.println("[build] " + ((Pair) item).title + ": " + ((Pair) item).text);
        }
    }
}
