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
    protected void advance() {
        // hasNextElement turns false at the first element the predicate rejects. nextElement still
        // holds that rejected element.
        this.hasNextElement = this.iterator.hasNext() && this.predicate.a(this.nextElement = this.iterator.next());
    }
}
