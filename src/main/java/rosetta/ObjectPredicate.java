package rosetta;

public final class ObjectPredicate implements Predicate {
    public static final ObjectPredicate INSTANCE;

    static {
        INSTANCE = new ObjectPredicate();
    }

    private ObjectPredicate() {
    }

    /**
     * Accepts any object; the decision rests entirely on TileHintPresenter.shouldAdvance.
     */
    @Override
    public final boolean test(final Object o) {
        return TileHintPresenter.shouldAdvance(o);
    }
}
