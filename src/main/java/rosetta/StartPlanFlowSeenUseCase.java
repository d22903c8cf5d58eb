/*
 * Returns the repository's Single saying whether the start-plan flow was seen. It calls
 * isFeatureEnabled with false as the default and checks that the returned Single is not null.
 */
package rosetta;

import rx.Single;

public final class StartPlanFlowSeenUseCase {

    private final UserRepository2 userRepository;

    public StartPlanFlowSeenUseCase(UserRepository2 userRepository) {
        Preconditions5.checkParameterNotNull(userRepository, "userRepository");

        this.userRepository = userRepository;
    }

    public Single<Boolean> hasSeenStartPlanFlow() {
        Single<Boolean> single = this.userRepository.isFeatureEnabled(false);
        Preconditions5.checkExpressionNotNull(single,
                "userRepository.hasUserSeenStartTrainingPlanFlowScreen(DEFAULT_HAS_USER_SEEN_START_TRAINING_PLAN_FLOW_VALUE)");
        return single;
    }
}
