/*
 * Builds a FreeTrialPurchasePresenter on demand from seventeen dependency providers plus a
 * FragmentModule. The constructor or create stores them; each get() asks every provider once and
 * hands the values, in a fixed argument order, to proxyProvideFreeTrialPresenter. That method
 * calls module.provideFreeTrialPurchasePresenter and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. Only the stored providers and
 * module persist between calls, so whether two presenters share a dependency depends only on what
 * each provider returns.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel;

import javax.inject.Provider;

import rx.Scheduler;

public final class FreeTrialPurchasePresenterFactory implements Factory<FreeTrialPurchasePresenter> {
    private final Provider<ActivityRouter> activityRouter;
    private final Provider<AnalyticsTracker> analyticsTracker;
    /**
     * Supplies AnalyticsTracker2, a different type from the AnalyticsTracker supplied by
     * analyticsTracker; both are passed to the module.
     */
    private final Provider<AnalyticsTracker2> analyticsReporter;
    private final Provider<AppLaunchInteractor> appLaunchInteractor;
    private final Provider<CourseStatusLoader> courseStatusLoader;
    private final Provider<DeviceIdProvider> deviceIdProvider;
    /**
     * ioScheduler and observeOnScheduler have the same type, so only their position tells them
     * apart; swapping them in any argument list still compiles but gives the presenter the wrong
     * scheduler for each role.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<LanguagePurchaseMapper> languagePurchaseMapper;
    private final Provider<LanguageRepositoryWrapper> languageRepository;
    /**
     * Held directly rather than through a Provider, so every get() calls the same module instance.
     */
    private final FragmentModule module;
    private final Provider<Scheduler> observeOnScheduler;
    private final Provider<FreeTrialPurchaseViewModel> purchaseViewModelProvider;
    private final Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsUseCase;
    /**
     * Despite its name, this field supplies the OnlineStatusProvider, while the field named
     * resources supplies the ResourceProvider; match them by type when editing.
     */
    private final Provider<OnlineStatusProvider> resourceProvider;
    private final Provider<ResourceProvider> resources;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<SubscriptionUtils> subscriptionUtils;
    private final Provider<TextSpanFormatter> textSpanFormatter;

    /**
     * The parameter order here differs from the field declaration order. create,
     * proxyProvideFreeTrialPresenter, get and the module call all follow this order, so a new
     * dependency must be added at the same position in every one of them.
     */
    public FreeTrialPurchasePresenterFactory(FragmentModule module, Provider<FreeTrialPurchaseViewModel> purchaseViewModelProvider, Provider<OnlineStatusProvider> resourceProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> observeOnScheduler, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resources, Provider<LanguageRepositoryWrapper> languageRepository, Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsUseCase, Provider<SubscriptionUtils> subscriptionUtils, Provider<ActivityRouter> activityRouter, Provider<TextSpanFormatter> textSpanFormatter, Provider<AnalyticsTracker> analyticsTracker, Provider<CourseStatusLoader> courseStatusLoader, Provider<LanguagePurchaseMapper> languagePurchaseMapper, Provider<AnalyticsTracker2> analyticsReporter, Provider<DeviceIdProvider> deviceIdProvider, Provider<AppLaunchInteractor> appLaunchInteractor) {
        this.module = module;
        this.purchaseViewModelProvider = purchaseViewModelProvider;
        this.resourceProvider = resourceProvider;
        this.ioScheduler = ioScheduler;
        this.observeOnScheduler = observeOnScheduler;
        this.retryScheduler = retryScheduler;
        this.resources = resources;
        this.languageRepository = languageRepository;
        this.purchasedSkuDetailsUseCase = purchasedSkuDetailsUseCase;
        this.subscriptionUtils = subscriptionUtils;
        this.activityRouter = activityRouter;
        this.textSpanFormatter = textSpanFormatter;
        this.analyticsTracker = analyticsTracker;
        this.courseStatusLoader = courseStatusLoader;
        this.languagePurchaseMapper = languagePurchaseMapper;
        this.analyticsReporter = analyticsReporter;
        this.deviceIdProvider = deviceIdProvider;
        this.appLaunchInteractor = appLaunchInteractor;
    }

    /**
     * Static entry point with the same arguments and effect as the constructor.
     */
    public static FreeTrialPurchasePresenterFactory create(FragmentModule module, Provider<FreeTrialPurchaseViewModel> purchaseViewModelProvider, Provider<OnlineStatusProvider> resourceProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> observeOnScheduler, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resources, Provider<LanguageRepositoryWrapper> languageRepository, Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsUseCase, Provider<SubscriptionUtils> subscriptionUtils, Provider<ActivityRouter> activityRouter, Provider<TextSpanFormatter> textSpanFormatter, Provider<AnalyticsTracker> analyticsTracker, Provider<CourseStatusLoader> courseStatusLoader, Provider<LanguagePurchaseMapper> languagePurchaseMapper, Provider<AnalyticsTracker2> analyticsReporter, Provider<DeviceIdProvider> deviceIdProvider, Provider<AppLaunchInteractor> appLaunchInteractor) {
        return new FreeTrialPurchasePresenterFactory(module, purchaseViewModelProvider, resourceProvider, ioScheduler, observeOnScheduler, retryScheduler, resources, languageRepository, purchasedSkuDetailsUseCase, subscriptionUtils, activityRouter, textSpanFormatter, analyticsTracker, courseStatusLoader, languagePurchaseMapper, analyticsReporter, deviceIdProvider, appLaunchInteractor);
    }

    /**
     * Builds a presenter from values that are already resolved, so no factory instance is needed.
     * The arguments are forwarded to the module in the same order they arrive.
     */
    public static FreeTrialPurchasePresenter proxyProvideFreeTrialPresenter(FragmentModule module, FreeTrialPurchaseViewModel purchaseViewModel, OnlineStatusProvider onlineStatusProvider, Scheduler ioScheduler, Scheduler observeOnScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, LanguageRepositoryWrapper languageRepository, PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase, SubscriptionUtils subscriptionUtils, ActivityRouter activityRouter, TextSpanFormatter textSpanFormatter, AnalyticsTracker analyticsTracker, CourseStatusLoader courseStatusLoader, LanguagePurchaseMapper languagePurchaseMapper, AnalyticsTracker2 analyticsReporter, DeviceIdProvider deviceIdProvider, AppLaunchInteractor appLaunchInteractor) {
        FreeTrialPurchasePresenter presenter = module.provideFreeTrialPurchasePresenter(purchaseViewModel, onlineStatusProvider, ioScheduler, observeOnScheduler, retryScheduler, resourceProvider, languageRepository, purchasedSkuDetailsUseCase, subscriptionUtils, activityRouter, textSpanFormatter, analyticsTracker, courseStatusLoader, languagePurchaseMapper, analyticsReporter, deviceIdProvider, appLaunchInteractor);
        // The check call's return value is ignored; the presenter returned below is the same
        // object the module produced.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public FreeTrialPurchasePresenter get() {
        return proxyProvideFreeTrialPresenter(this.module, this.purchaseViewModelProvider.get(), this.resourceProvider.get(), this.ioScheduler.get(), this.observeOnScheduler.get(), this.retryScheduler.get(), this.resources.get(), this.languageRepository.get(), this.purchasedSkuDetailsUseCase.get(), this.subscriptionUtils.get(), this.activityRouter.get(), this.textSpanFormatter.get(), this.analyticsTracker.get(), this.courseStatusLoader.get(), this.languagePurchaseMapper.get(), this.analyticsReporter.get(), this.deviceIdProvider.get(), this.appLaunchInteractor.get());
    }
}
