package rosetta;
import android.view.WindowManager;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.settings.MainSettingsFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.units.levelintro.LevelIntroFragment;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Wires fragments and path-player objects by pulling each collaborator from AppComponent or from a
 * Provider field. Nothing built in this class is cached, so every inject or build call fetches its
 * collaborators again.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The Provider fields are not final, and the shown methods call get() on them without a null
     * test. Each must be set before any inject or build method that reads it runs, otherwise that
     * call throws NullPointerException.
     */
    private Provider<ActivityRouter> activityRouterProvider;
    private Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> levelIntroPresenterProvider;
    private Provider<com.galneno.pathplayer.presentation.PathPlayerViewModel> phasePresenterProvider;
    private Provider<com.galneno.core.ViewController> viewControllerProvider;
    private Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter> languagePresenterProvider;
    private Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;
    private Provider<SessionSupplier> sessionSupplierProvider;
    private Provider<com.galneno.ui.settings.MainSettingsPresenter> mainSettingsPresenterProvider;
    private Provider<ExitRouter> exitRouterProvider;
    private Provider<com.galneno.ui.managedownloads.ManagePhrasebookPresenter> manageDownloadsPresenterProvider;
    private Provider<com.galneno.core.utils.ThrottlerSupplier> throttlerSupplierProvider;
    /**
     * The final references below are read by every build method. this.module is the first argument
     * to each JukeboxModule factory call, and daggerComponent is the module passed to the rating
     * policy factory.
     */
    private final AppComponent appComponent;
    private final JukeboxModule module;
    private final AppRatingModule daggerComponent;

    /**
     * Static, so the provider holds only the AppComponent and not this outer instance. get() asks
     * the component every time rather than keeping the first result.
     */
    private static class ComponentProvider implements Provider<RsTvVideoRepository> {
        private final AppComponent component;

        ComponentProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RsTvVideoRepository get() {
            // The repository is re-read from the component on each get(), and the result goes
            // through the same null check as the direct getters.
            RsTvVideoRepository repository = component.getRsTvVideoRepository();
            NullChecks.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Same shape as ComponentProvider. Each get() re-reads the identifier from AppComponent and
     * runs it through NullChecks.
     */
    private static class CurrentLanguageIdentifierProvider implements Provider<CurrentLanguageIdentifier> {
        private final AppComponent component;

        CurrentLanguageIdentifierProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public CurrentLanguageIdentifier get() {
            CurrentLanguageIdentifier identifier = component.getCurrentLanguageIdentifier();
            NullChecks.checkNotNull(identifier);
            return identifier;
        }
    }

    /**
     * Each get() fetches the use case from AppComponent anew and null-checks it. Any caching
     * depends on the component, not on this provider.
     */
    private static class RsTvSearchTermsUseCaseProvider
            implements Provider<com.galneno.domain.interactor.RsTvSearchTermsUseCase> {
        private final AppComponent component;

        RsTvSearchTermsUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.RsTvSearchTermsUseCase get() {
            com.galneno.domain.interactor.RsTvSearchTermsUseCase terms = component.getRsTvSearchTermsUseCase();
            NullChecks.checkNotNull(terms);
            return terms;
        }
    }

    /**
     * Delegates every get() to AppComponent with a null check, and keeps no state beyond the
     * component reference.
     */
    private static class HistoricScoreLoaderProvider
            implements Provider<com.galneno.domain.interactor.HistoricScoreLoader> {
        private final AppComponent component;

        HistoricScoreLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.HistoricScoreLoader get() {
            com.galneno.domain.interactor.HistoricScoreLoader loader = component.getHistoricScoreLoader();
            NullChecks.checkNotNull(loader);
            return loader;
        }
    }

    /**
     * Each get() returns the component's current Clock after a null check. It is static, so it
     * holds no reference to the enclosing component.
     */
    private static class ClockProvider implements Provider<com.galneno.core.utils.Clock> {
        private final AppComponent component;

        ClockProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.core.utils.Clock get() {
            com.galneno.core.utils.Clock clock = component.getClock();
            NullChecks.checkNotNull(clock);
            return clock;
        }
    }

    /**
     * Each get() re-reads the tracker from AppComponent and null-checks it.
     */
    private static class AnalyticsTrackerProvider implements Provider<com.galneno.analytics.AnalyticsTracker> {
        private final AppComponent component;

        AnalyticsTrackerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.analytics.AnalyticsTracker get() {
            com.galneno.analytics.AnalyticsTracker tracker = component.getAnalyticsTracker();
            NullChecks.checkNotNull(tracker);
            return tracker;
        }
    }

    /**
     * Assembles the rating policy from the rating module and four collaborators. Every value taken
     * from appComponent goes through NullChecks.checkNotNull before it is handed on.
     */
    private RatingPolicy buildRatingPolicy() {
        AppRatingModule ratingModule = this.daggerComponent;
        UserSessionApi userSessionApi = appComponent.getUserSessionApi();
        NullChecks.checkNotNull(userSessionApi);
        UserRepository userRepository = appComponent.getUserRepository();
        NullChecks.checkNotNull(userRepository);
        // A new LessonsRepositoryComponent is created for every policy and is not stored on this
        // class.
        LessonsRepositoryComponent lessonsRepositoryComponent = createLessonsRepositoryComponent();
        com.galneno.core.utils.Clock clock = appComponent.getClock();
        NullChecks.checkNotNull(clock);
        return ModuleProvidesFactory.provideInstance(ratingModule, userSessionApi, userRepository,
                lessonsRepositoryComponent, clock);
    }

    /**
     * The shared fragment members are injected first: log sink, dialog factory, view controller
     * and analytics. The LevelIntro-specific ones follow. The other inject methods in this class
     * use the same order for the shared part.
     */
    private LevelIntroFragment injectLevelIntroFragment2(LevelIntroFragment fragment) {
        LogSink levelIntroFragmentLogSink = appComponent.getLogSink();
        NullChecks.checkNotNull(levelIntroFragmentLogSink);
        FragmentMembersInjector.injectLogSink(fragment, levelIntroFragmentLogSink);
        DialogFactory levelIntroFragmentDialogFactory = appComponent.getDialogFactory();
        NullChecks.checkNotNull(levelIntroFragmentDialogFactory);
        FragmentMembersInjector.injectDialogFactory(fragment, levelIntroFragmentDialogFactory);
        // The view controller comes from a provider, is not null-checked here, and is drawn once
        // per injected fragment.
        FragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker levelIntroAnalyticsTracker =
                appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(levelIntroAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, levelIntroAnalyticsTracker);

        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectPresenter(fragment,
                levelIntroPresenterProvider.get());
        WindowManager levelIntroWindowManager = appComponent.getWindowManager();
        NullChecks.checkNotNull(levelIntroWindowManager);
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectWindowManager(fragment,
                levelIntroWindowManager);
        // getDialogFactory is called a second time for the error dialog helper and checked again.
        // Whether it returns the same object as the one at 139 depends on AppComponent.
        DialogFactory levelIntroFragmentDialogFactory2 = appComponent.getDialogFactory();
        NullChecks.checkNotNull(levelIntroFragmentDialogFactory2);
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectErrorDialogHelper(fragment,
                levelIntroFragmentDialogFactory2);
        return fragment;
    }

    /**
     * Builds the controller's whole graph on each call. Nothing in this class keeps the result, so
     * two calls give two graphs, each with its own StepRunner, ItemSyncService and RatingPolicy.
     */
    private PathController buildPathController() {
        // The StepRunner is built before the other dependencies are fetched. buildStepRunner reads
        // the same getters, such as the schedulers, log sink and HintStore, again on its own, so
        // both objects receive whatever those getters return at each call.
        StepRunner stepRunner = buildStepRunner();
        com.galneno.domain.interactor.PathByIdUseCase pathByIdUseCase = appComponent.getPathByIdUseCase();
        NullChecks.checkNotNull(pathByIdUseCase);
        ItemSyncService itemSyncService = buildItemSyncService();
        com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor =
                appComponent.getCourseStatusInteractor();
        NullChecks.checkNotNull(courseStatusInteractor);
        com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase =
                appComponent.getUpdateProgressUseCase();
        NullChecks.checkNotNull(updateProgressUseCase);
        com.galneno.domain.interactor.SaveProgressToDbUseCase saveProgressUseCase =
                appComponent.getSaveProgressUseCase();
        NullChecks.checkNotNull(saveProgressUseCase);
        com.galneno.domain.interactor.ComposeItemHelper composeItemHelper =
                appComponent.getCourseUnitInteractor();
        NullChecks.checkNotNull(composeItemHelper);
        WriteFlagInteractor writeFlagInteractor = appComponent.getPathLoader();
        NullChecks.checkNotNull(writeFlagInteractor);
        com.galneno.domain.interactor.ReadBooleanFlagInteractor readBooleanFlagInteractor =
                appComponent.getBooleanFlagInteractor();
        NullChecks.checkNotNull(readBooleanFlagInteractor);
        ProgressTracker progressTracker = appComponent.getProgressTracker();
        NullChecks.checkNotNull(progressTracker);
        com.galneno.domain.interactor.RefreshCoursesUseCase refreshCoursesUseCase =
                appComponent.getLoadCourseUseCase();
        NullChecks.checkNotNull(refreshCoursesUseCase);
        com.galneno.domain.interactor.MapToProgress mapToProgress = appComponent.getCourseSwitchInteractor();
        NullChecks.checkNotNull(mapToProgress);
        com.galneno.domain.interactor.DirtyProductLicensesInteractor dirtyProductLicensesInteractor =
                appComponent.getCourseSummaryLoader();
        NullChecks.checkNotNull(dirtyProductLicensesInteractor);
        com.galneno.domain.interactor.FirstCourseTitleUseCase firstCourseTitleUseCase =
                appComponent.getFirstCourseTitleUseCase();
        NullChecks.checkNotNull(firstCourseTitleUseCase);
        com.galneno.domain.interactor.ResetPathScoreUseCase resetPathScoreUseCase =
                appComponent.getResetPathScoreUseCase();
        NullChecks.checkNotNull(resetPathScoreUseCase);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLanguageRepositoryWrapper();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        CompletableSetAdapter completableSetAdapter = appComponent.getCompletableSetAdapter();
        NullChecks.checkNotNull(completableSetAdapter);
        AudioCache audioCache = appComponent.getAudioCache();
        NullChecks.checkNotNull(audioCache);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler();
        NullChecks.checkNotNull(backgroundScheduler);
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        com.galneno.core.utils.EntriesMapper entriesMapper = appComponent.getCollectionHelper();
        NullChecks.checkNotNull(entriesMapper);
        com.galneno.core.utils.Clock clock = appComponent.getClock();
        NullChecks.checkNotNull(clock);
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.getDeviceUtils();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceProvider();
        NullChecks.checkNotNull(resourceProvider);
        // Each controller gets its own RatingPolicy, with its own LessonsRepositoryComponent,
        // since buildRatingPolicy creates one per call.
        RatingPolicy ratingPolicy = buildRatingPolicy();
        com.galneno.analytics.AnalyticsEventTracker analyticsEventTracker =
                appComponent.getAnalyticsEventTracker();
        NullChecks.checkNotNull(analyticsEventTracker);
        LogSink logSink = appComponent.getLogSink();
        NullChecks.checkNotNull(logSink);
        com.galneno.domain.interactor.PreferenceUpdater preferenceUpdater = appComponent.getPreferenceUpdater();
        NullChecks.checkNotNull(preferenceUpdater);
        com.galneno.pathplayer.utils.PlayerCallback playerCallback = appComponent.getPlayerCallback();
        NullChecks.checkNotNull(playerCallback);
        ResourceSizeCheck resourceSizeCheck = appComponent.getResourceSizeCheck();
        NullChecks.checkNotNull(resourceSizeCheck);
        com.galneno.domain.interactor.FindSubscriptionsByProductType findSubscriptions =
                appComponent.getSubscriptionLoader();
        NullChecks.checkNotNull(findSubscriptions);
        TrainingPlanDisplay trainingPlanDisplay = appComponent.getTrainingPlanDisplay();
        NullChecks.checkNotNull(trainingPlanDisplay);
        CourseUnlockInteractor courseUnlockInteractor = appComponent.getCourseUnlockInteractor();
        NullChecks.checkNotNull(courseUnlockInteractor);
        HintStore hintStore = appComponent.getHintStore();
        NullChecks.checkNotNull(hintStore);
        com.galneno.core.utils.PercentageCalculator percentageCalculator =
                appComponent.getPercentageCalculator();
        NullChecks.checkNotNull(percentageCalculator);
        LessonLabelFormatter lessonLabelFormatter = appComponent.getLessonLabelFormatter();
        NullChecks.checkNotNull(lessonLabelFormatter);
        // This factory takes 37 collaborators after the module, matched by position only. Several
        // share a type or are fetched from getters whose names differ from their types
        // (getPathLoader, getCourseSwitchInteractor, getCourseSummaryLoader), so a reordered
        // argument can compile unnoticed.
        return JukeboxModule_ProvidePathControllerFactory.proxyProvidePathController(this.module,
                stepRunner,
                pathByIdUseCase,
                itemSyncService,
                courseStatusInteractor,
                updateProgressUseCase,
                saveProgressUseCase,
                composeItemHelper,
                writeFlagInteractor,
                readBooleanFlagInteractor,
                progressTracker,
                refreshCoursesUseCase,
                mapToProgress,
                dirtyProductLicensesInteractor,
                firstCourseTitleUseCase,
                resetPathScoreUseCase,
                languageRepositoryWrapper,
                completableSetAdapter,
                audioCache,
                mainScheduler,
                backgroundScheduler,
                lessonDisplayHelper,
                entriesMapper,
                clock,
                deviceUtils,
                resourceProvider,
                ratingPolicy,
                analyticsEventTracker,
                logSink,
                preferenceUpdater,
                playerCallback,
                resourceSizeCheck,
                findSubscriptions,
                trainingPlanDisplay,
                courseUnlockInteractor,
                hintStore,
                percentageCalculator,
                lessonLabelFormatter);
    }

    /**
     * The shared fragment members go in first, then the settings presenter, the throttler
     * supplier, a second DialogFactory and the LabelledItem.
     */
    private MainSettingsFragment injectMainSettingsFragment2(MainSettingsFragment fragment) {
        LogSink mainSettingsFragmentLogSink = appComponent.getLogSink();
        NullChecks.checkNotNull(mainSettingsFragmentLogSink);
        FragmentMembersInjector.injectLogSink(fragment, mainSettingsFragmentLogSink);
        DialogFactory mainSettingsFragmentDialogFactory = appComponent.getDialogFactory();
        NullChecks.checkNotNull(mainSettingsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogFactory(fragment, mainSettingsFragmentDialogFactory);
        FragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker mainSettingsFragmentAnalyticsTracker =
                appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(mainSettingsFragmentAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, mainSettingsFragmentAnalyticsTracker);

        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectPresenter(fragment,
                mainSettingsPresenterProvider.get());
        // The throttler supplier is drawn from its provider for each fragment and passed on
        // without a null check.
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectHelper(fragment,
                throttlerSupplierProvider.get());
        // This is a separate getDialogFactory call from the one at 289, passed to injectBus. The
        // parameter type of injectBus decides what it accepts; the getter name does not.
        DialogFactory mainSettingsFragmentDialogFactory2 = appComponent.getDialogFactory();
        NullChecks.checkNotNull(mainSettingsFragmentDialogFactory2);
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectBus(fragment,
                mainSettingsFragmentDialogFactory2);
        // The LabelledItem is null-checked like every other AppComponent value before injectConfig
        // receives it.
        LabelledItem mainSettingsFragmentLabelledItem = appComponent.getLabelledItem();
        NullChecks.checkNotNull(mainSettingsFragmentLabelledItem);
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectConfig(fragment,
                mainSettingsFragmentLabelledItem);
        return fragment;
    }

    /**
     * Fetches 17 collaborators in the order the StepRunner factory takes them. getPathLoader
     * supplies the WriteFlagInteractor here, the same getter buildPathController uses.
     */
    private StepRunner buildStepRunner() {
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        StepRepository stepRepository = appComponent.getStepRepository();
        NullChecks.checkNotNull(stepRepository);
        // The main and background schedulers are two separate getters of the same type. Keep each
        // variable tied to its own getter, because the compiler cannot tell them apart.
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler();
        NullChecks.checkNotNull(backgroundScheduler);
        ReadFlagInteractor readFlagInteractor = appComponent.getReadFlagInteractor();
        NullChecks.checkNotNull(readFlagInteractor);
        WriteFlagInteractor writeFlagInteractor = appComponent.getPathLoader();
        NullChecks.checkNotNull(writeFlagInteractor);
        com.galneno.domain.interactor.StepsUseCase stepsUseCase = appComponent.getStepsUseCase();
        NullChecks.checkNotNull(stepsUseCase);
        com.galneno.data.parser.ContentParser contentParser = appComponent.getContentParser();
        NullChecks.checkNotNull(contentParser);
        com.galneno.jukebox.JukeboxPlayer jukeboxPlayer = appComponent.getJukeboxPlayer();
        NullChecks.checkNotNull(jukeboxPlayer);
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.getSpeechEngineLifecycle();
        NullChecks.checkNotNull(speechEngineLifecycle);
        SoundEffectsPlayer soundEffectsPlayer = appComponent.getSoundEffectsPlayer();
        NullChecks.checkNotNull(soundEffectsPlayer);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceProvider();
        NullChecks.checkNotNull(resourceProvider);
        CourseUnlockInteractor courseUnlockInteractor = appComponent.getCourseUnlockInteractor();
        NullChecks.checkNotNull(courseUnlockInteractor);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.domain.interactor.CourseIdUseCase courseIdUseCase = appComponent.getCourseIdUseCase();
        NullChecks.checkNotNull(courseIdUseCase);
        HintStore hintStore = appComponent.getHintStore();
        NullChecks.checkNotNull(hintStore);
        LogSink logSink = appComponent.getLogSink();
        NullChecks.checkNotNull(logSink);
        // The positional order here puts mainScheduler before backgroundScheduler. It must follow
        // this factory's parameter list, which differs from the presenter factory's.
        return JukeboxModule_ProvideStepRunnerFactory.proxyProvideStepRunner(this.module, lessonDisplayHelper,
                stepRepository, mainScheduler, backgroundScheduler, readFlagInteractor, writeFlagInteractor,
                stepsUseCase, contentParser, jukeboxPlayer, speechEngineLifecycle, soundEffectsPlayer,
                resourceProvider, courseUnlockInteractor, analyticsTracker, courseIdUseCase, hintStore, logSink);
    }

    /**
     * The shared fragment members go in first, then the downloads presenter, the EntriesMapper and
     * a second DialogFactory.
     */
    private ManageDownloadsFragment injectManageDownloadsFragment2(ManageDownloadsFragment fragment) {
        LogSink manageDownloadsFragmentLogSink = appComponent.getLogSink();
        NullChecks.checkNotNull(manageDownloadsFragmentLogSink);
        FragmentMembersInjector.injectLogSink(fragment, manageDownloadsFragmentLogSink);
        DialogFactory manageDownloadsFragmentDialogFactory = appComponent.getDialogFactory();
        NullChecks.checkNotNull(manageDownloadsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogFactory(fragment, manageDownloadsFragmentDialogFactory);
        FragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker manageDownloadsFragmentAnalyticsTracker =
                appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(manageDownloadsFragmentAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, manageDownloadsFragmentAnalyticsTracker);

        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectPresenter(fragment,
                manageDownloadsPresenterProvider.get());
        // getCollectionHelper is the same getter buildPathController uses for its EntriesMapper,
        // here handed to injectHandler.
        com.galneno.core.utils.EntriesMapper downloadsEntriesMapper = appComponent.getCollectionHelper();
        NullChecks.checkNotNull(downloadsEntriesMapper);
        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectHandler(fragment,
                downloadsEntriesMapper);
        // This DialogFactory is fetched separately from the one at 358 and passed to
        // injectImageLoader.
        DialogFactory downloadsDialogFactory = appComponent.getDialogFactory();
        NullChecks.checkNotNull(downloadsDialogFactory);
        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectImageLoader(fragment,
                downloadsDialogFactory);
        return fragment;
    }

    /**
     * Builds a fresh ItemSyncService on each call, from the module, the lesson state loader and
     * the LessonDisplayHelper.
     */
    private ItemSyncService buildItemSyncService() {
        com.galneno.domain.interactor.LessonStateLoader lessonStateLoader = appComponent.getLessonStateLoader();
        NullChecks.checkNotNull(lessonStateLoader);
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        // Both collaborators have already passed NullChecks, and the module reference is final.
        return ItemSyncServiceFactory.createItemSyncService(this.module, lessonStateLoader, lessonDisplayHelper);
    }

    /**
     * This fragment receives only the shared members plus its presenter, with no extra
     * collaborators.
     */
    private ManageSubscriptionsFragment injectManageSubscriptionsFragment2(ManageSubscriptionsFragment fragment) {
        LogSink manageSubscriptionsFragmentLogSink = appComponent.getLogSink();
        NullChecks.checkNotNull(manageSubscriptionsFragmentLogSink);
        FragmentMembersInjector.injectLogSink(fragment, manageSubscriptionsFragmentLogSink);
        DialogFactory manageSubscriptionsFragmentDialogFactory = appComponent.getDialogFactory();
        NullChecks.checkNotNull(manageSubscriptionsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogFactory(fragment, manageSubscriptionsFragmentDialogFactory);
        FragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker manageSubscriptionsAnalyticsTracker =
                appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(manageSubscriptionsAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, manageSubscriptionsAnalyticsTracker);

        // The presenter comes from languagePresenterProvider, drawn once per injected fragment and
        // not null-checked here.
        com.galneno.ui.settings.language.ManageSubscriptionsFragmentInjector.injectPresenter(fragment,
                languagePresenterProvider.get());
        return fragment;
    }

    /**
     * Builds the path-player presenter, including a newly built PathController. The exit router is
     * drawn from its provider last, inside the argument list, after every other collaborator has
     * been fetched.
     */
    private com.galneno.pathplayer.presentation.PathPlayerContract.Presenter buildPresenterFactory() {
        // Values drawn from the Provider fields (here and at 437, 461, 462 and the final
        // exitRouterProvider argument) are passed on without the NullChecks step that every
        // appComponent getter result gets.
        com.galneno.pathplayer.presentation.PathPlayerViewModel pathPlayerViewModel =
                phasePresenterProvider.get();
        PathPlayerMapper pathPlayerMapper = appComponent.getPathPlayerMapper();
        NullChecks.checkNotNull(pathPlayerMapper);
        // A new PathController is built on every call. That in turn rebuilds a StepRunner, an
        // ItemSyncService and a RatingPolicy, so presenters built by separate calls never share
        // those objects.
        PathController pathController = buildPathController();
        com.galneno.core.utils.StringUtils stringUtils = appComponent.getNullSafeOps();
        NullChecks.checkNotNull(stringUtils);
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        com.galneno.domain.interactor.FlagNegationInteractor flagNegationInteractor =
                appComponent.getFlagNegationInteractor();
        NullChecks.checkNotNull(flagNegationInteractor);
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.getSpeechEngineLifecycle();
        NullChecks.checkNotNull(speechEngineLifecycle);
        ProgressTracker progressTracker = appComponent.getProgressTracker();
        NullChecks.checkNotNull(progressTracker);
        TrainingPlanDisplay trainingPlanDisplay = appComponent.getTrainingPlanDisplay();
        NullChecks.checkNotNull(trainingPlanDisplay);
        com.galneno.domain.interactor.StepResultUseCase stepResultUseCase = appComponent.getStepResultUseCase();
        NullChecks.checkNotNull(stepResultUseCase);
        com.galneno.domain.interactor.LessonScoreUseCase lessonScoreUseCase =
                appComponent.getLessonScoreUseCase();
        NullChecks.checkNotNull(lessonScoreUseCase);
        com.galneno.domain.interactor.PathCompletionUseCase pathCompletionUseCase =
                appComponent.getPathCompletionUseCase();
        NullChecks.checkNotNull(pathCompletionUseCase);
        // The background scheduler is fetched before the main one to match the argument order at
        // 477. Keep the two in step.
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler();
        NullChecks.checkNotNull(backgroundScheduler);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        // This provider is read partway through the list, so its get() runs after the appComponent
        // getters above it and before those below. The same applies to the activity router and
        // session supplier providers further down.
        AnswerSoundsPlayer answerSoundsPlayer = answerSoundsPlayerProvider.get();
        SpeechRecognitionWrapper speechRecognitionWrapper = appComponent.getSpeechRecognitionWrapper();
        NullChecks.checkNotNull(speechRecognitionWrapper);
        SpeechSettingsRepository speechSettingsRepository = appComponent.getSpeechSettingsRepository();
        NullChecks.checkNotNull(speechSettingsRepository);
        CourseUnlockInteractor courseUnlockInteractor = appComponent.getCourseUnlockInteractor();
        NullChecks.checkNotNull(courseUnlockInteractor);
        SpeechModelRepository speechModelRepository = appComponent.getSpeechModelRepository();
        NullChecks.checkNotNull(speechModelRepository);
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.getDeviceUtils();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceProvider();
        NullChecks.checkNotNull(resourceProvider);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningsHandler sreWarningsHandler =
                appComponent.getSreWarningsHandler();
        NullChecks.checkNotNull(sreWarningsHandler);
        PathAnalyticsTracker pathAnalyticsTracker = appComponent.getPathAnalyticsTracker();
        NullChecks.checkNotNull(pathAnalyticsTracker);
        PathScoreCalculator pathScoreCalculator = appComponent.getPathScoreCalculator();
        NullChecks.checkNotNull(pathScoreCalculator);
        AudioFocusHelper audioFocusHelper = appComponent.getAudioFocusHelper();
        NullChecks.checkNotNull(audioFocusHelper);
        // The activity router and session supplier come from providers and are not null-checked,
        // unlike the AppComponent values around them.
        ActivityRouter activityRouter = activityRouterProvider.get();
        SessionSupplier sessionSupplier = sessionSupplierProvider.get();
        TutorialStore tutorialStore = appComponent.getTutorialStore();
        NullChecks.checkNotNull(tutorialStore);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLanguageRepositoryWrapper();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        NetworkStatusChecker networkStatusChecker = appComponent.getNetworkStatusChecker();
        NullChecks.checkNotNull(networkStatusChecker);
        PathPreferences pathPreferences = appComponent.getPathPreferences();
        NullChecks.checkNotNull(pathPreferences);
        com.galneno.domain.interactor.MapToProgress mapToProgress = appComponent.getCourseSwitchInteractor();
        NullChecks.checkNotNull(mapToProgress);
        PlaybackSettings playbackSettings = appComponent.getPlaybackSettings();
        NullChecks.checkNotNull(playbackSettings);
        LessonLabelFormatter lessonLabelFormatter = appComponent.getLessonLabelFormatter();
        NullChecks.checkNotNull(lessonLabelFormatter);
        // Arguments are matched to the factory by position only. backgroundScheduler comes before
        // mainScheduler here, the reverse of the order used in buildStepRunner. Since both are
        // Scheduler, swapping them would still compile, so check the order against this factory's
        // own parameter list and not against the other build methods.
        return JukeboxModule_ProvidePathPlayerPresenterFactory.proxyProvidePathPlayerPresenter(this.module,
                pathPlayerViewModel,
                pathPlayerMapper,
                pathController,
                stringUtils,
                lessonDisplayHelper,
                flagNegationInteractor,
                speechEngineLifecycle,
                progressTracker,
                trainingPlanDisplay,
                stepResultUseCase,
                lessonScoreUseCase,
                pathCompletionUseCase,
                backgroundScheduler,
                mainScheduler,
                answerSoundsPlayer,
                speechRecognitionWrapper,
                speechSettingsRepository,
                courseUnlockInteractor,
                speechModelRepository,
                deviceUtils,
                resourceProvider,
                analyticsTracker,
                sreWarningsHandler,
                pathAnalyticsTracker,
                pathScoreCalculator,
                audioFocusHelper,
                activityRouter,
                sessionSupplier,
                tutorialStore,
                languageRepositoryWrapper,
                networkStatusChecker,
                pathPreferences,
                mapToProgress,
                playbackSettings,
                lessonLabelFormatter,
                exitRouterProvider.get());
    }
}
