/*
 * Adapts the array-backed SimpleArrayMap to java.util.Map by exposing entry, key and value views
 * through one lazily built MapViewCollections. The views read and write this map's own array, size
 * and index lookups, so a change made through a view, such as a removal, lands in this map, and a
 * later change to the map shows through the views.
 */
package rosetta;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CollectionArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Built on first use by getCollections and then reused by all three views.
     */
    MapViewCollections<K, V> collections;

    public CollectionArrayMap() {
    }

    public CollectionArrayMap(int i) {
        super(i);
    }

    public CollectionArrayMap(SimpleArrayMap simpleArrayMap) {
        super(simpleArrayMap);
    }

    private MapViewCollections<K, V> getCollections() {
        if (this.collections == null) {
            // Each hook forwards to this map, so the views keep no copy of the data.
            this.collections = new MapViewCollections<K, V>() {
                @Override
                protected void clearMap() {
                    CollectionArrayMap.this.clear();
                }

                @Override
                protected Object getValueAt(int index, int offset) {
                    // Entries sit in pairs in the flat array, so index 3 with offset 1 reads
                    // array[7].
                    return CollectionArrayMap.this.array[(index << 1) + offset];
                }

                @Override
                protected Map<K, V> getMap() {
                    return CollectionArrayMap.this;
                }

                @Override
                protected int getSize() {
                    return CollectionArrayMap.this.size;
                }

                @Override
                protected int indexOfKey(Object key) {
                    return CollectionArrayMap.this.indexOfKey(key);
                }

                @Override
                protected int indexOfValue(Object value) {
                    return CollectionArrayMap.this.indexOfValue(value);
                }

                @Override
                protected void putEntry(K key, V value) {
                    CollectionArrayMap.this.put(key, value);
                }

                @Override
                protected void removeAt(int index) {
                    CollectionArrayMap.this.removeAt(index);
                }

                @Override
                protected V setValueAt(int index, V value) {
                    return CollectionArrayMap.this.setValueAt(index, value);
                }
            };
        }
        return this.collections;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    /**
     * Removes every key found in collection through MapViewCollections.removeAllKeys and returns
     * that helper's result.
     */
    public boolean removeAllElements(Collection<?> collection) {
        return MapViewCollections.removeAllKeys(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserving the current size plus the incoming count up front avoids repeated growth
        // inside the loop; keys already present only make this an overestimate.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return getCollections().getValues();
    }
}
