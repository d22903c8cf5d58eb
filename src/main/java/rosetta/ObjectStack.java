package rosetta;

final class ObjectStack {

    private Object[] elements;
    private int size;
    private final h95 owner;

    public ObjectStack(h95 owner, int capacity) {
        this.owner = owner;
        this.elements = new Object[capacity];
    }

    /**
     * The array never grows. Pushing more than capacity elements since the last clear throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void push(Object value) {
        Object[] elements = this.elements;

        int i = this.size;

        this.size = i + 1;

        elements[i] = value;
    }

    public final h95 getOwner() {
        return owner;
    }

    /**
     * Only the index is reset; old references stay in the array until overwritten.
     */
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
