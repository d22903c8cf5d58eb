/*
 * Launches Kotlin coroutines through the dispatcher-aware cancellable resume path. Each method
 * ends with the same two steps: intercept a continuation so its context's dispatcher schedules it,
 * then resume it with Unit. Exceptions thrown by either step are caught rather than left to escape
 * to the caller.
 */
package rosetta;

public final class CoroutineStarter {
    /**
     * First creates an unstarted coroutine from a one-argument suspend function whose completion
     * is the given continuation. The function's eventual result or error is delivered to that
     * continuation later.
     */
    public static final <T> void startCoroutineCatching(OneArgFunction<? super Continuation<? super T>, ? extends Object> oneArgFunction, Continuation<? super T> continuation) {
        try {
            kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function1) oneArgFunction, continuation));
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            // A failure while starting is delivered to the completion continuation.
            Object failure = kotlin.ResultKt.createFailure(throwable);
            continuation.resumeWith(failure);
        }
    }

    /**
     * Works like startCoroutineCatching, except that the function also receives receiver as its
     * first argument.
     */
    public static final <R, T> void startCoroutineWithReceiverCatching(TwoArgFunction<? super R, ? super Continuation<? super T>, ? extends Object> twoArgFunction, R receiver, Continuation<? super T> continuation) {
        try {
            kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) twoArgFunction, receiver, continuation));
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            Object failure = kotlin.ResultKt.createFailure(throwable);
            continuation.resumeWith(failure);
        }
    }

    /**
     * Takes a coroutine continuation that already exists instead of building one. continuation2 is
     * used only to receive a failure raised while intercepting or resuming the first continuation.
     */
    public static final void runSuspendSafely(Continuation<? super kotlin.Unit> continuation, Continuation<?> continuation2) {
        try {
            kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            Object failure = kotlin.ResultKt.createFailure(throwable);
            continuation2.resumeWith(failure);
        }
    }
}
