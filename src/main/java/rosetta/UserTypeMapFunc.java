/*
 * Rx Func1 that casts each item to UserType and returns
 * TrainingPlanFeatureUseCase.isFeatureEnabled for it, called with the stored use case. A non-null
 * item of another type throws ClassCastException.
 */
package rosetta;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

public final class UserTypeMapFunc implements Func1 {
    public final TrainingPlanFeatureUseCase useCase;

    public UserTypeMapFunc(TrainingPlanFeatureUseCase trainingPlanFeatureUseCase) {
        this.useCase = trainingPlanFeatureUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return TrainingPlanFeatureUseCase.isFeatureEnabled(this.useCase, (UserType) obj);
    }
}
