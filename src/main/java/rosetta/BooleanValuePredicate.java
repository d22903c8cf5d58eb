/*
 * Singleton predicate that returns the value unboxed, so a null throws NullPointerException and a
 * non-Boolean throws ClassCastException.
 */
package rosetta;

public final class BooleanValuePredicate implements Predicate {
    public static final BooleanValuePredicate INSTANCE = new BooleanValuePredicate();

    private BooleanValuePredicate() {}

    @Override
    public final boolean test(Object value) {
        return (Boolean) value;
    }
}
