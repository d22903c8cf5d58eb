/*
 * Flattens a source sequence. Each element goes through transformer, iteratorOf turns the result
 * into an inner iterator, and that inner iterator's elements are yielded before the next source
 * element is read. Each iterator() call opens a fresh source iterator, so returned iterators
 * advance independently. Their only state is the current inner iterator.
 */
package rosetta;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of the iterators that iteratorOf gives for each transformed element of the source,
 * one iterator after the other, read lazily.
 */
public final class TransformingSequence<T, R, E> implements SimpleIterable<E> {
    private final SimpleIterable<T> source;
    private final OneArgFunction<? super T, ? extends R> transformer;
    private final OneArgFunction<? super R, ? extends Iterator<? extends E>> iteratorOf;

    public TransformingSequence(SimpleIterable<T> source, OneArgFunction<? super T, ? extends R> transformer,
                                OneArgFunction<? super R, ? extends Iterator<? extends E>> iteratorOf) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorOf = iteratorOf;
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<T> sourceIterator = source.iterator();
        return new Iterator<E>() {
            private Iterator<? extends E> current;

            @Override
            public boolean hasNext() {
                // Skips empty inner iterators. If the first two source elements yield [] and [a],
                // hasNext discards the first and stops on a. Repeated hasNext calls do not advance
                // once current has an element.
                while (current == null || !current.hasNext()) {
                    if (!sourceIterator.hasNext()) {
                        return false;
                    }
                    // transformer and iteratorOf run once per source element, and only when
                    // hasNext needs another inner iterator.
                    current = iteratorOf.invoke(transformer.invoke(sourceIterator.next()));
                }
                return true;
            }

            @Override
            public E next() {
                // Going through hasNext ensures current is set and non-empty before next() reads
                // from it.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }

            @Override
            public void remove() {
                // The flattened view is read-only; remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
