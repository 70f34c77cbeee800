/*
 * Handles a click on one root check row by passing its stored position to the adapter's listener,
 * read at click time. Clicks are ignored when no listener was set.
 */
package burrows.apps.rootchecker.adapter;

import android.view.View;

final class RootClickListener implements View.OnClickListener {
    final RootAdapter adapter;
    final int position;

    RootClickListener(RootAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
