/*
 * A single shared execution context that holds no elements. Lookups find nothing, removing a key
 * leaves the context unchanged, adding another context yields that other context, and folding
 * returns the initial value untouched.
 */
package rosetta;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext2 implements ExecutionContext2 {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {}

    @Override
    public <E extends ExecutionContext2.Element2> E get(ExecutionContext2.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public ExecutionContext2 minusKey(ExecutionContext2.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }


    @Override
    public ExecutionContext2 plus(ExecutionContext2 context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        // Returning the argument makes this context the identity for plus, so combining it with a
        // context c gives back c itself.
        return context2;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super ExecutionContext2.Element2, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return r;
    }
}
