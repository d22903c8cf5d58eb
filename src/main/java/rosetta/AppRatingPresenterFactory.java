/*
 * Builds the app-rating LessonView by taking one instance from each of nine Providers and passing
 * them, with the held AppRatingModule, to the module's provideAppRatingPresenter. The constructor
 * only stores the providers, and get resolves them at call time. The static
 * provideAppRatingPresenter can also be called directly with values that are already resolved.
 * Either way, the result goes through Preconditions2.checkNotNull before it is returned.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rx.Scheduler;

public final class AppRatingPresenterFactory implements Factory<LessonView> {

    private final AppRatingModule module;

    private final Provider<OnlineStatusProvider> onlineStatusProvider;

    /**
     * This field and mainSchedulerProvider have the same type. Swapping provider2 and provider3 in
     * the constructor still compiles, but it swaps which Scheduler reaches each position of the
     * module call.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<RetryScheduler> retrySchedulerProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<AppRatingInteractorFactory> promptStoreProvider;

    private final Provider<PresenterLifecycle> lifecycleProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<AnalyticsTracker2> loggingTrackerProvider;

    /**
     * Parameters are matched to fields by position only, and no provider is queried here. Nothing
     * is resolved until get runs.
     */
    public AppRatingPresenterFactory(AppRatingModule appRatingModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<RetryScheduler> provider4, Provider<ResourceProvider> provider5, Provider<AppRatingInteractorFactory> provider6, Provider<PresenterLifecycle> provider7, Provider<AnalyticsTracker> provider8, Provider<AnalyticsTracker2> provider9) {
        this.module = appRatingModule;
        this.onlineStatusProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.mainSchedulerProvider = provider3;
        this.retrySchedulerProvider = provider4;
        this.resourceProviderProvider = provider5;
        this.promptStoreProvider = provider6;
        this.lifecycleProvider = provider7;
        this.analyticsTrackerProvider = provider8;
        this.loggingTrackerProvider = provider9;
    }

    /**
     * The argument order must match the module's provideAppRatingPresenter exactly. The two
     * Scheduler parameters are told apart only by their position.
     */
    public static LessonView provideAppRatingPresenter(AppRatingModule appRatingModule, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler scheduler2, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AppRatingInteractorFactory promptStore, PresenterLifecycle presenterLifecycle, AnalyticsTracker analyticsTracker, AnalyticsTracker2 analyticsTracker2) {
        LessonView provideAppRatingPresenter = appRatingModule.provideAppRatingPresenter(onlineStatusProvider, scheduler, scheduler2, retryScheduler, resourceProvider, promptStore, presenterLifecycle, analyticsTracker, analyticsTracker2);
        // A module that returns null fails here instead of handing a null presenter to the caller.
        Preconditions2.checkNotNull(provideAppRatingPresenter);
        return provideAppRatingPresenter;
    }

    @Override
    public LessonView get() {
        // Each call to get queries every provider once, left to right in argument order, and then
        // asks the module for a presenter.
        return provideAppRatingPresenter(this.module, this.onlineStatusProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.retrySchedulerProvider.get(), this.resourceProviderProvider.get(), this.promptStoreProvider.get(), this.lifecycleProvider.get(), this.analyticsTrackerProvider.get(), this.loggingTrackerProvider.get());
    }
}
