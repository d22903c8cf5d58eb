/*
 * Lazily flattens a source iterator by mapping each element to a Stream and yielding that stream's
 * items in order, through the next and hasNext fields of LookaheadIterator. Only one inner stream
 * is open at a time. It is closed before the next source element is mapped, and again once the
 * source runs dry.
 */
package rosetta;

import java.util.Iterator;

public class FlatMapIterator<T, R> extends LookaheadIterator<R> {
    private Iterator<? extends R> currentIterator;
    private Stream<? extends R> currentCloseable;
    private final Iterator<? extends T> sourceIterator;
    private final ValueMapper4<? super T, ? extends Stream<? extends R>> mapper;

    public FlatMapIterator(Iterator<? extends T> it, ValueMapper4<? super T, ? extends Stream<? extends R>> func1Mapper) {
        this.sourceIterator = it;
        this.mapper = func1Mapper;
    }

    @Override // rosetta.LookaheadIterator
    protected void computeNext() {
        Iterator<? extends R> it = this.currentIterator;
        // This fast path keeps draining the current inner iterator before any source element is
        // consumed.
        if (it != null && it.hasNext()) {
            this.next = this.currentIterator.next();
            this.hasNext = true;
            return;
        }
        while (this.sourceIterator.hasNext()) {
            Iterator<? extends R> it2 = this.currentIterator;
            if (it2 == null || !it2.hasNext()) {
                // the inner stream is exhausted: close it before mapping the next source element
                Stream<? extends R> autoCloseable = this.currentCloseable;
                if (autoCloseable != null) {
                    autoCloseable.close();
                    this.currentCloseable = null;
                }
                T obj = this.sourceIterator.next();
                Stream<? extends R> autoCloseable2 = this.mapper.apply(obj);
                // A null mapping leaves the old, exhausted iterator in place, so that source
                // element yields nothing and the loop moves on to the next one.
                if (autoCloseable2 != null) {
                    this.currentIterator = autoCloseable2.iterator();
                    this.currentCloseable = autoCloseable2;
                }
            }
            Iterator<? extends R> it3 = this.currentIterator;
            // An empty inner stream falls through here, and the loop maps the next source element.
            if (it3 != null && it3.hasNext()) {
                this.next = this.currentIterator.next();
                this.hasNext = true;
                return;
            }
        }
        // Both the source and the last inner stream are exhausted, and the loop will never reach
        // that stream again, so it is closed here.
        this.hasNext = false;
        Stream<? extends R> autoCloseable3 = this.currentCloseable;
        if (autoCloseable3 != null) {
            autoCloseable3.close();
            this.currentCloseable = null;
        }
    }
}
