/*
 * Declares a source of T values that hands each value to the given suspending action when collect
 * runs.
 */
package rosetta;

public interface Flow<T> {
	Object collect(SuspendAction<? super T> action, Continuation<? super kotlin.Unit> continuation);
}
