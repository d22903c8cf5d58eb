/*
 * Dependency-injection factory that yields LessonContentView instances. It holds a FragmentModule
 * and ten javax.inject providers, and on each get() it resolves every provider and hands the
 * values to the module's provideRecommendationPresenter. The static create builds the factory, and
 * the static providePresenter performs the module call directly, so the same construction works
 * with or without a factory instance. The constructor, create, providePresenter and the module
 * method all share one argument order.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

public final class RecommendationPresenterFactory implements Factory<LessonContentView> {
    private final Provider<ActivityRouter> courseNavigatorProvider;
    private final Provider<AnalyticsTracker2> eventTrackerProvider;
    private final Provider<ScreenFactory2> interactorProvider;
    private final Provider<LanguageRepositoryWrapper> lessonNavigatorProvider;
    private final FragmentModule module;
    /**
     * Both Scheduler providers have the same type, so only position separates them. The first
     * constructor argument goes to ioSchedulerProvider and is passed as scheduler; the second goes
     * to uiSchedulerProvider and is passed as scheduler2. Swapping them still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<OnlineStatusProvider> userProgressSchedulerProvider;
    private final Provider<RetryScheduler> unitProgressSchedulerProvider;
    private final Provider<ResourceProvider> resourceWrapperProvider;
    private final Provider<TrainingPlanAnalytics> trackerProvider;

    /**
     * Only stores the providers; none of them is called here, so each dependency is resolved
     * later, at every get().
     */
    public RecommendationPresenterFactory(FragmentModule fragmentModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<RetryScheduler> provider4, Provider<ResourceProvider> provider5, Provider<AnalyticsTracker2> provider6, Provider<ActivityRouter> provider7, Provider<LanguageRepositoryWrapper> provider8, Provider<ScreenFactory2> provider9, Provider<TrainingPlanAnalytics> provider10) {
        this.module = fragmentModule;
        this.ioSchedulerProvider = provider;
        this.uiSchedulerProvider = provider2;
        this.userProgressSchedulerProvider = provider3;
        this.unitProgressSchedulerProvider = provider4;
        this.resourceWrapperProvider = provider5;
        this.eventTrackerProvider = provider6;
        this.courseNavigatorProvider = provider7;
        this.lessonNavigatorProvider = provider8;
        this.interactorProvider = provider9;
        this.trackerProvider = provider10;
    }

    public static RecommendationPresenterFactory create(FragmentModule fragmentModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<RetryScheduler> provider4, Provider<ResourceProvider> provider5, Provider<AnalyticsTracker2> provider6, Provider<ActivityRouter> provider7, Provider<LanguageRepositoryWrapper> provider8, Provider<ScreenFactory2> provider9, Provider<TrainingPlanAnalytics> provider10) {
        // Forwards its arguments unchanged and in the same order to the constructor.
        return new RecommendationPresenterFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static LessonContentView providePresenter(FragmentModule fragmentModule, Scheduler scheduler, Scheduler scheduler2, OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker, ActivityRouter activityRouter, LanguageRepositoryWrapper languageRepositoryWrapper, ScreenFactory2 screenFactory2, TrainingPlanAnalytics trainingPlanAnalytics) {
        // Arguments are positional, so this call must keep the module method's parameter order.
        LessonContentView provideRecommendationPresenter = fragmentModule.provideRecommendationPresenter(scheduler, scheduler2, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker, activityRouter, languageRepositoryWrapper, screenFactory2, trainingPlanAnalytics);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before any
        // caller receives it.
        Preconditions2.checkNonNullProvidesReturn(provideRecommendationPresenter);
        return provideRecommendationPresenter;
    }

    @Override
    public LessonContentView get() {
        // Calls each of the ten providers once per invocation, in constructor order. Whether a
        // dependency is fresh or shared is decided by its provider, not by this factory.
        return providePresenter(this.module, this.ioSchedulerProvider.get(), this.uiSchedulerProvider.get(), this.userProgressSchedulerProvider.get(), this.unitProgressSchedulerProvider.get(), this.resourceWrapperProvider.get(), this.eventTrackerProvider.get(), this.courseNavigatorProvider.get(), this.lessonNavigatorProvider.get(), this.interactorProvider.get(), this.trackerProvider.get());
    }
}
