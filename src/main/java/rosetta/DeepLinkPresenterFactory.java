/*
 * Builds a DeepLinkPresenter by pulling one value from each of thirteen providers and handing
 * them, together with the LessonsModule, to the module's deepLinkPresenter method. The constructor
 * and the static create method only store references, and nothing is resolved until get() runs.
 * get() and the static provideDeepLinkPresenter share one path, so a presenter can also be built
 * from values that are already resolved. The module's result goes through a non-null check before
 * it is returned.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.deeplinking.DeepLinkParser;
import com.galneno.ui.deeplinking.DeepLinkPresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeepLinkPresenterFactory implements Factory<DeepLinkPresenter> {

    /**
     * The module's factory method is called again on every get(), each time with freshly resolved
     * arguments.
     */
    private final LessonsModule module;
    private final Provider<OnlineStatusProvider> userProvider;
    /**
     * Two providers share the Scheduler type, so only argument position tells them apart.
     * provider2 is stored here and is passed to the module ahead of the uiSchedulerProvider value,
     * and swapping the two would still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<TrainingPlanView> groupInteractorProvider;
    private final Provider<ActivationFlagLoader> activationFlagLoaderProvider;
    private final Provider<LabelInteractor> commandRemoteProvider;
    private final Provider<AudioPlayerControls> audioOnlyPlayerControlsProvider;
    /**
     * The wiring is positional: provider10, an AnalyticsTracker2 provider, is stored here and its
     * value becomes the module's tenth argument.
     */
    private final Provider<AnalyticsTracker2> deviceProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<LinkParser> navigatorProvider;
    /**
     * Supplies the DeepLinkParser that the module receives as its last argument.
     */
    private final Provider<DeepLinkParser> ignoreExceptionsProvider;

    /**
     * Stores the module and providers exactly as given, with no null checks, so a null provider
     * only shows up as a NullPointerException when get() dereferences it.
     */
    public DeepLinkPresenterFactory(LessonsModule lessonsModule,
                                           Provider<OnlineStatusProvider> provider,
                                           Provider<Scheduler> provider2,
                                           Provider<Scheduler> provider3,
                                           Provider<RetryScheduler> provider4,
                                           Provider<ResourceProvider> provider5,
                                           Provider<TrainingPlanView> provider6,
                                           Provider<ActivationFlagLoader> provider7,
                                           Provider<LabelInteractor> provider8,
                                           Provider<AudioPlayerControls> provider9,
                                           Provider<AnalyticsTracker2> provider10,
                                           Provider<AnalyticsTracker> provider11,
                                           Provider<LinkParser> provider12,
                                           Provider<DeepLinkParser> provider13) {
        this.module = lessonsModule;
        this.userProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.uiSchedulerProvider = provider3;
        this.retrySchedulerProvider = provider4;
        this.resourceProvider = provider5;
        this.groupInteractorProvider = provider6;
        this.activationFlagLoaderProvider = provider7;
        this.commandRemoteProvider = provider8;
        this.audioOnlyPlayerControlsProvider = provider9;
        this.deviceProvider = provider10;
        this.analyticsTrackerProvider = provider11;
        this.navigatorProvider = provider12;
        this.ignoreExceptionsProvider = provider13;
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same arguments in the
     * same order.
     */
    public static DeepLinkPresenterFactory create(LessonsModule lessonsModule,
                                                         Provider<OnlineStatusProvider> provider,
                                                         Provider<Scheduler> provider2,
                                                         Provider<Scheduler> provider3,
                                                         Provider<RetryScheduler> provider4,
                                                         Provider<ResourceProvider> provider5,
                                                         Provider<TrainingPlanView> provider6,
                                                         Provider<ActivationFlagLoader> provider7,
                                                         Provider<LabelInteractor> provider8,
                                                         Provider<AudioPlayerControls> provider9,
                                                         Provider<AnalyticsTracker2> provider10,
                                                         Provider<AnalyticsTracker> provider11,
                                                         Provider<LinkParser> provider12,
                                                         Provider<DeepLinkParser> provider13) {
        return new DeepLinkPresenterFactory(lessonsModule, provider, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Builds from resolved values, so callers that hold instances rather than providers reuse the
     * same module call and null check.
     */
    public static DeepLinkPresenter provideDeepLinkPresenter(LessonsModule lessonsModule,
                                                                    OnlineStatusProvider onlineStatusProvider,
                                                                    Scheduler scheduler,
                                                                    Scheduler scheduler2,
                                                                    RetryScheduler retryScheduler,
                                                                    ResourceProvider resourceProvider,
                                                                    TrainingPlanView trainingPlanView,
                                                                    ActivationFlagLoader activationFlagLoader,
                                                                    LabelInteractor labelInteractor,
                                                                    AudioPlayerControls audioPlayerControls,
                                                                    AnalyticsTracker2 analyticsTracker2,
                                                                    AnalyticsTracker analyticsTracker,
                                                                    LinkParser linkParser,
                                                                    DeepLinkParser deepLinkParser) {
        // The module receives the thirteen values in declaration order; the two Schedulers arrive
        // as the second and third arguments, with the io-sourced one first when reached through
        // get().
        DeepLinkPresenter provideDeepLinkPresenter = lessonsModule
                .deepLinkPresenter(onlineStatusProvider, scheduler, scheduler2, retryScheduler, resourceProvider,
                        trainingPlanView, activationFlagLoader, labelInteractor, audioPlayerControls, analyticsTracker2,
                        analyticsTracker, linkParser, deepLinkParser);
        // The module's result is passed to Preconditions2.checkNonNullProvidesReturn before it is
        // returned, so every presenter built here, from get() or from direct calls, goes through
        // that check.
        Preconditions2.checkNonNullProvidesReturn(provideDeepLinkPresenter);
        return provideDeepLinkPresenter;
    }

    @Override
    public DeepLinkPresenter get() {
        // Each call resolves every provider anew and asks the module again. No instance is cached
        // here, so any reuse depends on the providers and the module.
        return provideDeepLinkPresenter(this.module,
                this.userProvider.get(),
                this.ioSchedulerProvider.get(),
                this.uiSchedulerProvider.get(),
                this.retrySchedulerProvider.get(),
                this.resourceProvider.get(),
                this.groupInteractorProvider.get(),
                this.activationFlagLoaderProvider.get(),
                this.commandRemoteProvider.get(),
                this.audioOnlyPlayerControlsProvider.get(),
                this.deviceProvider.get(),
                this.analyticsTrackerProvider.get(),
                this.navigatorProvider.get(),
                this.ignoreExceptionsProvider.get());
    }
}
