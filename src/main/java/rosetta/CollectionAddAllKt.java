/*
 * Kotlin-style addAll helpers that append an Iterable or an array to a collection and report
 * whether the collection changed.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

class CollectionAddAllKt extends CollectionsBaseKt {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        Intrinsics.checkParameterIsNotNull(collection, "$this$addAll");
        Intrinsics.checkParameterIsNotNull(iterable, "elements");
        // A Collection goes through the target's bulk addAll. Any other iterable is added one
        // element at a time.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        // The result becomes true once any single add changes the collection. For example, adding
        // [a, a] to an empty set gives true, but adding it to {a} gives false.
        boolean z = false;
        for (T t : iterable) {
            if (collection.add(t)) {
                z = true;
            }
        }
        return z;
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] tArr) {
        Intrinsics.checkParameterIsNotNull(collection, "$this$addAll");
        Intrinsics.checkParameterIsNotNull(tArr, "elements");
        // Wraps the array as a list and hands it to the bulk addAll.
        return collection.addAll(kotlin.collections.ArraysKt.asList(tArr));
    }
}
