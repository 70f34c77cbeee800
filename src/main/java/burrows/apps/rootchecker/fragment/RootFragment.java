/*
 * Runs the root checks and lists their results, with each task writing its rows into one shared
 * RootAdapter. onCreate retains the instance and builds the adapter before the tasks, which each
 * take it. onCreateView attaches the adapter and calls reload, which empties the list and starts
 * the id, superuser package, busybox and su path tasks. The menu's check item repeats reload and
 * also starts the root check task, which nothing else starts. Tapping a row copies its value to
 * the clipboard.
 */
package burrows.apps.rootchecker.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import burrows.apps.lib.analytics.Analytics;
import burrows.apps.lib.analytics.AppUtils;
import burrows.apps.lib.analytics.TaskUtils;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.adapter.RootAdapter;
import burrows.apps.rootchecker.adapter.RootItemListener;
import burrows.apps.rootchecker.model.ResultItem;
import burrows.apps.rootchecker.task.BusyboxTask;
import burrows.apps.rootchecker.task.IdTask;
import burrows.apps.rootchecker.task.RootCheckTask;
import burrows.apps.rootchecker.task.SuPathTask;
import burrows.apps.rootchecker.task.SuperuserPackageTask;

public class RootFragment extends Fragment implements RootItemListener {

    private static final String TAG = RootFragment.class.getSimpleName();

    private RootAdapter adapter;
    private IdTask idTask;
    private SuperuserPackageTask superuserPackageTask;
    private SuPathTask suPathTask;
    private BusyboxTask busyboxTask;
    private RootCheckTask rootCheckTask;

    @Override
    public final void onItemClick(int position) {
        // Copies the row's value, not its label.
        ResultItem item = (ResultItem) adapter.items.get(position);
        AppUtils.copyToClipboard(getActivity(), item.value);
        Toast.makeText(getActivity(), getActivity().getString(R.string.clipboard),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the adapter and the task fields across configuration changes;
        // onCreateView still runs again each time, so the list is reloaded then.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        // Built before the tasks, because each task is handed this adapter as the place to put its
        // results.
        adapter = new RootAdapter(this);

        idTask = new IdTask(getActivity(), adapter);
        superuserPackageTask = new SuperuserPackageTask(getActivity(), adapter);
        busyboxTask = new BusyboxTask(getActivity(), adapter);
        suPathTask = new SuPathTask(getActivity(), adapter);
        rootCheckTask = new RootCheckTask(getActivity(), adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_root, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Runs on every view creation, including after the retained fragment's view is rebuilt, so
        // each new view starts from fresh results.
        reload();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.sendScreenView("RootChecker - RootFragment");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.check:
                Analytics.sendEvent("Button", "Click", "Check");

                reload();

                // The root check runs only from this menu item, and only when TaskUtils.isIdle
                // accepts the current task; otherwise the existing task is left alone.
                if (TaskUtils.isIdle(rootCheckTask)) {
                    rootCheckTask = new RootCheckTask(getActivity(), adapter);
                    rootCheckTask.execute();
                }
                // true marks the check item as handled; any other item goes to the superclass.
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void reload() {
        // Clear all current results before the checks run again
        // Removes from the front size times, then sends one range notification, e.g. size 5 gives
        // notifyItemRangeRemoved(0, 5).
        int size = adapter.items.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                adapter.items.remove(0);
            }
            adapter.notifyItemRangeRemoved(0, size);
        }

        // A task that TaskUtils.isIdle does not accept is left running instead of duplicated, and
        // its rows then land in the list that was just cleared.
        if (TaskUtils.isIdle(idTask)) {
            idTask = new IdTask(getActivity(), adapter);
            idTask.execute();
        }

        if (TaskUtils.isIdle(superuserPackageTask)) {
            superuserPackageTask = new SuperuserPackageTask(getActivity(), adapter);
            // This is the only task given an argument: the SUPERUSER_PACKAGES constant from its
            // own class.
            superuserPackageTask.execute(SuperuserPackageTask.SUPERUSER_PACKAGES);
        }

        if (TaskUtils.isIdle(busyboxTask)) {
            busyboxTask = new BusyboxTask(getActivity(), adapter);
            busyboxTask.execute();
        }

        if (TaskUtils.isIdle(suPathTask)) {
            suPathTask = new SuPathTask(getActivity(), adapter);
            suPathTask.execute();
        }
    }
}
