package burrows.apps.rootchecker.adapter;

/**
 * Callback that a fragment implements to receive the position of a tapped root check row.
 */
public interface RootItemListener {
    void onItemClick(int position);
}
