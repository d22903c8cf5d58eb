/*
 * Fixed-capacity object array tied to a coroutine context, where size is the next write index.
 * push stores the value at size and advances the index. clear resets size to zero without nulling
 * slots, so old references stay reachable until they are overwritten.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;

final class ObjectStack {

    private Object[] elements;
    private int size;
    private final CoroutineContext owner;

    public ObjectStack(CoroutineContext owner, int capacity) {
        this.owner = owner;
        // The array is never resized, so a push beyond the given capacity throws
        // ArrayIndexOutOfBoundsException.
        this.elements = new Object[capacity];
    }

    public final void push(Object value) {
        Object[] elements = this.elements;

        int i = this.size;

        this.size = i + 1;

        elements[i] = value;
    }

    public final CoroutineContext getOwner() {
        return owner;
    }

    public final void clear() {
        size = 0;
    }

    /**
     * Returns the element at the current position and advances past it.
     */
    public final Object pop() {
        Object[] elements = this.elements;

        int i = this.size;

        this.size = i + 1;

        return elements[i];
    }
}
