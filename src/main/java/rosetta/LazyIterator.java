/*
 * Wraps an Iterable and asks it for an iterator only on the first hasNext, next or remove call.
 * That one iterator is then reused for all later calls, so the iterable is never iterated before
 * first use.
 */
package rosetta;

import java.util.Iterator;

public class LazyIterator<T> implements Iterator<T> {
    private Iterator<? extends T> iterator;
    private final Iterable<? extends T> iterable;

    public LazyIterator(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    private void ensureIterator() {
        if (this.iterator != null) {
            return;
        }
        this.iterator = this.iterable.iterator();
    }

    @Override
    public boolean hasNext() {
        ensureIterator();
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        ensureIterator();
        return this.iterator.next();
    }

    @Override
    public void remove() {
        ensureIterator();
        this.iterator.remove();
    }
}
