/*
 * Stateless Func3 shared through INSTANCE. It casts its three inputs to a plan, its active-day
 * properties and a string, then builds UpdateActiveDayPropertiesUseCase arguments.
 */
package rosetta;

import rx.functions.Func3;

public final class TrainingPlanCombiner implements Func3 {
    public static final TrainingPlanCombiner INSTANCE = new TrainingPlanCombiner();

    private TrainingPlanCombiner() {
    }

    @Override
    public final Object call(Object trainingPlan, Object trainingPlanLink, Object value) {
        return UpdateActiveDayPropertiesUseCase.newArguments((TrainingPlan) trainingPlan, (TrainingPlanActiveDayPropertiesWithLanguageId) trainingPlanLink, (String) value);
    }
}
