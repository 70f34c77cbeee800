/*
 * Holds the two TextViews of an inflated list_item row, found once by id so that each bind does
 * not search the view tree again.
 */
package burrows.apps.rootchecker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import burrows.apps.rootchecker.R;

public final class BuildViewHolder extends RecyclerView.ViewHolder {

    TextView name;
    TextView info;

    public BuildViewHolder(View itemView) {
        super(itemView);
        this.name = (TextView) itemView.findViewById(R.id.buildName);
        this.info = (TextView) itemView.findViewById(R.id.buildInfo);
    }
}
