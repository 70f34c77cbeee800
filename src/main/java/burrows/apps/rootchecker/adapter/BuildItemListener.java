/*
 * Callback that a fragment implements to receive the position of a tapped build row.
 */
package burrows.apps.rootchecker.adapter;

public interface BuildItemListener {
    void onItemClick(int position);
}
