/*
 * Stateless singleton mapper that casts its input to Boolean and returns the result of
 * BooleanFunctions.toFalseCheck on it.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanMapper implements Func1 {
    public static final BooleanMapper INSTANCE = new BooleanMapper();

    private BooleanMapper() {
    }

    @Override
    public final Object call(Object o) {
        return BooleanFunctions.toFalseCheck((Boolean) o);
    }
}
