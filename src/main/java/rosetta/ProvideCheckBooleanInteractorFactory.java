/*
 * No instance is cached here, so every get() resolves the provider again and asks the module
 * again.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Builds a CheckBooleanInteractor from the module, taking the AppRatingInteractorFactory from its provider on
 * every get().
 */
public final class ProvideCheckBooleanInteractorFactory implements Factory<CheckBooleanInteractor> {
  private final AppRatingModule module;

  private final Provider<AppRatingInteractorFactory> itemFactoryProvider;

  public ProvideCheckBooleanInteractorFactory(AppRatingModule module,
      Provider<AppRatingInteractorFactory> itemFactoryProvider) {
    this.module = module;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public CheckBooleanInteractor get() {
    return provideInstance(module, itemFactoryProvider.get());
  }

  /**
   * Holds the providers without resolving them, so nothing is built until get() is called.
   */
  public static ProvideCheckBooleanInteractorFactory create(AppRatingModule module,
      Provider<AppRatingInteractorFactory> itemFactoryProvider) {
    return new ProvideCheckBooleanInteractorFactory(module, itemFactoryProvider);
  }

  /**
   * Lets a caller that already holds an AppRatingInteractorFactory build the interactor without
   * any provider.
   */
  public static CheckBooleanInteractor provideInstance(AppRatingModule module,
      AppRatingInteractorFactory itemFactory) {
    CheckBooleanInteractor interactor = module.provideRatingSideEffects(itemFactory);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
