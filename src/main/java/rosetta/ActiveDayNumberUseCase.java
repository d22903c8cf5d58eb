/*
 * Turns the training plan's active-day properties into a day number, delivered as an rx Single.
 * getActiveDayNumber runs the properties use case and maps its result with a ProfileMapFunc built
 * around this object, and the static mapToActiveDay goes through lambdaMapToActiveDay to
 * mapToActiveDayNumber2.
 */
package rosetta;

import rx.Single;

public final class ActiveDayNumberUseCase {
    private final GetTrainingPlanActiveDayPropertiesUseCase useCase;

    public ActiveDayNumberUseCase(final GetTrainingPlanActiveDayPropertiesUseCase getTrainingPlanActiveDayPropertiesUseCase) {
        Preconditions5.checkNotNullParameter(getTrainingPlanActiveDayPropertiesUseCase, "getTrainingPlanActiveDayPropertiesUseCase");
        this.useCase = getTrainingPlanActiveDayPropertiesUseCase;
    }

    private static final Integer lambdaMapToActiveDay(ActiveDayNumberUseCase owner, TrainingPlanActiveDayProperties properties) {
        Preconditions5.checkNotNullParameter(owner, "this$0");
        Preconditions5.checkNotNullExpressionValue(properties, "it");
        return owner.mapToActiveDayNumber2(properties);
    }

    /**
     * Properties equal to TrainingPlanActiveDayProperties.DEFAULT give 1, and any other value
     * gives its own day number. For example, DEFAULT yields 1 and properties with day number 4
     * yield 4.
     */
    private final int mapToActiveDayNumber2(final TrainingPlanActiveDayProperties activeDayProperties) {
        return Preconditions5.areEqual(activeDayProperties, TrainingPlanActiveDayProperties.DEFAULT) ? 1
                : activeDayProperties.getDayNumber();
    }

    public final Single<Integer> getActiveDayNumber() {
        // execute() is called once for each call of this method, and the mapping is applied to
        // whatever that Single emits.
        final Single<Integer> map = this.useCase.execute().map(new ProfileMapFunc(this));
        Preconditions5.checkNotNullExpressionValue(map, "getTrainingPlanActiveDayPropertiesUseCase\n            .execute()\n            .map { mapToActiveDayNumber(it) }");
        return map;
    }

    public static Integer mapToActiveDay(ActiveDayNumberUseCase useCase,
            TrainingPlanActiveDayProperties properties) {
        return lambdaMapToActiveDay(useCase, properties);
    }
}
