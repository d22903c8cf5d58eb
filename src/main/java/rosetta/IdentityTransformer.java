/*
 * One shared, stateless transformer that returns the incoming step Observable itself and adds no
 * operators, for pipelines that need a transformer but no change.
 */
package rosetta;

import rx.Observable;

/**
 * Passes loaded steps through unchanged.
 */
public final class IdentityTransformer implements Observable.Transformer<LoadedStep, LoadedStep> {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    private IdentityTransformer() {
    }

    @Override
    public Observable<LoadedStep> call(Observable<LoadedStep> steps) {
        return steps;
    }
}
