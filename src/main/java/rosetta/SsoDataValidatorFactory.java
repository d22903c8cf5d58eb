/*
 * Factory that builds an SsoDataValidator by passing a UserSessionApi from its provider to
 * SsoModule.provideSsoDataValidator.
 */
package rosetta;

import javax.inject.Provider;

public final class SsoDataValidatorFactory implements Factory<SsoDataValidator> {
    private final SsoModule module;
    private final Provider<UserSessionApi> provider;

    public SsoDataValidatorFactory(SsoModule module, Provider<UserSessionApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SsoDataValidatorFactory create(SsoModule module, Provider<UserSessionApi> provider) {
        return new SsoDataValidatorFactory(module, provider);
    }

    public static SsoDataValidator provideInstance(SsoModule module, UserSessionApi userSessionApi) {
        SsoDataValidator validator = module.provideSsoDataValidator(userSessionApi);
        Preconditions2.checkNonNullProvidesReturn(validator);
        return validator;
    }

    /**
     * Each get reads the provider and calls the module again, with the result checked through
     * Preconditions2 in provideInstance; nothing is cached here.
     */
    @Override
    public SsoDataValidator get() {
        return provideInstance(this.module, this.provider.get());
    }
}
