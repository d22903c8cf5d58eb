/*
 * Lazily filters a SimpleIterable, yielding only items whose predicate result equals the expected
 * flag; expected=false yields the complement. Each iterator() call opens a new source iterator and
 * wraps it in a cursor with three states: -1 (not yet searched), 1 (a match is buffered) and 0
 * (source exhausted). The static getters let the anonymous iterator read the outer fields.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredSequence<T> implements SimpleIterable<T> {
    private final SimpleIterable<T> sequence;
    /**
     * Compared against each predicate result; for example, an isEven predicate over [1,2,3,4]
     * yields 2 and 4 when this is true, and 1 and 3 when false.
     */
    private final boolean expected;
    private final OneArgFunction<T, Boolean> predicate;

    public FilteredSequence(SimpleIterable<? extends T> sequence, boolean expected, OneArgFunction<? super T, Boolean> predicate) {
        Intrinsics.checkNotNull(sequence, "sequence");
        Intrinsics.checkNotNull(predicate, "predicate");
        // Unchecked casts that narrow the wildcard types; the iterator only reads items, so the
        // wider element type is never written back.
        this.sequence = (SimpleIterable<T>) sequence;
        this.expected = expected;
        this.predicate = (OneArgFunction<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // Created once for each iterator() call, so every new iteration starts over from the
            // beginning of the source.
            private final Iterator<T> iterator = getSequence(FilteredSequence.this).iterator();
            private T nextItem;
            // -1 means a search is still due. computeNext runs only from this state, so hasNext
            // and next never skip a buffered item.
            private int state = -1;

            // Advances to the next item whose predicate result matches the expected value
            private final void computeNext() {
                while(iterator.hasNext()) {
                    T item = iterator.next();
                    // The Boolean is unboxed, so a predicate that returns null throws
                    // NullPointerException here.
                    if(((Boolean)getPredicate(FilteredSequence.this).invoke(item)).booleanValue() == getExpected(FilteredSequence.this)) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }

                // Once the source runs out, the state stays at 0; computeNext is never called
                // again, and every later hasNext returns false.
                state = 0;
            }

            @Override
            public boolean hasNext() {
                // Calling hasNext repeatedly is harmless: after the first search the state is 1 or
                // 0, so no further items are consumed.
                if(state == -1) {
                    computeNext();
                }

                return state == 1;
            }

            @Override
            public T next() {
                if(state == -1) {
                    computeNext();
                }

                if(state == 0) {
                    throw new NoSuchElementException();
                } else {
                    T result = nextItem;
                    // Clears the buffered reference so the iterator does not keep the item alive.
                    // Resetting the state to -1 makes the next call search again.
                    nextItem = null;
                    state = -1;
                    return result;
                }
            }

            @Override
            public void remove() {
                // Removal would skip the filter's buffered state, so it is refused outright.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }

    public static final OneArgFunction getPredicate(FilteredSequence sequence) {
        return sequence.predicate;
    }

    public static final boolean getExpected(FilteredSequence sequence) {
        return sequence.expected;
    }

    public static final SimpleIterable getSequence(FilteredSequence sequence) {
        return sequence.sequence;
    }
}
