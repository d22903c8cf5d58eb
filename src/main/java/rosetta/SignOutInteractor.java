package rosetta;

import rx.Completable;

/**
 * Signs the user out: finishes the server session (a failure there does not stop the sign-out)
 * and then forgets the cached course data and the stored welcome packet.
 */
public final class SignOutInteractor {
    private final LearningSessionManager sessionManager;
    private final UserRepository userRepository;

    public SignOutInteractor(LearningSessionManager sessionManager, UserRepository userRepository) {
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
    }

    public Completable execute() {
        return sessionManager.fetchCurrent().toCompletable()
                .onErrorComplete()
                .andThen(Completable.fromAction(userRepository::clear));
    }
}
