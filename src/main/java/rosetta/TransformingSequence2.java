/*
 * Lazy mapping view over a SimpleIterable: nothing is transformed until iteration, and each next()
 * applies the transformer to exactly one source element. Every call to iterator() opens a fresh
 * source iterator, so the transformer runs again on each pass. flatMap does not wrap this view; it
 * passes the same source and transformer, plus the flattening function, to TransformingSequence.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class TransformingSequence2<T, R> implements SimpleIterable<R> {
    private final SimpleIterable<T> source;
    private final OneArgFunction<T, R> transformer;

    public TransformingSequence2(final SimpleIterable<? extends T> sequence, final OneArgFunction<? super T, ? extends R> transformer) {
        // Rejects a null sequence or transformer at construction. The casts below only drop the
        // wildcards and check nothing at run time.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = (SimpleIterable<T>)sequence;
        this.transformer = (OneArgFunction<T, R>)transformer;
    }

    /**
     * These static accessors let the local iterator class read the private fields.
     */
    public static final SimpleIterable access$getSource$p(final TransformingSequence2 transformingSequence) {
        return transformingSequence.source;
    }

    public static final OneArgFunction access$getTransformer$p(final TransformingSequence2 transformingSequence) {
        return transformingSequence.transformer;
    }

    public final <E> SimpleIterable<E> flatMap(final OneArgFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return new TransformingSequence<T, R, E>(this.source, this.transformer, iterator);
    }

    @Override
    public Iterator<R> iterator() {
        final class ReadOnlyIterator implements Iterator<R>, ReadOnlyMarker {
            private final Iterator sourceIterator = TransformingSequence2.access$getSource$p(TransformingSequence2.this).iterator();

            public boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            public R next() {
                return (R)TransformingSequence2.access$getTransformer$p(TransformingSequence2.this).invoke(this.sourceIterator.next());
            }

            public void remove() {
                // Iterators are read-only, so remove always throws UnsupportedOperationException.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ReadOnlyIterator();
    }
}
