/*
 * Builds TutorDetailsActions presenters on demand by pulling ten collaborators from javax.inject
 * Providers and passing them, together with an RsTvPresenterModule, to the module's
 * provideTutorDetailsPresenter. The factory stores only the module and the providers. Each get()
 * call resolves every provider again and reruns the module method, so whether a presenter or its
 * collaborators are shared depends on the providers and the module. The static create and
 * provideTutorDetails let callers build the factory, or a presenter, without calling the
 * constructor or needing an instance.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.rstv.ui.tutordetails.TutorDetailsActions;

import javax.inject.Provider;

import rx.Scheduler;

public final class TutorDetailsFactory implements Factory<TutorDetailsActions> {
    private final RsTvPresenterModule module;
    /**
     * Provider fields are kept unresolved so that each dependency is fetched when get() runs, not
     * at construction.
     */
    private final Provider<OnlineStatusProvider> sessionManagerProvider;
    /**
     * The two Scheduler providers are told apart only by their position; swapping them in create's
     * argument list would still compile but would give the presenter the wrong scheduler.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<ResourceProvider> resourceUtilsProvider;
    private final Provider<RetryScheduler> timerUtilsProvider;
    private final Provider<AnalyticsTracker2> appStateProvider;
    private final Provider<RsTvRouterProvider> preferencesProvider;
    private final Provider<TutorDetailsSource> tutorStoreProvider;
    private final Provider<ScreenFactory> tutorAnalyticsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public TutorDetailsFactory(RsTvPresenterModule module, Provider<OnlineStatusProvider> sessionManagerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ResourceProvider> resourceUtilsProvider, Provider<RetryScheduler> timerUtilsProvider, Provider<AnalyticsTracker2> appStateProvider, Provider<RsTvRouterProvider> preferencesProvider, Provider<TutorDetailsSource> tutorStoreProvider, Provider<ScreenFactory> tutorAnalyticsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.timerUtilsProvider = timerUtilsProvider;
        this.appStateProvider = appStateProvider;
        this.preferencesProvider = preferencesProvider;
        this.tutorStoreProvider = tutorStoreProvider;
        this.tutorAnalyticsProvider = tutorAnalyticsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static TutorDetailsFactory create(RsTvPresenterModule module, Provider<OnlineStatusProvider> sessionManagerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ResourceProvider> resourceUtilsProvider, Provider<RetryScheduler> timerUtilsProvider, Provider<AnalyticsTracker2> appStateProvider, Provider<RsTvRouterProvider> preferencesProvider, Provider<TutorDetailsSource> tutorStoreProvider, Provider<ScreenFactory> tutorAnalyticsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TutorDetailsFactory(module, sessionManagerProvider, mainSchedulerProvider, ioSchedulerProvider, resourceUtilsProvider, timerUtilsProvider, appStateProvider, preferencesProvider, tutorStoreProvider, tutorAnalyticsProvider, analyticsTrackerProvider);
    }

    /**
     * Argument order must match provideTutorDetailsPresenter: appState comes before preferences,
     * and tutorStore comes before tutorAnalytics. The result is passed to
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static TutorDetailsActions provideTutorDetails(RsTvPresenterModule module, OnlineStatusProvider sessionManager, Scheduler mainScheduler, Scheduler ioScheduler, ResourceProvider resourceUtils, RetryScheduler timerUtils, AnalyticsTracker2 appState, RsTvRouterProvider preferences, TutorDetailsSource tutorStore, ScreenFactory tutorAnalytics, AnalyticsTracker analyticsTracker) {
        TutorDetailsActions presenter = module.provideTutorDetailsPresenter(sessionManager, mainScheduler, ioScheduler, resourceUtils, timerUtils, appState, preferences, tutorStore, tutorAnalytics, analyticsTracker);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public TutorDetailsActions get() {
        // Calls get once on each provider, in declaration order, on every invocation; a provider
        // that throws stops the presenter from being created.
        return provideTutorDetails(this.module, this.sessionManagerProvider.get(), this.mainSchedulerProvider.get(), this.ioSchedulerProvider.get(), this.resourceUtilsProvider.get(), this.timerUtilsProvider.get(), this.appStateProvider.get(), this.preferencesProvider.get(), this.tutorStoreProvider.get(), this.tutorAnalyticsProvider.get(), this.analyticsTrackerProvider.get());
    }
}
