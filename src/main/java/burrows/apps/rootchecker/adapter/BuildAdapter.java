/*
 * Binds Pair rows into list_item views for the build information list. It forwards row clicks to
 * the owning fragment when that fragment implements BuildItemListener.
 */
package burrows.apps.rootchecker.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import burrows.apps.lib.adapter.ItemAdapter;
import burrows.apps.rootchecker.R;
import burrows.apps.rootchecker.model.Pair;

/**
 * Adapter for use in RecyclerView.
 */
public class BuildAdapter extends ItemAdapter {

    private static final String TAG = BuildAdapter.class.getSimpleName();

    BuildItemListener listener;

    /**
     * If the fragment does not implement BuildItemListener, the ClassCastException is swallowed
     * and listener stays null, so clicks then do nothing.
     */
    public BuildAdapter(Fragment fragment) {
        try {
            this.listener = (BuildItemListener) fragment;
        } catch (ClassCastException ignored) {}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View entry = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new BuildViewHolder(entry);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildViewHolder buildViewHolder = (BuildViewHolder) holder;
        // Every item in the inherited items list must be a Pair, or this cast throws.
        Pair pair = (Pair) items.get(position);

        buildViewHolder.name.setText(pair.title);
        buildViewHolder.info.setText(pair.text);

        // A new listener is made on each bind and captures the position at bind time, so a
        // recycled view reports the row it currently shows.
        buildViewHolder.itemView.setOnClickListener(new BuildClickListener(this, position));
    }
}
