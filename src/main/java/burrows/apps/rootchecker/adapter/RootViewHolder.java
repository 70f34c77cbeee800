package burrows.apps.rootchecker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import burrows.apps.rootchecker.R;

/**
 * Caches the label and value TextViews of a row; it uses the buildName and buildInfo ids because
 * both lists inflate the same list_item layout.
 */
public final class RootViewHolder extends RecyclerView.ViewHolder {

    TextView name;
    TextView info;

    public RootViewHolder(View itemView) {
        super(itemView);
        this.name = (TextView) itemView.findViewById(R.id.buildName);
        this.info = (TextView) itemView.findViewById(R.id.buildInfo);
    }
}
