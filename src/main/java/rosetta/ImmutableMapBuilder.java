/*
 * Fluent builder that collects entries into a LinkedHashMap, which keeps insertion order, and
 * returns a read-only view of them.
 */
package rosetta;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableMapBuilder<K, V> {
    private final Map<K, V> map;

    public ImmutableMapBuilder(int size) {
        this.map = new LinkedHashMap<>(size);
    }

    public Map<K, V> build() {
        // The view is backed by the builder's own map, so later put calls also show through maps
        // that were built earlier.
        return Collections.unmodifiableMap(this.map);
    }

    public ImmutableMapBuilder<K, V> put(K k, V v) {
        // Putting a key that is already present replaces its value but keeps the key's original
        // position in the order.
        this.map.put(k, v);
        return this;
    }
}
