package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * A position in a fixed list: the path's steps (PathController) or a step's acts and hint groups (the
 * step presenters). Starts on the first item.
 */
public final class StepCursor<T> {
    private final List<T> items;
    private int index;

    private StepCursor(List<T> items) {
        this.items = items;
    }

    public static <T> StepCursor<T> of(List<T> items) {
        return new StepCursor<>(items);
    }

    public static <T> StepCursor<T> empty() {
        return new StepCursor<>(Collections.<T>emptyList());
    }

    public List<T> getItems() {
        return items;
    }

    public int index() {
        return index;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public T getFirst() {
        return items.get(0);
    }

    public T current() {
        return items.get(index);
    }

    public boolean hasNext() {
        return index + 1 < items.size();
    }

    /** The item after the current one, without moving. */
    public T step() {
        return items.get(index + 1);
    }

    public boolean isAtEnd() {
        return !hasNext();
    }

    public T next() {
        return moveTo(index + 1);
    }

    public T moveTo(int index) {
        this.index = index;
        return items.get(index);
    }
}
