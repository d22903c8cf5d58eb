/*
 * Builds OnboardingPresenter instances on request by resolving eleven providers and passing their
 * values, together with a LessonsModule, to the module's createOnboardingPresenter. The
 * constructor and create only store the module and the providers; nothing is resolved until get
 * runs. Each get call resolves every provider again and asks the module again, so whether
 * presenters are shared depends on those providers and the module. The static
 * provideOnboardingPresenter can also be called directly with values that are already resolved.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.onboarding.OnboardingPresenter;
import com.galneno.ui.onboarding.OnboardingRouter;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
    private final LessonsModule module;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<OnboardingRouter> router;
    /**
     * scheduler and backgroundScheduler share the type Provider<Scheduler>, so only their position
     * in the constructor keeps them apart; passing them the other way round still compiles.
     */
    private final Provider<Scheduler> scheduler;
    private final Provider<Scheduler> backgroundScheduler;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<AnalyticsTracker2> analyticsTracker2;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<RequestFactory> requestFactory;
    private final Provider<AppsFlyerDeeplinkMapper> deeplinkMapper;
    private final Provider<TrainingPlanView> trainingPlanView;

    public OnboardingPresenterFactory(LessonsModule module, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<OnboardingRouter> router, Provider<Scheduler> scheduler, Provider<Scheduler> backgroundScheduler, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker2, Provider<AnalyticsTracker> analyticsTracker, Provider<RequestFactory> requestFactory, Provider<AppsFlyerDeeplinkMapper> deeplinkMapper, Provider<TrainingPlanView> trainingPlanView) {
        this.module = module;
        this.onlineStatusProvider = onlineStatusProvider;
        this.router = router;
        this.scheduler = scheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.retryScheduler = retryScheduler;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker2 = analyticsTracker2;
        this.analyticsTracker = analyticsTracker;
        this.requestFactory = requestFactory;
        this.deeplinkMapper = deeplinkMapper;
        this.trainingPlanView = trainingPlanView;
    }

    @Override
    public OnboardingPresenter get() {
        // Provider values are resolved in field order and passed by position, so that order must
        // match provideOnboardingPresenter's parameters.
        return provideOnboardingPresenter(module, onlineStatusProvider.get(), router.get(), scheduler.get(), backgroundScheduler.get(), retryScheduler.get(), resourceProvider.get(), analyticsTracker2.get(), analyticsTracker.get(), requestFactory.get(), deeplinkMapper.get(), trainingPlanView.get());
    }

    /**
     * Equivalent to calling the constructor; the arguments are passed through in the same order.
     */
    public static OnboardingPresenterFactory create(LessonsModule module, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<OnboardingRouter> router, Provider<Scheduler> scheduler, Provider<Scheduler> backgroundScheduler, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker2, Provider<AnalyticsTracker> analyticsTracker, Provider<RequestFactory> requestFactory, Provider<AppsFlyerDeeplinkMapper> deeplinkMapper, Provider<TrainingPlanView> trainingPlanView) {
        return new OnboardingPresenterFactory(module, onlineStatusProvider, router, scheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker2, analyticsTracker, requestFactory, deeplinkMapper, trainingPlanView);
    }

    public static OnboardingPresenter provideOnboardingPresenter(LessonsModule instance, OnlineStatusProvider onlineStatusProvider, OnboardingRouter router, Scheduler scheduler, Scheduler backgroundScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker, RequestFactory requestFactory, AppsFlyerDeeplinkMapper deeplinkMapper, TrainingPlanView trainingPlanView) {
        OnboardingPresenter presenter = instance.createOnboardingPresenter(onlineStatusProvider, router, scheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker2, analyticsTracker, requestFactory, deeplinkMapper, trainingPlanView);
        // The presenter is checked here with Preconditions2.checkNonNullProvidesReturn before it
        // is returned, rather than by each caller.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
