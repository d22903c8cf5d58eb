package rosetta;

/**
 * Provides the use case that tells whether the signed-in user is the active one.
 */
public final class ActiveUserModule {

    public final ActiveUserUseCase provideActiveUserUseCase(UserSessionApi userSessionApi) {
        return new ActiveUserUseCase(userSessionApi);
    }
}
