/*
 * Callable bound to a ScoreMapUseCase and fixed Params. Each call returns
 * useCase.loadCounts(params) and lets any exception from it propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadCountsCallable implements Callable {
    public final ScoreMapUseCase useCase;
    public final ScoreMapUseCase.Params params;

    public LoadCountsCallable(ScoreMapUseCase useCase, ScoreMapUseCase.Params params) {
        this.useCase = useCase;
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        return useCase.loadCounts(params);
    }
}
