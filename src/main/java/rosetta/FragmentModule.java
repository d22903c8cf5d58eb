package rosetta;

import com.galneno.domain.interactor.ObservableUseCase;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.core.utils.ThrottlerSupplierImpl;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.KeyboardWatcher;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.StoryDownloadStatusProvider;
import rosetta.ActiveUserUseCase;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.UserLessonStatusUseCase;
import com.galneno.domain.interactor.SaveLanguageInteractor;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.lessons.LessonsDataStore;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.LessonListLoader;
import com.galneno.domain.interactor.UpdateCourseUseCase;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.GetCourseConfigurationUseCase;
import com.galneno.domain.interactor.PathScoreUpdateUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SettingsListLoader;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.domain.interactor.SpeechRecognitionStartUseCase;
import com.galneno.domain.interactor.SpeechRecognitionStopUseCase;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.StoryByIdLoader;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.GetSubscribeOnWebUrlInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.SreIndicatorMapper;
import com.galneno.ui.buylanguages.LanguagePurchaseDataStoreImpl;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Named;

import rx.Scheduler;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.StoryListUseCase;

/**
 * The class is final and its provider methods have package access, so only code in the rosetta
 * package can call them. The methods add no scope or caching of their own: an instance is shared
 * only where the fragment's ViewModelStore keeps it, which applies only to the
 * ViewModelProvider-backed methods.
 */
public final class FragmentModule {
    /**
     * Every ViewModelProvider in this class uses this fragment as its ViewModelStoreOwner, so view
     * models obtained here live in the fragment's store: they survive configuration changes and
     * are cleared when the fragment is destroyed for good. The same fragment, or its activity,
     * backs most of the router and source wrappers.
     */
    private final Fragment fragment;

    /**
     * Takes the fragment whose screens this module serves. Build one module per fragment: a module
     * built for another fragment would put view models in that other fragment's store and wrap the
     * wrong fragment in the router methods.
     */
    public FragmentModule(Fragment fragment) {
        // A null fragment is stored without complaint. It then fails with a NullPointerException
        // at the first method that calls getActivity() or getTag() on it.
        this.fragment = fragment;
    }

    /**
     * Builds the lessondetails presenter and returns it through its LessonDetailsView type. Its
     * first parameter has the LessonDetailsDataStore type that provideLessonDetailsViewModel
     * returns.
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
        // The constructor order differs from the parameter list: resourceProvider moves up to
        // fourth, right after router, and the schedulers follow with background first. Traced,
        // arguments four to six are resourceProvider, backgroundScheduler and mainScheduler. Both
        // schedulers share one type, so swapping them still compiles but hands each constructor
        // slot the other scheduler.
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
     * Returns a TrainingPlanSettingsReminderPresenter under the ReviewView type. Two reminder use
     * cases are easy to confuse: trainingPlanReminderUseCase is the TrainingPlanReminderUseCase3
     * and goes in eighth, while trainingPlanReminderUseCase1 is the plain
     * TrainingPlanReminderUseCase and goes in last. In the same way, resourceProvider is the
     * ResourceProvider and resourceProvider2 is the SettingsViewProvider.
     */
    ReviewView provideLessonPlayerPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            TrainingPlanReminderLoader trainingPlanReminderLoader,
            TrainingPlanReminderUseCase3 trainingPlanReminderUseCase,
            ReminderScheduler reminderScheduler,
            ActivityRouter activityRouter,
            SettingsViewProvider resourceProvider2,
            TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase,
            ScheduleFactory scheduleFactory,
            TrainingPlanReminderUseCase trainingPlanReminderUseCase1) {
        // The arguments follow the parameter list except that onlineStatusProvider moves to the
        // front, ahead of both schedulers; main then background keeps its declared order.
        return new TrainingPlanSettingsReminderPresenter(
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker,
                trainingPlanReminderLoader,
                trainingPlanReminderUseCase,
                reminderScheduler,
                activityRouter,
                resourceProvider2,
                trainingPlanReminderCancelUseCase,
                scheduleFactory,
                trainingPlanReminderUseCase1);
    }

    /**
     * Builds LessonSettingsPresenterImpl from a LessonSettingsDataStore; languagesResource is the
     * SettingsViewProvider. Both the parameter list and the constructor take the background
     * scheduler before the main one, the reverse of most providers around it, so copying arguments
     * by position from a neighbouring method would swap them without a compile error.
     */
    com.galneno.ui.settings.lesson.LessonSettingsPresenter provideLessonSettingsPresenter(
            com.galneno.ui.settings.lesson.LessonSettingsDataStore interactor,
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            ActivityRouter activityRouter,
            SettingsViewProvider languagesResource,
            TextSpanFormatter textSpanFormatter,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.settings.lesson.LessonSettingsPresenterImpl(
                interactor,
                onlineStatusProvider,
                backgroundScheduler,
                mainScheduler,
                activityRouter,
                languagesResource,
                textSpanFormatter,
                retryScheduler,
                resourceProvider,
                analyticsTracker);
    }

    /**
     * Returns SessionTogglePresenter under ToggleCallback. Two analytics types arrive: the
     * AnalyticsTracker2 is named analyticsTracker and the AnalyticsTracker is named
     * analyticsTrackerUsage. They are forwarded in that order, sixth and seventh, with
     * languageRepositoryWrapper last.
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
     * Needs no collaborators and creates a fresh LessonCompletionGateImpl on each call; nothing in
     * this module shares the instance between callers.
     */
    com.galneno.ui.lessons.LessonCompletionGate provideLessonsPresenter() {
        return new com.galneno.ui.lessons.LessonCompletionGateImpl();
    }

    /**
     * Obtains the UnitsViewModel for this fragment and hands it back as a ResultModel. Every
     * collaborator is folded into a UnitsViewModelFactory. They reach the view model only on the
     * call that first creates it in the fragment's store; later calls with other arguments get the
     * existing instance unchanged.
     */
    ResultModel provideLearningViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseLessonLoader courseLessonLoader,
            UserTypeInteractor userTypeInteractor,
            ProgressStateInteractor progressStateInteractor,
            HintStore hintStore,
            com.galneno.ui.units.UnitMapper unitMapper,
            CollectionHelper collectionHelper,
            VoiceSettingsLoader voiceSettingsLoader,
            UserTokenInteractor userTokenInteractor,
            SubscriptionLoader subscriptionLoader,
            CourseModelOperations courseModelOperations,
            CourseUnitsInteractor courseUnitsInteractor,
            CompletableAdapter3 completableAdapter,
            AudioPlayer2 audioPlayer,
            CoursesInteractor coursesInteractor,
            LoadCourseUseCase loadCourseUseCase,
            ProgressCompletableAdapter progressCompletableAdapter,
            LanguageViewModelMapper getVersionUseCase,
            CourseAvailabilityInteractor courseAvailabilityInteractor,
            LessonZeroDescriptorLoader lessonZeroDescriptorLoader,
            SessionRepository sessionRepository,
            CourseUnlockInteractor courseUnlockInteractor,
            CourseListInteractor courseListInteractor,
            SearchTermsUseCase searchTermsUseCase,
            UserCapabilityInteractor userCapabilityInteractor,
            LanguageEnabledChecker languageEnabledChecker,
            UserInfoInteractor userInfoInteractor,
            TryTrainingPlanVisibilityUseCase tryTrainingPlanVisibilityUseCase,
            IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor,
            FluberSignInStatus fluberSignInStatus,
            LanguageHintEligibilityUseCase languageHintEligibilityUseCase,
            UnitProgressMapper unitProgressMapper) {
        // The factory takes backgroundScheduler first and mainScheduler second, the reverse of
        // this method's parameters; every other argument keeps its declared position, from
        // onlineStatusProvider third to unitProgressMapper last.
        final UnitsViewModelFactory viewModelFactory = new UnitsViewModelFactory(
                backgroundScheduler,
                mainScheduler,
                onlineStatusProvider,
                languageRepositoryWrapper,
                courseLessonLoader,
                userTypeInteractor,
                progressStateInteractor,
                hintStore,
                unitMapper,
                collectionHelper,
                voiceSettingsLoader,
                userTokenInteractor,
                subscriptionLoader,
                courseModelOperations,
                courseUnitsInteractor,
                completableAdapter,
                audioPlayer,
                coursesInteractor,
                loadCourseUseCase,
                progressCompletableAdapter,
                getVersionUseCase,
                courseAvailabilityInteractor,
                lessonZeroDescriptorLoader,
                sessionRepository,
                courseUnlockInteractor,
                courseListInteractor,
                searchTermsUseCase,
                userCapabilityInteractor,
                languageEnabledChecker,
                userInfoInteractor,
                tryTrainingPlanVisibilityUseCase,
                isUserNotInstitutionalInteractor,
                fluberSignInStatus,
                languageHintEligibilityUseCase,
                unitProgressMapper
        );

        // The class literal is the store key, so any other lookup of UnitsViewModel.class on this
        // fragment gets the same object. The factory built above is discarded whenever an instance
        // already exists.
        return new ViewModelProvider(fragment, viewModelFactory).get(UnitsViewModel.class);
    }

    /**
     * Bound as LessonOverviewView. The presenter takes its collaborators in a different order from this
     * parameter list, with sessionRepository third and the main scheduler before the background
     * scheduler.
     */
    com.galneno.ui.lessons.LessonOverviewView provideLessonsListPresenter(com.galneno.ui.lessons.LessonPresenter lessonPresenter,
                                            OnlineStatusProvider onlineStatusProvider,
                                            AudioPlayer2 lessonAudioPlayer,
                                            com.galneno.ui.units.UnitMapper unitMapper,
                                            @Named("main_scheduler") Scheduler mainScheduler,
                                            @Named("background_scheduler") Scheduler backgroundScheduler,
                                            CoursesInteractor coursesInteractor,
                                            LoadCourseUseCase loadCourseUseCase,
                                            PauseActionHandler pauseActionHandler,
                                            UnitRemovalUseCase selectedPlayer,
                                            ProgressCompletableAdapter progressCompletableAdapter,
                                            ModelCheckUseCase modelCheckUseCase,
                                            ResourceSizeCheck resourceSizeCheck,
                                            ActivityRouter activityRouter,
                                            CourseLessonLocator courseLessonLocator,
                                            SessionRepository sessionRepository,
                                            CourseModelCallback courseModelCallback,
                                            UserTypeInteractor userTypeInteractor,
                                            RetryScheduler retryScheduler,
                                            ResourceProvider resourceProvider,
                                            AnalyticsLogger2 analyticsLogger,
                                            AnalyticsTracker analyticsTracker,
                                            com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
                                            PendingActionProvider pendingActionProvider,
                                            com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls audioPlayerControls,
                                            AnalyticsTracker2 analyticsTracker2) {
        // Beyond the order the comment above describes, loadCourseUseCase moves up to follow the
        // schedulers, unitMapper and coursesInteractor slide down behind activityRouter, and
        // userTypeInteractor swaps with courseModelCallback. Traced, argument seven is
        // loadCourseUseCase, thirteen activityRouter, fourteen unitMapper, fifteen
        // coursesInteractor, sixteen courseLessonLocator, seventeen userTypeInteractor and
        // eighteen courseModelCallback.
        final com.galneno.ui.lessons.LessonsOverviewPresenter presenter = new com.galneno.ui.lessons.LessonsOverviewPresenter(lessonPresenter,
                onlineStatusProvider,
                lessonAudioPlayer,
                sessionRepository,
                mainScheduler,
                backgroundScheduler,
                loadCourseUseCase,
                pauseActionHandler,
                selectedPlayer,
                progressCompletableAdapter,
                modelCheckUseCase,
                resourceSizeCheck,
                activityRouter,
                unitMapper,
                coursesInteractor,
                courseLessonLocator,
                userTypeInteractor,
                courseModelCallback,
                retryScheduler,
                resourceProvider,
                analyticsLogger,
                analyticsTracker,
                lessonTransitionController,
                pendingActionProvider,
                audioPlayerControls,
                analyticsTracker2);

        return presenter;
    }

    /**
     * Wraps this fragment in a FragmentUnitsDataStoreProvider, returned as ResultSource2. The
     * landscape and portrait learning presenters below each take a ResultSource2 named router,
     * which is this type. A new wrapper is made on each call.
     */
    ResultSource2 provideFragmentNavigator() {
        return new FragmentUnitsDataStoreProvider(fragment);
    }

    /**
     * Forwards its fourteen collaborators to LevelIntroPresenterImpl in exactly the declared
     * order, with the main scheduler before the background one.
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
     * UnitsLandscapePresenter receives every argument in declared order. The ResultSource2 router
     * comes first, and the AnalyticsTracker2 comes before the AnalyticsTracker named
     * analyticsTrackerUsage.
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
     * UnitsPresenter takes the same objects in a shuffled order. Traced: after the two schedulers
     * come languageRepositoryWrapper and lessonListLoader, then courseAvailabilityInteractor
     * before courseListInteractor (swapped from the parameters), then progressStateInteractor,
     * userCapabilityInteractor and only then coursesInteractor, which the parameter list has
     * fourth. unitMapper and activityRouter follow searchTermsUseCase, and the tail from
     * resourceProvider2 onward is unchanged.
     */
    com.galneno.ui.units.UnitsContract provideUnitsPresenter(OnlineStatusProvider onlineStatusProvider,
                                        @Named("main_scheduler") Scheduler mainScheduler,
                                        @Named("background_scheduler") Scheduler backgroundScheduler,
                                        CoursesInteractor coursesInteractor,
                                        LanguageRepositoryWrapper languageRepositoryWrapper,
                                        LessonListLoader lessonListLoader,
                                        CourseListInteractor courseListInteractor,
                                        CourseAvailabilityInteractor courseAvailabilityInteractor,
                                        com.galneno.ui.units.UnitMapper unitMapper,
                                        ActivityRouter activityRouter,
                                        UserCapabilityInteractor userCapabilityInteractor,
                                        ProgressStateInteractor progressStateInteractor,
                                        SearchTermsUseCase searchTermsUseCase,
                                        SettingsViewProvider resourceProvider2,
                                        TextSpanFormatter textSpanFormatter,
                                        RetryScheduler retryScheduler,
                                        ResourceProvider resourceProvider,
                                        UserTypeInteractor userTypeInteractor,
                                        AnalyticsTracker2 analyticsTracker,
                                        ResultSource resultSource,
                                        UnitProgressMapper unitProgressMapper)
    {
        return new com.galneno.ui.units.UnitsPresenter(
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                languageRepositoryWrapper,
                lessonListLoader,
                courseAvailabilityInteractor,
                courseListInteractor,
                progressStateInteractor,
                userCapabilityInteractor,
                coursesInteractor,
                searchTermsUseCase,
                unitMapper,
                activityRouter,
                resourceProvider2,
                textSpanFormatter,
                retryScheduler,
                resourceProvider,
                userTypeInteractor,
                analyticsTracker,
                resultSource,
                unitProgressMapper);
    }

    /**
     * UnitsPortraitPresenterImpl gets retryScheduler before resourceProvider, the reverse of the
     * parameters. The last two are swapped as well, so prefsProvider is fourteenth and
     * resultSource fifteenth.
     */
    com.galneno.ui.learning.portrait.UnitsPortraitPresenter providePortraitLearningPresenter(
            ResultSource2 router,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            ResourceProvider resourceProvider,
            RetryScheduler retryScheduler,
            ActivityRouter activityRouter,
            SettingsViewProvider resourceProvider2,
            TextSpanFormatter textSpanFormatter,
            AnalyticsLogger2 analyticsLogger,
            PendingActionProvider pendingActionProvider,
            AnalyticsTracker2 analyticsTracker,
            AnalyticsTracker analyticsTrackerUsage,
            ResultSource resultSource,
            PrefsProvider prefsProvider) {
        return new com.galneno.ui.learning.portrait.UnitsPortraitPresenterImpl(
                router,
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                activityRouter,
                resourceProvider2,
                textSpanFormatter,
                analyticsLogger,
                pendingActionProvider,
                analyticsTracker,
                analyticsTrackerUsage,
                prefsProvider,
                resultSource);
    }

    /**
     * Obtains the SettingsDataStore for this fragment through a LessonViewModelFactory;
     * provideSettingsProvider takes this same type as its interactor. Both schedulers are listed
     * background first here, and the factory receives them in that order.
     */
    SettingsDataStore provideLearningPlanViewModel(
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler, com.galneno.domain.Authenticator domainManageUserProfile,
            SettingsListLoader settingsListLoader, ItemFactory itemFactory, LanguageRepositoryWrapper languageRepositoryWrapper,
            SupportedLanguagesInteractor supportedLanguagesInteractor, LanguageViewModelMapper getVersionUseCase,
            LabelInteractor domainRestoreStore, ProfileNameLoader profileNameLoader, CurrentUserNameInteractor currentUserNameInteractor,
            OnlineStatusProvider onlineStatusProvider, PurchaseRestorer purchaseRestorer,
            LearningItemLoader learningItemLoader, ActiveUserUseCase activeUserUseCase, ResourceProvider resourceProvider, LanguageOrderResolver languageOrderResolver) {

        // The factory gets every argument in declared order. domainManageUserProfile is the
        // Authenticator and domainRestoreStore is the LabelInteractor; both keep those names into
        // the factory call.
        final LessonViewModelFactory viewModelFactory = new LessonViewModelFactory(backgroundScheduler, mainScheduler,
                domainManageUserProfile, settingsListLoader, itemFactory, languageRepositoryWrapper,
                supportedLanguagesInteractor, getVersionUseCase, domainRestoreStore,
                profileNameLoader, currentUserNameInteractor, onlineStatusProvider, purchaseRestorer,
                learningItemLoader, activeUserUseCase, resourceProvider, languageOrderResolver);

        // Keyed by SettingsDataStore.class, so only the first lookup in this fragment runs the
        // factory.
        return new ViewModelProvider(fragment, viewModelFactory).get(SettingsDataStore.class);
    }

    /**
     * OnboardingPresenterImpl takes onlineStatusProvider first, ahead of the schedulers, and
     * router is pulled forward. Traced: online, main, background, retry, resource,
     * analyticsTracker, router, languageRepositoryWrapper, contentPathProvider,
     * analyticsTrackerUsage.
     */
    OnboardingPresenter provideOnboardingPresenter(@Named("main_scheduler") Scheduler mainScheduler,
                                   @Named("background_scheduler") Scheduler backgroundScheduler,
                                   OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler,
                                   ResourceProvider resourceProvider,
                                   AnalyticsTracker2 analyticsTracker,
                                   LanguageRepositoryWrapper languageRepositoryWrapper,
                                   ContentPathProvider contentPathProvider,
                                   ActivityRouter router, AnalyticsTracker analyticsTrackerUsage) {
        return new OnboardingPresenterImpl(onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler,
                resourceProvider, analyticsTracker, router, languageRepositoryWrapper, contentPathProvider, analyticsTrackerUsage);
    }

    /**
     * Returns whatever provider.get() yields. Whether that is a new presenter or a kept one is
     * decided inside SettingsPresenterProviderImpl, which provideSettingsProvider builds, not
     * here.
     */
    com.galneno.ui.settings.SettingsPresenter provideSettingsScreen(SettingsPresenterProvider provider) {
        return provider.get();
    }

    /**
     * Builds the SettingsPresenterProviderImpl that provideSettingsScreen asks for a presenter.
     * The collaborators pass through in declared order: the SettingsDataStore first, the
     * background scheduler before the main one, then resourceProvider2 and the AnalyticsTracker
     * ahead of the retry and resource providers, with the FluberSignInChecker last.
     */
    SettingsPresenterProvider provideSettingsProvider(SettingsDataStore interactor, OnlineStatusProvider onlineStatusProvider,
                                @Named("background_scheduler") Scheduler backgroundScheduler,
                                @Named("main_scheduler") Scheduler mainScheduler, ActivityRouter router,
                                SettingsViewProvider resourceProvider2, AnalyticsTracker analyticsTrackerUsage, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
                                HintStore hintStore, AnalyticsTracker2 analyticsTracker, FluberSignInChecker fluberSignInChecker) {
        return new SettingsPresenterProviderImpl(interactor, onlineStatusProvider, backgroundScheduler, mainScheduler,
                router, resourceProvider2, analyticsTrackerUsage, retryScheduler, resourceProvider, hintStore, analyticsTracker, fluberSignInChecker);
    }

    /**
     * Obtains the fragment's ManageDownloadsViewModel; provideManageDownloadsPresenter takes that
     * same type as its first parameter. Fifteen collaborators are folded into the factory.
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

        // Only the schedulers change order: the factory takes backgroundScheduler before
        // mainScheduler. The rest, written one per line with leading commas, keep their declared
        // order.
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

        // A stored ManageDownloadsViewModel is returned as it is, and this factory is used only
        // when none exists yet.
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.managedownloads.ManageDownloadsViewModel.class);
    }

    /**
     * Builds ManageDownloadsPresenterImpl around the fragment's ManageDownloadsViewModel. router
     * and courseDownloadsBuilder, declared right after sessionRepository, move down to fourteenth
     * and fifteenth, after resourceSizeCheck. Everything else keeps its relative order, so the
     * schedulers land fifth and sixth instead of seventh and eighth.
     */
    com.galneno.ui.managedownloads.ManageDownloadsPresenter provideManageDownloadsPresenter(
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
            UnitRemovalUseCase selectedPlayer,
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
     * The main-thread scheduler here comes from the queued_main_scheduler qualifier and is bound
     * to a local still called mainScheduler. ManageSubscriptionsPresenterImpl takes it second and
     * backgroundScheduler third, the reverse of the parameter list; the other seven follow in
     * declared order.
     */
    com.galneno.ui.settings.language.ManageSubscriptionsPresenter provideLanguageSettingsPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("queued_main_scheduler") Scheduler mainScheduler, RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ActivityRouter appResource,
            com.galneno.domain.interactor.GetSubscribeOnWebUrlInteractor updateUserNameInteractor,
            AnalyticsTracker2 analyticsTracker,
            GooglePlaySubscriberUseCase replaceFolderUseCase) {
        return new com.galneno.ui.settings.language.ManageSubscriptionsPresenterImpl(onlineStatusProvider, mainScheduler,
                backgroundScheduler, retryScheduler, resourceProvider, appResource, updateUserNameInteractor, analyticsTracker, replaceFolderUseCase);
    }

    /**
     * NewsletterLearnMorePresenter receives its eight collaborators in declared order and is
     * returned under the LearnMorePresenter type.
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
     * The path player view model needs only the two schedulers and the online status; its factory
     * takes background first.
     */
    com.galneno.pathplayer.presentation.PathPlayerViewModel provideFeedbackViewModel(
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider) {
        final com.galneno.pathplayer.presentation.PathPlayerViewModelFactory viewModelFactory =
                new com.galneno.pathplayer.presentation.PathPlayerViewModelFactory(
                        backgroundScheduler, mainScheduler, onlineStatusProvider);

        // PathPlayerViewModel.class is the key, so one path player view model exists per fragment
        // however often this runs.
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.pathplayer.presentation.PathPlayerViewModel.class);
    }

    /**
     * Obtains the phrasebook act view model. The store lookup names PhrasebookDataStore.class, and
     * the object is returned through the PhrasebookModel type that providePhrasebookPresenter
     * takes. The key is read from getTag() at call time, so a call made before the tag changes and
     * one made after it look up different entries.
     */
    com.galneno.ui.phrasebook.act.PhrasebookModel providePhrasebookViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker,
            AnalyticsLogger2 analyticsLogger) {

        // The factory receives background first, then online status, with
        // phrasebookPortraitBaselineChecker and analyticsLogger last as declared.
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
     * Builds PhrasebookActPresenter with its twenty-one collaborators in declared order. Its
     * phrasebookModel parameter is the type providePhrasebookViewModel returns. It also takes the
     * speech recognition wrapper and engine lifecycle that provideSreInitializeUseCase and
     * provideSreReleaseUseCase wrap.
     */
    com.galneno.ui.phrasebook.act.PhrasebookPresenter providePhrasebookPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            com.galneno.ui.phrasebook.act.PhrasebookModel phrasebookModel,
            PhraseMatcher mediaPlayerControllerAsync,
            MediaPlayerController mediaPlayerController,
            SpeechRecognitionWrapper speechRecognitionWrapper,
            SpeechEngineLifecycle speechEngineLifecycle,
            ActivityRouter activityRouter,
            RefreshInteractor refreshInteractor,
            SpeechRecognitionController recognitionController,
            VoiceSettingsLoader voiceSettingsLoader,
            com.galneno.ui.phrasebook.act.PhrasebookStateProvider phrasebookStateProvider,
            StateSource stateSource,
            SreIndicatorMapper sreIndicatorMapper,
            IsAvailableUseCase isAvailableUseCase,
            ActivityTopicUseCase activityTopicUseCase,
            AnalyticsTracker2 analyticsTracker,
            AnalyticsEventTracker tracker) {

        final com.galneno.ui.phrasebook.act.PhrasebookActPresenter presenter = new com.galneno.ui.phrasebook.act.PhrasebookActPresenter(onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                phrasebookModel,
                mediaPlayerControllerAsync,
                mediaPlayerController,
                speechRecognitionWrapper,
                speechEngineLifecycle,
                activityRouter,
                refreshInteractor,
                recognitionController,
                voiceSettingsLoader,
                phrasebookStateProvider,
                stateSource,
                sreIndicatorMapper,
                isAvailableUseCase,
                activityTopicUseCase,
                analyticsTracker,
                tracker);

        return presenter;
    }

    /**
     * Obtains the phrasebook topics overview model, stored under
     * PhrasebookTopicsOverviewModel.class. The download state use case arrives as an
     * ObservableUseCase over PhrasebookDownloadState, and the overload below delegates here.
     */
    com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewModel providePhrasebookOverviewViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LoadCoursesUseCase loadCoursesUseCase,
            UserEnabledChecker isUserEnabledUseCase,
            ObservableUseCase<PhrasebookDownloadState> phrasebookDownloadUseCase,
            CacheClearer2 cacheClearer,
            ClearRepositoryCompletable clearRepositoryCompletable,
            SessionRepository sessionRepository,
            CurrentLanguageDataUseCase currentLanguageDataUseCase,
            LanguageRepositoryWrapper languageRepository,
            CourseStatusLoader courseStatusLoader,
            OfflineModeGate offlineModeGate,
            com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper phrasebookOverviewMapper,
            UserTypeInteractor userTypeInteractor,
            ActUseCase actUseCase,
            ActMetadataRepository actMetadataRepository,
            ProgressUseCase progressUseCase,
            PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker,
            AnalyticsLogger2 analyticsLogger
    ){
        // All twenty arguments keep their declared order apart from the schedulers, which the
        // factory takes background first.
        final com.galneno.ui.phrasebook.overview.PhrasebookOverviewViewModelFactory viewModelFactory =
                new com.galneno.ui.phrasebook.overview.PhrasebookOverviewViewModelFactory(
                        backgroundScheduler,
                        mainScheduler,
                        onlineStatusProvider,
                        loadCoursesUseCase,
                        isUserEnabledUseCase,
                        phrasebookDownloadUseCase,
                        cacheClearer,
                        clearRepositoryCompletable,
                        sessionRepository,
                        currentLanguageDataUseCase,
                        languageRepository,
                        courseStatusLoader,
                        offlineModeGate,
                        phrasebookOverviewMapper,
                        userTypeInteractor,
                        actUseCase,
                        actMetadataRepository,
                        progressUseCase,
                        phrasebookPortraitBaselineChecker,
                        analyticsLogger
                );

        // The key is shared with the overload below: whichever of the two runs first in this
        // fragment decides which collaborators the model is created with.
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewModel.class);
    }

    /**
     * The same model in the order PhrasebookOverviewFactory passes its inputs. The model takes no
     * save, subscription, resource size or act preload step, so those four go unused.
     */
    com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewModel providePhrasebookOverviewViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LoadCoursesUseCase loadCoursesUseCase,
            UserEnabledChecker isUserEnabledUseCase,
            CacheClearer2 cacheClearer,
            ClearRepositoryCompletable clearRepositoryCompletable,
            StringSaveUseCase saveUseCase,
            SubscriptionChecker subscriptionChecker,
            ResourceSizeCheck resourceSizeCheck,
            SessionRepository sessionRepository,
            ObservableUseCase<PhrasebookDownloadState> phrasebookDownloadUseCase,
            CurrentLanguageDataUseCase currentLanguageDataUseCase,
            LanguageRepositoryWrapper languageRepository,
            CourseStatusLoader courseStatusLoader,
            OfflineModeGate offlineModeGate,
            com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper phrasebookOverviewMapper,
            UserTypeInteractor userTypeInteractor,
            ActUseCase actUseCase,
            ActMetadataRepository actMetadataRepository,
            ContentDeleteInteractor actPreloadSlot,
            ProgressUseCase progressUseCase,
            PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker,
            AnalyticsLogger2 analyticsLogger
    ){
        // Forwards to the first overload, moving phrasebookDownloadUseCase from twelfth place here
        // to sixth there, right after isUserEnabledUseCase, so sessionRepository follows
        // clearRepositoryCompletable directly. The call passes twenty arguments, so Java picks the
        // twenty-parameter overload and this method does not call itself.
        return providePhrasebookOverviewViewModel(mainScheduler, backgroundScheduler, onlineStatusProvider,
                loadCoursesUseCase, isUserEnabledUseCase, phrasebookDownloadUseCase, cacheClearer,
                clearRepositoryCompletable, sessionRepository, currentLanguageDataUseCase, languageRepository,
                courseStatusLoader, offlineModeGate, phrasebookOverviewMapper, userTypeInteractor, actUseCase,
                actMetadataRepository, progressUseCase, phrasebookPortraitBaselineChecker, analyticsLogger);
    }

    /**
     * PhrasebookOverviewPresenter takes the overview model first, ahead of onlineStatusProvider,
     * where the parameter list has it sixth; the rest follow in declared order. Both analytics
     * types go in, the AnalyticsTracker eighth and the AnalyticsTracker2 last, so match them by
     * type when comparing with other methods.
     */
    com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewPresenter providePhrasebookOverviewPresenter(
         OnlineStatusProvider onlineStatusProvider,
         @Named("main_scheduler") Scheduler mainScheduler,
         @Named("background_scheduler") Scheduler backgroundScheduler,
         RetryScheduler retryScheduler,
         ResourceProvider resourceProvider,
         com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewModel phrasebookTopicsOverviewModel,
         com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
         AnalyticsTracker analyticsTracker,
         ActivityRouter activityRouter,
         AudioPlayer2 audioPlayer,
         AnalyticsLogger2 analyticsLogger,
         PendingActionProvider pendingActionProvider,
         AnalyticsTracker2 analyticsTracker2
    ){
        return new com.galneno.ui.phrasebook.overview.PhrasebookOverviewPresenter(phrasebookTopicsOverviewModel,
                onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                lessonTransitionController,
                analyticsTracker,
                activityRouter,
                audioPlayer,
                analyticsLogger,
                pendingActionProvider,
                analyticsTracker2
        );
    }

    /**
     * Obtains the registration view model, stored under RegistrationDataStore.class and returned
     * as SessionView, the type provideRegisterPresenter takes as dataStore. The factory receives
     * background first and the rest in order, ending with phoneStateProvider.
     */
    SessionView provideStatusViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            DeviceInfoProvider deviceInfoProvider,
            Authenticator domainManageUserProfile,
            GdprEligibilityInteractor gdprEligibilityInteractor,
            ProfileNameUseCase profileNameUseCase,
            CurrentUserNameInteractor currentUserNameInteractor,
            ProfileNameLoader profileNameLoader,
            GdprEligibilityChecker gdprEligibilityChecker,
            PhoneStateProvider phoneStateProvider) {
        final RegistrationViewModelFactory viewModelFactory = new RegistrationViewModelFactory(
                backgroundScheduler,
                mainScheduler,
                onlineStatusProvider,
                deviceInfoProvider,
                domainManageUserProfile,
                gdprEligibilityInteractor,
                profileNameUseCase,
                currentUserNameInteractor,
                profileNameLoader,
                gdprEligibilityChecker,
                phoneStateProvider);

        return new ViewModelProvider(fragment, viewModelFactory).get(RegistrationDataStore.class);
    }

    /**
     * RegisterPresenterImpl takes router fourth, before the schedulers, and moves deviceFeatures
     * from fourth to eighth, after textSpanFormatter. Traced: dataStore, online, keyboardWatcher,
     * router, main, background, textSpanFormatter, deviceFeatures, sessionRepository, retry,
     * resource, then the analytics, validation and config collaborators in declared order.
     */
    com.galneno.ui.register.RegisterPresenter provideRegisterPresenter(SessionView dataStore,
                                               OnlineStatusProvider onlineStatusProvider,
                                               KeyboardWatcher keyboardWatcher,
                                               DeviceFeatures deviceFeatures,
                                               @Named("main_scheduler") Scheduler mainScheduler,
                                               @Named("background_scheduler") Scheduler backgroundScheduler,
                                               ActivityRouter router,
                                               PlayerHolder player,
                                               TextSpanFormatter textSpanFormatter,
                                               RetryScheduler retryScheduler,
                                               ResourceProvider resourceProvider,
                                               SessionRepository sessionRepository,
                                               AnalyticsTracker analyticsTracker,
                                               PhoneStateProvider phoneStateProvider,
                                               AnalyticsLogger2 analyticsLogger,
                                               AnalyticsTracker2 analyticsTracker2,
                                               EmailValidator emailValidator,
                                               ErrorMessageResolver errorMessageResolver,
                                               FirebaseConfigProvider firebaseConfigProvider) {
        return new com.galneno.ui.register.RegisterPresenterImpl(dataStore, onlineStatusProvider, keyboardWatcher, router, mainScheduler,
                backgroundScheduler, textSpanFormatter, deviceFeatures, sessionRepository, retryScheduler, resourceProvider,
                analyticsTracker, phoneStateProvider, analyticsLogger, analyticsTracker2, emailValidator, errorMessageResolver, firebaseConfigProvider);
    }

    /**
     * ScriptSystemPresenterImpl gets its eight collaborators in declared order, with main before
     * background and lessonListNavigator fourth.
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
        // The factory takes the schedulers background first and the other eighteen collaborators
        // as declared, ending with getVersionUseCase and languageOrderResolver.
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
     * SelectLearningLanguagePresenter takes the LanguageSelectionStore first, where the parameter
     * list has it eleventh; it is the type provideLanguageSelectionViewModel returns. The
     * AnalyticsTracker also moves up ahead of the schedulers. The main-thread scheduler is the
     * queued_main_scheduler, passed right after the background one.
     */
    com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract provideLanguageSelectionPresenter(OnlineStatusProvider onlineStatusProvider,
                                                                              ActivityRouter router,
                                                                              com.galneno.ui.onboarding.OnboardingRouterProvider onboardingRouterProvider,
                                                                              com.galneno.ui.signin.PostSignInNavigatorProvider signInNavigatorProvider,
                                                                              @Named("background_scheduler") Scheduler backgroundScheduler,
                                                                              @Named("queued_main_scheduler") Scheduler queuedMainScheduler,
                                                                              AnalyticsTracker analyticsTracker,
                                                                              RetryScheduler retryScheduler,
                                                                              ResourceProvider resourceProvider,
                                                                              AnalyticsEventTracker eventTracker,
                                                                              com.galneno.ui.selectlearninglanguage.LanguageSelectionStore languageSelectionStore,
                                                                              AnalyticsTracker2 analyticsTracker2,
                                                                              AppLaunchInteractor appLaunchInteractor) {
        return new com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenter(languageSelectionStore, onlineStatusProvider, router, onboardingRouterProvider, signInNavigatorProvider,
                analyticsTracker, backgroundScheduler, queuedMainScheduler, retryScheduler, resourceProvider, eventTracker, analyticsTracker2, appLaunchInteractor);
    }

    /**
     * Obtains a TrainingPlanDetailsCardDataStore through SelectTrainingPlanViewModelFactory. Its
     * ContentSource parameter, named activityRouter, has the type provideReviewNavigator builds
     * from this fragment. The background scheduler goes into the factory first.
     */
    TrainingPlanDetailsCardDataStore provideSpeechViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            ContentSource activityRouter) {

        final SelectTrainingPlanViewModelFactory ViewFactory = new SelectTrainingPlanViewModelFactory(backgroundScheduler,
                mainScheduler,
                onlineStatusProvider,
                activityRouter);

        // Keyed by TrainingPlanDetailsCardDataStore.class in the fragment's store.
        return new ViewModelProvider(fragment, ViewFactory)
                .get(TrainingPlanDetailsCardDataStore.class);
    }

    /**
     * Obtains the SelectTrainingPlanDataStore that provideSelectTrainingPlanPresenter takes as
     * dataStore. ViewModelFactory5 receives background first and the rest as declared.
     * getVersionUseCase is written with its qualified rosetta.LanguageViewModelMapper type, the
     * same class the other methods here name unqualified.
     */
    SelectTrainingPlanDataStore provideReviewViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            TrainingPlanLevelUseCase trainingPlanLevelUseCase,
            UserInfoInteractor userInfoInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            rosetta.LanguageViewModelMapper getVersionUseCase
    ){
        final ViewModelFactory5 ViewFactory = new ViewModelFactory5(backgroundScheduler,
                mainScheduler,
                onlineStatusProvider,
                trainingPlanLevelUseCase,
                userInfoInteractor,
                languageRepositoryWrapper,
                getVersionUseCase);
        return new ViewModelProvider(fragment, ViewFactory).get(SelectTrainingPlanDataStore.class);
    }

    /**
     * Wraps this fragment in a FragmentContentSource, which is the ContentSource that
     * provideSpeechViewModel takes. A new one is made on each call.
     */
    ContentSource provideReviewNavigator(){ return new FragmentContentSource(fragment);}

    /**
     * Builds the audio-only lesson source from the fragment's activity as it is at call time;
     * before attach or after detach getActivity() returns null, and that null is what the provider
     * receives. provideAudioOnlyPlayerPresenter takes this AudioOnlyLessonSource as its router.
     */
    rosetta.AudioOnlyLessonSource provideAudioOnlyRouter() {
        return new rosetta.AudioOnlyLessonProvider(fragment.getActivity());
    }

    /**
     * TrainingPlanPresenter reorders several arguments. trainingPlanAnalytics, declared tenth,
     * goes in seventh, ahead of the navigator and the onboarding router. The saver and the creator
     * are swapped, so trainingPlanSaver is eleventh and trainingPlanCreator twelfth. The scheduler
     * pair, background then queued main, keeps its order.
     */
    rosetta.ConfirmationView provideSelectTrainingPlanPresenter(
            SelectTrainingPlanDataStore dataStore,
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("queued_main_scheduler") Scheduler queuedMainScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            rosetta.ScreenNavigatorProvider trainingPlanNavigator,
            rosetta.ExerciseTextFormatter trainingPlanOnboardingRouter,
            AnalyticsTracker2 analyticsTracker,
            TrainingPlanAnalytics trainingPlanAnalytics,
            rosetta.TrainingPlanInitialProgressUseCase trainingPlanCreator,
            rosetta.UpdateActiveTrainingPlanUseCase trainingPlanSaver,
            com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase trainingPlanSyncInteractor) {
        return new rosetta.TrainingPlanPresenter(dataStore, onlineStatusProvider, backgroundScheduler, queuedMainScheduler,
                retryScheduler, resourceProvider, trainingPlanAnalytics, trainingPlanNavigator, trainingPlanOnboardingRouter,
                analyticsTracker, trainingPlanSaver, trainingPlanCreator, trainingPlanSyncInteractor);
    }

    /**
     * Builds the ThrottlerSupplier that provideStoryPlayerPresenter takes as actionRouterProvider,
     * by reaching through the host activity's component for its action router. It works only while
     * the fragment is attached to a BaseActivity2 whose component is an ActivityComponent. Both
     * null cases throw RuntimeException with the same message.
     */
    com.galneno.core.utils.ThrottlerSupplier provideActionRouter() {
        // The cast runs before the null check. An attached host of another activity class throws
        // ClassCastException here, while a detached fragment yields null, which passes the cast
        // and is caught just below.
        rosetta.BaseActivity2 activity = (rosetta.BaseActivity2) fragment.getActivity();
        if (activity == null) {
            throw new RuntimeException("Cannot inject ActionRouterProvider");
        }
        // The component is read now, at provide time, and cast. A component of another type fails
        // with ClassCastException, while a null one passes the cast and is checked next.
        ActivityRouterModule.ActivityComponent actionRouterSource = (ActivityComponent) activity.getComponent();
        // The message is the same as for the activity check, so only the stack trace's frame shows
        // which of the two was null.
        if (actionRouterSource == null) {
            throw new RuntimeException("Cannot inject ActionRouterProvider");
        }
        // getActionRouter() is called once, here, and the supplier is given that router object
        // rather than the component.
        return new com.galneno.core.utils.ThrottlerSupplierImpl(actionRouterSource.getActionRouter());
    }

    /**
     * TrainingPlanDetailsPresenter gets its eight collaborators in declared order, with the
     * queued_main_scheduler after the background one.
     */
    rosetta.SpeechResultView provideTrainingPlanIntroPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("queued_main_scheduler") Scheduler queuedMainScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            rosetta.ExerciseTextFormatter trainingPlanOnboardingRouter,
            rosetta.TrainingPlanDetailsUseCase trainingPlanIdProvider) {
        return new rosetta.TrainingPlanDetailsPresenter(onlineStatusProvider, backgroundScheduler, queuedMainScheduler,
                retryScheduler, resourceProvider, analyticsTracker, trainingPlanOnboardingRouter, trainingPlanIdProvider);
    }

    /**
     * Obtains the ActiveTrainingPlanSettingsViewModel and returns it as a RecordingController, the
     * type provideReminderSettingsPresenter takes as reminderSettingsDataStore. The factory is
     * given background, main and online status, then the learning item loader, reminder loader,
     * mapper and reminder settings use case, all as declared.
     */
    final rosetta.RecordingController provideReminderSettingsDataStore(
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LearningItemLoader learningItemLoader,
            TrainingPlanReminderLoader trainingPlanReminderLoader,
            rosetta.LessonSessionFactory reminderSettingsMapper,
            rosetta.SetActivePlanAndCancelReminderUseCase reminderSettingsUseCase) {
        final rosetta.ActiveTrainingPlanSettingsViewModelFactory viewModelFactory = new rosetta.ActiveTrainingPlanSettingsViewModelFactory(backgroundScheduler,
                mainScheduler, onlineStatusProvider, learningItemLoader, trainingPlanReminderLoader, reminderSettingsMapper,
                reminderSettingsUseCase);
        return new ViewModelProvider(fragment, viewModelFactory).get(rosetta.ActiveTrainingPlanSettingsViewModel.class);
    }

    /**
     * Obtains the SignInViewModel and returns it as the SignInDataSource that
     * provideSignInPresenter takes. The factory takes background then main, and sessionRepository
     * comes ahead of onlineStatusProvider, which sits near the end with signInConfigProvider last,
     * all as declared.
     */
    com.galneno.ui.signin.SignInDataSource provideSignInDataStore(
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            SessionRepository sessionRepository,
            com.galneno.domain.Authenticator domainManageUserProfile,
            com.galneno.domain.interactor.SavedUserNameInteractor signInInteractor,
            DeviceFeatures deviceFeatures,
            OnlineStatusProvider onlineStatusProvider,
            rosetta.SignInNamespaceMapper signInConfigProvider) {
        final com.galneno.ui.signin.SignInViewModelFactory viewModelFactory =
                new com.galneno.ui.signin.SignInViewModelFactory(backgroundScheduler, mainScheduler,
                        sessionRepository, domainManageUserProfile, signInInteractor, deviceFeatures, onlineStatusProvider,
                        signInConfigProvider);
        return new ViewModelProvider(fragment, viewModelFactory).get(com.galneno.ui.signin.SignInViewModel.class);
    }

    /**
     * TrainingPlanSettingsPresenter takes its three specific inputs first:
     * reminderSettingsDataStore, resourceProvider2 and trainingPlanAnalytics. The shared ones
     * follow: online, main, background, retry, resource and the AnalyticsTracker2. The parameter
     * list has these two groups the other way round.
     */
    rosetta.ViewContract provideReminderSettingsPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            rosetta.RecordingController reminderSettingsDataStore,
            rosetta.SettingsViewProvider resourceProvider2,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        return new rosetta.TrainingPlanSettingsPresenter(reminderSettingsDataStore, resourceProvider2, trainingPlanAnalytics,
                onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker);
    }

    /**
     * SignInPresenter receives its eleven collaborators in declared order, starting with the
     * SignInDataSource that provideSignInDataStore returns.
     */
    com.galneno.ui.signin.SignInPresenter provideSignInPresenter(
            com.galneno.ui.signin.SignInDataSource signInDataStore,
            OnlineStatusProvider onlineStatusProvider,
            KeyboardWatcher keyboardWatcher,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            AnalyticsTracker analyticsTracker,
            AudioPlayer2 audioPlayer,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            com.galneno.ui.signin.SignInNavigatorProvider signInErrorMapper,
            AnalyticsTracker2 analyticsTracker2) {
        return new com.galneno.ui.signin.SignInPresenter(signInDataStore, onlineStatusProvider, keyboardWatcher,
                mainScheduler, backgroundScheduler, analyticsTracker, audioPlayer, retryScheduler, resourceProvider,
                signInErrorMapper, analyticsTracker2);
    }

    /**
     * Creates a new CompletionSignalsImpl with no inputs. The audio-only presenter and the stories
     * presenter each take a CompletionSignals, but this method does not share one instance between
     * them.
     */
    com.galneno.ui.audioonly.CompletionSignals provideAudioSessionStore() {
        return new com.galneno.ui.audioonly.CompletionSignalsImpl();
    }

    /**
     * SignInPresenter2 takes signInFormRouter, the SignInStore, first, where the parameter list
     * has it tenth. Everything else keeps its declared order, from online status through
     * signInRouter, then the two analytics types and signInResultHandler last.
     */
    com.galneno.ui.signin.SignInTypePresenter provideSignInFormPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            rosetta.ServerEnvironments inputValidator,
            rosetta.NotificationHub authenticationUseCase,
            com.galneno.ui.signin.SignInNavigatorProvider signInErrorMapper,
            rosetta.StringActionProvider signInRouter,
            com.galneno.ui.signin.SignInStore signInFormRouter,
            AnalyticsTracker analyticsTracker,
            AnalyticsTracker2 analyticsTracker2,
            rosetta.Switchable signInResultHandler) {
        return new com.galneno.ui.signin.SignInPresenter2(signInFormRouter, onlineStatusProvider, mainScheduler,
                backgroundScheduler, retryScheduler, resourceProvider, inputValidator, authenticationUseCase,
                signInErrorMapper, signInRouter, analyticsTracker, analyticsTracker2, signInResultHandler);
    }

    /**
     * Builds a HomeComponentProvider from the activity the fragment has at call time, returned as
     * a ProvidesSource. The audio-only dialog presenter and the audio-only presenter each take a
     * ProvidesSource named audioOnlyDialogRouter.
     */
    rosetta.ProvidesSource provideAudioOnlyDialogRouter() {
        return new rosetta.HomeComponentProvider(fragment.getActivity());
    }

    /**
     * SpeechSettingsPresenterImpl takes everything in declared order; its main-thread scheduler is
     * the queued_main_scheduler and follows the background one.
     */
    com.galneno.ui.settings.speech.SpeechSettingsPresenter provideSpeechSettingsPresenter(
            com.galneno.ui.settings.speech.SpeechSettingsDataStore speechSettingsInteractor,
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("queued_main_scheduler") Scheduler queuedMainScheduler,
            ActivityRouter activityRouter,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker analyticsTracker,
            AnalyticsTracker2 analyticsTracker2) {
        return new com.galneno.ui.settings.speech.SpeechSettingsPresenterImpl(speechSettingsInteractor,
                onlineStatusProvider, backgroundScheduler, queuedMainScheduler, activityRouter, retryScheduler,
                resourceProvider, analyticsTracker, analyticsTracker2);
    }

    /**
     * AudioOnlyUnitsDialogPresenterImpl receives the ProvidesSource first and the rest in declared
     * order, main before background.
     */
    com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogPresenter provideAudioOnlyDialogPresenter(
            rosetta.ProvidesSource audioOnlyDialogRouter,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogPresenterImpl(audioOnlyDialogRouter,
                onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker);
    }

    /**
     * Builds the SRE warning presenter from its factory and a navigator taken out of the
     * ActivityRouter. activityRouter.get().get() is evaluated once, here, and the result is cast
     * to ActivityNavigator. An object of another type throws ClassCastException at provide time,
     * and a null result passes the cast and reaches the presenter as null.
     */
    com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter provideSreWarningPresenter(
            com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory sreWarningDataStore,
            ActivityRouter activityRouter) {
        return new com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenterImpl(sreWarningDataStore,
                (ActivityNavigator) activityRouter.get().get());
    }

    /**
     * AudioOnlyFragmentPresenter gets its twelve collaborators in declared order, including the
     * CompletionSignals type that provideAudioSessionStore creates.
     */
    com.galneno.ui.audioonly.AudioOnlyPresenter provideAudioOnlyPresenter(
            rosetta.ProvidesSource audioOnlyDialogRouter,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
            com.galneno.ui.audioonly.VisibilityControllerHolder audioOnlyPlaybackController,
            com.galneno.ui.audioonly.AudioOnlyFragmentLauncher audioOnlyLessonProvider,
            com.galneno.ui.audioonly.CompletionSignals audioSessionStore,
            ActivityRouter activityRouter,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.audioonly.AudioOnlyFragmentPresenter(audioOnlyDialogRouter, onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, lessonTransitionController,
                audioOnlyPlaybackController, audioOnlyLessonProvider, audioSessionStore, activityRouter, analyticsTracker);
    }

    /**
     * Builds a start use case over the speech recognition wrapper and the engine lifecycle.
     * provideSreReleaseUseCase builds the stop counterpart from the same two inputs, and
     * provideStoryPlayerPresenter takes both use cases along with the wrapper and lifecycle
     * themselves.
     */
    com.galneno.domain.interactor.SpeechRecognitionStartUseCase provideSreInitializeUseCase(SpeechRecognitionWrapper speechRecognitionWrapper,
            SpeechEngineLifecycle speechEngineLifecycle) {
        return new com.galneno.domain.interactor.SpeechRecognitionStartUseCase(speechRecognitionWrapper, speechEngineLifecycle);
    }

    /**
     * AudioOnlyLessonsPresenterImpl takes analyticsTracker, the AnalyticsTracker, eleventh,
     * straight after analyticsLogger, where the parameter list has it fourteenth. activityRouter,
     * the playback controller and collectionHelper each shift down one place, and
     * analyticsTracker2 and featureAvailabilityChecker close the list as declared.
     */
    com.galneno.ui.audioonly.AudioOnlyLessonsPresenter provideAudioOnlyPlayerPresenter(
            rosetta.AudioOnlyLessonSource audioOnlyRouter,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            SessionRepository sessionRepository,
            AudioPlayer2 audioPlayer,
            PendingActionProvider pendingActionProvider,
            AnalyticsLogger2 analyticsLogger,
            ActivityRouter activityRouter,
            com.galneno.ui.audioonly.VisibilityControllerHolder audioOnlyPlaybackController,
            CollectionHelper collectionHelper,
            AnalyticsTracker analyticsTracker,
            AnalyticsTracker2 analyticsTracker2,
            rosetta.BaselineChecker featureAvailabilityChecker) {
        return new com.galneno.ui.audioonly.AudioOnlyLessonsPresenterImpl(audioOnlyRouter, onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, sessionRepository, audioPlayer,
                pendingActionProvider, analyticsLogger, analyticsTracker, activityRouter, audioOnlyPlaybackController,
                collectionHelper, analyticsTracker2, featureAvailabilityChecker);
    }

    /**
     * The stop counterpart of provideSreInitializeUseCase; it gets the same wrapper and lifecycle
     * types in the same order.
     */
    com.galneno.domain.interactor.SpeechRecognitionStopUseCase provideSreReleaseUseCase(SpeechRecognitionWrapper speechRecognitionWrapper,
            SpeechEngineLifecycle speechEngineLifecycle) {
        return new com.galneno.domain.interactor.SpeechRecognitionStopUseCase(speechRecognitionWrapper, speechEngineLifecycle);
    }

    /**
     * AudioPathPlayerPresenter receives its sixteen collaborators in declared order. Both
     * analytics types go in, the AnalyticsTracker2 ninth and the AnalyticsTracker fourteenth.
     */
    com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenter provideAudioPathPlayerPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController audioPathPlayerDataStore,
            com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
            rosetta.LessonNavigator audioPathPlayerRouter,
            AnalyticsTracker2 analyticsTracker2,
            rosetta.EventStream audioFocusManager,
            ActivityRouter activityRouter,
            rosetta.RemoteConfigStepProvider pathPlayerConfigProvider,
            DeviceFeatures deviceFeatures,
            AnalyticsTracker analyticsTracker,
            rosetta.ExitRouter completionEventPublisher,
            com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController audioPathPlayerStateMapper) {
        return new com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenter(onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, audioPathPlayerDataStore,
                lessonTransitionController, audioPathPlayerRouter, analyticsTracker2, audioFocusManager, activityRouter,
                pathPlayerConfigProvider, deviceFeatures, analyticsTracker, completionEventPublisher,
                audioPathPlayerStateMapper);
    }

    /**
     * Obtains the story home view model, stored under StoryHomeDataStore.class, the same type
     * provideStoriesPresenter takes as storiesViewModel. The factory receives background first,
     * then online status and the nine story and course collaborators as declared.
     */
    rosetta.StoryHomeDataStore provideStoriesViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseStatusLoader courseStatusLoader,
            SubscriptionLoader subscriptionLoader,
            com.galneno.domain.interactor.LearningItemIndexFinder storiesLoader,
            StoryListLoader storyProgressLoader,
            com.galneno.domain.interactor.CourseSummaryLoader storyStatusInteractor,
            com.galneno.domain.interactor.NameLookupLoader storiesUnlockInteractor,
            rosetta.EventTracker storiesRepository,
            StoryListUseCase storyCompletionInteractor) {
        final rosetta.StoryHomeViewModelFactory viewModelFactory = new rosetta.StoryHomeViewModelFactory(backgroundScheduler, mainScheduler,
                onlineStatusProvider, languageRepositoryWrapper, courseStatusLoader, subscriptionLoader, storiesLoader,
                storyProgressLoader, storyStatusInteractor, storiesUnlockInteractor, storiesRepository,
                storyCompletionInteractor);
        return new ViewModelProvider(fragment, viewModelFactory).get(rosetta.StoryHomeDataStore.class);
    }

    /**
     * Picks one of two learning focus presenters from the state of the fragment itself, so it
     * works only when this module was built for a ChooseLearningFocusFragment. Mode 0 yields
     * CurriculumLearningFocusPresenter, built with the course id and the unit id. Mode 1 yields
     * LevelLearningFocusPresenter, built with the course id and the resetter use case instead of a
     * unit id. Mode, course id and unit id are read at call time, so the fragment must already
     * hold them.
     */
    com.galneno.ui.settings.learningfocus.LearningFocusPresenter provideLearningFocusPresenter(
            OnlineStatusProvider onlineStatusProvider,
            com.galneno.domain.interactor.TemplateCurriculaInteractor learningFocusLoader,
            com.galneno.domain.interactor.SaveLanguageInteractor learningFocusUpdater,
            com.galneno.domain.interactor.UserLessonStatusUseCase learningFocusResetter,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            ActivityRouter activityRouter,
            TextSpanFormatter textSpanFormatter,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        Fragment currentFragment = fragment;
        // Any other fragment type fails with IllegalStateException here, before the mode is read.
        if (!(currentFragment instanceof ChooseLearningFocusFragment)) {
            throw new IllegalStateException("ChooseLearningFocusContract.Presenter should only be used in ChooseLearningFocusFragment.");
        }
        ChooseLearningFocusFragment learningFocusFragment = (ChooseLearningFocusFragment) currentFragment;
        // For example, a mode of 1 skips the unit id and builds the level presenter, while a mode
        // of 0 falls through to the curriculum presenter at the end.
        int mode = learningFocusFragment.getMode();
        // The course id is read for both branches and passed second to either presenter.
        String languageId = learningFocusFragment.getCourseId();
        // Mode 0 picks the initial presenter, mode 1 the update presenter.
        if (mode != 0) {
            // Any mode other than 0 or 1 ends here; a mode of 2, for instance, throws an exception
            // whose message ends in 2.
            if (mode != 1) {
                throw new IllegalStateException("Unknown ChooseLearningFocusFragment.Mode: " + mode);
            }
            // LevelLearningFocusPresenter takes learningFocusResetter before learningFocusUpdater,
            // while the curriculum branch passes only the updater. The schedulers, router,
            // formatter, retry, resource and analytics follow in the same order in both branches.
            return new com.galneno.ui.settings.learningfocus.LevelLearningFocusPresenter(onlineStatusProvider,
                    languageId, learningFocusLoader, learningFocusResetter, learningFocusUpdater, backgroundScheduler,
                    mainScheduler, activityRouter, textSpanFormatter, retryScheduler, resourceProvider, analyticsTracker);
        }
        // getUnitId() is called only on the mode 0 path.
        String learningFocusId = learningFocusFragment.getUnitId();
        // The unit id goes in as learningFocusId, third, right after the course id.
        return new com.galneno.ui.settings.learningfocus.CurriculumLearningFocusPresenter(onlineStatusProvider,
                languageId, learningFocusId, learningFocusLoader, learningFocusUpdater, backgroundScheduler,
                mainScheduler, activityRouter, textSpanFormatter, retryScheduler, resourceProvider, analyticsTracker);
    }

    /**
     * Wraps this fragment in a ParentFragmentComponentProvider, returned as
     * StoryHomeDataStoreProvider; provideStoryDialogPresenter takes it first, as
     * storyDialogRouter.
     */
    rosetta.StoryHomeDataStoreProvider provideStoryDialogRouter() {
        return new rosetta.ParentFragmentComponentProvider(fragment);
    }

    /**
     * Built with no arguments; each call returns a new StoriesNavigator that does not use this
     * fragment.
     */
    StoriesNavigator provideStoriesNavigator() {
        return new StoriesNavigator();
    }

    /**
     * CountriesPresenterImpl takes the CountryRepository second, right after online status, and
     * the rest in declared order.
     */
    com.galneno.ui.register.CountriesPresenter provideRegisterPromptPresenter(
            OnlineStatusProvider onlineStatusProvider,
            rosetta.CountryRepository registrationConfig,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.register.CountriesPresenterImpl(onlineStatusProvider, registrationConfig,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker);
    }

    /**
     * StoriesHomePresenter gets its fifteen inputs in declared order: first the StoryHomeDataStore
     * that provideStoriesViewModel returns, then online status and the EventTracker type that view
     * model's factory also receives. The schedulers go in background before main.
     */
    com.galneno.ui.stories.StoriesContract.Presenter provideStoriesPresenter(
            rosetta.StoryHomeDataStore storiesViewModel,
            OnlineStatusProvider onlineStatusProvider,
            rosetta.EventTracker storiesRepository,
            ResourceSizeCheck resourceSizeCheck,
            com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            ActivityRouter activityRouter,
            RetryScheduler retryScheduler,
            AudioPlayer2 audioPlayer,
            ResourceProvider resourceProvider,
            AnalyticsTracker analyticsTracker,
            AnalyticsTracker2 analyticsTracker2,
            com.galneno.ui.audioonly.CompletionSignals audioSessionStore,
            rosetta.ThemeProvider storiesFeatureChecker) {
        return new com.galneno.ui.stories.StoriesHomePresenter(storiesViewModel, onlineStatusProvider, storiesRepository,
                resourceSizeCheck, lessonTransitionController, backgroundScheduler, mainScheduler, activityRouter,
                retryScheduler, audioPlayer, resourceProvider, analyticsTracker, analyticsTracker2, audioSessionStore,
                storiesFeatureChecker);
    }

    /**
     * EndOfLessonZeroPresenterImpl swaps activityRouter and courseLessonLocator, so the
     * constructor takes courseLessonLocator sixth and activityRouter seventh. The main and
     * background schedulers, second and third, share a type and keep their declared order.
     */
    com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter provideProgressPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ActivityRouter activityRouter,
            CourseLessonLocator courseLessonLocator,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseLessonLoader courseLessonLoader,
            UserTokenInteractor userTokenInteractor,
            SubscriptionLoader subscriptionLoader,
            AnalyticsTracker2 analyticsTracker,
            com.galneno.domain.interactor.GetCourseConfigurationUseCase lessonProgressLoader) {
        return new com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenterImpl(onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, courseLessonLocator, activityRouter,
                languageRepositoryWrapper, courseLessonLoader, userTokenInteractor, subscriptionLoader, analyticsTracker,
                lessonProgressLoader);
    }

    /**
     * StoriesUnitsPresenter gets the dialog provider first and the rest in declared order;
     * storyProgressLoader is the same StoryListLoader type that the stories view model factory
     * takes.
     */
    com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter provideStoryDialogPresenter(
            rosetta.StoryHomeDataStoreProvider storyDialogRouter,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            VoiceSettingsLoader voiceSettingsLoader,
            StoryListLoader storyProgressLoader,
            com.galneno.ui.stories.dialog.StoryDialogBuilder storyDialogMapper,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.stories.dialog.StoriesUnitsPresenter(storyDialogRouter, onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, voiceSettingsLoader,
                storyProgressLoader, storyDialogMapper, analyticsTracker);
    }

    /**
     * ExtendedLearningCompletionScreenPresenter takes its nine collaborators in declared order:
     * the AnalyticsTracker2 sixth, the AnalyticsTracker eighth and the ExitRouter last.
     */
    com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenView provideExtendedLearningCompletionPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker2,
            ActivityRouter activityRouter,
            AnalyticsTracker analyticsTracker,
            rosetta.ExitRouter completionEventPublisher) {
        return new com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenPresenter(
                onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider,
                analyticsTracker2, activityRouter, analyticsTracker, completionEventPublisher);
    }

    /**
     * StoryInstructionPresenter receives background before main, as declared here, which differs
     * from most presenters in this module; the other six follow in order.
     */
    com.galneno.ui.stories.StoryInstructionView provideStoriesListPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            ActivityRouter activityRouter,
            RetryScheduler retryScheduler,
            AudioPlayer2 audioPlayer,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.stories.StoryInstructionPresenter(onlineStatusProvider, backgroundScheduler,
                mainScheduler, activityRouter, retryScheduler, audioPlayer, resourceProvider, analyticsTracker);
    }

    /**
     * ExtendedLearningDataStoreFactory is the one factory in this module that takes mainScheduler
     * first and backgroundScheduler second. It also puts courseStatusLoader before
     * onlineStatusProvider. The lookup key is ExtendedLearningDataStore.class.
     */
    com.galneno.ui.extendedlearning.ExtendedLearningDataStore provideExtendedLearningViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            CourseStatusLoader courseStatusLoader,
            OnlineStatusProvider onlineStatusProvider) {
        final com.galneno.ui.extendedlearning.ExtendedLearningDataStoreFactory viewModelFactory =
                new com.galneno.ui.extendedlearning.ExtendedLearningDataStoreFactory(mainScheduler,
                        backgroundScheduler, courseStatusLoader, onlineStatusProvider);
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.extendedlearning.ExtendedLearningDataStore.class);
    }

    /**
     * Obtains the story player view model. The store lookup names StoryPlayerDataStore.class, and
     * the result is returned as the StoryPlayerStore that provideStoryPlayerPresenter takes. The
     * factory takes background first and the rest as declared, ending with the
     * MediaPlayerController.
     */
    com.galneno.ui.stories.player.StoryPlayerStore provideStoryPlayerViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            com.galneno.core.utils.Clock downloadHelper,
            IsAvailableUseCase isAvailableUseCase,
            com.galneno.domain.interactor.StoryByIdLoader storyLoader,
            com.galneno.domain.interactor.CourseSummaryLoader storyStatusInteractor,
            com.galneno.domain.interactor.FirstCourseTitleUseCase storyAvailabilityInteractor,
            com.galneno.domain.interactor.StoryAccessInteractor storyPhraseMatcher,
            com.galneno.domain.interactor.StoryProgressResetInteractor storyTranscriptLoader,
            AnalyticsEventTracker eventTracker,
            MediaPlayerController mediaPlayerController) {
        final com.galneno.ui.stories.player.StoryPlayerViewModelFactory viewModelFactory =
                new com.galneno.ui.stories.player.StoryPlayerViewModelFactory(backgroundScheduler, mainScheduler,
                        onlineStatusProvider, downloadHelper, isAvailableUseCase, storyLoader, storyStatusInteractor,
                        storyAvailabilityInteractor, storyPhraseMatcher, storyTranscriptLoader, eventTracker,
                        mediaPlayerController);
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.stories.player.StoryPlayerDataStore.class);
    }

    /**
     * Wraps this fragment in ExtendedLearningRouterImpl; provideExtendedLearningPresenter takes
     * the resulting ItemsProvider as its first argument.
     */
    rosetta.ItemsProvider provideExtendedLearningRouter() {
        return new ExtendedLearningRouterImpl(fragment);
    }

    /**
     * StoryPlayerPresenter2 receives its twenty-seven collaborators in declared order, with the
     * stop use case before the start one. They include the use cases from provideSreReleaseUseCase
     * and provideSreInitializeUseCase, the ThrottlerSupplier that provideActionRouter builds, and
     * the StoryPlayerStore from provideStoryPlayerViewModel. The schedulers go in background
     * first.
     */
    com.galneno.ui.stories.player.StoryPlayerContract.PlayerView2 provideStoryPlayerPresenter(
            OnlineStatusProvider onlineStatusProvider,
            com.galneno.domain.interactor.SpeechRecognitionStopUseCase sreReleaseUseCase,
            com.galneno.domain.interactor.SpeechRecognitionStartUseCase sreInitializeUseCase,
            VoiceSettingsLoader voiceSettingsLoader,
            SpeechEngineLifecycle speechEngineLifecycle,
            SpeechRecognitionWrapper speechRecognitionWrapper,
            com.galneno.ui.lessons.LessonTransitionController lessonTransitionController,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            ActivityRouter activityRouter,
            com.galneno.core.utils.ThrottlerSupplier actionRouterProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            rosetta.StoryTextResolver audioRecorder,
            MediaPlayerController mediaPlayerController,
            AnalyticsTracker analyticsTracker,
            StateSource stateSource,
            rosetta.SpeechLocaleProvider speechFeedbackProvider,
            SreIndicatorMapper sreIndicatorMapper,
            AnalyticsTracker2 analyticsTracker2,
            com.galneno.core.utils.PercentageCalculator interactionDebouncer,
            rosetta.EventStream audioFocusManager,
            com.galneno.ui.stories.player.StoryPlayerStore storyPlayerViewModel,
            rosetta.SessionView2 storyProgressUseCase,
            rosetta.RemoteConfigStepProvider pathPlayerConfigProvider,
            DeviceFeatures deviceFeatures,
            rosetta.ExitRouter completionEventPublisher) {
        return new com.galneno.ui.stories.player.StoryPlayerPresenter2(onlineStatusProvider, sreReleaseUseCase,
                sreInitializeUseCase, voiceSettingsLoader, speechEngineLifecycle, speechRecognitionWrapper,
                lessonTransitionController, backgroundScheduler, mainScheduler, activityRouter, actionRouterProvider,
                retryScheduler, resourceProvider, audioRecorder, mediaPlayerController, analyticsTracker, stateSource,
                speechFeedbackProvider, sreIndicatorMapper, analyticsTracker2, interactionDebouncer, audioFocusManager,
                storyPlayerViewModel, storyProgressUseCase, pathPlayerConfigProvider, deviceFeatures,
                completionEventPublisher);
    }

    /**
     * ExtendedLearningPresenterImpl takes the ItemsProvider first and the rest in declared order.
     */
    com.galneno.ui.extendedlearning.ExtendedLearningPresenter provideExtendedLearningPresenter(
            rosetta.ItemsProvider extendedLearningRouter,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ActivityRouter activityRouter,
            AnalyticsTracker2 analyticsTracker) {
        return new com.galneno.ui.extendedlearning.ExtendedLearningPresenterImpl(extendedLearningRouter,
                onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider,
                activityRouter, analyticsTracker);
    }

    /**
     * TrainingPlanChooseLanguagePresenter moves trainingPlanAnalytics up to sixth and pushes the
     * AnalyticsTracker2 to the end. Traced: online, main, background, retry, resource,
     * trainingPlanAnalytics, languageRepositoryWrapper, userInfoInteractor, getVersionUseCase,
     * trainingPlanLevelMapper, trainingPlanNavigator, analyticsTracker.
     */
    InteractivePlayerView provideTrainingPlanLevelPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            UserInfoInteractor userInfoInteractor,
            LanguageViewModelMapper getVersionUseCase,
            Converter trainingPlanLevelMapper,
            ScreenNavigatorProvider trainingPlanNavigator,
            AnalyticsTracker2 analyticsTracker,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        return new TrainingPlanChooseLanguagePresenter(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, trainingPlanAnalytics, languageRepositoryWrapper, userInfoInteractor,
                getVersionUseCase, trainingPlanLevelMapper, trainingPlanNavigator, analyticsTracker);
    }

    /**
     * InfoDialogPresenterImpl gets its nine collaborators in declared order, with the
     * SettingsViewProvider last.
     */
    InfoDialogPresenter provideInfoDialogPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            InfoDialogConfigProvider infoDialogConfigProvider,
            InfoDialogContentProvider infoDialogContentProvider,
            SettingsViewProvider resourceProvider2) {
        return new InfoDialogPresenterImpl(onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler,
                resourceProvider, analyticsTracker, infoDialogConfigProvider, infoDialogContentProvider,
                resourceProvider2);
    }

    /**
     * TrainingPlanDetailsPresenter2 takes trainingPlanOnboardingRouter tenth, before
     * languageRepositoryWrapper, where the parameters list them the other way round. Online status
     * moves ahead of the schedulers, and the rest keep their order.
     */
    CompletionView provideTrainingPlanSettingsPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            LearningItemLoader learningItemLoader,
            TrainingPlanLevelUseCase trainingPlanLevelUseCase,
            TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            ExerciseTextFormatter trainingPlanOnboardingRouter,
            HintStore hintStore,
            ActivityRouter activityRouter,
            PrefsProvider prefsProvider,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        return new TrainingPlanDetailsPresenter2(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, analyticsTracker, learningItemLoader, trainingPlanLevelUseCase,
                trainingPlanReminderCancelUseCase, trainingPlanOnboardingRouter, languageRepositoryWrapper, hintStore,
                activityRouter, prefsProvider, trainingPlanAnalytics);
    }

    /**
     * Obtains the free trial purchase view model under FreeTrialPurchaseViewModel.class;
     * provideFreeTrialPurchasePresenter takes this type first. The factory takes background first
     * and the billing, language and profile collaborators as declared, with priceFormatter last.
     */
    com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel provideFreeTrialPurchaseViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            ServiceSession purchaseProductsLoader,
            LearningSessionManager billingConnection,
            com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase purchaseInteractor,
            RestartSessionAfterPurchaseUseCase skuDetailsLoader,
            Resolver purchaseHistoryLoader,
            PurchaseVerificationStore purchaseVerifier,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseStatusLoader courseStatusLoader,
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase purchaseAvailabilityInteractor,
            SubscriptionUtils storeCountryProvider,
            com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            CanUseTrainingPlanUseCase purchaseCompletionUseCase,
            CurrentUserNameInteractor currentUserNameInteractor,
            ProfileNameLoader profileNameLoader,
            LanguageEnabledChecker languageEnabledChecker,
            SkuFilterProvider freeTrialConfigProvider,
            FreeTrialEligibilityChecker purchaseConfigProvider,
            GetRowProductOfferingExperimentUseCase priceFormatter) {
        final com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModelFactory viewModelFactory =
                new com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModelFactory(
                        backgroundScheduler, mainScheduler, onlineStatusProvider, purchaseProductsLoader,
                        billingConnection, purchaseInteractor, skuDetailsLoader, purchaseHistoryLoader, purchaseVerifier,
                        languageRepositoryWrapper, courseStatusLoader, purchaseAvailabilityInteractor,
                        storeCountryProvider, languagePurchaseMapper, purchaseCompletionUseCase,
                        currentUserNameInteractor, profileNameLoader, languageEnabledChecker, freeTrialConfigProvider,
                        purchaseConfigProvider, priceFormatter);
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel.class);
    }

    /**
     * Returned as TrainingPlanCongratulationsPresenter. The implementation comes from the
     * trainingplan UI package. textSpanFormatter is passed late, after trainingPlanAnalytics.
     */
    com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenter provideTrainingPlanDetailsPresenter(
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            TextSpanFormatter textSpanFormatter,
            AnalyticsTracker2 analyticsTracker,
            LearningItemLoader learningItemLoader,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        // Besides textSpanFormatter, learningItemLoader also moves, to the very end, and
        // analyticsTracker goes sixth, ahead of trainingPlanAnalytics. Traced: online, main,
        // background, retry, resource, analyticsTracker, trainingPlanAnalytics, textSpanFormatter,
        // learningItemLoader.
        return new com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenterImpl(onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker,
                trainingPlanAnalytics, textSpanFormatter, learningItemLoader);
    }

    /**
     * FreeTrialPurchasePresenterImpl receives its seventeen collaborators in declared order,
     * starting with the FreeTrialPurchaseViewModel from the method above.
     */
    com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter provideFreeTrialPurchasePresenter(
            com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel freeTrialPurchaseViewModel,
            OnlineStatusProvider onlineStatusProvider,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase purchaseAvailabilityInteractor,
            SubscriptionUtils storeCountryProvider,
            ActivityRouter activityRouter,
            TextSpanFormatter textSpanFormatter,
            AnalyticsTracker analyticsTracker,
            CourseStatusLoader courseStatusLoader,
            com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            AnalyticsTracker2 analyticsTracker2,
            DeviceIdProvider purchaseErrorMapper,
            AppLaunchInteractor appLaunchInteractor) {
        return new com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenterImpl(
                freeTrialPurchaseViewModel, onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler,
                resourceProvider, languageRepositoryWrapper, purchaseAvailabilityInteractor, storeCountryProvider,
                activityRouter, textSpanFormatter, analyticsTracker, courseStatusLoader, languagePurchaseMapper,
                analyticsTracker2, purchaseErrorMapper, appLaunchInteractor);
    }

    /**
     * TrainingPlanEmptyPresenter takes online status first and the rest in declared order; it is
     * returned under the LessonContentView type.
     */
    LessonContentView provideRecommendationPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            ActivityRouter activityRouter,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            ScreenFactory2 trainingPlanCompletionMapper,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        return new TrainingPlanEmptyPresenter(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, analyticsTracker, activityRouter, languageRepositoryWrapper,
                trainingPlanCompletionMapper, trainingPlanAnalytics);
    }

    /**
     * Obtains the language purchase data store. The lookup key is the implementation class
     * LanguagePurchaseDataStoreImpl, not the LanguagePurchaseDataStore interface returned, and
     * provideLanguagePurchasePresenter takes that interface. The free trial purchase model above
     * uses another key, so the two live side by side in the fragment's store although many of
     * their collaborators are alike.
     */
    com.galneno.ui.buylanguages.LanguagePurchaseDataStore provideLanguagePurchaseDataStore(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            ServiceSession purchaseProductsLoader,
            LearningSessionManager billingConnection,
            com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase purchaseInteractor,
            RestartSessionAfterPurchaseUseCase skuDetailsLoader,
            Resolver purchaseHistoryLoader,
            PurchaseVerificationStore purchaseVerifier,
            LanguageEnabledChecker languageEnabledChecker,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseStatusLoader courseStatusLoader,
            com.galneno.domain.interactor.LanguageMatchInteractor subscriptionOffersLoader,
            com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase purchaseAvailabilityInteractor,
            SubscriptionUtils storeCountryProvider,
            CanUseTrainingPlanUseCase purchaseCompletionUseCase,
            SkuFilterMapper languagePurchaseConfigProvider,
            FreeTrialEligibilityChecker purchaseConfigProvider,
            GetRowProductOfferingExperimentUseCase priceFormatter) {
        // FreeTrialViewModelFactory takes background first, then online status, the billing
        // collaborators, and languageEnabledChecker ahead of languageRepositoryWrapper and
        // courseStatusLoader, all as declared.
        final com.galneno.ui.buylanguages.freetrial.FreeTrialViewModelFactory viewModelFactory =
                new com.galneno.ui.buylanguages.freetrial.FreeTrialViewModelFactory(backgroundScheduler,
                        mainScheduler, onlineStatusProvider, purchaseProductsLoader, billingConnection,
                        purchaseInteractor, skuDetailsLoader, purchaseHistoryLoader, purchaseVerifier,
                        languageEnabledChecker, languageRepositoryWrapper, courseStatusLoader, subscriptionOffersLoader,
                        languagePurchaseMapper, purchaseAvailabilityInteractor, storeCountryProvider,
                        purchaseCompletionUseCase, languagePurchaseConfigProvider, purchaseConfigProvider,
                        priceFormatter);
        return new ViewModelProvider(fragment, viewModelFactory).get(LanguagePurchaseDataStoreImpl.class);
    }

    /**
     * TrainingPlanSummaryPresenterImpl gets its nine collaborators in declared order, except that
     * online status moves ahead of the schedulers.
     */
    com.galneno.ui.trainingplan.TrainingPlanSummaryPresenter provideTrainingPlanSummaryPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            TrainingPlanSummaryLoader trainingPlanSummaryLoader,
            ResultSource resultSource,
            com.galneno.ui.trainingplan.TrainingPlanSummaryMapper trainingPlanSummaryMapper) {
        return new com.galneno.ui.trainingplan.TrainingPlanSummaryPresenterImpl(onlineStatusProvider,
                mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker,
                trainingPlanSummaryLoader, resultSource, trainingPlanSummaryMapper);
    }

    /**
     * LanguagePurchasePresenter2 moves purchaseAvailabilityInteractor from seventh to thirteenth,
     * after resourceProvider. As a result courseStatusLoader, the mapper, the AnalyticsTracker,
     * storeCountryProvider, retry and resource each move up one place.
     */
    com.galneno.ui.buylanguages.LanguagePurchaseView provideLanguagePurchasePresenter(
            com.galneno.ui.buylanguages.LanguagePurchaseDataStore languagePurchaseDataStore,
            OnlineStatusProvider onlineStatusProvider,
            ActivityRouter activityRouter,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase purchaseAvailabilityInteractor,
            CourseStatusLoader courseStatusLoader,
            com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            AnalyticsTracker analyticsTracker,
            SubscriptionUtils storeCountryProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            TextSpanFormatter textSpanFormatter,
            AnalyticsTracker2 analyticsTracker2,
            DeviceIdProvider purchaseErrorMapper,
            ResultSource resultSource,
            AppLaunchInteractor appLaunchInteractor) {
        return new com.galneno.ui.buylanguages.LanguagePurchasePresenter2(languagePurchaseDataStore,
                onlineStatusProvider, activityRouter, mainScheduler, backgroundScheduler, languageRepositoryWrapper,
                courseStatusLoader, languagePurchaseMapper, analyticsTracker, storeCountryProvider, retryScheduler,
                resourceProvider, purchaseAvailabilityInteractor, textSpanFormatter, analyticsTracker2,
                purchaseErrorMapper, appLaunchInteractor);
    }

    /**
     * Obtains the training plan home view model under PlanDataStore.class;
     * provideTrainingPlanHomePresenter takes it as its first parameter. The factory needs only the
     * background and main schedulers, in that order, and the online status.
     */
    PlanDataStore provideLanguagePurchaseViewModel(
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
        // The factory takes the background scheduler first, then main and online status. The
        // stored instance is found by LessonsDataStore.class.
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
        // subscribeScheduler is the background_scheduler and observeScheduler the main_scheduler.
        // TrainingPlanListPresenter takes them in that order, then the rest as declared, ending
        // with the TrainingPlanHomeRouter.
        return new TrainingPlanListPresenter(subscribeScheduler, observeScheduler, onlineStatusProvider, retryScheduler,
                resourceProvider, analyticsTracker2, trainingPlanStateUseCase, resultSource, trainingPlanHomeRouter);
    }

    /**
     * Builds the training plan home presenter around the PlanDataStore. Online status moves from
     * fourth to second, ahead of the schedulers. The AnalyticsTracker, declared between
     * languagePurchaseStateProvider and storiesFeatureChecker, goes in last, after
     * phrasebookPortraitBaselineChecker. Every other collaborator keeps its declared relative
     * position.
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
            TrainingPlanReminderTimeUseCase trainingPlanReminderStateUseCase,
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

    /**
     * Wraps this fragment in FragmentLessonsDataStoreProvider; provideLessonDetailsViewModel
     * passes this LessonsDataStoreProvider first into its factory.
     */
    com.galneno.ui.lessons.LessonsDataStoreProvider provideLessonsNavigator() {
        return new com.galneno.ui.lessons.FragmentLessonsDataStoreProvider(fragment);
    }

    /**
     * TrainingPlanProgressPresenter takes online status first, then the schedulers with main
     * before background, and the rest as declared.
     */
    TrainingPlanInitialProgressInfoPresenter provideTrainingPlanLearningItemsPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            ScreenNavigatorProvider trainingPlanNavigator,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanLearningItemsLoader,
            SessionFactory3 trainingPlanLearningItemsMapper,
            LearningItemLoader learningItemLoader) {
        return new TrainingPlanProgressPresenter(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, analyticsTracker, trainingPlanNavigator,
                trainingPlanLearningItemsLoader, trainingPlanLearningItemsMapper, learningItemLoader);
    }

    /**
     * Builds the LessonDetailsPresenter from the lessons package, a different class from the
     * lessondetails LessonDetailsPresenter built near the top. It takes first the LessonsDataStore
     * that provideLessonsViewModel returns. lessonActivitiesLoader goes in third and
     * lessonDetailsLoader fourth, the reverse of the parameter list, and the rest keep their
     * order.
     */
    com.galneno.ui.lessons.LessonsView provideLessonsItemPresenter(
            com.galneno.ui.lessons.LessonsDataStore lessonsViewModel,
            OnlineStatusProvider onlineStatusProvider,
            com.galneno.domain.interactor.LoadCourseUseCase lessonDetailsLoader,
            com.galneno.domain.interactor.CourseListLoader lessonActivitiesLoader,
            com.galneno.ui.lessons.LessonsOverviewDataMapper lessonItemMapper,
            com.galneno.ui.units.UnitMapper unitMapper,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            ResourceProvider resourceProvider,
            ActivityRouter activityRouter,
            RetryScheduler retryScheduler,
            VoiceSettingsLoader voiceSettingsLoader,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider learningItemsProgressLoader,
            AnalyticsTracker2 analyticsTracker,
            GetPathComponentsForChunking lessonCompletionUseCase,
            com.galneno.domain.interactor.CourseSectionsAvailability lessonAccessInteractor,
            UnlockedUnitLessonsUseCase trainingPlanItemChecker) {
        return new com.galneno.ui.lessons.LessonDetailsPresenter(lessonsViewModel, onlineStatusProvider,
                lessonActivitiesLoader, lessonDetailsLoader, lessonItemMapper, unitMapper, mainScheduler,
                backgroundScheduler, resourceProvider, activityRouter, retryScheduler, voiceSettingsLoader,
                learningItemsProgressLoader, analyticsTracker, lessonCompletionUseCase, lessonAccessInteractor,
                trainingPlanItemChecker);
    }

    /**
     * TrainingPlanOnboardingPresenter takes online status first and the rest in declared order.
     */
    PlaybackView provideMyLearningPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            ScreenNavigatorProvider trainingPlanNavigator,
            UserInfoInteractor userInfoInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            PresenterFactory11 trainingPlanProgressMapper) {
        return new TrainingPlanOnboardingPresenter(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, analyticsTracker, trainingPlanNavigator, userInfoInteractor,
                languageRepositoryWrapper, trainingPlanProgressMapper);
    }

    /**
     * Obtains the lesson details view model, stored under LessonDetailsDataStore.class and taken
     * by provideLessonDetailsPresenter. The factory puts lessonDetailsRouter, declared near the
     * end, first of all, followed by background and main; the remaining loaders and use cases keep
     * their order.
     */
    com.galneno.ui.lessondetails.LessonDetailsDataStore provideLessonDetailsViewModel(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            com.galneno.domain.interactor.LoadCourseUseCase lessonDetailsLoader,
            com.galneno.domain.interactor.UpdateCourseUseCase lessonPathsLoader,
            com.galneno.domain.interactor.CourseListLoader lessonActivitiesLoader,
            com.galneno.ui.lessons.LessonsOverviewDataMapper lessonItemMapper,
            LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.ResetPathScoreUseCase lessonDownloadInteractor,
            SessionRepository sessionRepository,
            CourseUnlockInteractor courseUnlockInteractor,
            CoursesInteractor coursesInteractor,
            HintStore hintStore,
            VoiceSettingsLoader voiceSettingsLoader,
            UserTypeInteractor userTypeInteractor,
            PauseActionHandler pauseActionHandler,
            com.galneno.domain.interactor.GetPathByIdUseCase lessonResultsLoader,
            com.galneno.domain.interactor.GetPathChunkScoresUseCase lessonScoresLoader,
            com.galneno.ui.lessons.LessonsDataStoreProvider lessonDetailsRouter,
            com.galneno.domain.interactor.PathScoreUpdateUseCase lessonResetInteractor,
            GeneralPathLessonCheckUseCase lessonDetailsConfigProvider,
            GetUnitProgressUseCase lessonDetailsFeatureProvider,
            CourseUnitSource lessonPathMapper,
            UnlockedUnitLessonsUseCase trainingPlanItemChecker) {
        final com.galneno.ui.lessondetails.LessonDetailsViewModelFactory viewModelFactory =
                new com.galneno.ui.lessondetails.LessonDetailsViewModelFactory(lessonDetailsRouter,
                        backgroundScheduler, mainScheduler, onlineStatusProvider, lessonDetailsLoader,
                        lessonPathsLoader, lessonActivitiesLoader, lessonItemMapper, languageEnabledChecker,
                        lessonDownloadInteractor, sessionRepository, courseUnlockInteractor, coursesInteractor,
                        hintStore, voiceSettingsLoader, userTypeInteractor, pauseActionHandler, lessonResultsLoader,
                        lessonScoresLoader, lessonResetInteractor, lessonDetailsConfigProvider,
                        lessonDetailsFeatureProvider, lessonPathMapper, trainingPlanItemChecker);
        return new ViewModelProvider(fragment, viewModelFactory)
                .get(com.galneno.ui.lessondetails.LessonDetailsDataStore.class);
    }

    /**
     * TrainingPlanOverviewPresenterImpl reorders heavily. Traced: online, main, background, retry,
     * resource, analyticsTracker, trainingPlanAnalytics, hintStore, trainingPlanNavigator,
     * trainingPlanIdProvider, trainingPlanOverviewMapper, trainingPlanSaver, trainingPlanCreator.
     * So the navigator drops behind hintStore, trainingPlanAnalytics rises from last to seventh,
     * and the saver and creator swap.
     */
    TrainingPlanView2 provideTrainingPlanOverviewPresenter(
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ScreenNavigatorProvider trainingPlanNavigator,
            AnalyticsTracker2 analyticsTracker,
            HintStore hintStore,
            TrainingPlanIdProvider trainingPlanIdProvider,
            RecognizerFactory trainingPlanOverviewMapper,
            TrainingPlanDetailsUseCase trainingPlanCreator,
            UpdateActiveTrainingPlanUseCase trainingPlanSaver,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        return new TrainingPlanOverviewPresenterImpl(onlineStatusProvider, mainScheduler, backgroundScheduler,
                retryScheduler, resourceProvider, analyticsTracker, trainingPlanAnalytics, hintStore,
                trainingPlanNavigator, trainingPlanIdProvider, trainingPlanOverviewMapper, trainingPlanSaver,
                trainingPlanCreator);
    }

    /**
     * The training plan screen's view model (TrainingPlanScreenViewModelFactory), kept over the inputs it is given:
     * the io (background) scheduler comes first, then the main one.
     */
    TrainingPlanScreenViewModel provideTrainingPlanScreenViewModel(
            @Named("background_scheduler") Scheduler ioScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            Rv4Provider rv4Provider,
            AnalyticsTracker2 analyticsTracker2,
            HintStore hintStore,
            TrainingPlanDetailsUseCase trainingPlanDetailsUseCase,
            RecognizerFactory recognizerFactory,
            TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase,
            UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase,
            TrainingPlanAnalytics trainingPlanAnalytics) {
        // This view model is built with new rather than through ViewModelProvider, so it is not
        // placed in the fragment's ViewModelStore: each call returns a separate object, and
        // nothing in this module clears it when the fragment goes away. The arguments follow the
        // parameter list exactly.
        return new TrainingPlanScreenViewModel(ioScheduler, mainScheduler, onlineStatusProvider, retryScheduler,
                resourceProvider, rv4Provider, analyticsTracker2, hintStore, trainingPlanDetailsUseCase,
                recognizerFactory, trainingPlanInitialProgressUseCase, updateActiveTrainingPlanUseCase,
                trainingPlanAnalytics);
    }
}
