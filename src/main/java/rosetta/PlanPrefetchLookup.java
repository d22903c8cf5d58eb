/*
 * Func1 that casts each item to a String and returns TrainingPlanPrefetcher.prefetchIdFor for the
 * held prefetcher and that string.
 */
package rosetta;

import rx.functions.Func1;

public final class PlanPrefetchLookup implements Func1 {

    public final TrainingPlanPrefetcher repository;

    public PlanPrefetchLookup(final TrainingPlanPrefetcher repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(final Object it) {
        return TrainingPlanPrefetcher.prefetchIdFor(repository, (String) it);
    }
}
