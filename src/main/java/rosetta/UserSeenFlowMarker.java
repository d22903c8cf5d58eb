/*
 * Wraps one UserRepository2 call: markStartTrainingPlanSeen returns the Completable from
 * setFeatureEnabled(true) after checking that it is not null.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Completable;

public final class UserSeenFlowMarker {
    private final UserRepository2 userRepository;

    public UserSeenFlowMarker(UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public Completable markStartTrainingPlanSeen() {
        // checkNotNullExpressionValue fails with the given label if the repository returns null,
        // rather than handing null to the caller.
        Completable completable = userRepository.setFeatureEnabled(true);
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.setUserSeenStartTrainingPlanFlow()");
        return completable;
    }
}
