/*
 * Callback that takes a value and a Continuation over Unit and returns an untyped result.
 */
package rosetta;

import kotlin.Unit;

public interface SuspendAction<T> {
    Object invoke(T value, Continuation<? super Unit> continuation);
}
