/*
 * Checks that RootAdapter.addItem appends one row and tells observers about exactly that row.
 */
package burrows.apps.lib.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import burrows.apps.rootchecker.adapter.RootAdapter;
import burrows.apps.rootchecker.model.ResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void addItemReportsTheInsertAtTheLastPosition() {
        final RootAdapter adapter = new RootAdapter(null);
        // Holds the start and count of the latest insert notice; after three adds, start 2 and
        // count 1 show that each add reports only its own row, at index size minus one.
        final int[] inserted = new int[2];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });

        adapter.addItem(new ResultItem());
        adapter.addItem(new ResultItem());
        adapter.addItem(new ResultItem());
        assertEquals(2, inserted[0]);
        assertEquals(1, inserted[1]);
        assertEquals(3, adapter.getItemCount());
    }
}
