/*
 * Keeps released objects in a fixed-size array used as a stack: release pushes onto the top unless
 * the array is full, and acquire pops the top or returns null when empty.
 */
package rosetta;

/**
 * A simple, pre-bounded object pool.
 */
public class SimplePool<T> implements ObjectPool2<T> {

    private final Object[] items;
    /**
     * Number of pooled objects; slots below it are filled and the rest are null.
     */
    private int size;

    public SimplePool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        this.items = new Object[maxSize];
    }

    private boolean contains(T item) {
        for (int i = 0; i < size; i++) {
            // Compares by identity, so an equal but distinct object is not treated as already
            // pooled.
            if (items[i] == item) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean release(T object) {
        // Releasing an object that is already pooled throws, so two acquire calls cannot hand out
        // the same object; the check scans every pooled item.
        if (contains(object)) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (size < items.length) {
            items[size] = object;
            size += 1;
            return true;
        }

        // When the array is full the object is not kept and false is returned.
        return false;
    }

    @Override
    public T acquire() {
        if (size > 0) {
            int lastSize = size - 1;
            T result = (T) items[lastSize];
            // Clearing the slot drops the pool's reference to the object it hands out.
            items[lastSize] = null;
            this.size = lastSize;
            return result;
        }

        return null;
    }
}
