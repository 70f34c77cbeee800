/*
 * Binds ResultItem rows, each a label and a value, into the shared list_item layout for the root
 * check list. It passes row clicks to the fragment when that fragment implements RootItemListener.
 */
package burrows.apps.rootchecker.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.model.ResultItem;

/**
 * Adapter for use in RecyclerView.
 */
public final class RootAdapter extends ItemAdapter {

    private static final String TAG = BuildAdapter.class.getSimpleName();

    RootItemListener listener;

    /**
     * If the fragment is not a RootItemListener, the cast failure is swallowed and listener stays
     * null; RootClickListener checks for null before calling it.
     */
    public RootAdapter(Fragment fragment) {
        try {
            this.listener = (RootItemListener) fragment;
        } catch (ClassCastException ignored) {}
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View entry = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new RootViewHolder(entry);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RootViewHolder rootViewHolder = (RootViewHolder) holder;
        // Every row added to items must be a ResultItem, or this cast throws.
        ResultItem item = (ResultItem) items.get(position);

        rootViewHolder.name.setText(item.label);
        rootViewHolder.info.setText(item.value);

        // The position is captured at bind time, and a new listener replaces the old one whenever
        // the view is rebound.
        rootViewHolder.itemView.setOnClickListener(
                new RootClickListener(this, position));
    }
}
