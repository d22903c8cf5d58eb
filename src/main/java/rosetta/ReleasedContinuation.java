package rosetta;

import kotlin.coroutines.CoroutineContext;

/**
 * What ContinuationImpl holds once its intercepted continuation is released: it may not be used again.
 */
final class ReleasedContinuation implements Continuation<Object> {
    static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    private ReleasedContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
