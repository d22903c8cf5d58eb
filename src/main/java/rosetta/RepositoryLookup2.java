package rosetta;

import rx.functions.Func1;

public final class RepositoryLookup2 implements Func1 {

    public final TrainingPlanPrefetcher repository;

    public RepositoryLookup2(final TrainingPlanPrefetcher repository) {
        this.repository = repository;
    }

    /**
     * Delegates to the static prefetchIdFor together with the held repository. The input must be a
     * String.
     */
    @Override
    public final Object call(final Object it) {
        return TrainingPlanPrefetcher.prefetchIdFor(repository, (String) it);
    }
}
