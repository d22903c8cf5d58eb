/*
 * Continuation base that keeps a coroutine context and lazily caches the continuation produced by
 * that context's interceptor. intercepted() asks the context's ContextInterceptor once and stores
 * its answer, falling back to this object. releaseIntercepted() hands the cached continuation back
 * to the same interceptor, then parks a released sentinel in the slot. The one-argument
 * constructor borrows the context of the wrapped continuation.
 */
package rosetta;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends BaseContinuation {

    /**
     * Null until the first intercepted() call, and ReleasedContinuation.INSTANCE after release;
     * transient, so it is not serialized.
     */
    private transient kotlin.coroutines.Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public ContinuationImpl(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }

    @Override // rosetta.Continuation
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // A null context arises when the one-argument constructor is given a null continuation.
        Preconditions5.checkNotNull(context);
        return context;
    }

    public final kotlin.coroutines.Continuation<Object> intercepted() {
        kotlin.coroutines.Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContextInterceptor contextInterceptor = getContext().get(ContextInterceptor.Key);
            // With no interceptor, or when the interceptor returns null, this object caches itself
            // so later calls skip the lookup.
            if (contextInterceptor == null || (continuation = contextInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override // rosetta.BaseContinuation
    protected void releaseIntercepted() {
        kotlin.coroutines.Continuation<Object> continuation = this.intercepted;
        // Nothing is released when interception never ran or resolved to this object itself.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContextInterceptor.Key);
            Preconditions5.checkNotNull(element);
            ((ContextInterceptor) element).releaseContinuation(continuation);
        }
        // The sentinel is stored even when nothing was released, so a later intercepted() returns
        // it rather than asking the interceptor again.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
