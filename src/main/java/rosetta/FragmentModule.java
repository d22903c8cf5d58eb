package rosetta;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Named;

import rx.Scheduler;

/**
 * Builds the presenters, routers and view models for one fragment. Every ViewModelProvider call
 * here uses that fragment as the owner, so each view model lives in the fragment's own
 * ViewModelStore. It survives a configuration change of the fragment, is cleared when the fragment
 * is finally destroyed, and is never shared with the host activity or with sibling fragments. Most
 * constructors here take two Scheduler arguments, and their order differs from method to method. A
 * swap between main and background compiles, because both have the same type, and only shows up as
 * work running on the wrong thread. The parameter name analyticsTracker means AnalyticsTracker in
 * some methods and AnalyticsTracker2 in others, so match arguments by type, not by name.
 */
public final class FragmentModule {
    /**
     * The fragment that every binding here is tied to. The ViewModelProvider lookups need it
     * attached, because a detached fragment has no ViewModelStore to give. The routers built below
     * receive this fragment or its activity at the moment they are provided.
     */
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Bound as LessonDetailsView. The instance is a LessonDetailsPresenter that works on the
     * fragment-scoped LessonDetailsDataStore provided further down.
     */
    com.galneno.ui.lessondetails.LessonDetailsView provideLessonDetailsPresenter(
            com.galneno.ui.lessondetails.LessonDetailsDataStore interactor,
            OnlineStatusProvider onlineStatusProvider,
            ActivityRouter router,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker analyticsTracker,
            RetryScheduler retryScheduler,
            AnalyticsTracker2 analyticsTracker2,
            LessonLabelFormatter lessonLabelFormatter) {
        // The presenter takes resourceProvider and then the background scheduler ahead of the main
        // scheduler. That differs from this method's parameter order, and a scheduler swap would
        // not be caught by the compiler.
        return new com.galneno.ui.lessondetails.LessonDetailsPresenter(
                interactor,
                onlineStatusProvider,
                router,
                resourceProvider,
                backgroundScheduler,
                mainScheduler,
                analyticsTracker,
                retryScheduler,
                analyticsTracker2,
                lessonLabelFormatter);
    }

    /**
     * Bound as ToggleCallback. Both analytics types go in: AnalyticsTracker2 named
     * analyticsTracker and AnalyticsTracker named analyticsTrackerUsage.
     */
    ToggleCallback provideSessionPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler,
            ResourceProvider resourceProvider,
            RetryScheduler retryScheduler,
            AnalyticsTracker2 analyticsTracker,
            AnalyticsTracker analyticsTrackerUsage,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new SessionTogglePresenter(
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                resourceProvider,
                retryScheduler,
                analyticsTracker,
                analyticsTrackerUsage,
                languageRepositoryWrapper);
    }

    /**
     * Takes no collaborators. Each call of this method constructs a new LessonCompletionGateImpl.
     */
    com.galneno.ui.lessons.LessonCompletionGate provideLessonsPresenter() {
        return new com.galneno.ui.lessons.LessonCompletionGateImpl();
    }

    /**
     * Bound as ResultSource2. The landscape and portrait learning presenters below take it as
     * their router. It is built around this module's fragment, not the activity.
     */
    ResultSource2 provideFragmentNavigator() {
        return new FragmentNavigator(fragment);
    }

    /**
     * Takes both analytics types. AnalyticsTracker2 and AnalyticsTracker are passed in that order
     * as the last trackers.
     */
    com.galneno.ui.units.levelintro.LevelIntroPresenter provideLevelIntroPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LessonZeroDescriptorLoader lessonZeroDescriptorLoader,
            CourseUnlockInteractor courseUnlockInteractor,
            VoiceSettingsLoader voiceSettingsLoader,
            ActivityRouter activityRouter,
            SessionRepository sessionRepository,
            AnalyticsTracker2 analyticsTracker,
            AnalyticsTracker analyticsTrackerUsage,
            FluberSignInStatus fluberSignInStatus,
            LanguageHintEligibilityUseCase languageHintEligibilityUseCase) {
        return new com.galneno.ui.units.levelintro.LevelIntroPresenterImpl(
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                lessonZeroDescriptorLoader,
                courseUnlockInteractor,
                voiceSettingsLoader,
                activityRouter,
                sessionRepository,
                analyticsTracker,
                analyticsTrackerUsage,
                fluberSignInStatus,
                languageHintEligibilityUseCase);
    }

    /**
     * The router here is the ResultSource2 built by provideFragmentNavigator, so navigation goes
     * through this fragment.
     */
    com.galneno.ui.learning.landscape.UnitsLandscapePresenterContract provideLandscapeLearningPresenter(
            ResultSource2 router,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            ResourceProvider resourceProvider,
            RetryScheduler retryScheduler,
            AnalyticsLogger2 analyticsLogger,
            PendingActionProvider pendingActionProvider,
            AnalyticsTracker2 analyticsTracker,
            AnalyticsTracker analyticsTrackerUsage) {
        return new com.galneno.ui.learning.landscape.UnitsLandscapePresenter(
                router,
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                resourceProvider,
                retryScheduler,
                analyticsLogger,
                pendingActionProvider,
                analyticsTracker,
                analyticsTrackerUsage);
    }

    /**
     * ManageDownloadsViewModel, held in this fragment's store. The manage downloads presenter
     * below consumes it.
     */
    com.galneno.ui.managedownloads.ManageDownloadsViewModel provideManageDownloadsViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LessonsInteractor lessonsInteractor,
            CourseListInteractor courseListInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper, LanguageEnabledChecker languageEnabledChecker,
            ProgressUpdater progressUpdater,
            CoursesInteractor coursesInteractor,
            ProgressCompletableAdapter progressCompletableAdapter,
            CourseStatusLoader courseStatusLoader,
            OfflineModeGate offlineModeGate,
            com.galneno.ui.managedownloads.CourseRowsBuilder courseRowsBuilder,
            UserTypeInteractor userTypeInteractor,
            LoadCourseUseCase loadCourseUseCase
    ) {

        // The factory runs only when the store lacks this view model. The background scheduler is
        // its first argument.
        final com.galneno.ui.managedownloads.ManageDownloadsViewModelFactory viewModelFactory =
                new com.galneno.ui.managedownloads.ManageDownloadsViewModelFactory(
                        backgroundScheduler, mainScheduler, onlineStatusProvider
                        , lessonsInteractor
                        , courseListInteractor
                        , languageRepositoryWrapper
                        , languageEnabledChecker
                        , progressUpdater
                        , coursesInteractor
                        , progressCompletableAdapter
                        , courseStatusLoader
                        , offlineModeGate
                        , courseRowsBuilder
                        , userTypeInteractor
                        , loadCourseUseCase
                );

        // The key is ManageDownloadsViewModel.class. Every lookup of that class in this fragment
        // returns this instance.
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.managedownloads.ManageDownloadsViewModel.class);
    }

    /**
     * Receives the ManageDownloadsViewModel from this fragment's store. A presenter rebuilt after
     * a configuration change therefore works on the same view model as before.
     */
    com.galneno.ui.managedownloads.ManageDownloadsPresenter2 provideManageDownloadsPresenter(
            com.galneno.ui.managedownloads.ManageDownloadsViewModel manageDownloadsViewModel,
            OnlineStatusProvider onlineStatusProvider,
            AudioPlayer2 audioPlayer,
            SessionRepository sessionRepository,
            ActivityRouter router,
            com.galneno.ui.managedownloads.CourseDownloadsBuilder courseDownloadsBuilder,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            CoursesInteractor coursesInteractor,
            LoadCourseUseCase loadCourseUseCase,
            PauseActionHandler pauseActionHandler,
            SelectedPlayerProvider selectedPlayer,
            ProgressCompletableAdapter progressCompletableAdapter,
            ModelCheckUseCase modelCheckUseCase,
            ResourceSizeCheck resourceSizeCheck,
            UserTypeInteractor userTypeInteractor,
            CourseModelCallback courseModelCallback,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsLogger2 analyticsLogger,
            com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls audioPlayerControls,
            PendingActionProvider pendingActionProvider,
            AnalyticsTracker2 analyticsTracker
    ) {

        final com.galneno.ui.managedownloads.ManageDownloadsPresenterImpl presenter =
                new com.galneno.ui.managedownloads.ManageDownloadsPresenterImpl(manageDownloadsViewModel,
                        onlineStatusProvider,
                        audioPlayer,
                        sessionRepository,
                        mainScheduler,
                        backgroundScheduler,
                        coursesInteractor,
                        loadCourseUseCase,
                        pauseActionHandler,
                        selectedPlayer,
                        progressCompletableAdapter,
                        modelCheckUseCase,
                        resourceSizeCheck,
                        router,
                        courseDownloadsBuilder,
                        userTypeInteractor,
                        courseModelCallback,
                        retryScheduler,
                        resourceProvider,
                        analyticsLogger,
                        audioPlayerControls,
                        pendingActionProvider,
                        analyticsTracker);

        return presenter;
    }

    /**
     * The newsletter presenter takes the main scheduler before the background scheduler.
     */
    com.galneno.ui.register.newsletter.LearnMorePresenter provideNewsletterPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ProfileNameLoader profileNameLoader,
            ActivityRouter router,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.register.newsletter.NewsletterLearnMorePresenter(onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, profileNameLoader, router, analyticsTracker);
    }

    /**
     * Despite its name, this supplies the PathPlayerViewModel held in this fragment's store.
     */
    com.galneno.pathplayer.presentation.PathPlayerViewModel provideFeedbackViewModel(
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider) {
        // The factory is used only on first creation. The background scheduler is passed first.
        final com.galneno.pathplayer.presentation.PathPlayerViewModelFactory viewModelFactory =
                new com.galneno.pathplayer.presentation.PathPlayerViewModelFactory(
                        backgroundScheduler, mainScheduler, onlineStatusProvider);

        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.pathplayer.presentation.PathPlayerViewModel.class);
    }

    /**
     * The lookup key is the fragment's tag, read when this binding is provided. Instances
     * requested under different keys in the same store are separate. The class passed in is
     * PhrasebookDataStore, so the factory must be able to create that class, and the instance is
     * returned as the PhrasebookModel the phrasebook presenter below consumes.
     */
    com.galneno.ui.phrasebook.act.PhrasebookModel providePhrasebookViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker,
            AnalyticsLogger2 analyticsLogger) {

        // This factory runs only when no view model is stored under this tag yet. On later calls,
        // including after a configuration change, the stored instance comes back and these
        // arguments go unused.
        final com.galneno.ui.phrasebook.act.PhrasebookViewModelFactory viewModelFactory = new com.galneno.ui.phrasebook.act.PhrasebookViewModelFactory(
                backgroundScheduler,
                mainScheduler,
                onlineStatusProvider,
                phrasebookPortraitBaselineChecker,
                analyticsLogger);

        // Keyed by the fragment tag so each phrasebook fragment gets its own view model.
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(fragment.getTag(), com.galneno.ui.phrasebook.act.PhrasebookDataStore.class);
    }

    /**
     * The ActivityRouter arrives as lessonListNavigator. It is the same ActivityRouter binding
     * used elsewhere in this module.
     */
    com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter provideScriptSystemPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            ActivityRouter lessonListNavigator,
            CourseLanguageUpdateInteractor courseLanguageUpdateInteractor,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.settings.scriptsystem.ScriptSystemPresenterImpl(onlineStatusProvider, mainScheduler, backgroundScheduler,
                lessonListNavigator, courseLanguageUpdateInteractor, retryScheduler, resourceProvider, analyticsTracker);
    }

    /**
     * The view model is stored under SelectLearningLanguageDataStore.class but handed out as a
     * LanguageSelectionStore. A lookup by LanguageSelectionStore.class would use a different key
     * and create a second instance.
     */
    com.galneno.ui.selectlearninglanguage.LanguageSelectionStore provideLanguageSelectionViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            UserCoursesInteractor userCoursesInteractor,
            SupportedLanguagesInteractor supportedLanguagesInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            UserCapabilityInteractor userCapabilityInteractor,
            CourseInitializer courseInitializer,
            CoursesInteractor coursesInteractor,
            com.galneno.domain.interactor.StopAllInteractor addCustomCourseUseCase,
            SessionRepository sessionRepository,
            LessonProgressInteractor lessonProgressInteractor,
            PurchaseRestorer purchaseRestorer,
            UserTypeInteractor userTypeInteractor,
            OfflineLanguageSelector offlineLanguageSelector,
            WelcomePacketUnlockUseCase welcomePacketUnlockUseCase,
            IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor,
            AnalyticsLogger2 analyticsLogger,
            LanguageViewModelMapper getVersionUseCase,
            LanguageOrderResolver languageOrderResolver) {
        // The factory runs only on first creation in this fragment. The factory is given the
        // background scheduler first.
        final com.galneno.ui.selectlearninglanguage.LanguageSelectionViewModelFactory viewModelFactory =
                new com.galneno.ui.selectlearninglanguage.LanguageSelectionViewModelFactory(
                        backgroundScheduler,
                        mainScheduler,
                        onlineStatusProvider,
                        userCoursesInteractor,
                        supportedLanguagesInteractor,
                        languageRepositoryWrapper,
                        userCapabilityInteractor,
                        courseInitializer,
                        coursesInteractor,
                        addCustomCourseUseCase,
                        sessionRepository,
                        lessonProgressInteractor,
                        purchaseRestorer,
                        userTypeInteractor,
                        offlineLanguageSelector,
                        welcomePacketUnlockUseCase,
                        isUserNotInstitutionalInteractor,
                        analyticsLogger,
                        getVersionUseCase,
                        languageOrderResolver
                );

        return new ViewModelProvider(fragment, viewModelFactory).get(com.galneno.ui.selectlearninglanguage.SelectLearningLanguageDataStore.class);
    }

    /**
     * The presenter observes on queued_main_scheduler, not main_scheduler. The background
     * scheduler is passed just before it.
     */
    com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract provideLanguageSelectionPresenter(OnlineStatusProvider onlineStatusProvider,
                                                                              ActivityRouter router,
                                                                              com.galneno.ui.onboarding.OnboardingRouterProvider onboardingRouterProvider,
                                                                              com.galneno.ui.signin.SignInNavigatorProvider2 signInNavigatorProvider,
                                                                              @Named("background_scheduler") Scheduler backgroundScheduler,
                                                                              @Named("queued_main_scheduler") Scheduler queuedMainScheduler,
                                                                              AnalyticsTracker analyticsTracker,
                                                                              RetryScheduler retryScheduler,
                                                                              ResourceProvider resourceProvider,
                                                                              AnalyticsEventTracker eventTracker,
                                                                              com.galneno.ui.selectlearninglanguage.LanguageSelectionStore languageSelectionStore,
                                                                              AnalyticsTracker2 analyticsTracker2,
                                                                              AppLaunchInteractor appLaunchInteractor) {
        // The language selection store is the first constructor argument, although it comes late
        // in the parameter list.
        return new com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenter(languageSelectionStore, onlineStatusProvider, router, onboardingRouterProvider, signInNavigatorProvider,
                analyticsTracker, backgroundScheduler, queuedMainScheduler, retryScheduler, resourceProvider, eventTracker, analyticsTracker2, appLaunchInteractor);
    }

    /**
     * Extended learning view model, held in this fragment's store.
     */
    com.galneno.ui.extendedlearning.ExtendedLearningDataStore provideExtendedLearningViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            CourseStatusLoader courseStatusLoader,
            OnlineStatusProvider onlineStatusProvider) {
        // This factory takes the main scheduler first, while the other view model factories here
        // take the background scheduler first. Keep that in mind when reordering arguments.
        final com.galneno.ui.extendedlearning.ExtendedLearningDataStoreFactory viewModelFactory =
                new com.galneno.ui.extendedlearning.ExtendedLearningDataStoreFactory(mainScheduler,
                        backgroundScheduler, courseStatusLoader, onlineStatusProvider);
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.extendedlearning.ExtendedLearningDataStore.class);
    }

    /**
     * TrainingPlanHomeViewModel, held in this fragment's store. The home presenter consumes it.
     */
    PlanDataStore provideTrainingPlanHomeViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider) {
        final TrainingPlanHomeViewModelFactory viewModelFactory = new TrainingPlanHomeViewModelFactory(
                backgroundScheduler, mainScheduler, onlineStatusProvider);
        return new ViewModelProvider(fragment, viewModelFactory).get(PlanDataStore.class);
    }

    /**
     * LessonsDataStore, held in this fragment's store. The lesson cards presenter consumes it.
     */
    com.galneno.ui.lessons.LessonsDataStore provideLessonsViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider) {
        final com.galneno.ui.lessons.LessonsViewModelFactory viewModelFactory =
                new com.galneno.ui.lessons.LessonsViewModelFactory(backgroundScheduler, mainScheduler,
                        onlineStatusProvider);
        return new ViewModelProvider(fragment, viewModelFactory).get(com.galneno.ui.lessons.LessonsDataStore.class);
    }

    /**
     * Home's training plan page; the router works in this fragment's child fragment manager.
     */
    com.galneno.ui.trainingplan.TrainingPlanBaseContract provideTrainingPlanListPresenter(
            @Named("background_scheduler") Scheduler subscribeScheduler,
            @Named("main_scheduler") Scheduler observeScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker2,
            TrainingPlanStateUseCase trainingPlanStateUseCase,
            ResultSource resultSource,
            com.galneno.ui.trainingplan.TrainingPlanHomeRouter trainingPlanHomeRouter) {
        return new TrainingPlanListPresenter(subscribeScheduler, observeScheduler, onlineStatusProvider, retryScheduler,
                resourceProvider, analyticsTracker2, trainingPlanStateUseCase, resultSource, trainingPlanHomeRouter);
    }

    /**
     * Works on the fragment-scoped TrainingPlanHomeViewModel. The AnalyticsTracker parameter is
     * passed last, after phrasebookPortraitBaselineChecker, not in its parameter position.
     */
    SpeechRecognitionView provideTrainingPlanHomePresenter(
            PlanDataStore trainingPlanHomeViewModel,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker2,
            SessionRepository sessionRepository,
            EventTracker storiesRepository,
            ResourceSizeCheck resourceSizeCheck,
            TrainingPlanIdProvider activeTrainingPlanUseCase,
            com.galneno.domain.StoryDownloadStatusProvider trainingPlanRepository,
            TrainingPlanFactory trainingPlanHomeMapper,
            GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataUseCase,
            PathStartUseCase trainingPlanWeekLoader,
            UpdateActiveDayPropertiesUseCase trainingPlanDeleteUseCase,
            com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLoader,
            ActivityRouter activityRouter,
            PrefsProvider prefsProvider,
            AudioCompanionLessonsInteractor courseProgressLoader,
            com.galneno.domain.interactor.CoursePlanInteractor trainingPlanStatusInteractor,
            com.galneno.domain.interactor.GetUnitByIdUseCase courseInfoLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseItemMapper2 trainingPlanHomeItemFactory,
            TrainingPlanReminderUseCase2 trainingPlanReminderStateUseCase,
            SubscriptionChecker subscriptionChecker,
            VoiceSettingsLoader voiceSettingsLoader,
            SessionInfoSource lessonLoader,
            CourseModelOperations courseModelOperations,
            CheckBooleanInteractor applicationStateProvider,
            TrainingPlanAnalytics trainingPlanAnalytics,
            FluberSignInChecker fluberSignInChecker,
            ResultSource resultSource,
            SetActivePlanAndCancelReminderUseCase reminderSettingsUseCase,
            com.galneno.ui.buylanguages.ScreenTracker languagePurchaseStateProvider,
            AnalyticsTracker analyticsTracker,
            ThemeProvider storiesFeatureChecker,
            BaselineChecker featureAvailabilityChecker,
            PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker) {
        return new TrainingPlanHomePresenter(trainingPlanHomeViewModel, onlineStatusProvider, mainScheduler,
                backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker2, sessionRepository,
                storiesRepository, resourceSizeCheck, activeTrainingPlanUseCase, trainingPlanRepository,
                trainingPlanHomeMapper, getTrainingPlanDataUseCase, trainingPlanWeekLoader, trainingPlanDeleteUseCase,
                recommendedItemLoader, activityRouter, prefsProvider, courseProgressLoader,
                trainingPlanStatusInteractor, courseInfoLoader, languageRepositoryWrapper, trainingPlanHomeItemFactory,
                trainingPlanReminderStateUseCase, subscriptionChecker, voiceSettingsLoader, lessonLoader,
                courseModelOperations, applicationStateProvider, trainingPlanAnalytics, fluberSignInChecker,
                resultSource, reminderSettingsUseCase, languagePurchaseStateProvider, storiesFeatureChecker,
                featureAvailabilityChecker, phrasebookPortraitBaselineChecker, analyticsTracker);
    }

}
