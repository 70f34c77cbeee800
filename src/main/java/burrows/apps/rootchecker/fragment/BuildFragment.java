/*
 * Shows the fields declared on android.os.Build and Build.VERSION as name and value rows. The
 * fields are read through reflection and sorted by name ignoring case, and tapping a row copies
 * its value to the clipboard. onCreate retains the instance and builds the adapter, and
 * onCreateView attaches that adapter to a RecyclerView. onActivityCreated fills the adapter only
 * while it is empty, so a recreated activity reuses the rows already built.
 */
package burrows.apps.rootchecker.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import burrows.apps.lib.analytics.AppUtils;
import burrows.apps.lib.analytics.Analytics;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.adapter.BuildAdapter;
import burrows.apps.rootchecker.adapter.BuildItemListener;
import burrows.apps.rootchecker.model.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuildFragment extends Fragment implements BuildItemListener {

    private static final String TAG = BuildFragment.class.getSimpleName();

    private BuildAdapter adapter;

    @Override
    public final void onItemClick(int position) {
        // The position comes from the row's click listener and indexes the same items list that
        // was bound; the copied text may be the not_found string.
        Pair pair = (Pair) adapter.items.get(position);
        AppUtils.copyToClipboard(getActivity(), pair.text);
        Toast.makeText(getActivity(), getActivity().getString(R.string.clipboard), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The retained adapter already holds every row when the activity is recreated.
        if (adapter.getItemCount() > 0) {
            return;
        }

        // Fields from both classes go into one list, so they are sorted and shown together rather
        // than as two groups.
        List<Field> fields = new ArrayList<>();
        Collections.addAll(fields, Build.class.getDeclaredFields());
        Collections.addAll(fields, Build.VERSION.class.getDeclaredFields());

        try {
            // If sorting throws, the exception is ignored and rows are added in whatever order the
            // list then holds.
            Collections.sort(fields, new FieldNameComparator());
        } catch(Exception ignored) {}

        for (Field field : fields) {
            // Lets get read non-public fields; without it, those reads throw
            // IllegalAccessException and the row shows as not found.
            field.setAccessible(true);

            Pair pair = new Pair();
            pair.title = field.getName();

            try {
                // For a static field the object passed to get is ignored, which is why
                // Build.VERSION fields read correctly here. A non-static field or a null value
                // throws, and the catch below turns that into not found.
                String value = field.get(Build.class).toString();

                // Array fields print as their type name, which is not useful to show
                if (!value.contains("java.lang.String")) {
                    pair.text = value;
                }
                else {
                    pair.text = getString(R.string.not_found);
                }
            } catch (Exception e) {
                pair.text = getString(R.string.not_found);
            }

            adapter.addItem(pair);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment, and with it the filled adapter, across configuration changes; the
        // item-count check in onActivityCreated relies on this.
        setRetainInstance(true);
        // Created here because onCreate runs before onActivityCreated and onCreateView, which both
        // use the adapter.
        adapter = new BuildAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_build, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.sendScreenView("RootChecker - BuildFragment");
    }
}
