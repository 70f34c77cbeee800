package burrows.apps.lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A base adapter that keeps track of the items it holds.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter {

	/**
	 * The items that are currently displayed in the list.
	 */
	public List<T> items = new ArrayList<>();
	/**
	 * Keeps track of which items have been selected.
	 */
	protected SparseBooleanArray selections = new SparseBooleanArray();

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Adds a new item to the list.
	 *
	 * @param item the item to add to the list.
	 */
	public final void addItem(T item) {
		items.add(item);
		// The item is appended, so its position is the last index: with three items held, the
		// insert is reported at position 2.
		notifyItemInserted(items.size() - 1);
	}
}
