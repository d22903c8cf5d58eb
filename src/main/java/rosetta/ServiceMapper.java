/*
 * Stateless singleton Rx mapping function that casts each item to CourseRequest and returns
 * TrainingPlanFeatureUseCase2.checkTrainingPlanAvailable for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ServiceMapper implements Func1 {
    public static final ServiceMapper INSTANCE = new ServiceMapper();

    private ServiceMapper() {
    }

    @Override
    public final Object call(Object t) {
        return TrainingPlanFeatureUseCase2.checkTrainingPlanAvailable((CourseRequest) t);
    }
}
