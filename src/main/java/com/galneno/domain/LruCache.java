package com.galneno.domain;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that drops its eldest entry once size exceeds maxSize; get moves a hit to the newest
 * position.
 */
public final class LruCache<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns the value of the mapping with the specified key. Return value can be null
     *
     * This method is overridden in order to force this LinkedHashMap to follow a Least Recently Used policy. A found
     * entry is removed and put back, so the entry that has not been used for the longest time is evicted first.
     */
    @Override
    public V get(Object key) {
        V result = super.get(key);
        if (result != null && key != null) {
            remove(key);
            put(((K) key), result);
        }
        return result;
    }

    /**
     * Checked by LinkedHashMap after each put; with maxSize 2, a third put evicts the eldest,
     * leaving two.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }

}
