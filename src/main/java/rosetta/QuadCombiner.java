/*
 * Stateless singleton Func4 that casts its four inputs, in order, to String, TrainingPlanId,
 * TrainingPlanActiveDayProperties and TrainingPlanActiveDayPropertiesWithLanguageId. It then
 * passes them to lambdaCreateArguments, so the argument order must match.
 */
package rosetta;

import rx.functions.Func4;

public final class QuadCombiner implements Func4 {
    public static final QuadCombiner INSTANCE = new QuadCombiner();

    private QuadCombiner() {
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        return UpdateTrainingPlanActiveDayProperties.lambdaCreateArguments((String) obj, (TrainingPlanId) obj2, (TrainingPlanActiveDayProperties) obj3, (TrainingPlanActiveDayPropertiesWithLanguageId) obj4);
    }
}
