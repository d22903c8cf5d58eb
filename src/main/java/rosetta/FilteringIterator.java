/*
 * Wraps an indexed iterator and yields only the elements for which a predicate, given each
 * element's index and value, returns true. hasNext looks ahead to the next accepted element and
 * caches it. next hands out that cached element and clears the cache, so the following call looks
 * ahead again. Removal is not supported.
 */
package rosetta;

import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.iterator.IndexedIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator<T> implements Iterator<T> {

    /**
     * True while a look-ahead result is cached and not yet consumed by next.
     */
    private boolean fetched;

    /**
     * Whether the last look-ahead found an accepted element; only meaningful while fetched is
     * true.
     */
    private boolean found;

    private T current;

    private final IndexedPredicate<? super T> predicate;

    private final IndexedIterator<? extends T> source;

    // Moves forward to the next element accepted by the predicate.
    private void advance() {
        while (this.source.hasNext()) {
            // The index is read before next() so that it pairs with the element about to be
            // returned and tested.
            int index = this.source.getIndex();
            Object val = this.current = this.source.next();
            if (this.predicate.test(index, (T) val)) {
                this.found = true;
                return;
            }
        }
        // The source ran out without a match, so hasNext reports false from now on.
        this.found = false;
    }

    @Override
    public boolean hasNext() {
        if (!this.fetched) {
            this.advance();
            this.fetched = true;
        }

        return this.found;
    }

    @Override
    public T next() {
        if (!this.fetched) {
            // Runs the look-ahead when next is called without a prior hasNext.
            this.found = this.hasNext();
        }

        if (!this.found) {
            throw new NoSuchElementException();
        } else {
            // Clearing the flag makes the next hasNext advance instead of returning the same
            // element again; calling hasNext twice in a row skips nothing.
            this.fetched = false;
            return this.current;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    public FilteringIterator(IndexedIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
}
