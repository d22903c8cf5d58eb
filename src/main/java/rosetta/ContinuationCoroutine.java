/*
 * Runs a coroutine body as a scoped child of the caller and hands its final state back to the
 * wrapped continuation. That continuation is also reported as the caller frame for stack walking
 * when it is itself a frame. Completion takes one of two routes: afterCompletion re-dispatches
 * through the continuation's interceptor, while afterResume resumes in place.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;

public class ContinuationCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {

    public final Continuation<T> continuation;

    public ContinuationCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        // Unchecked cast: the continuation accepts a supertype of T, so it is only ever fed T
        // results.
        this.continuation = (Continuation<T>) continuation;
    }

    public final kotlinx.coroutines.Job getJob() {
        // Returns null when the context holds no Job element.
        return getContext().get(kotlinx.coroutines.Job.Key);
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        return continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected void afterCompletion(Object state) {
        // Resumes through the continuation's interceptor. afterResume, by contrast, calls resumeWith
        // directly on the current thread.
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation),
                kotlinx.coroutines.CompletionStateKt.recoverResult(state, continuation), null);
    }

    @Override
    protected void afterResume(Object state) {
        // recoverResult turns an exceptional completion state into a failed Result and any other
        // state into a successful one.
        continuation.resumeWith(kotlinx.coroutines.CompletionStateKt.recoverResult(state, continuation));
    }
}
