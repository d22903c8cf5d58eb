/*
 * A stateless Func2 singleton that casts both arguments to Boolean and combines them through
 * Resolver.and.
 */
package rosetta;

import rx.functions.Func2;

public final class BooleanAndFunc implements Func2 {
    public static final BooleanAndFunc INSTANCE = new BooleanAndFunc();

    private BooleanAndFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        return Resolver.and((Boolean) first, (Boolean) second);
    }
}
