/*
 * Rx Func1 that casts each item to TrainingPlanActiveDayProperties and maps it through the static
 * ActiveDayNumberUseCase.mapToActiveDay, passing the stored use case as the first argument.
 */
package rosetta;

import rx.functions.Func1;

public final class ProfileMapFunc implements Func1 {
    public final ActiveDayNumberUseCase useCase;

    public ProfileMapFunc(ActiveDayNumberUseCase activeDayNumberUseCase) {
        this.useCase = activeDayNumberUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return ActiveDayNumberUseCase.mapToActiveDay(this.useCase, (TrainingPlanActiveDayProperties) obj);
    }
}
