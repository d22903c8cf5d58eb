package rosetta;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate: strings that are not empty.
 */
final class NonEmptyStringFilter extends Lambda implements OneArgFunction {

    public static final NonEmptyStringFilter INSTANCE;

    /**
     * This is the actual predicate that runs with the stream.
     *
     * @param x the string being tested.
     * @return true if x is not empty.
     */
    public final boolean isNonEmpty(String x) {
        // A null argument throws NullPointerException instead of returning false.
        return x.length() > 0;
    }

    @Override
    public Object invoke(Object p1) {
        // Any non-String argument throws ClassCastException. The boolean result is boxed for the
        // generic pipeline.
        String it = (String)p1;
        return this.isNonEmpty(it);

    }

    NonEmptyStringFilter() {
        super(1);
    }

    static {
        NonEmptyStringFilter instance = new NonEmptyStringFilter();
        INSTANCE = instance;
    }
}
