package rosetta;

import java.util.Iterator;

public class FilteredIterator<T> extends LookaheadIterator<T> {
    private final Iterator<? extends T> iterator;
    private final Predicate<? super T> predicate;

    public FilteredIterator(Iterator<? extends T> iterator, Predicate<? super T> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    protected void computeNext() {
        // hasNext turns false at the first element the predicate rejects. next still
        // holds that rejected element.
        this.hasNext = this.iterator.hasNext() && this.predicate.test(this.next = this.iterator.next());
    }
}
