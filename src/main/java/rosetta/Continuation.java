/*
 * Restates the Kotlin coroutine continuation contract here: a coroutine context plus resumeWith
 * taking the untyped result.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(final Object result);
}
