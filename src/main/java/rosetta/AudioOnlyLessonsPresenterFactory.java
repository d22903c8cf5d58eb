/*
 * Builds an AudioOnlyLessonsPresenter by pulling one value from each of sixteen providers on every
 * get() and passing them, with the stored FragmentModule, to the module's
 * provideAudioOnlyPlayerPresenter. The constructor and create only store references, so nothing is
 * resolved until get() runs. The static provideAudioOnlyPresenter does the same work for values
 * that are already resolved, and it passes the module's result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. Each field is tied to its
 * declared type, not its name. For example, dateProvider yields a ResourceProvider and
 * audioProvider yields an OnlineStatusProvider.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.audioonly.AudioOnlyLessonsPresenter;
import com.galneno.ui.audioonly.VisibilityControllerHolder;

import javax.inject.Provider;

import rx.Scheduler;

public final class AudioOnlyLessonsPresenterFactory implements Factory<AudioOnlyLessonsPresenter> {
    /**
     * Module whose provideAudioOnlyPlayerPresenter creates the presenter; it is passed along
     * unchanged on every get().
     */
    private final FragmentModule module;
    private final Provider<AudioOnlyLessonSource> settingsProvider;
    private final Provider<OnlineStatusProvider> audioProvider;
    /**
     * Both scheduler providers share the type Provider<Scheduler>, so only argument position tells
     * them apart. provider3 feeds the third argument and provider4 the fourth. Swapping them at a
     * call site still compiles but hands the presenter the other scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<RetryScheduler> resourceProvider;
    private final Provider<ResourceProvider> dateProvider;
    private final Provider<SessionRepository> recorderProvider;
    private final Provider<AudioPlayer2> audioPlayerProvider;
    private final Provider<PendingActionProvider> speechProvider;
    private final Provider<AnalyticsLogger2> audioRecorderProvider;
    private final Provider<ActivityRouter> userProvider;
    private final Provider<VisibilityControllerHolder> routerProvider;
    private final Provider<CollectionHelper> stringProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AnalyticsTracker2> navigatorProvider;
    private final Provider<BaselineChecker> eventsProvider;

    /**
     * Only stores the module and the sixteen providers; no provider's get() is called here, so
     * building the factory never creates a dependency.
     */
    public AudioOnlyLessonsPresenterFactory(FragmentModule fragmentModule, Provider<AudioOnlyLessonSource> provider, Provider<OnlineStatusProvider> provider2, Provider<Scheduler> provider3, Provider<Scheduler> provider4, Provider<RetryScheduler> provider5, Provider<ResourceProvider> provider6, Provider<SessionRepository> provider7, Provider<AudioPlayer2> provider8, Provider<PendingActionProvider> provider9, Provider<AnalyticsLogger2> provider10, Provider<ActivityRouter> provider11, Provider<VisibilityControllerHolder> provider12, Provider<CollectionHelper> provider13, Provider<AnalyticsTracker> provider14, Provider<AnalyticsTracker2> provider15, Provider<BaselineChecker> provider16) {
        this.module = fragmentModule;
        this.settingsProvider = provider;
        this.audioProvider = provider2;
        this.ioSchedulerProvider = provider3;
        this.mainSchedulerProvider = provider4;
        this.resourceProvider = provider5;
        this.dateProvider = provider6;
        this.recorderProvider = provider7;
        this.audioPlayerProvider = provider8;
        this.speechProvider = provider9;
        this.audioRecorderProvider = provider10;
        this.userProvider = provider11;
        this.routerProvider = provider12;
        this.stringProvider = provider13;
        this.analyticsProvider = provider14;
        this.navigatorProvider = provider15;
        this.eventsProvider = provider16;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same arguments
     * in the same order.
     */
    public static AudioOnlyLessonsPresenterFactory create(FragmentModule fragmentModule, Provider<AudioOnlyLessonSource> provider, Provider<OnlineStatusProvider> provider2, Provider<Scheduler> provider3, Provider<Scheduler> provider4, Provider<RetryScheduler> provider5, Provider<ResourceProvider> provider6, Provider<SessionRepository> provider7, Provider<AudioPlayer2> provider8, Provider<PendingActionProvider> provider9, Provider<AnalyticsLogger2> provider10, Provider<ActivityRouter> provider11, Provider<VisibilityControllerHolder> provider12, Provider<CollectionHelper> provider13, Provider<AnalyticsTracker> provider14, Provider<AnalyticsTracker2> provider15, Provider<BaselineChecker> provider16) {
        return new AudioOnlyLessonsPresenterFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Forwards the sixteen resolved values to the module in the order they arrive. The parameter
     * names copy the field names, so the types, not the names, show what each argument is.
     */
    public static AudioOnlyLessonsPresenter provideAudioOnlyPresenter(FragmentModule fragmentModule, AudioOnlyLessonSource settingsProvider, OnlineStatusProvider audioProvider, Scheduler ioSchedulerProvider, Scheduler mainSchedulerProvider, RetryScheduler resourceProvider, ResourceProvider dateProvider, SessionRepository recorderProvider, AudioPlayer2 audioPlayerProvider, PendingActionProvider speechProvider, AnalyticsLogger2 audioRecorderProvider, ActivityRouter userProvider, VisibilityControllerHolder routerProvider, CollectionHelper stringProvider, AnalyticsTracker analyticsProvider, AnalyticsTracker2 navigatorProvider, BaselineChecker eventsProvider) {
        AudioOnlyLessonsPresenter presenter = fragmentModule.provideAudioOnlyPlayerPresenter(settingsProvider, audioProvider, ioSchedulerProvider, mainSchedulerProvider, resourceProvider, dateProvider, recorderProvider, audioPlayerProvider, speechProvider, audioRecorderProvider, userProvider, routerProvider, stringProvider, analyticsProvider, navigatorProvider, eventsProvider);
        // The module's result goes through this precondition helper before the method returns, so
        // any null handling for the provided presenter lives in Preconditions2.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public AudioOnlyLessonsPresenter get() {
        // Calls get() once on every provider, in constructor order, for each presenter requested.
        // Whether a dependency is fresh or shared between presenters depends on the provider
        // behind it.
        return provideAudioOnlyPresenter(this.module, this.settingsProvider.get(), this.audioProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.resourceProvider.get(), this.dateProvider.get(), this.recorderProvider.get(), this.audioPlayerProvider.get(), this.speechProvider.get(), this.audioRecorderProvider.get(), this.userProvider.get(), this.routerProvider.get(), this.stringProvider.get(), this.analyticsProvider.get(), this.navigatorProvider.get(), this.eventsProvider.get());
    }
}
