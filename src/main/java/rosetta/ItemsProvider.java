/*
 * Loads the extended learning data store, wrapped in Optional3 so an absent store can be returned.
 */
package rosetta;

import com.galneno.ui.extendedlearning.ExtendedLearningDataStore;

public interface ItemsProvider {

    Optional3<ExtendedLearningDataStore> loadItems();
}
