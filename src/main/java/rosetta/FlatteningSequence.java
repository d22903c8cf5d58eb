/*
 * Lazily flattens a Kotlin sequence: each source element passes through transformer, the result
 * through iteratorSelector, and the elements of each inner iterator are yielded in order. Each
 * iterator() call starts a fresh source iterator, so separate iterations share no state.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningSequence<T, R, E> implements kotlin.sequences.Sequence<E> {
    private final kotlin.jvm.functions.Function1<T, R> transformer;
    private final kotlin.jvm.functions.Function1<R, Iterator<E>> iteratorSelector;
    private final kotlin.sequences.Sequence<T> sequence;

    /**
     * Null arguments are rejected before any field is set; the casts only narrow the wildcard
     * types.
     */
    public FlatteningSequence(kotlin.sequences.Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, ? extends R> transformer, kotlin.jvm.functions.Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = (kotlin.sequences.Sequence<T>) sequence;
        this.transformer = (kotlin.jvm.functions.Function1<T, R>) transformer;
        this.iteratorSelector = (kotlin.jvm.functions.Function1<R, Iterator<E>>) (kotlin.jvm.functions.Function1) iterator;
    }

    @Override
    public Iterator<E> iterator() {
        // Walks the source and skips every inner iterator that has no elements.
        final class FlatteningIterator implements Iterator<E>, kotlin.jvm.internal.markers.KMappedMarker {
            private final Iterator<T> sourceIterator;
            private Iterator<? extends E> currentIterator;

            FlatteningIterator() {
                this.sourceIterator = FlatteningSequence.this.sequence.iterator();
            }

            /**
             * Drops the current inner iterator only when it is exhausted, so repeated hasNext
             * calls consume nothing. Example: source a, b, c mapping to empty, [1], empty; the
             * first call skips a and keeps b, and after 1 is taken it skips c and returns false.
             */
            private boolean advance() {
                Iterator<? extends E> it = this.currentIterator;
                if (!(it == null || it.hasNext())) {
                    this.currentIterator = null;
                }
                while (this.currentIterator == null) {
                    if (!this.sourceIterator.hasNext()) {
                        return false;
                    }
                    T next = this.sourceIterator.next();
                    Iterator it2 = (Iterator) FlatteningSequence.this.iteratorSelector.invoke(FlatteningSequence.this.transformer.invoke(next));
                    if (it2.hasNext()) {
                        this.currentIterator = it2;
                    }
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                return advance();
            }

            @Override
            public E next() {
                // Calls advance first, so next works without a prior hasNext and throws
                // NoSuchElementException when nothing is left.
                if (advance()) {
                    Iterator<? extends E> it = this.currentIterator;
                    Intrinsics.checkNotNull(it);
                    return it.next();
                }
                throw new NoSuchElementException();
            }

            @Override
            public void remove() {
                // Removal is always refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new FlatteningIterator();
    }
}
