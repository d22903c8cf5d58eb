/*
 * Stores int entries in a HashMap and reports 0 for any key that is absent. A put with a negative
 * key or value is ignored without notice. equals and hashCode look only at the stored entries.
 */
package com.galneno.domain.interactor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Map of non-negative int keys to non-negative int values; missing keys read as 0.
 */
public final class SparseIntMap {

    /**
     * Holds the single entry 0 to 0. get still returns 0 for every key.
     */
    public static final SparseIntMap EMPTY = new SparseIntMap(0, 0);

    private static final int DEFAULT_VALUE = 0;

    private static final int DEFAULT_KEY = 0;

    private final Map<Integer, Integer> values;

    public SparseIntMap(final int key, final int value) {
        this.values = new HashMap<>();

        // Goes through put, so a negative key or value leaves the map empty. For example, new
        // SparseIntMap(-1, 5) stores nothing.
        put(key, value);
    }

    public int get(final int key) {
        return !values.containsKey(key) ? DEFAULT_VALUE : values.get(key);
    }

    public void put(final int key, final int value) {
        if (key < 0 || value < 0) {
            return;
        }

        values.put(key, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }

        if (another == null || getClass() != another.getClass()) {
            return false;
        }

        final SparseIntMap sparseIntObject = (SparseIntMap) another;

        // Compares stored entries, not what get returns. A map holding 3 to 0 differs from an
        // empty map, even though get(3) is 0 for both.
        return Objects.equals(values, sparseIntObject.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values);
    }
}
