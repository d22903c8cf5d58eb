package rosetta;

import rx.Completable;

public final class UserSeenFlowMarker {
    private final UserRepository2 userRepository;

    public UserSeenFlowMarker(UserRepository2 userRepository) {
        nb5.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Returns the repository's Completable unchanged; the caller subscribes and handles its
     * errors.
     */
    public Completable markStartTrainingPlanSeen() {
        Completable completable = userRepository.setUserSeenStartTrainingPlanFlow();
        nb5.d(completable, "userRepository.setUserSeenStartTrainingPlanFlow()");
        return completable;
    }
}
