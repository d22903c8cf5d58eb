/*
 * Rx function that passes each emitted Integer, with the bound TrainingPlanWeekNumberUseCase, to
 * the static mapWeekNumber and emits its result.
 */
package rosetta;

import rx.functions.Func1;

public final class IdLookupFunc implements Func1 {
    public final TrainingPlanWeekNumberUseCase owner;

    public IdLookupFunc(TrainingPlanWeekNumberUseCase trainingPlanWeekNumberUseCase) {
        this.owner = trainingPlanWeekNumberUseCase;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return TrainingPlanWeekNumberUseCase.mapWeekNumber(this.owner, (Integer) obj);
    }
}
