package rosetta;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a caller's continuation, so this frame's caller chain leads back to that continuation.
 */
public class ContinuationCoroutine<T> extends kotlinx.coroutines.a<T> implements CoroutineStackFrame {

    public final Continuation<T> continuation;

    public ContinuationCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true);
        // This is an unchecked cast from ? super T. Resume values are then passed to the
        // continuation as T.
        this.continuation = (Continuation<T>) continuation;
    }

    public final kotlinx.coroutines.Job getJob() {
        return c.get(kotlinx.coroutines.Job.Key);
    }

    @Override
    protected final boolean W() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return (CoroutineStackFrame) continuation;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected void x(Object state) {
        // Resumes through the continuation's interceptor. x0, by contrast, calls resumeWith
        // directly on the current thread.
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(continuation),
                kotlinx.coroutines.CompletionStateKt.recoverResult(state, continuation), null);
    }

    @Override
    protected void x0(Object state) {
        continuation.resumeWith(kotlinx.coroutines.CompletionStateKt.recoverResult(state, continuation));
    }
}
