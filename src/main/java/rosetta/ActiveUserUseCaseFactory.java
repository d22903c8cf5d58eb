/*
 * Supplies an ActiveUserUseCase on demand: get() pulls a fresh UserSessionApi from the provider
 * and passes it with the stored module to the static provide(). provide() asks the module to build
 * the use case and runs the result through a non-null check before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class ActiveUserUseCaseFactory implements Factory<ActiveUserUseCase> {
    private final ActiveUserModule factory;
    private final Provider<UserSessionApi> provider;

    public ActiveUserUseCaseFactory(final ActiveUserModule factory, final Provider<UserSessionApi> provider) {
        this.factory = factory;
        this.provider = provider;
    }

    public static ActiveUserUseCaseFactory create(final ActiveUserModule factory, final Provider<UserSessionApi> provider) {
        return new ActiveUserUseCaseFactory(factory, provider);
    }

    public static ActiveUserUseCase provide(final ActiveUserModule module, final UserSessionApi userEditor) {
        final ActiveUserUseCase checkNonNullProvidesReturn = module.provideActiveUserUseCase(userEditor);
        Preconditions2.checkNonNullProvidesReturn(checkNonNullProvidesReturn);
        return checkNonNullProvidesReturn;
    }

    @Override
    public ActiveUserUseCase get() {
        return provide(this.factory, this.provider.get());
    }
}
