package rosetta;

/**
 * Continuation that computes its intercepted form once, caches it and releases it when finished.
 */
public abstract class ContinuationImpl extends BaseContinuation {

    private transient Continuation<Object> intercepted;
    private final ContinuationContext _context;

    /**
     * Takes the context from the parent continuation. A null parent leaves the context null, and
     * getContext() then fails.
     */
    public ContinuationImpl(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> continuation, ContinuationContext context) {
        super(continuation);
        this._context = context;
    }

    @Override // rosetta.Continuation
    public ContinuationContext getContext() {
        ContinuationContext context = this._context;
        Preconditions5.checkNotNull(context);
        return context;
    }

    /**
     * Computed once and cached. With no interceptor in the context, or one that returns null, the
     * continuation stands for itself.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContextInterceptor contextInterceptor = getContext().get(ContextInterceptor.KEY);
            if (contextInterceptor == null || (continuation = contextInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override // rosetta.BaseContinuation
    protected void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a continuation produced by an interceptor is handed back. The self fallback has
        // nothing to release.
        if (continuation != null && continuation != this) {
            ContinuationContext.Element element = getContext().get(ContextInterceptor.KEY);
            Preconditions5.checkNotNull(element);
            ((ContextInterceptor) element).releaseContinuation(continuation);
        }
        // After release the field holds a marker rather than null, so intercepted() does not build
        // it again.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
