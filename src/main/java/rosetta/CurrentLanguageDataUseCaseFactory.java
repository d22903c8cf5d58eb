/*
 * Supplies a language repository wrapper by asking the billing module to build it from a user
 * repository taken from the provider. provideValue passes the module's result through a non-null
 * check before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class CurrentLanguageDataUseCaseFactory implements Factory<LanguageRepositoryWrapper> {
    private final BillingModule module;
    private final Provider<UserRepository> provider2;

    public CurrentLanguageDataUseCaseFactory(BillingModule module, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.provider2 = userRepositoryProvider;
    }

    public static CurrentLanguageDataUseCaseFactory create(BillingModule module, Provider<UserRepository> userRepositoryProvider) {
        return new CurrentLanguageDataUseCaseFactory(module, userRepositoryProvider);
    }

    public static LanguageRepositoryWrapper provideValue(BillingModule module, UserRepository userRepository) {
        LanguageRepositoryWrapper value = module.provideGetCurrentLanguageDataUseCase(userRepository);
        Preconditions2.checkNonNullProvidesReturn(value);
        return value;
    }

    @Override
    public LanguageRepositoryWrapper get() {
        // The user repository is fetched from the provider anew on every get.
        return provideValue(this.module, this.provider2.get());
    }
}
