/*
 * A singleton RxJava Func1 that casts its argument to Throwable and returns whatever
 * Resolver.handleError gives for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableToErrorMapper2 implements Func1 {
    public static final ThrowableToErrorMapper2 INSTANCE = new ThrowableToErrorMapper2();

    private ThrowableToErrorMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return Resolver.handleError((Throwable) obj);
    }
}
