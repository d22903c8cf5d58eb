/*
 * Implements CollectionHelper with null-tolerant helpers: the emptiness and size checks treat null
 * like empty, lookups fall back to defaults, and concat and filterToObservable combine or search
 * lists. The emptiness checks rest on isNotEmpty and isNonEmptyMap, and sizeOf and getOrElse reuse
 * them, so a null list behaves as size 0.
 */
package com.galneno.core.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rosetta.Optional3;

import rx.functions.Func1;

public class CollectionUtils implements CollectionHelper {
    @Override
    public <T> List<T> concat(List<T> list, List<T> otherList) {
        List<T> ret;

        // When both lists are null or empty, the result is an immutable empty list; when only one
        // is, the other list itself is returned, not a copy.
        if (isCollectionEmpty(list)) {
            if (isCollectionEmpty(otherList)) {
                ret = Collections.emptyList();
            } else {
                ret = otherList;
            }
        } else {
            if (isCollectionEmpty(otherList)) {
                ret = list;
            } else {
                // With both lists non-empty, otherList is appended into list itself, so the
                // caller's first list changes and must support addAll; e.g. [1,2] and [3] leave
                // list as [1,2,3].
                ret = list;
                ret.addAll(otherList);
            }
        }

        return ret;
    }

    public boolean isNonEmptyMap(Map map) {
        return map != null && map.size() > 0;
    }

    @Override
    public boolean isMapEmpty(Map map) {
        return !isNonEmptyMap(map);
    }

    @Override
    public boolean isCollectionEmpty(Collection collection) {
        return !isNotEmpty(collection);
    }

    @Override
    public boolean isNotEmpty(Collection collection) {
        return collection != null && collection.size() > 0;
    }

    @Override
    public <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        // A key mapped to null gives the default just as a missing key does; a null map is not
        // tolerated.
        V res = map.get(key);
        return res != null ? res : defaultValue;
    }

    @Override
    public <T> CollectionHelper.SizedIterable<T> toSizedIterable(List<T> list) {
        return new IndexedIterable(this, list);
    }

    @Override
    public <T> T getOrElse(List<T> list, int index, T defaultValue) {
        // Any index outside 0..size-1, including negatives, gives the default, as does a null
        // list.
        return index > -1 && index < sizeOf(list) ? list.get(index) : defaultValue;
    }

    @Override
    public <T> int sizeOf(Collection<T> t) {
        return isCollectionEmpty(t) ? 0 : t.size();
    }

    @Override
    public <T> Optional3<Integer> filterToObservable(List<T> list, Func1<T, Boolean> func1) {
        // Returns the index of the first item the function accepts, or empty if none accepts; e.g.
        // [3,8,5] with x>4 gives 1. A null list is not tolerated.
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            T item = list.get(i);
            if (func1.call(item)) {
                return Optional3.of(i);
            }
        }
        return Optional3.empty();
    }
}
