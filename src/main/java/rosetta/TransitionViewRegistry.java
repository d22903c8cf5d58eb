package rosetta;

import android.util.SparseArray;
import android.view.View;

/**
 * Four lookups for transition views, keyed by view, by id and by name, plus hiddenViews.
 */
class TransitionViewRegistry {
    final u0<View, u8> infoMap = new u0<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final x0<View> hiddenViews = new x0<>();
    final u0<String, View> viewsByName = new u0<>();
}
