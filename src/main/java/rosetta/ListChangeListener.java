/*
 * Receives string items in batches when they are added to or removed from a list.
 */
package rosetta;

import java.util.List;

public interface ListChangeListener {
    void onItemsAdded(List<String> items);

    void onItemsRemoved(List<String> items);
}
