/*
 * Dependency-injection factory whose get resolves four providers and hands their values, with the
 * module, to provideRateAppPresenter. create and the constructor are interchangeable ways to build
 * it.
 */
package rosetta;

import com.galneno.core.utils.BooleanCheck;

import javax.inject.Provider;

/**
 * Builds a AppRatingPresenter from its four providers on every get(). Nothing is cached, so each call
 * asks every provider again.
 */
public final class RateAppPresenterFactory implements Factory<AppRatingPresenter> {
    private final AppRatingModule module;
    /**
     * The providers are used by position, not by name: get passes StoreNavigator,
     * InAppReviewPresenter, LabelledItem and BooleanCheck to the module in that order, so the
     * order must be kept.
     */
    private final Provider<StoreNavigator> presenterProvider;
    private final Provider<InAppReviewPresenter> presenterProvider2;
    private final Provider<LabelledItem> salesforceDialogsProvider;
    private final Provider<BooleanCheck> utilsProvider;

    public RateAppPresenterFactory(AppRatingModule module, Provider<StoreNavigator> presenterProvider, Provider<InAppReviewPresenter> presenterProvider2, Provider<LabelledItem> salesforceDialogsProvider, Provider<BooleanCheck> utilsProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
        this.salesforceDialogsProvider = salesforceDialogsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static RateAppPresenterFactory create(AppRatingModule module, Provider<StoreNavigator> presenterProvider, Provider<InAppReviewPresenter> presenterProvider2, Provider<LabelledItem> salesforceDialogsProvider, Provider<BooleanCheck> utilsProvider) {
        return new RateAppPresenterFactory(module, presenterProvider, presenterProvider2, salesforceDialogsProvider, utilsProvider);
    }

    /**
     * The module call's result is the value checked and returned.
     */
    public static AppRatingPresenter proxyProvideRateAppPresenter(AppRatingModule appRatingModule, StoreNavigator storeNavigator, InAppReviewPresenter inAppReviewPresenter, LabelledItem labelledItem, BooleanCheck booleanCheck) {
        // The static form lets callers that already hold the four dependencies build a presenter
        // without going through the providers.
        AppRatingPresenter presenter = appRatingModule.provideRateAppPresenter(storeNavigator, inAppReviewPresenter, labelledItem, booleanCheck);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public AppRatingPresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in declaration
        // order, each exactly once per get.
        return proxyProvideRateAppPresenter(this.module, this.presenterProvider.get(), this.presenterProvider2.get(), this.salesforceDialogsProvider.get(), this.utilsProvider.get());
    }
}
