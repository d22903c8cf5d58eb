/*
 * Singleton Func1 that casts its input to Throwable and returns BooleanOps.fromThrowable of it.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableMapper implements Func1 {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return BooleanOps.fromThrowable((Throwable) obj);
    }
}
