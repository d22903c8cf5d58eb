/*
 * Continuation base whose context is always EmptyCoroutineContext. The constructor rejects any
 * non-null completion whose context is a different object.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuation {
    public RestrictedCoroutine(Continuation<Object> e) {
        super(e);
        // A null completion is accepted without the check.
        if (e != null) {
            if (!(e.getContext() == EmptyCoroutineContext.INSTANCE)) {
                throw new IllegalArgumentException(
                        "Coroutines with restricted suspension must have EmptyCoroutineContext"
                                .toString());
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
