package rosetta;

/**
 * Keeps the non-empty curriculum names (CurriculumNameQuery); input that is not a String throws
 * ClassCastException.
 */
public final class StringMatcher implements Predicate {
    public static final StringMatcher instance = new StringMatcher();

    private StringMatcher() {
    }

    @Override
    public final boolean test(Object name) {
        return CurriculumNameQuery.access$3700((String) name);
    }
}
