/*
 * Answers whether the current user may use training plans: execute loads the capability set and
 * maps it to true only when the set contains OfflineFeature.CAN_USE_TRAINING_PLAN.
 */
package rosetta;

import java.util.Set;

import com.galneno.domain.interactor.UserCapabilityInteractor;

import rx.Single;

public final class CanUseTrainingPlanUseCase {
    private final UserCapabilityInteractor getUserPermissionsUseCase;

    public CanUseTrainingPlanUseCase(UserCapabilityInteractor getUserPermissionsUseCase) {
        Preconditions5.requireNonNullParam(getUserPermissionsUseCase, "getUserPermissionsUseCase");
        this.getUserPermissionsUseCase = getUserPermissionsUseCase;
    }

    /**
     * Takes a raw Set, so the lookup relies on the element's own equals, and an empty set gives
     * false.
     */
    private static final Boolean containsTrainingPlanPermission(Set permissions) {
        return permissions.contains(OfflineFeature.CAN_USE_TRAINING_PLAN);
    }

    /**
     * Public static wrapper so that execute can pass it to map as a method reference.
     */
    public static Boolean canUseTrainingPlan(Set permissions) {
        return containsTrainingPlanPermission(permissions);
    }

    public Single<Boolean> execute() {
        Single single = this.getUserPermissionsUseCase.loadCapabilities().map(CanUseTrainingPlanUseCase::canUseTrainingPlan);
        Preconditions5.requireNonNullValue(single, "getUserPermissionsUseCase\n            .execute()\n            .map { it.contains(UserPermission.CAN_USE_TRAINING_PLAN) }");
        return single;
    }
}
