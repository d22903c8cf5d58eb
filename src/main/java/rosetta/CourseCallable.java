/*
 * Callable that runs the adapter's use case for the stored phrasebook session key and returns its
 * result; any exception from runUseCase propagates out of call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CourseCallable implements Callable {
    public final BooleanUseCaseAdapter presenter;
    public final PhrasebookSessionKey sessionKey;

    public CourseCallable(BooleanUseCaseAdapter presenter,
                          PhrasebookSessionKey sessionKey) {
        this.presenter = presenter;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object call() throws Exception {
        return this.presenter.runUseCase(this.sessionKey);
    }
}
