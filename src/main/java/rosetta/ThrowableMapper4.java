/*
 * An RxJava Func1 that casts its input to Throwable, passes it with the stored BillingRepository
 * to handler.handle and returns that result.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableMapper4 implements Func1 {

    public final Resolver handler;
    public final BillingRepository argument;

    public ThrowableMapper4(Resolver handler, BillingRepository argument) {
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {
        return this.handler.handle(this.argument, (Throwable) obj);
    }
}
