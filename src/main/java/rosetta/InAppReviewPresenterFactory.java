/*
 * Injection factory for InAppReviewPresenter. On each call, get() takes a StoreNavigator and an
 * AnalyticsLogger2 from their providers and passes them to the static provideOp. provideOp asks
 * AppRatingModule.provideGooglePlayRatePresenter for the presenter and rejects a null result
 * through Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

public final class InAppReviewPresenterFactory implements Factory<InAppReviewPresenter> {
  private final AppRatingModule module;

  private final Provider<StoreNavigator> npProvider;

  private final Provider<AnalyticsLogger2> jfProvider;

  public InAppReviewPresenterFactory(AppRatingModule module, Provider<StoreNavigator> npProvider,
      Provider<AnalyticsLogger2> jfProvider) {
    this.module = module;
    this.npProvider = npProvider;
    this.jfProvider = jfProvider;
  }

  public static InAppReviewPresenterFactory create(AppRatingModule module,
      Provider<StoreNavigator> npProvider, Provider<AnalyticsLogger2> jfProvider) {
    return new InAppReviewPresenterFactory(module, npProvider, jfProvider);
  }

  public static InAppReviewPresenter provideOp(AppRatingModule instance,
      StoreNavigator npProvider, AnalyticsLogger2 jfProvider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideGooglePlayRatePresenter(npProvider, jfProvider));
  }

  @Override
  public InAppReviewPresenter get() {
    return provideOp(module, npProvider.get(), jfProvider.get());
  }
}
