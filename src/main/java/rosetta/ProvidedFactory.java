/*
 * Dependency-injection factory for `SessionSingleProvider`. Each `get` pulls a `UserRepository`
 * from the provider and passes it to the module's provide method. Nothing is cached here, so every
 * call asks the module again. The static `provide` lets callers skip the factory instance.
 */
package rosetta;

import javax.inject.Provider;

public final class ProvidedFactory implements Factory<SessionSingleProvider> {
  private final BillingModule module;

  private final Provider<UserRepository> provider;

  public ProvidedFactory(BillingModule module, Provider<UserRepository> provider) {

    this.module = module;
    this.provider = provider;
  }

  public static ProvidedFactory create(BillingModule module, Provider<UserRepository> provider) {
    return new ProvidedFactory(module, provider);
  }

  public static SessionSingleProvider provide(BillingModule instance, UserRepository useCase) {
    SessionSingleProvider result = instance.provideGetCurrentLanguageIdentifierUseCase(useCase);

    // The result is passed to Preconditions2.checkNonNullProvidesReturn before being returned.
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public SessionSingleProvider get() {

    return provide(module, provider.get());
  }
}
