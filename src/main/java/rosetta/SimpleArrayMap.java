/*
 * A map over one interleaved array that is searched linearly, so each lookup costs time in
 * proportion to the entry count. Keys and values are compared with equals, and null is allowed for
 * both. put either overwrites an existing value or appends a new pair. removeAt shifts the later
 * pairs down, so order holds with no gaps. size counts pairs, while the array length is twice the
 * capacity.
 */
package rosetta;

import java.util.Arrays;

/**
 * A small map kept in one flat array: entry i holds its key at slot 2i and its value at slot
 * 2i+1, in insertion order.
 */
public class SimpleArrayMap<K, V> {
    /**
     * Slots at or past 2*size are kept null by clear and removeAt, so they hold no stale
     * references.
     */
    Object[] array;
    int size;

    public SimpleArrayMap() {
        this(0);
    }

    public SimpleArrayMap(int capacity) {
        // Capacity counts pairs, so a capacity of 3 allocates 6 slots. A negative capacity throws
        // NegativeArraySizeException.
        array = new Object[capacity << 1];
    }

    public SimpleArrayMap(SimpleArrayMap<K, V> map) {
        this(map != null ? map.size : 0);
        if (map != null) {
            System.arraycopy(map.array, 0, array, 0, map.size << 1);
            size = map.size;
        }
    }

    public void clear() {
        Arrays.fill(array, 0, size << 1, null);
        size = 0;
    }

    public void ensureCapacity(int minimumCapacity) {
        // Grows to exactly 2*minimumCapacity slots and never shrinks.
        if (array.length < minimumCapacity << 1) {
            array = Arrays.copyOf(array, minimumCapacity << 1);
        }
    }

    private int indexOf(Object object, int offset) {
        for (int i = 0; i < size; i++) {
            Object item = array[(i << 1) + offset];
            if (object == null ? item == null : object.equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfKey(Object key) {
        return indexOf(key, 0);
    }

    int indexOfValue(Object value) {
        return indexOf(value, 1);
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : null;
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        // The index is not checked against size. An index past size reads a null slot, or throws
        // once the slot passes the array length.
        return (V) array[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) array[slot];
        array[slot] = value;
        return old;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    /**
     * Replaces the value of a key already held and returns the old one; a new key is appended.
     */
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (array.length < (size + 1) << 1) {
            // Growth goes to 4 pairs while size is under 4, otherwise to 1.5 times the size. For
            // example, with size 6 and 12 slots, adding a new key calls ensureCapacity(9), which
            // gives 18 slots.
            ensureCapacity(size < 4 ? 4 : size + (size >> 1));
        }
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        V old = valueAt(index);
        // With size 3, removeAt(1) moves slots 4–5 into slots 2–3, and the two lines below then
        // clear slots 4–5.
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    public int size() {
        return size;
    }
}
