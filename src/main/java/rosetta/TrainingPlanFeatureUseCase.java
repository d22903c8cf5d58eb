/*
 * Decides whether the training plan feature is on for the current user: the user type is loaded
 * first, and only institutional users depend on the feature flag use case, while everyone else
 * gets true at once. Both collaborators are required at construction.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import rx.Single;

public final class TrainingPlanFeatureUseCase {
    private final UserTypeInteractor userTypeUseCase;
    private final TrainingPlanFeatureUseCase2 featureFlagUseCase;

    public TrainingPlanFeatureUseCase(UserTypeInteractor getUserTypeUseCase, TrainingPlanFeatureUseCase2 getIsTrainingPlanFeatureFlagEnabledUseCase) {
        Intrinsics.checkNotNullParameter(getUserTypeUseCase, "getUserTypeUseCase");
        Intrinsics.checkNotNullParameter(getIsTrainingPlanFeatureFlagEnabledUseCase, "getIsTrainingPlanFeatureFlagEnabledUseCase");
        this.userTypeUseCase = getUserTypeUseCase;
        this.featureFlagUseCase = getIsTrainingPlanFeatureFlagEnabledUseCase;
    }

    private final Single<Boolean> isFeatureEnabledFor(UserType userType) {
        // Any type other than INSTITUTIONAL, null included, takes this branch and yields true
        // without consulting the flag.
        if (userType != UserType.INSTITUTIONAL) {
            Single<Boolean> just = Single.just(Boolean.TRUE);
            Intrinsics.checkNotNullExpressionValue(just, "{\n            Single.just(true)\n        }");
            return just;
        }
        return this.featureFlagUseCase.isTrainingPlanEnabled();
    }

    /**
     * Static bridge that lets other classes in the package reach the private check, passing the
     * instance explicitly.
     */
    public static Single isFeatureEnabled(TrainingPlanFeatureUseCase trainingPlanFeatureUseCase, UserType userType) {
        return trainingPlanFeatureUseCase.isFeatureEnabledFor(userType);
    }

    public Single<Boolean> execute() {
        Single<Boolean> flatMap = this.userTypeUseCase.load().flatMap(new UserTypeMapFunc(this));
        Intrinsics.checkNotNullExpressionValue(flatMap, "getUserTypeUseCase\n            .execute()\n            .flatMap(::isFeatureEnabled)");
        return flatMap;
    }
}
