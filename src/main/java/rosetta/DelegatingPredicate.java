/*
 * Predicate whose test asks the wrapped TileHintPresenter whether to advance for the given target.
 */
package rosetta;

public final class DelegatingPredicate implements Predicate {

    public final TileHintPresenter delegate;

    public DelegatingPredicate(TileHintPresenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object target) {
        return delegate.shouldAdvance(target);
    }
}
