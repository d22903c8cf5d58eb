/*
 * Lazy filtering iterator that yields only source elements the predicate accepts, looking ahead by
 * one element to answer hasNext.
 */
package rosetta;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredIterator2<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final Predicate<? super T> predicate;
    /**
     * fetched is true once a lookahead has run and its result is not yet consumed; ready says
     * whether that lookahead found a match, held in current.
     */
    private boolean fetched;
    private boolean ready;
    private T current;

    public FilteredIterator2(Iterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            current = source.next();
            if (predicate.test(current)) {
                ready = true;
                return;
            }
        }
        ready = false;
    }

    @Override
    public boolean hasNext() {
        if (!fetched) {
            advance();
            fetched = true;
        }
        return ready;
    }

    @Override
    public T next() {
        if (!fetched) {
            ready = hasNext();
        }
        if (!ready) {
            throw new NoSuchElementException();
        }
        // Clearing fetched makes the next hasNext pull a new element, so repeated hasNext calls
        // never skip an element.
        fetched = false;
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
