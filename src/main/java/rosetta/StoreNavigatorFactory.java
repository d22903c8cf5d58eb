/*
 * Dependency-injection factory that supplies a StoreNavigator from
 * AppRatingModule.provideExternalRatePresenter. Each get() pulls one value from each of the two
 * providers and passes them to the static provide method, which can also be called directly;
 * nothing is cached between calls.
 */
package rosetta;

import javax.inject.Provider;

public final class StoreNavigatorFactory implements Factory<StoreNavigator> {
  private final AppRatingModule module;
  private final Provider<StoreDataProvider> storeNavigatorProvider;
  private final Provider<IntentFactory> intentProvider;

  public StoreNavigatorFactory(
      AppRatingModule module,
      Provider<StoreDataProvider> storeNavigatorProvider,
      Provider<IntentFactory> intentProvider) {
    this.module = module;
    this.storeNavigatorProvider = storeNavigatorProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public StoreNavigator get() {
    // Both providers are queried on every call, in this order.
    return provide(module, storeNavigatorProvider.get(), intentProvider.get());
  }

  public static StoreNavigatorFactory create(
      AppRatingModule module,
      Provider<StoreDataProvider> storeNavigatorProvider,
      Provider<IntentFactory> intentProvider) {
    return new StoreNavigatorFactory(module, storeNavigatorProvider, intentProvider);
  }

  /**
   * The module's result is passed to Preconditions2.checkNonNullProvidesReturn before being
   * returned.
   */
  public static StoreNavigator provide(
      AppRatingModule instance, StoreDataProvider storeNavigatorProvider, IntentFactory intentProvider) {
    StoreNavigator navigator = instance.provideExternalRatePresenter(storeNavigatorProvider, intentProvider);
    Preconditions2.checkNonNullProvidesReturn(navigator);
    return navigator;
  }
}
