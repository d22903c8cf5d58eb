/*
 * Adapts an index-based map store into java.util key, value and entry views. A subclass supplies
 * storage through the abstract methods, addressing each slot by index and column: 0 for the key, 1
 * for the value. The views read, search and remove only through those methods, so they show the
 * current contents rather than snapshots. Adding through the key or value view throws, and the
 * entry view adds only through addAll. The static helpers implement bulk key operations and set
 * equality on any Map.
 */
package rosetta;

import androidx.core.util.ObjectsCompat;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class MapViewCollections<K, V> {
    /**
     * Each view is created on first request and then reused, so repeated calls return the same
     * live object.
     */
    MapViewCollections<K, V>.EntrySet entrySet;
    MapViewCollections<K, V>.KeySet keySet;
    MapViewCollections<K, V>.ValuesCollection values;

    MapViewCollections() {
    }

    protected abstract void clearMap();

    /**
     * Column 0 yields the key at index and column 1 the value. Iterators and array conversions
     * pass only these two numbers.
     */
    protected abstract Object getValueAt(int index, int column);

    protected abstract Map<K, V> getMap();

    protected abstract int getSize();

    /**
     * Must return a negative number when the key is absent, since contains and remove test for >=
     * 0.
     */
    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object obj);

    /**
     * EntrySet.addAll is its caller here, and it judges change by comparing getSize before and
     * after.
     */
    protected abstract void putEntry(K key, V value);

    /**
     * The iterators and bulk loops step back one index after each call. That assumes later entries
     * shift down to fill the removed slot.
     */
    protected abstract void removeAt(int index);

    /**
     * Its return value is what MapEntryIterator.setValue hands back to the caller.
     */
    protected abstract V setValueAt(int index, V value);

    public Set<Map.Entry<K, V>> getEntrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    public Set<K> getKeySet() {
        if (this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    public Collection<V> getValues() {
        if (this.values == null) {
            this.values = new ValuesCollection();
        }
        return this.values;
    }

    /**
     * Stops at the first missing key; an empty collection yields true.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        for (Object obj : collection) {
            if (!map.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls remove for each element, duplicates included, and reports a change by comparing sizes.
     * For example, a size going from 4 to 2 returns true.
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        return size != map.size();
    }

    /**
     * Removes through the key-set iterator, so the map can be changed while its keys are walked.
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Builds a new array of the given column in index order.
     */
    public Object[] toObjectArray(int column) {
        int size = getSize();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = getValueAt(i, column);
        }
        return result;
    }

    public <T> T[] toTypedArray(T[] array, int column) {
        int size = getSize();
        // Follows the Collection.toArray(T[]) contract: an array that is too small is replaced by
        // a new one of the same component type and exact size.
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) getValueAt(i, column);
        }
        // When the array is larger, the slot right after the last element is set to null. For
        // example, size 3 with length 5 fills slots 0–2, nulls slot 3 and leaves slot 4 as it was.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * Walks one column by index. The size is captured at creation, so it stays right only while
     * entries change through this iterator's remove.
     */
    final class ColumnIterator<T> implements Iterator<T> {
        final int column;
        boolean canRemove = false;
        int index;
        int size;

        ColumnIterator(int column) {
            this.column = column;
            this.size = MapViewCollections.this.getSize();
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.size;
        }

        @Override // java.util.Iterator
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T res = (T) MapViewCollections.this.getValueAt(this.index, this.column);
            this.index++;
            // Allows one remove for each next, as Iterator requires.
            this.canRemove = true;
            return res;
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Stepping back makes index point at the entry that shifts into the removed slot. For
            // example, with size 3, after the first next index is 1. remove sets index to 0 and
            // size to 2 and deletes slot 0, and the next call reads the former second entry.
            this.index--;
            this.size--;
            this.canRemove = false;
            MapViewCollections.this.removeAt(this.index);
        }
    }

    /**
     * Key view. Additions throw, while removals and clear go to the store.
     */
    final class KeySet implements Set<K> {
        KeySet() {
        }

        @Override // java.util.Set
        public boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public void clear() {
            MapViewCollections.this.clearMap();
        }

        @Override // java.util.Set
        public boolean contains(Object obj) {
            return MapViewCollections.this.indexOfKey(obj) >= 0;
        }

        @Override // java.util.Set
        public boolean containsAll(Collection<?> collection) {
            return MapViewCollections.containsAllKeys(MapViewCollections.this.getMap(), collection);
        }

        @Override // java.util.Set
        public boolean isEmpty() {
            return MapViewCollections.this.getSize() == 0;
        }

        @Override // java.util.Set, java.lang.Iterable
        public Iterator<K> iterator() {
            return new ColumnIterator(0);
        }

        @Override // java.util.Set
        public boolean remove(Object obj) {
            int index = MapViewCollections.this.indexOfKey(obj);
            if (index >= 0) {
                MapViewCollections.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override // java.util.Set
        public boolean removeAll(Collection<?> collection) {
            return MapViewCollections.removeAllKeys(MapViewCollections.this.getMap(), collection);
        }

        @Override // java.util.Set
        public boolean retainAll(Collection<?> collection) {
            return MapViewCollections.retainAllKeys(MapViewCollections.this.getMap(), collection);
        }

        @Override // java.util.Set
        public int size() {
            return MapViewCollections.this.getSize();
        }

        @Override // java.util.Set, java.util.Collection
        public Object[] toArray() {
            return MapViewCollections.this.toObjectArray(0);
        }

        @Override // java.util.Set, java.util.Collection
        public <T> T[] toArray(T[] tArr) {
            return MapViewCollections.this.toTypedArray(tArr, 0);
        }

        public boolean equals(Object object) {
            return MapViewCollections.setEquals(this, object);
        }

        /**
         * Sums the key hashes, counting null as 0, as Set.hashCode requires, so it equals the hash
         * of any other Set with the same keys.
         */
        public int hashCode() {
            int result = 0;
            for (int i = MapViewCollections.this.getSize() - 1; i >= 0; i--) {
                Object obj = MapViewCollections.this.getValueAt(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }
            return result;
        }
    }

    /**
     * Value view. It is a plain Collection, so duplicates are allowed, and remove takes the index
     * that indexOfValue reports.
     */
    final class ValuesCollection implements Collection<V> {
        ValuesCollection() {
        }

        @Override // java.util.Collection
        public boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public void clear() {
            MapViewCollections.this.clearMap();
        }

        @Override // java.util.Collection
        public boolean contains(Object obj) {
            return MapViewCollections.this.indexOfValue(obj) >= 0;
        }

        @Override // java.util.Collection
        public boolean containsAll(Collection<?> collection) {
            // Stops at the first value not present; an empty argument yields true.
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public boolean isEmpty() {
            return MapViewCollections.this.getSize() == 0;
        }

        @Override // java.util.Collection, java.lang.Iterable
        public Iterator<V> iterator() {
            return new ColumnIterator(1);
        }

        @Override // java.util.Collection
        public boolean remove(Object obj) {
            int index = MapViewCollections.this.indexOfValue(obj);
            if (index < 0) {
                return false;
            }
            MapViewCollections.this.removeAt(index);
            return true;
        }

        @Override // java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            boolean modified = false;
            int size = MapViewCollections.this.getSize();
            int i = 0;
            // After a removal the next entry moves into slot i, so i and size are both decremented
            // before the loop's increment. For example, values [a, a, b] with {a} remove at slot 0
            // twice and keep b.
            while (i < size) {
                Object obj = MapViewCollections.this.getValueAt(i, 1);
                if (collection.contains(obj)) {
                    MapViewCollections.this.removeAt(i);
                    i--;
                    size--;
                    modified = true;
                }
                i++;
            }
            return modified;
        }

        @Override // java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            boolean modified = false;
            int size = MapViewCollections.this.getSize();
            int i = 0;
            while (i < size) {
                Object obj = MapViewCollections.this.getValueAt(i, 1);
                // Same stepping as removeAll with the test reversed, so only values found in the
                // collection remain.
                if (!collection.contains(obj)) {
                    MapViewCollections.this.removeAt(i);
                    i--;
                    size--;
                    modified = true;
                }
                i++;
            }
            return modified;
        }

        @Override // java.util.Collection
        public int size() {
            return MapViewCollections.this.getSize();
        }

        @Override // java.util.Collection
        public Object[] toArray() {
            return MapViewCollections.this.toObjectArray(1);
        }

        @Override // java.util.Collection
        public <T> T[] toArray(T[] tArr) {
            return MapViewCollections.this.toTypedArray(tArr, 1);
        }
    }

    /**
     * The iterator is also the entry it returns. Each next yields this same object moved to the
     * new index, so an entry is valid only until the following next or remove.
     */
    final class MapEntryIterator implements Iterator, Map.Entry<K, V> {
        boolean canRemove = false;
        int lastIndex;
        /**
         * index starts at -1 and lastIndex at size − 1, and hasNext compares them. For example,
         * size 2 gives two steps, to 0 and then 1.
         */
        int index = -1;

        MapEntryIterator() {
            this.lastIndex = MapViewCollections.this.getSize() - 1;
        }

        public Map.Entry<K, V> advance() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.canRemove = true;
            return this;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.lastIndex;
        }

        @Override // java.util.Iterator
        public Object next() {
            return advance();
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Removes first, then steps index and lastIndex back, so the next advance lands on the
            // entry that shifted into this slot.
            MapViewCollections.this.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.canRemove = false;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            // canRemove also marks that there is a current entry. advance sets it and remove
            // clears it, so reading before the first next or after a remove throws.
            if (this.canRemove) {
                return (K) MapViewCollections.this.getValueAt(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            if (this.canRemove) {
                return (V) MapViewCollections.this.getValueAt(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public V setValue(V value) {
            if (this.canRemove) {
                return MapViewCollections.this.setValueAt(this.index, value);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public boolean equals(Object o) {
            if (this.canRemove) {
                boolean z = false;
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> e = (Map.Entry) o;
                if (ObjectsCompat.equals(e.getKey(), MapViewCollections.this.getValueAt(this.index, 0)) && ObjectsCompat.equals(e.getValue(), MapViewCollections.this.getValueAt(this.index, 1))) {
                    z = true;
                }
                return z;
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public int hashCode() {
            if (this.canRemove) {
                Object key = MapViewCollections.this.getValueAt(this.index, 0);
                Object value = MapViewCollections.this.getValueAt(this.index, 1);
                // XORs the key hash with the value hash, counting null as 0, as Map.Entry.hashCode
                // requires, so it matches entries of other maps.
                return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public String toString() {
            // Goes through getKey and getValue, so it throws the same IllegalStateException when
            // there is no current entry.
            return ((Object) getKey()) + "=" + ((Object) getValue());
        }
    }

    /**
     * Entry view. Membership, iteration, size, addAll and clear work, while single add, removal
     * and array conversion throw.
     */
    final class EntrySet implements Set<Map.Entry<K, V>> {
        EntrySet() {
        }

        @Override // java.util.Set
        public boolean add(Map.Entry<K, V> entry) {
            return addEntry(entry);
        }

        @Override // java.util.Set
        public boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int oldSize = MapViewCollections.this.getSize();
            for (Map.Entry<K, V> entry : collection) {
                // Each entry is written with putEntry. The result compares sizes, so entries that
                // only replace values of existing keys report false.
                MapViewCollections.this.putEntry(entry.getKey(), entry.getValue());
            }
            return oldSize != MapViewCollections.this.getSize();
        }

        public boolean addEntry(Map.Entry<K, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public void clear() {
            MapViewCollections.this.clearMap();
        }

        @Override // java.util.Set
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry) o;
            // Finds the key first, then compares the stored value with null-safe equality. A key
            // that matches with a different value does not count as contained.
            int index = MapViewCollections.this.indexOfKey(e.getKey());
            if (index < 0) {
                return false;
            }
            return ObjectsCompat.equals(MapViewCollections.this.getValueAt(index, 1), e.getValue());
        }

        @Override // java.util.Set
        public boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Set
        public boolean isEmpty() {
            return MapViewCollections.this.getSize() == 0;
        }

        @Override // java.util.Set, java.lang.Iterable
        public Iterator<Map.Entry<K, V>> iterator() {
            return new MapEntryIterator();
        }

        @Override // java.util.Set
        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public int size() {
            return MapViewCollections.this.getSize();
        }

        @Override // java.util.Set, java.util.Collection
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public <T> T[] toArray(T[] tArr) {
            throw new UnsupportedOperationException();
        }

        public boolean equals(Object object) {
            return MapViewCollections.setEquals(this, object);
        }

        public int hashCode() {
            int result = 0;
            // Sums each entry's key hash XOR value hash, counting null as 0, as Set.hashCode over
            // Map.Entry elements requires.
            for (int i = MapViewCollections.this.getSize() - 1; i >= 0; i--) {
                Object key = MapViewCollections.this.getValueAt(i, 0);
                Object value = MapViewCollections.this.getValueAt(i, 1);
                result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            return result;
        }
    }

    /**
     * Two sets are equal when their sizes match and one contains all of the other. A
     * NullPointerException or ClassCastException from containsAll counts as not equal.
     */
    public static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> s = (Set) object;
        try {
            if (set.size() == s.size()) {
                return set.containsAll(s);
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e2) {
            return false;
        }
    }
}
