package rosetta;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation that runs its own step (invokeSuspend) on resume and hands the outcome to its
 * completion; a chain of these is unrolled in a loop rather than by recursion.
 */
public abstract class BaseContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    protected void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            Preconditions5.checkNotNull(completion);
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (!(completion instanceof BaseContinuation)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (BaseContinuation) completion;
            param = outcome;
        }
    }
}
