/*
 * An injection factory that builds a DeepLinkPurchasePresenter by calling
 * LessonsModule.provideDeepLinkPurchasePresenter with thirteen dependencies. Each dependency is
 * held as a Provider and resolved again on every get call. The factory caches nothing, so any
 * sharing of instances comes from the providers passed in. Callers that already hold the values
 * can use the static providePresenter instead. Both paths reject a null result from the module.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchasePresenter;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModel;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeepLinkPurchasePresenterFactory implements Factory<DeepLinkPurchasePresenter> {
    /**
     * The module whose provider method does the actual construction. The factory only gathers the
     * arguments for it.
     */
    private final LessonsModule component;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<AnalyticsTracker2> analyticsTracker2;
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifier;
    private final Provider<DeviceIdProvider> deviceIdProvider;
    private final Provider<GetSkuDetailsUseCase> getSkuDetailsUseCase;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetryScheduler> retryScheduler;
    /**
     * The two Scheduler providers have the same type and are told apart only by position. The
     * constructor's first provider becomes subscribeScheduler and its second becomes
     * observeScheduler. get passes them in that order, so swapping the arguments swaps which
     * scheduler the presenter receives.
     */
    private final Provider<Scheduler> observeScheduler;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<SubscriptionUtils> subscriptionUtils;
    private final Provider<TrainingPlanView> view;
    private final Provider<DeepLinkPurchaseViewModel> viewModel;

    /**
     * The mapping from parameters to fields is positional and differs from the field declaration
     * order. For example, provider6 is the AnalyticsTracker2 and provider9 is the plain
     * AnalyticsTracker.
     */
    public DeepLinkPurchasePresenterFactory(LessonsModule lessonsModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<RetryScheduler> provider4, Provider<ResourceProvider> provider5, Provider<AnalyticsTracker2> provider6, Provider<DeepLinkPurchaseViewModel> provider7, Provider<TrainingPlanView> provider8, Provider<AnalyticsTracker> provider9, Provider<GetSkuDetailsUseCase> provider10, Provider<CurrentLanguageIdentifier> provider11, Provider<SubscriptionUtils> provider12, Provider<DeviceIdProvider> provider13) {
        this.component = lessonsModule;
        this.subscribeScheduler = provider;
        this.observeScheduler = provider2;
        this.onlineStatusProvider = provider3;
        this.retryScheduler = provider4;
        this.resourceProvider = provider5;
        this.analyticsTracker2 = provider6;
        this.viewModel = provider7;
        this.view = provider8;
        this.analyticsTracker = provider9;
        this.getSkuDetailsUseCase = provider10;
        this.currentLanguageIdentifier = provider11;
        this.subscriptionUtils = provider12;
        this.deviceIdProvider = provider13;
    }

    /**
     * A static alias for the constructor with the same argument order.
     */
    public static DeepLinkPurchasePresenterFactory create(LessonsModule lessonsModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<RetryScheduler> provider4, Provider<ResourceProvider> provider5, Provider<AnalyticsTracker2> provider6, Provider<DeepLinkPurchaseViewModel> provider7, Provider<TrainingPlanView> provider8, Provider<AnalyticsTracker> provider9, Provider<GetSkuDetailsUseCase> provider10, Provider<CurrentLanguageIdentifier> provider11, Provider<SubscriptionUtils> provider12, Provider<DeviceIdProvider> provider13) {
        return new DeepLinkPurchasePresenterFactory(lessonsModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * analyticsTracker22 holds the AnalyticsTracker2 and analyticsTracker2 holds the plain
     * AnalyticsTracker. Each is forwarded to the module in the position it arrives in.
     */
    public static DeepLinkPurchasePresenter providePresenter(LessonsModule lessonsModule, Scheduler scheduler, Scheduler scheduler2, OnlineStatusProvider onlineStatusProvider2, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker22, DeepLinkPurchaseViewModel deepLinkPurchaseViewModel, TrainingPlanView trainingPlanView, AnalyticsTracker analyticsTracker2, GetSkuDetailsUseCase getSkuDetailsUseCase2, CurrentLanguageIdentifier currentLanguageIdentifier2, SubscriptionUtils subscriptionUtils2, DeviceIdProvider deviceIdProvider2) {
        DeepLinkPurchasePresenter presenter = lessonsModule.provideDeepLinkPurchasePresenter(scheduler, scheduler2, onlineStatusProvider2, retryScheduler, resourceProvider, analyticsTracker22, deepLinkPurchaseViewModel, trainingPlanView, analyticsTracker2, getSkuDetailsUseCase2, currentLanguageIdentifier2, subscriptionUtils2, deviceIdProvider2);
        // If the module returns null, this throws a NullPointerException with a message, so
        // callers never receive a null presenter.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override // javax.inject.Provider
    public DeepLinkPurchasePresenter get() {
        // All thirteen providers are queried before the module is called, so an exception from any
        // provider stops the build before the module runs. The argument order must match
        // providePresenter's parameter list exactly.
        return providePresenter(this.component, this.subscribeScheduler.get(), this.observeScheduler.get(), this.onlineStatusProvider.get(), this.retryScheduler.get(), this.resourceProvider.get(), this.analyticsTracker2.get(), this.viewModel.get(), this.view.get(), this.analyticsTracker.get(), this.getSkuDetailsUseCase.get(), this.currentLanguageIdentifier.get(), this.subscriptionUtils.get(), this.deviceIdProvider.get());
    }
}
