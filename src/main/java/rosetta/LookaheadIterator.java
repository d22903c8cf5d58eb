package rosetta;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that works out its next element ahead of time: computeNext sets next and hasNext,
 * once before the first hasNext/next and again after each element handed out.
 */
public abstract class LookaheadIterator<T> implements Iterator<T> {
    protected T next;
    protected boolean hasNext;
    private boolean computed;

    protected abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (!computed) {
            computeNext();
            computed = true;
        }
        return hasNext;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        computed = false;
        return next;
    }
}
