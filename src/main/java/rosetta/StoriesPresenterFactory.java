/*
 * Builds the stories presenter for dependency injection from sixteen Provider objects plus a
 * FragmentModule. create and the constructor only store the providers. Each call to get() resolves
 * every provider once and passes the instances, in a fixed order, to the static
 * provideStoriesPresenter. That method hands the instances to
 * FragmentModule.provideStoriesPresenter and checks the result. Nothing is cached here, so whether
 * each dependency is shared or fresh is decided by its provider and by the module.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.audioonly.CompletionSignals;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.stories.StoriesContract;

import rx.Scheduler;

/**
 * All fields are final and are set once, so one instance can serve repeated get() calls.
 */
public final class StoriesPresenterFactory implements Factory<StoriesContract.Presenter> {
    /**
     * The factory does not construct the presenter itself. It delegates to this module.
     */
    private final FragmentModule module;
    private final Provider<StoryHomeDataStore> storyHomeDataStoreProvider;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<ResourceSizeCheck> resourceSizeProvider;
    private final Provider<LessonTransitionController> transitionControllerProvider;
    /**
     * The two Scheduler providers have the same type and are told apart only by position:
     * subscribe is seventh and observe is eighth. Swapping them still compiles but swaps the
     * threads used.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ActivityRouter> activityRouterProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<AudioPlayer2> audioPlayerProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    /**
     * These are two distinct tracker types, and both are passed through to the module.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider2;
    private final Provider<CompletionSignals> completionSignalsProvider;
    private final Provider<ThemeProvider> c8ThemeProvider;

    /**
     * Several parameter names differ from the fields they fill (for example networkHandlerProvider
     * goes to onlineStatusProvider). Assignment is by position, not by name.
     */
    public StoriesPresenterFactory(FragmentModule module,
        Provider<StoryHomeDataStore> storyHomeDataStoreProvider,
        Provider<OnlineStatusProvider> networkHandlerProvider,
        Provider<EventTracker> analyticsRouterProvider,
        Provider<ResourceSizeCheck> resourceSizeCheckerProvider,
        Provider<LessonTransitionController> lessonTransitionTrackerProvider,
        Provider<Scheduler> subscribeSchedulerProvider,
        Provider<Scheduler> observeSchedulerProvider,
        Provider<ActivityRouter> activityInterfaceProvider,
        Provider<RetryScheduler> retrySchedulerProvider,
        Provider<AudioPlayer2> audioPlayerProvider,
        Provider<ResourceProvider> resourcesProvider,
        Provider<AnalyticsTracker> analyticsTrackerProvider,
        Provider<AnalyticsTracker2> analyticsTrackerProvider2,
        Provider<CompletionSignals> completionSignalsProvider,
        Provider<ThemeProvider> c8ThemeProvider) {
        this.module = module;
        this.storyHomeDataStoreProvider = storyHomeDataStoreProvider;
        this.onlineStatusProvider = networkHandlerProvider;
        this.analyticsProvider = analyticsRouterProvider;
        this.resourceSizeProvider = resourceSizeCheckerProvider;
        this.transitionControllerProvider = lessonTransitionTrackerProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.activityRouterProvider = activityInterfaceProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
        this.completionSignalsProvider = completionSignalsProvider;
        this.c8ThemeProvider = c8ThemeProvider;
    }

    /**
     * A static constructor that forwards every argument unchanged and in the same order. No
     * argument is null-checked here.
     */
    public static StoriesPresenterFactory create(
        FragmentModule module,
        Provider<StoryHomeDataStore> storyHomeDataStoreProvider,
        Provider<OnlineStatusProvider> networkHandlerProvider,
        Provider<EventTracker> analyticsRouterProvider,
        Provider<ResourceSizeCheck> resourceSizeCheckProvider,
        Provider<LessonTransitionController> lessonTransitionTrackerProvider,
        Provider<Scheduler> subscribeSchedulerProvider,
        Provider<Scheduler> observeSchedulerProvider,
        Provider<ActivityRouter> activityInterfaceProvider,
        Provider<RetryScheduler> retrySchedulerProvider,
        Provider<AudioPlayer2> audioPlayerProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<AnalyticsTracker> analyticsTrackerProvider,
        Provider<AnalyticsTracker2> analyticsTrackerProvider2,
        Provider<CompletionSignals> completionSignalsProvider,
        Provider<ThemeProvider> themeHandlerProvider) {
        return new StoriesPresenterFactory(module, storyHomeDataStoreProvider, networkHandlerProvider, analyticsRouterProvider, resourceSizeCheckProvider, lessonTransitionTrackerProvider, subscribeSchedulerProvider, observeSchedulerProvider, activityInterfaceProvider, retrySchedulerProvider, audioPlayerProvider, resourceProvider, analyticsTrackerProvider, analyticsTrackerProvider2, completionSignalsProvider, themeHandlerProvider);
    }

    /**
     * Static, so it can also be called with instances that are already resolved. Its parameter
     * order must match the module method's order exactly.
     */
    public static StoriesContract.Presenter provideStoriesPresenter(
        FragmentModule module,
        StoryHomeDataStore storyHomeDataStore,
        OnlineStatusProvider networkHandler,
        EventTracker analyticsRouter,
        ResourceSizeCheck resourceSizeChecker,
        LessonTransitionController lessonTransitionTracker,
        Scheduler subscribeScheduler,
        Scheduler observeScheduler,
        ActivityRouter activityInterface,
        RetryScheduler retryScheduler,
        AudioPlayer2 audioPlayer,
        ResourceProvider resourceProvider,
        AnalyticsTracker analyticsTracker,
        AnalyticsTracker2 analyticsTracker2,
        CompletionSignals completionSignals,
        ThemeProvider themeHandler) {
        StoriesContract.Presenter presenter = module.provideStoriesPresenter(storyHomeDataStore, networkHandler, analyticsRouter, resourceSizeChecker, lessonTransitionTracker, subscribeScheduler, observeScheduler, activityInterface, retryScheduler, audioPlayer, resourceProvider, analyticsTracker, analyticsTracker2, completionSignals, themeHandler);
        // Guards against the module returning null, so get() does not hand out a null presenter.
        Preconditions2.checkNotNull(presenter);
        return presenter;
    }

    /**
     * Calls get() on every provider for each presenter requested. Argument order mirrors the field
     * order used in the constructor.
     */
    @Override
    public StoriesContract.Presenter get() {
        return provideStoriesPresenter(module, storyHomeDataStoreProvider.get(), onlineStatusProvider.get(), analyticsProvider.get(), resourceSizeProvider.get(), transitionControllerProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), activityRouterProvider.get(), retrySchedulerProvider.get(), audioPlayerProvider.get(), resourcesProvider.get(), analyticsTrackerProvider.get(), analyticsTrackerProvider2.get(), completionSignalsProvider.get(), c8ThemeProvider.get());
    }
}
