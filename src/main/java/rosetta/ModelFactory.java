/*
 * Builds a CurrentLanguageIdentifier by handing the BillingModule a LanguageRepositoryWrapper
 * taken from the provider. get() passes its two dependencies to the static provideModel, which
 * callers can also use without a factory instance. The static create only wraps the constructor.
 */
package rosetta;

import javax.inject.Provider;

public final class ModelFactory
  implements Factory<CurrentLanguageIdentifier> {
  private final BillingModule module;

  private final Provider<LanguageRepositoryWrapper> provider;

  public ModelFactory(BillingModule module,
      Provider<LanguageRepositoryWrapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CurrentLanguageIdentifier get() {
    // provider.get() runs on each call, so each identifier is built from the wrapper the provider
    // supplies at that moment.
    return provideModel(module, provider.get());
  }

  public static ModelFactory create(BillingModule module,
      Provider<LanguageRepositoryWrapper> provider) {
    return new ModelFactory(module, provider);
  }

  public static CurrentLanguageIdentifier provideModel(BillingModule instance,
      LanguageRepositoryWrapper wrapper) {
    CurrentLanguageIdentifier result = instance.provideGetCurrentLanguageIdentifierUseCaseFromData(wrapper);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }
}
