/*
 * Func1 that casts each value to Boolean and returns
 * TryTrainingPlanVisibilityUseCase.availabilityFor for the stored use case and that flag.
 */
package rosetta;

import rx.functions.Func1;

public final class ToggleFilterFunc implements Func1 {
    public final TryTrainingPlanVisibilityUseCase useCase;

    public ToggleFilterFunc(TryTrainingPlanVisibilityUseCase useCase) {
        this.useCase = useCase;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return TryTrainingPlanVisibilityUseCase.availabilityFor(this.useCase, (Boolean) obj);
    }
}
