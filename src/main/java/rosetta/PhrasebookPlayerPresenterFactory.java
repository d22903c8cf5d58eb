/*
 * Builds PhrasebookPlayerPresenter instances for injection. The constructor stores a LessonsModule
 * plus twenty-five javax.inject Providers. get() pulls one value from each Provider and passes
 * them to provideInstance, which hands them to LessonsModule.providePhrasebookPlayerPresenter and
 * checks the result with Preconditions2 before returning it. The static create and provideInstance
 * let callers build the factory, or a presenter, without an existing instance. The same
 * twenty-five dependencies travel through four signatures in one fixed order, and that order, not
 * the names, decides which value lands in which module parameter.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.CompletableAdapter;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerPresenter;

public final class PhrasebookPlayerPresenterFactory implements Factory<PhrasebookPlayerPresenter> {
    /**
     * The module that actually constructs the presenter; this factory only collects and forwards
     * the module's inputs.
     */
    private final LessonsModule module;
    /**
     * Each Provider field is read once per get() call. Whether repeated calls yield the same
     * object depends on the Provider, not on this class.
     */
    private final Provider<OnlineStatusProvider> repository;
    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler>. Swapping them anywhere in
     * the chain still compiles, so only their position decides which one the module receives.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<RetryScheduler> stringProvider;
    private final Provider<ResourceProvider> preferences;
    private final Provider<TrainingPlanView> navigator;
    private final Provider<PhrasebookOverviewMapper> overviewRouter;
    private final Provider<AudioPlayer2> audioPlayer;
    private final Provider<ActUseCase> playbackController;
    private final Provider<CompletableAdapter2> recorder;
    private final Provider<ActMetadataRepository> listenController;
    private final Provider<SubscriptionChecker> phraseRepository;
    private final Provider<CompletableAdapter> loadPhrasesInteractor;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<PhrasebookState> router;
    /**
     * timer and ticker are both Provider<PhrasebookLoader>. As with the two schedulers, a swap
     * type-checks, so keep their positions matched across the constructor, create, provideInstance
     * and get.
     */
    private final Provider<PhrasebookLoader> timer;
    private final Provider<PhrasebookTracker> playerView;
    private final Provider<AnalyticsTracker2> logger;
    private final Provider<PercentageCalculator> clock;
    private final Provider<DeviceFeatures> stringsProvider;
    private final Provider<LocaleProvider> audioManager;
    private final Provider<AnalyticsLogger2> settingsSource;
    private final Provider<PhrasebookLoader> ticker;
    private final Provider<RemoteConfigStepProvider> progressTracker;
    private final Provider<ScreenEventHandler> flowCoordinator;

    /**
     * Only stores references and calls no Provider, so building the factory creates no
     * dependencies; that work waits until get().
     */
    public PhrasebookPlayerPresenterFactory(
            LessonsModule module,
            Provider<OnlineStatusProvider> repository,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<RetryScheduler> stringProvider,
            Provider<ResourceProvider> preferences,
            Provider<TrainingPlanView> navigator,
            Provider<PhrasebookOverviewMapper> overviewRouter,
            Provider<AudioPlayer2> audioPlayer,
            Provider<ActUseCase> playbackController,
            Provider<CompletableAdapter2> recorder,
            Provider<ActMetadataRepository> listenController,
            Provider<SubscriptionChecker> phraseRepository,
            Provider<CompletableAdapter> loadPhrasesInteractor,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<PhrasebookState> router,
            Provider<PhrasebookLoader> timer,
            Provider<PhrasebookTracker> playerView,
            Provider<AnalyticsTracker2> logger,
            Provider<PercentageCalculator> clock,
            Provider<DeviceFeatures> stringsProvider,
            Provider<LocaleProvider> audioManager,
            Provider<AnalyticsLogger2> settingsSource,
            Provider<PhrasebookLoader> ticker,
            Provider<RemoteConfigStepProvider> progressTracker,
            Provider<ScreenEventHandler> flowCoordinator) {
        this.module = module;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.stringProvider = stringProvider;
        this.preferences = preferences;
        this.navigator = navigator;
        this.overviewRouter = overviewRouter;
        this.audioPlayer = audioPlayer;
        this.playbackController = playbackController;
        this.recorder = recorder;
        this.listenController = listenController;
        this.phraseRepository = phraseRepository;
        this.loadPhrasesInteractor = loadPhrasesInteractor;
        this.analyticsTracker = analyticsTracker;
        this.router = router;
        this.timer = timer;
        this.playerView = playerView;
        this.logger = logger;
        this.clock = clock;
        this.stringsProvider = stringsProvider;
        this.audioManager = audioManager;
        this.settingsSource = settingsSource;
        this.ticker = ticker;
        this.progressTracker = progressTracker;
        this.flowCoordinator = flowCoordinator;
    }

    /**
     * Static entry point equivalent to the constructor. Its parameter order must stay identical to
     * the constructor's, because the arguments are forwarded by position.
     */
    public static PhrasebookPlayerPresenterFactory create(
            LessonsModule module,
            Provider<OnlineStatusProvider> repository,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<RetryScheduler> stringProvider,
            Provider<ResourceProvider> preferences,
            Provider<TrainingPlanView> navigator,
            Provider<PhrasebookOverviewMapper> overviewRouter,
            Provider<AudioPlayer2> audioPlayer,
            Provider<ActUseCase> playbackController,
            Provider<CompletableAdapter2> recorder,
            Provider<ActMetadataRepository> listenController,
            Provider<SubscriptionChecker> phraseRepository,
            Provider<CompletableAdapter> loadPhrasesInteractor,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<PhrasebookState> router,
            Provider<PhrasebookLoader> timer,
            Provider<PhrasebookTracker> playerView,
            Provider<AnalyticsTracker2> logger,
            Provider<PercentageCalculator> clock,
            Provider<DeviceFeatures> stringsProvider,
            Provider<LocaleProvider> audioManager,
            Provider<AnalyticsLogger2> settingsSource,
            Provider<PhrasebookLoader> ticker,
            Provider<RemoteConfigStepProvider> progressTracker,
            Provider<ScreenEventHandler> flowCoordinator) {
        return new PhrasebookPlayerPresenterFactory(module, repository, ioScheduler, mainScheduler,
                stringProvider, preferences, navigator, overviewRouter, audioPlayer,
                playbackController, recorder, listenController, phraseRepository,
                loadPhrasesInteractor, analyticsTracker, router, timer, playerView, logger, clock,
                stringsProvider, audioManager, settingsSource, ticker, progressTracker,
                flowCoordinator);
    }

    /**
     * Takes already-resolved values instead of Providers, so a caller holding concrete
     * dependencies can get a presenter without building a factory.
     */
    public static PhrasebookPlayerPresenter provideInstance(LessonsModule module,
                                                            OnlineStatusProvider repository,
                                                            Scheduler ioScheduler,
                                                            Scheduler mainScheduler,
                                                            RetryScheduler stringProvider,
                                                            ResourceProvider preferences,
                                                            TrainingPlanView navigator,
                                                            PhrasebookOverviewMapper overviewRouter,
                                                            AudioPlayer2 audioPlayer,
                                                            ActUseCase playbackController,
                                                            CompletableAdapter2 recorder,
                                                            ActMetadataRepository listenController,
                                                            SubscriptionChecker phraseRepository,
                                                            CompletableAdapter loadPhrasesInteractor,
                                                            AnalyticsTracker analyticsTracker,
                                                            PhrasebookState router,
                                                            PhrasebookLoader timer,
                                                            PhrasebookTracker playerView,
                                                            AnalyticsTracker2 logger,
                                                            PercentageCalculator clock,
                                                            DeviceFeatures stringsProvider,
                                                            LocaleProvider audioManager,
                                                            AnalyticsLogger2 settingsSource,
                                                            PhrasebookLoader ticker,
                                                            RemoteConfigStepProvider progressTracker,
                                                            ScreenEventHandler flowCoordinator) {
        // Forwards the twenty-five values in the order they were received. The module's parameter
        // list must match this order; the two Scheduler slots and the two PhrasebookLoader slots
        // are the ones where a reordering would not be flagged by the compiler.
        PhrasebookPlayerPresenter presenter = module.providePhrasebookPlayerPresenter(repository, ioScheduler, mainScheduler,
                stringProvider, preferences, navigator, overviewRouter, audioPlayer,
                playbackController, recorder, listenController, phraseRepository,
                loadPhrasesInteractor, analyticsTracker, router, timer, playerView, logger, clock,
                stringsProvider, audioManager, settingsSource, ticker, progressTracker,
                flowCoordinator);
        // Every presenter handed out by either get() or provideInstance passes through this check,
        // so the module's return value is never returned without it.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    /**
     * Nothing is cached in the factory. Each call resolves all twenty-five Providers afresh and
     * asks the module again, so two get() calls can return distinct presenters.
     */
    @Override
    public PhrasebookPlayerPresenter get() {
        // Java evaluates arguments left to right, so the Provider.get() calls run in this order,
        // starting with repository and ending with flowCoordinator.
        return provideInstance(module, repository.get(), ioScheduler.get(), mainScheduler.get(),
                stringProvider.get(), preferences.get(), navigator.get(), overviewRouter.get(),
                audioPlayer.get(), playbackController.get(), recorder.get(), listenController.get(),
                phraseRepository.get(), loadPhrasesInteractor.get(), analyticsTracker.get(),
                router.get(), timer.get(), playerView.get(), logger.get(), clock.get(),
                stringsProvider.get(), audioManager.get(), settingsSource.get(), ticker.get(),
                progressTracker.get(), flowCoordinator.get());
    }
}
