/*
 * Coroutine context with no elements, shared as one instance: lookups find nothing, removing a key
 * changes nothing, plus yields the other context and fold yields its initial value.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Preconditions5.checkNotNullParameter(key, "key");
        // No element exists here, so every key lookup gives null.
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Preconditions5.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Preconditions5.checkNotNullParameter(context, "context");
        // Empty is the identity for plus: adding context c gives c itself.
        return context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions5.checkNotNullParameter(operation, "operation");
        // With no elements to visit, operation is never called.
        return initial;
    }
}
