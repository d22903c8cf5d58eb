package rosetta;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate: strings that are not empty.
 */
final class NonEmptyUnitFilter extends Lambda implements OneArgFunction {

    public static final NonEmptyUnitFilter INSTANCE;

    /**
     * This is the actual predicate that runs with the stream.
     *
     * @param x the string being tested.
     * @return true if x is not empty.
     */
    public final boolean isNonEmpty(String x) {
        // Same test as NonEmptyStringFilter. A null argument throws NullPointerException.
        return x.length() > 0;
    }

    @Override
    public Object invoke(Object p1) {
        // Any non-String argument throws ClassCastException, and the result is returned boxed.
        String it = (String)p1;
        return this.isNonEmpty(it);

    }

    NonEmptyUnitFilter() {
        super(1);
    }

    static {
        NonEmptyUnitFilter instance = new NonEmptyUnitFilter();
        INSTANCE = instance;
    }
}
