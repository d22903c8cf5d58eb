/*
 * Groups four view lookups: TransitionValues keyed by view, views by int id, views by long key,
 * and views by name.
 */
package rosetta;

import android.util.SparseArray;
import android.view.View;

class TransitionViewRegistry {
    final androidx.collection.ArrayMap<View, TransitionValues> infoMap = new androidx.collection.ArrayMap<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final androidx.collection.LongSparseArray<View> hiddenViews = new androidx.collection.LongSparseArray<>();
    final androidx.collection.ArrayMap<String, View> viewsByName = new androidx.collection.ArrayMap<>();
}
