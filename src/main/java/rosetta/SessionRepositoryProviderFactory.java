/*
 * Injection factory for a SessionRepository. get takes a UserRepository2 from its Provider on each
 * call and hands it, through the static helper, to the module's provideSessionRepository. The
 * module's result passes the non-null precondition before it is returned.
 */
package rosetta;

import javax.inject.Provider;

public final class SessionRepositoryProviderFactory implements Factory<SessionRepository> {

    private final AppModule2 module;
    private final Provider<UserRepository2> userRepositoryProvider;

    public SessionRepositoryProviderFactory(AppModule2 module, Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SessionRepositoryProviderFactory create(AppModule2 module,
        Provider<UserRepository2> userRepositoryProvider) {
        return new SessionRepositoryProviderFactory(module, userRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a user repository instead of a Provider.
     */
    public static SessionRepository provideSessionRepository(AppModule2 module, UserRepository2 userRepository) {
        SessionRepository agreementProvider = module.provideSessionRepository(userRepository);
        Preconditions2.checkNonNullProvidesReturn(agreementProvider);
        return agreementProvider;
    }

    @Override
    public SessionRepository get() {
        return provideSessionRepository(
            module,
            userRepositoryProvider.get());
    }
}
