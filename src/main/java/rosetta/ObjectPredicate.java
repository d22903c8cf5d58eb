package rosetta;

public final class ObjectPredicate implements Predicate<Object> {
    public static final ObjectPredicate INSTANCE;

    static {
        INSTANCE = new ObjectPredicate();
    }

    private ObjectPredicate() {
    }

    /**
     * Passes the ItemHolder values of an act (its tile hint groups).
     */
    @Override
    public final boolean test(final Object o) {
        return o instanceof ItemHolder;
    }
}
