package rosetta;

/**
 * Passes the text parts (BasicText) of an act's values, the ones that carry a sound.
 */
public final class HintTilePredicate implements Predicate<Object> {
    public static final HintTilePredicate INSTANCE = new HintTilePredicate();

    private HintTilePredicate() {
    }

    @Override
    public boolean test(Object value) {
        return value instanceof BasicText;
    }
}
