package com.galneno.core.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import rosetta.Optional3;

import rx.functions.Func1;

/**
 * Helper operations on collections.
 */

public interface CollectionHelper {

    /**
     * Return check result values of nullable map.
     *
     * @param map to check
     * @return true if map is null/no items
     */
    boolean isMapEmpty(Map map);

    /**
     * Return check result values of nullable collection.
     *
     * @param collection to check
     * @return true if collection is null/no items
     */
    boolean isCollectionEmpty(Collection collection);

    /**
     * Simple utility to check if collection is not empty.
     *
     * @param c collection
     * @return true if collection is not empty.
     */
    boolean isNotEmpty(Collection c);

    /**
     * Returns the length of the given collection. Used like a null-safe wrapper for {@code c.size()}.
     *
     * @param c collection
     * @return length.
     */
    <T> int sizeOf(Collection<T> c);

    /**
     * Returns the element located in the {@code position}, or the {@code orElse} value if the array is empty (or
     * null) or {@code position} is out of bounds.
     *
     * @param array    to get the value from
     * @param position to get the value in
     * @param orElse   given default
     * @return found value or default
     */
    <T> T getOrElse(List<T> array, int position, T orElse);

    /**
     * Returns the result of concatenation of two lists
     *
     * @param list       to which another list will be added
     * @param listToJoin to concatenate to list
     * @return list which is result of concatenation
     */
    <T> List<T> concat(List<T> list, List<T> listToJoin);

    /**
     * Checks the items of the collection against the given condition.
     *
     * @param collection    to check items from
     * @param conditionFunc to check against
     * @return optional integer result
     */
    <T> Optional3<Integer> filterToObservable(List<T> collection, Func1<T, Boolean> conditionFunc);

    <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue);

    <T> SizedIterable<T> toSizedIterable(List<T> list);

    /**
     * Iterable that also reports its size.
     * @param <T>
     */
    interface SizedIterable<T> extends Iterable<T> {

        /**
         * Returns size of iterable (see {@link Collection#size()})
         * @return size of iterable
         */
        int size();
    }

}
