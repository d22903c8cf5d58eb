/*
 * Builds and hands out the collaborators for one fragment scope. AppComponentAccessor collects
 * AppComponent3 and seven modules. The private constructor copies them and assigns the p-prefixed
 * Provider fields, each a DoubleCheck wrapper around a recipe that pulls its inputs from
 * AppComponent3, a module or other providers. The inject, injectX, openX and onScreenChanged
 * methods push those objects, or freshly built ones, into fragments, dialogs and views, while most
 * FragmentComponent getters forward to AppComponent3. No provider may be asked for a value before
 * the constructor returns, because many recipes read fields assigned further down.
 */
package rosetta;
import android.view.WindowManager;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.settings.MainSettingsFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.units.levelintro.LevelIntroFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Wires fragments and path-player objects by pulling each collaborator from AppComponent3 or from a
 * Provider field. Nothing built in this class is cached, so every inject or build call fetches its
 * collaborators again.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * activityRouterProvider and the other non-final Provider fields down to
     * throttlerSupplierProvider are filled in the last block of the constructor. Every one except
     * answerSoundsPlayerProvider points at the same DoubleCheck object as a p-prefixed field, so
     * asking either name returns one instance. The private inject and build methods read these
     * names, so they must not run before that last block has run.
     */
    private Provider<ActivityRouter> activityRouterProvider;
    private Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> levelIntroPresenterProvider;
    /**
     * Yields the memoized PathPlayerViewModel from pPathPlayerViewModel; buildPresenterFactory
     * reads it before anything else and passes it to the presenter factory as its first
     * collaborator.
     */
    private Provider<com.galneno.pathplayer.presentation.PathPlayerViewModel> phasePresenterProvider;
    private Provider<com.galneno.core.ViewController> viewControllerProvider;
    /**
     * Yields the memoized manage subscriptions presenter from pManageSubscriptionsPresenter;
     * injectManageSubscriptionsFragment2 is its only reader.
     */
    private Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter> languagePresenterProvider;
    /**
     * A plain lambda rather than a DoubleCheck: every get() returns the constant
     * AnswerSoundsPlayer.NO_OP, so memoizing would change nothing. buildPresenterFactory is its
     * only reader and passes that silent player into the path player presenter, matching what
     * injectPathPlayerFragment gives the fragment itself.
     */
    private Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;
    /**
     * Aliases pSessionSupplier, which PathPlayerFragment also receives directly, so the fragment
     * and the presenter built in buildPresenterFactory hold one SessionSupplier between them.
     */
    private Provider<SessionSupplier> sessionSupplierProvider;
    private Provider<com.galneno.ui.settings.SettingsPresenter> mainSettingsPresenterProvider;
    /**
     * Aliases pExitRouter; buildPresenterFactory passes its value as the last argument of the
     * presenter factory call, so the path player exits through the router derived from this
     * component's fragment.
     */
    private Provider<ExitRouter> exitRouterProvider;
    private Provider<com.galneno.ui.managedownloads.ManageDownloadsPresenter> manageDownloadsPresenterProvider;
    private Provider<com.galneno.core.utils.ThrottlerSupplier> throttlerSupplierProvider;
    /**
     * Source of most collaborators. Recipes call its getters when they run instead of caching
     * results here, so whether two calls return one object is decided by AppComponent3, not by
     * this class.
     */
    private final AppComponent3 appComponent;
    /**
     * Created by the constructor rather than taken from the builder. The step runner, path
     * controller and path player presenter factories each receive this one JukeboxModule as their
     * first argument.
     */
    private final JukeboxModule module;
    /**
     * Holds the same AppRatingModule object as appRatingModule, since the constructor reads
     * builder.appRatingModule for both; buildRatingPolicy reads it under this name.
     */
    private final AppRatingModule daggerComponent;
    /**
     * Supplies most presenter, view model and data store recipes. Set from the builder, whose
     * setter rejects null and whose build() refuses to run while it is unset.
     */
    private final FragmentModule fragmentModule;
    /**
     * Supplies the component's fragment through provideFragment, plus the routers, stores and
     * providers derived from it, and several stateless helpers such as the lesson transition
     * controller.
     */
    private final LessonSettingsModule lessonSettingsModule;
    /**
     * Read by the phrasebook grid layout manager recipe and nowhere else in this class.
     */
    private final PhrasebookModule phrasebookModule;
    private final AppRatingModule appRatingModule;
    private final PresenterModule presenterModule;
    /**
     * Builds the video screen presenters, router providers, view model mappers and resource
     * loaders for the open methods; those objects are made anew on each open call, not memoized.
     */
    private final RsTvPresenterModule rsTvModule2;
    /**
     * Read by the session handle recipe and the speech recognition setup presenter recipe, both in
     * the constructor.
     */
    private final SpeechRecognitionModule speechRecognitionModule;
    /** The domain module keeps no state: one serves every binding that names it. */
    private final com.galneno.application.DomainModule domainModule = new com.galneno.application.DomainModule();
    /**
     * From here each final Provider field is assigned once in the constructor to a DoubleCheck
     * wrapper: the first get() runs the recipe and every later call, from any thread, returns that
     * same object for the life of this component. Declaration order here carries no meaning;
     * assignment order in the constructor does for providers built by a factory's create method.
     */
    private final Provider<AppRatingView> pAppRatingView;
    /**
     * Memoized form of buildRatingPolicy. buildPathController calls buildRatingPolicy directly
     * instead, so the path controller holds its own RatingPolicy, built over the same memoized
     * AppRatingView.
     */
    private final Provider<RatingPolicy> pRatingPolicy;
    private final Provider<AppRatingInteractorFactory> pItemFactory3;
    private final Provider<StoreNavigator> pStoreNavigator;
    private final Provider<InAppReviewPresenter> pInAppReviewPresenter;
    private final Provider<AppRatingPresenter> pDismissable2;
    private final Provider<PresenterLifecycle> pPresenterLifecycle;
    private final Provider<LessonView> pLessonView;
    /**
     * The view controller every fragment here receives as appNavigator; memoized, so a screen and
     * the dialogs it opens all hold the same navigator object.
     */
    private final Provider<com.galneno.core.ViewController> pViewController;
    private final Provider<com.galneno.ui.lessons.LessonTransitionController> pLessonTransitionController;
    /**
     * The router most presenters take and several fragments receive directly; one instance per
     * component, so a presenter and its fragment route through the same object.
     */
    private final Provider<ActivityRouter> pActivityRouter;
    /**
     * One RxThrottler per component, wrapped by pThrottlerSupplier; every fragment that takes the
     * throttler supplier therefore reaches this single throttler.
     */
    private final Provider<com.galneno.core.utils.Throttler> pThrottler;
    private final Provider<com.galneno.core.utils.ThrottlerSupplier> pThrottlerSupplier;
    private final Provider<com.galneno.ui.audioonly.VisibilityControllerHolder> pVisibilityControllerHolder;
    private final Provider<com.galneno.core.LocaleProvider> pLocaleProvider;
    private final Provider<FirebaseUserProperties> pFirebaseUserProperties;
    /**
     * The fragment this component serves, taken once from lessonSettingsModule. The exit router,
     * result sources, home presenter provider, story data store provider, settings view provider,
     * screen navigator provider and service session are all derived from it, so they stay bound to
     * that fragment.
     */
    private final Provider<androidx.fragment.app.Fragment> pFragment;
    private final Provider<ExitRouter> pExitRouter;
    private final Provider<PriceFormatter> pPriceFormatter;
    private final Provider<ResultSource> pResultSource;
    private final Provider<CourseLessonLocator> pCourseLessonLocator;
    private final Provider<com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenView> pExtendedLearningCompletionScreenView;
    private final Provider<HomePresenterProvider> pHomePresenterProvider;
    private final Provider<Subscribable> pSubscribable;
    private final Provider<com.galneno.domain.interactor.CurrentUserNameInteractor> pCurrentUserNameInteractor;
    private final Provider<com.galneno.domain.interactor.ProfileNameLoader> pProfileNameLoader;
    private final Provider<CourseListInteractor> pCourseListInteractor;
    private final Provider<LanguageListUseCase> pLanguageListUseCase;
    private final Provider<com.galneno.ui.lessons.LessonCompletionGate> pLessonCompletionGate;
    private final Provider<ProgressCompletableAdapter> pProgressCompletableAdapter;
    private final Provider<com.galneno.data.parser.CourseParser> pCourseParser;
    private final Provider<CourseDataConverter> pCourseDataConverter;
    private final Provider<AppDatabaseHelper> pAppDatabaseHelper;
    private final Provider<CursorHelper> pCursorHelper;
    private final Provider<com.galneno.domain.interactor.UserIdProvider> pUserIdProvider;
    private final Provider<PathsWithProgressInteractor> pPathsWithProgressInteractor;
    private final Provider<CoursesInteractor> pCoursesInteractor;
    private final Provider<com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader> pCourseLessonLoader2;
    private final Provider<ContentPagingService> pContentPagingService;
    private final Provider<PauseActionHandler> pPauseActionHandler;
    private final Provider<ModelCheckUseCase> pModelCheckUseCase;
    private final Provider<CourseUnlockInteractor> pCourseUnlockInteractor;
    private final Provider<CourseUnitSource> pCourseUnitSource;
    private final Provider<LanguageLookup> pLanguageLookup;
    private final Provider<ProgressDataSource> pProgressDataSource;
    private final Provider<com.galneno.domain.interactor.LessonUnlockFilter> pLessonUnlockFilter;
    private final Provider<PathScoresUtils> pPathScoresUtils;
    private final Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor> pSubscriptionTypeInteractor;
    private final Provider<com.galneno.domain.interactor.UserCourseIdsInteractor> pUserCourseIdsInteractor;
    private final Provider<ActiveUserUseCase> pActiveUserUseCase;
    private final Provider<com.galneno.domain.FluberSignInStatus> pFluberSignInStatus;
    private final Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> pLevelIntroPresenter;
    private final Provider<ProgressUpdater> pProgressUpdater;
    private final Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder> pCourseDownloadsBuilder;
    private final Provider<PlaybackControl2> pPlaybackControl2;
    /**
     * A scheduler built from the memoized PlaybackControl2. The language selection, training plan
     * selection, speech hint, speech settings and manage subscriptions presenters take it in the
     * slot where other presenters take AppComponent3's main scheduler.
     */
    private final Provider<rx.Scheduler> pScheduler_queued_main_scheduler;
    private final Provider<com.galneno.ui.register.newsletter.LearnMorePresenter> pLearnMorePresenter;
    private final Provider<SessionSupplier> pSessionSupplier;
    private final Provider<ActivityRecordsProvider> pActivityRecordsProvider;
    private final Provider<com.galneno.pathplayer.presentation.PathPlayerViewModel> pPathPlayerViewModel;
    private final Provider<SpeechRecognitionController> pSpeechRecognitionController;
    private final Provider<com.galneno.jukebox.PlayerOperations> pPlayerOperations;
    private final Provider<RangeSelector> pRangeSelector;
    private final Provider<com.galneno.domain.interactor.FirstCourseTitleUseCase> pFirstCourseTitleUseCase;
    private final Provider<com.galneno.domain.interactor.ResetPathScoreUseCase> pResetPathScoreUseCase2;
    private final Provider<CompletableSetAdapter> pCompletableSetAdapter;
    private final Provider<AudioCache> pAudioCache;
    private final Provider<TimestampProvider> pTimestampProvider;
    private final Provider<GetPhrasebookPortraitExperimentUseCase> pGetPhrasebookPortraitExperimentUseCase;
    private final Provider<PhrasebookPortraitBaselineChecker> pPhrasebookPortraitBaselineChecker;
    private final Provider<com.galneno.ui.phrasebook.act.PhrasebookModel> pPhrasebookModel;
    private final Provider<com.galneno.ui.phrasebook.act.PhrasebookStateProvider> pPhrasebookStateProvider;
    private final Provider<SpeechRecognizerFactory> pSpeechRecognizerFactory;
    private final Provider<LoadCoursesUseCase> pLoadCoursesUseCase;
    private final Provider<CacheClearer2> pCacheClearer2;
    private final Provider<ClearRepositoryCompletable> pClearRepositoryCompletable;
    private final Provider<StringSaveUseCase> pStringSaveUseCase;
    /**
     * A GridLayoutManager memoized per component and handed to the phrasebook topics fragment, its
     * only receiver.
     */
    private final Provider<androidx.recyclerview.widget.GridLayoutManager> pGridLayoutManager_phrasebook_grid;
    private final Provider<com.galneno.domain.interactor.GdprEligibilityChecker> pGdprEligibilityChecker;
    private final Provider<com.galneno.domain.interactor.GdprEligibilityInteractor> pGdprEligibilityInteractor;
    private final Provider<com.galneno.domain.interactor.ProfileNameUseCase> pProfileNameUseCase;
    private final Provider<com.galneno.core.utils.KeyboardWatcher> pKeyboardWatcher;
    private final Provider<com.galneno.domain.interactor.EmailValidator> pEmailValidator;
    private final Provider<ViewConsumer> pViewConsumer;
    private final Provider<com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter> pScriptSystemPresenter;
    private final Provider<com.galneno.ui.onboarding.OnboardingRouterProvider> pOnboardingRouterProvider;
    private final Provider<com.galneno.ui.signin.PostSignInNavigatorProvider> pSignInNavigatorProvider2;
    private final Provider<com.galneno.domain.interactor.UserPersistenceUseCase> pUserPersistenceUseCase;
    private final Provider<DocumentParser> pDocumentParser;
    private final Provider<ScreenProvider> pScreenProvider;
    private final Provider<IntStore> pIntStore;
    private final Provider<com.galneno.data_common.Encryptor> pEncryptor;
    private final Provider<CacheKeyFactory> pCacheKeyFactory;
    private final Provider<com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase> pGetUnsyncedStoriesProgressUseCase;
    private final Provider<Transformer2> pTransformer2;
    private final Provider<PlaybackFactory> pPlaybackFactory;
    private final Provider<com.galneno.domain.interactor.LessonPushInteractor> pLessonPushInteractor;
    private final Provider<com.galneno.domain.interactor.CourseSyncInteractor> pCourseSyncInteractor;
    private final Provider<com.galneno.domain.interactor.GetGeneralPathsUseCase> pGetGeneralPathsUseCase;
    private final Provider<com.galneno.domain.interactor.FilteredGeneralPathsUseCase> pFilteredGeneralPathsUseCase;
    private final Provider<com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase> pSyncTrainingPlanLearningItemsUseCase;
    private final Provider<OrderLanguagesExperimentUseCase> pOrderLanguagesExperimentUseCase;
    private final Provider<LanguageOrderResolver> pLanguageOrderResolver;
    private final Provider<com.galneno.domain.interactor.SavedUserNameInteractor> pSavedUserNameInteractor;
    private final Provider<GetSignInNameSpaceExperimentVariationUseCase> pGetSignInNameSpaceExperimentVariationUseCase;
    private final Provider<SignInNamespaceMapper> pSignInNamespaceMapper;
    private final Provider<com.galneno.ui.signin.SignInNavigatorProvider> pSignInNavigatorProvider;
    private final Provider<StringActionProvider> pStringActionProvider;
    private final Provider<StoryHomeDataStoreProvider> pStoryHomeDataStoreProvider;
    private final Provider<com.galneno.domain.interactor.SpeechRecognitionStopUseCase> pSpeechRecognitionStopUseCase;
    private final Provider<com.galneno.domain.interactor.SpeechRecognitionStartUseCase> pSpeechRecognitionStartUseCase;
    private final Provider<com.galneno.domain.interactor.StoryByIdLoader> pStoryByIdLoader;
    private final Provider<com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenter> pTrainingPlanCongratulationsPresenter;
    private final Provider<ResultSource2> pResultSource2;
    private final Provider<com.galneno.ui.learning.landscape.UnitsLandscapePresenterContract> pUnitsLandscapePresenterContract;
    private final Provider<PrefsProvider> pPrefsProvider;
    private final Provider<ToggleCallback> pToggleCallback;
    private final Provider<PlaybackPositionStore> pPlaybackPositionStore;
    private final Provider<TrainingPlanReminderLoader> pTrainingPlanReminderLoader;
    private final Provider<AudioCompanionLessonsInteractor> pAudioCompanionLessonsInteractor;
    private final Provider<CheckBooleanInteractor> pCheckBooleanInteractor;
    private final Provider<com.galneno.domain.FluberSignInChecker> pFluberSignInChecker;
    private final Provider<LessonContentView> pLessonContentView;
    private final Provider<com.galneno.rstv.ui.home.HomeNavigatorProvider> pHomeNavigatorProvider;
    /**
     * Session handle built by the speech recognition module; the speech recognition setup
     * presenter receives it as a Provider through SrePresenterFactory.
     */
    private final Provider<SessionHandle> pSessionHandle;
    private final Provider<com.galneno.sre.ui.SreContract.Presenter> pPresenter;
    private final Provider<com.galneno.ui.extendedlearning.ExtendedLearningDataStore> pExtendedLearningDataStore;
    private final Provider<com.galneno.ui.lessons.LessonsDataStore> pLessonsDataStore;
    private final Provider<CourseUnitsInteractor> pCourseUnitsInteractor;
    private final Provider<com.galneno.domain.interactor.NameLookupLoader> pNameLookupLoader;
    private final Provider<com.galneno.ui.signin.SignInDataSource> pSignInDataSource;
    private final Provider<com.galneno.ui.signin.SignInScreenPresenter> pSignInScreenPresenter;
    private final Provider<com.galneno.ui.signin.SignInStore> pSignInStore;
    private final Provider<com.galneno.ui.signin.SignInTypePresenter> pSignInTypePresenter;
    private final Provider<com.galneno.ui.selectlearninglanguage.LanguageSelectionStore> pLanguageSelectionStore;
    private final Provider<com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract> pSelectLearningLanguagePresenterContract;
    private final Provider<rosetta.RecordingController> pRecordingController;
    private final Provider<rosetta.ViewContract> pViewContract;
    private final Provider<rosetta.TrainingPlanInitialProgressInfoPresenter> pTrainingPlanInitialProgressInfoPresenter;
    private final Provider<rosetta.SelectTrainingPlanDataStore> pSelectTrainingPlanDataStore;
    private final Provider<rosetta.ConfirmationView> pConfirmationView;
    private final Provider<rosetta.SpeechResultView> pSpeechResultView;
    private final Provider<rosetta.TrainingPlanView2> pTrainingPlanView2;
    private final Provider<rosetta.PlanDataStore> pPlanDataStore;
    private final Provider<rosetta.SpeechRecognitionView> pSpeechRecognitionView;
    /**
     * Memoizes the whole buildPresenterFactory chain, so the path controller, step runner and
     * their speech and audio helpers are built once per component, on the first PathPlayerFragment
     * injection.
     */
    private final Provider<com.galneno.pathplayer.presentation.PathPlayerContract.Presenter> pPathPlayerPresenter;
    private final Provider<ScreenNavigatorProvider> pScreenNavigatorProvider;
    private final Provider<InteractivePlayerView> pTrainingPlanLevelPresenter;
    private final Provider<CompletionView> pTrainingPlanSettingsPresenter;
    private final Provider<PlaybackView> pTrainingPlanProgressPresenter;
    private final Provider<ReviewView> pLessonPlayerPresenter;
    /**
     * Returned by getPracticeComponent; its recipe builds the practice view model with many inline
     * interactors on the first call only.
     */
    private final Provider<ResultModel> pResultModel;
    private final Provider<com.galneno.ui.learning.portrait.UnitsPortraitPresenter> pUnitsPortraitPresenter;
    private final Provider<GetPathComponentsForChunking> pGetPathComponentsForChunking;
    private final Provider<com.galneno.ui.units.UnitsContract> pUnitsContract;
    private final Provider<UnlockedUnitLessonsUseCase> pUnlockedUnitLessonsUseCase;
    private final Provider<com.galneno.ui.lessons.LessonsView> pLessonsView;
    private final Provider<com.galneno.ui.lessondetails.LessonDetailsDataStore> pLessonDetailsDataStore;
    private final Provider<com.galneno.ui.lessondetails.LessonDetailsView> pLessonDetailsView;
    private final Provider<LoadCourseUseCase> pLoadCourseUseCase;
    private final Provider<com.galneno.ui.lessons.LessonPresenter> pLessonPresenter;
    private final Provider<com.galneno.ui.lessons.LessonOverviewView> pLessonOverviewView;
    private final Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter> pSreWarningPresenter;
    private final Provider<com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter> pEndOfLessonZeroPresenter;
    /**
     * One image loader shared by every fragment and view that this component injects with a base
     * resource loader, from the path player act view to the training plan screens.
     */
    private final Provider<ImageLoader> pImageLoader_BASE_RESOURCE_LOADER;
    private final Provider<com.galneno.ui.phrasebook.act.PhrasebookPresenter> pPhrasebookActPresenter;
    private final Provider<com.galneno.ui.extendedlearning.ExtendedLearningPresenter> pExtendedLearningPresenter;
    private final Provider<com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter> pStoriesUnitsDialogPresenter;
    private final Provider<com.galneno.ui.stories.StoryInstructionView> pStoryInstructionView;
    private final Provider<com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogPresenter> pAudioOnlyUnitsDialogPresenter;
    private final Provider<com.galneno.ui.audioonly.AudioOnlyPresenter> pAudioOnlyPresenter;
    private final Provider<com.galneno.ui.audioonly.AudioOnlyLessonsPresenter> pAudioOnlyLessonsPresenter;
    private final Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenterContract> pAudioPathPlayerPresenter2;
    private final Provider<LanguageStrategy> pLanguageStrategy;
    private final Provider<com.galneno.domain.interactor.CourseSummaryLoader> pCourseSummaryLoader;
    private final Provider<com.galneno.ui.stories.StoriesContract.Presenter> pStoriesHomePresenter;
    private final Provider<com.galneno.ui.stories.player.StoryPlayerContract.PlayerView2> pStoryPlayerPresenter;
    private final Provider<com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewPresenter> pPhrasebookTopicsOverviewPresenter;
    private final Provider<com.galneno.ui.register.CountriesPresenter> pCountriesPresenter;
    private final Provider<SessionView> pRegistrationDataStore;
    private final Provider<com.galneno.ui.register.RegisterPresenter> pRegisterPresenter;
    private final Provider<com.galneno.domain.interactor.TemplateCurriculaInteractor> pTemplateCurriculaInteractor;
    private final Provider<com.galneno.domain.interactor.SaveLanguageInteractor> pSaveLanguageInteractor;
    private final Provider<SettingsViewProvider> pSettingsViewProvider;
    private final Provider<SettingsDataStore> pSettingsDataStore;
    private final Provider<com.galneno.ui.settings.SettingsPresenter> pSettingsPresenter;
    private final Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore> pLessonSettingsDataStore;
    private final Provider<com.galneno.ui.settings.lesson.LessonSettingsPresenter> pLessonSettingsPresenter;
    private final Provider<com.galneno.ui.settings.speech.SpeechSettingsDataStore> pSpeechSettingsDataStore;
    private final Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter> pSpeechSettingsPresenter;
    private final Provider<GetRowProductOfferingExperimentUseCase> pGetRowProductOfferingExperimentUseCase;
    private final Provider<FreeTrialEligibilityChecker> pFreeTrialEligibilityChecker;
    private final Provider<ServiceSession> pServiceSession;
    private final Provider<com.galneno.ui.buylanguages.LanguagePurchaseDataStore> pLanguagePurchaseDataStore;
    private final Provider<com.galneno.ui.buylanguages.LanguagePurchaseView> pLanguagePurchaseView;
    private final Provider<AnalyticsLogger> pAnalyticsLogger;
    private final Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel> pFreeTrialPurchaseViewModel;
    private final Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter> pFreeTrialPurchasePresenter;
    private final Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter> pManageSubscriptionsPresenter;
    private final Provider<com.galneno.ui.managedownloads.ManageDownloadsPresenter> pManageDownloadsPresenter;


    /**
     * Static, so the provider holds only the AppComponent3 and not this outer instance. get() asks
     * the component every time rather than keeping the first result.
     */
    private static class ComponentProvider implements Provider<RsTvVideoRepository> {
        /**
         * The only state; fixed at construction, so each get() asks the component that was passed
         * in, even if AppComponent3 starts returning a different repository later.
         */
        private final AppComponent3 component;

        /**
         * Takes the component without checking it; a null component would surface only on the
         * first get().
         */
        ComponentProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public RsTvVideoRepository get() {
            RsTvVideoRepository repository = component.rsTvVideoRepository();
            NullChecks.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Same shape as ComponentProvider. Each get() re-reads the identifier from AppComponent3 and
     * runs it through NullChecks.
     */
    private static class CurrentLanguageIdentifierProvider implements Provider<CurrentLanguageIdentifier> {
        /**
         * Same single-field state as the other delegating providers here; the identifier itself is
         * never stored.
         */
        private final AppComponent3 component;

        CurrentLanguageIdentifierProvider(AppComponent3 component) {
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
     * Each get() fetches the use case from AppComponent3 anew and null-checks it. Any caching
     * depends on the component, not on this provider.
     */
    private static class RsTvSearchTermsUseCaseProvider
            implements Provider<com.galneno.domain.interactor.RsTvSearchTermsUseCase> {
        /**
         * The component reference is the whole state; the use case is looked up on each get().
         */
        private final AppComponent3 component;

        RsTvSearchTermsUseCaseProvider(AppComponent3 component) {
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
     * Delegates every get() to AppComponent3 with a null check, and keeps no state beyond the
     * component reference.
     */
    private static class HistoricScoreLoaderProvider
            implements Provider<com.galneno.domain.interactor.HistoricScoreLoader> {
        /**
         * Kept only to reach getHistoricScoreLoader on every get().
         */
        private final AppComponent3 component;

        HistoricScoreLoaderProvider(AppComponent3 component) {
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
     * Delegates each get() to AppComponent3.clock() and passes the result through NullChecks
     * before returning it; nothing is stored between calls, so a change in what AppComponent3
     * returns shows up on the next get().
     */
    private static class ClockProvider implements Provider<com.galneno.core.utils.Clock> {
        /**
         * The component is the only state this provider keeps.
         */
        private final AppComponent3 component;

        ClockProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public com.galneno.core.utils.Clock get() {
            com.galneno.core.utils.Clock clock = component.clock();
            NullChecks.checkNotNull(clock);
            return clock;
        }
    }

    /**
     * Each get() re-reads the tracker from AppComponent3 and null-checks it.
     */
    private static class AnalyticsTrackerProvider implements Provider<com.galneno.analytics.AnalyticsTracker> {
        /**
         * Held so that every get() can ask AppComponent3 for its analytics service afresh.
         */
        private final AppComponent3 component;

        AnalyticsTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public com.galneno.analytics.AnalyticsTracker get() {
            com.galneno.analytics.AnalyticsTracker tracker = component.getAnalyticsService();
            NullChecks.checkNotNull(tracker);
            return tracker;
        }
    }

    /**
     * Assembles a RatingPolicy from the rating module, AppComponent3's user session API, user
     * repository and clock, and the memoized AppRatingView. Each AppComponent3 value passes
     * through NullChecks before use, while the AppRatingView comes from pAppRatingView. Runs once
     * through pRatingPolicy and once more for every path controller that buildPathController
     * builds.
     */
    private RatingPolicy buildRatingPolicy() {
        AppRatingModule ratingModule = this.daggerComponent;
        UserSessionApi userSessionApi = appComponent.getUserManager();
        NullChecks.checkNotNull(userSessionApi);
        UserRepository2 userRepository = appComponent.userRepository();
        NullChecks.checkNotNull(userRepository);
        // pAppRatingView is memoized, so the RatingPolicy held by pRatingPolicy and every
        // RatingPolicy built for a path controller share one AppRatingView.
        AppRatingView lessonsRepositoryComponent = pAppRatingView.get();
        com.galneno.core.utils.Clock clock = appComponent.clock();
        NullChecks.checkNotNull(clock);
        return RatingPolicyFactory.proxyProvideAppRatingInteractor(ratingModule, userSessionApi, userRepository,
                lessonsRepositoryComponent, clock);
    }

    /**
     * Fills a LevelIntroFragment in two stages: first the members every BaseFragment-style screen
     * gets (log sink, dialog helper, navigator, analytics tracker), then the level intro
     * presenter, window manager and error dialog helper. Returns the same fragment it was given;
     * injectLevelIntroFragment calls it and drops the result.
     */
    private LevelIntroFragment injectLevelIntroFragment2(LevelIntroFragment fragment) {
        AnalyticsLogger2 levelIntroFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(levelIntroFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, levelIntroFragmentLogSink);
        DialogFactory2 levelIntroFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(levelIntroFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, levelIntroFragmentDialogFactory);
        // The navigator comes from the memoized view controller and is not passed through
        // NullChecks, unlike the AppComponent3 values around it.
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker levelIntroAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(levelIntroAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, levelIntroAnalyticsTracker);

        // The presenter is memoized in pLevelIntroPresenter, so a LevelIntroFragment recreated and
        // injected through the same component gets the presenter the previous instance had.
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectPresenter(fragment,
                levelIntroPresenterProvider.get());
        // WindowManager is the Android platform type; it goes through NullChecks like the other
        // AppComponent3 values before the injector receives it.
        WindowManager levelIntroWindowManager = appComponent.windowManager();
        NullChecks.checkNotNull(levelIntroWindowManager);
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectWindowManager(fragment,
                levelIntroWindowManager);
        // getDialogFactory is called a second time for the error dialog helper and checked again.
        // Whether it returns the same object as the one at 139 depends on AppComponent3.
        DialogFactory2 levelIntroFragmentDialogFactory2 = appComponent.dialogFactory2();
        NullChecks.checkNotNull(levelIntroFragmentDialogFactory2);
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectErrorDialogHelper(fragment,
                levelIntroFragmentDialogFactory2);
        return fragment;
    }

    /**
     * Builds the lesson path controller by gathering its collaborators and handing them, in one
     * fixed order, to LessonControllerFactory.provideLessonController with the shared
     * JukeboxModule. Not memoized itself: each call builds a new StepRunner, ItemSyncService,
     * RatingPolicy and several new interactors, while values from p-prefixed providers are shared.
     * buildPresenterFactory is its only caller, and pPathPlayerPresenter runs that at most once.
     */
    private PathController buildPathController() {
        // buildStepRunner runs first and builds its own SpeechRecognitionController and
        // TutorialTipRepository, distinct from the objects pSpeechRecognitionController and
        // pRangeSelector memoize.
        StepRunner stepRunner = buildStepRunner();
        com.galneno.domain.interactor.GetPathByIdUseCase pathByIdUseCase = appComponent.getPathByIdUseCase();
        NullChecks.checkNotNull(pathByIdUseCase);
        ItemSyncService itemSyncService = buildItemSyncService();
        com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor =
                appComponent.courseStatusInteractor();
        NullChecks.checkNotNull(courseStatusInteractor);
        com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase =
                appComponent.updateProgressUseCase();
        NullChecks.checkNotNull(updateProgressUseCase);
        com.galneno.domain.interactor.SaveProgressUseCase saveProgressUseCase =
                appComponent.saveProgressUseCase();
        NullChecks.checkNotNull(saveProgressUseCase);
        // CourseUnitInteractor and its nested LessonListInteractor and StringFetchInteractor are
        // built inline on every call; courseRepository3() is fetched twice for the nested pair,
        // and the memoized course lesson locator goes in alongside AppComponent3's values.
        com.galneno.domain.interactor.CourseUnitInteractor composeItemHelper =
                new com.galneno.domain.interactor.CourseUnitInteractor(appComponent.getLocaleProvider(), new com.galneno.domain.interactor.LessonListInteractor(appComponent.courseRepository3(), new com.galneno.domain.interactor.StringFetchInteractor(appComponent.courseRepository3()), appComponent.userTypeInteractor()), appComponent.lessonStatusInteractor(), pCourseLessonLocator.get(), appComponent.getEncryptor(), appComponent.userRepository(), appComponent.mainPresenter());
        NullChecks.checkNotNull(composeItemHelper);
        com.galneno.domain.interactor.PathDescriptorByIdUseCase writeFlagInteractor = appComponent.pathDescriptorByIdUseCase();
        NullChecks.checkNotNull(writeFlagInteractor);
        com.galneno.domain.interactor.BooleanFlagInteractor readBooleanFlagInteractor =
                appComponent.booleanFlagInteractor();
        NullChecks.checkNotNull(readBooleanFlagInteractor);
        VoiceSettingsLoader progressTracker = appComponent.voiceSettingsLoader();
        NullChecks.checkNotNull(progressTracker);
        // Every argument is matched by position in the factory call at the end, so when a fetch is
        // added or moved here, the call below must change in step with it.
        com.galneno.domain.interactor.LoadCourseUseCase refreshCoursesUseCase =
                appComponent.lessonAudioInteractor();
        NullChecks.checkNotNull(refreshCoursesUseCase);
        // A new CourseSwitchInteractor per controller; buildPresenterFactory builds another one,
        // so the controller and the presenter do not share this object.
        com.galneno.domain.interactor.CourseSwitchInteractor mapToProgress = new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3());
        NullChecks.checkNotNull(mapToProgress);
        // pCourseSummaryLoader is assigned near the end of the constructor; reading it here works
        // because this method runs only from a get(), after construction. The loader is memoized
        // and shared with the stories and story player recipes.
        com.galneno.domain.interactor.CourseSummaryLoader dirtyProductLicensesInteractor =
                pCourseSummaryLoader.get();
        NullChecks.checkNotNull(dirtyProductLicensesInteractor);
        // Memoized, and also read by the story player view model recipe, so both hold one
        // FirstCourseTitleUseCase.
        com.galneno.domain.interactor.FirstCourseTitleUseCase firstCourseTitleUseCase =
                pFirstCourseTitleUseCase.get();
        NullChecks.checkNotNull(firstCourseTitleUseCase);
        // The memoized ResetPathScoreUseCase, shared with the lesson details data store recipe.
        com.galneno.domain.interactor.ResetPathScoreUseCase resetPathScoreUseCase =
                pResetPathScoreUseCase2.get();
        NullChecks.checkNotNull(resetPathScoreUseCase);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLocaleProvider();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        // One CompletableSetAdapter per component, built from the stateless domain module and the
        // course repository.
        CompletableSetAdapter completableSetAdapter = pCompletableSetAdapter.get();
        NullChecks.checkNotNull(completableSetAdapter);
        AudioCache audioCache = pAudioCache.get();
        NullChecks.checkNotNull(audioCache);
        // Both schedulers are fetched from AppComponent3 on every build, so the controller runs on
        // whatever AppComponent3 returns at that moment; this class keeps no copy.
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        NullChecks.checkNotNull(backgroundScheduler);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        com.galneno.core.utils.CollectionHelper entriesMapper = appComponent.getClock();
        NullChecks.checkNotNull(entriesMapper);
        com.galneno.core.utils.Clock clock = appComponent.clock();
        NullChecks.checkNotNull(clock);
        com.galneno.core.utils.RetryScheduler deviceUtils = appComponent.getRetryScheduler();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        // A RatingPolicy made for this controller alone; its AppRatingView is still the memoized
        // one, so rating events from the controller and from AppRatingFragment's presenter land in
        // one view.
        RatingPolicy ratingPolicy = buildRatingPolicy();
        com.galneno.analytics.AnalyticsEventTracker analyticsEventTracker =
                appComponent.analyticsTracker();
        NullChecks.checkNotNull(analyticsEventTracker);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(logSink);
        com.galneno.domain.interactor.PreferenceUpdater preferenceUpdater = appComponent.voiceScheduleUpdater();
        NullChecks.checkNotNull(preferenceUpdater);
        com.galneno.pathplayer.utils.PlayerCallback playerCallback = appComponent.playerCallback();
        NullChecks.checkNotNull(playerCallback);
        ResourceSizeCheck resourceSizeCheck = appComponent.getResourceSizeCheck();
        NullChecks.checkNotNull(resourceSizeCheck);
        com.galneno.domain.interactor.SubscriptionLoader findSubscriptions =
                appComponent.subscriptionLoader();
        NullChecks.checkNotNull(findSubscriptions);
        // The memoized course unlock interactor, also handed to the level intro, lesson details,
        // lesson presenter and path player presenter recipes.
        CourseUnlockInteractor trainingPlanDisplay = pCourseUnlockInteractor.get();
        NullChecks.checkNotNull(trainingPlanDisplay);
        // getPreferenceManager returns a HintStore; buildStepRunner and buildPresenterFactory call
        // the same getter, so all three get whatever AppComponent3 returns on each call.
        HintStore courseUnlockInteractor = appComponent.getPreferenceManager();
        NullChecks.checkNotNull(courseUnlockInteractor);
        // pTimestampProvider yields one SystemTimeProvider for the whole component.
        TimestampProvider hintStore = pTimestampProvider.get();
        NullChecks.checkNotNull(hintStore);
        com.galneno.core.utils.PercentageCalculator percentageCalculator =
                appComponent.getPercentageCalculator();
        NullChecks.checkNotNull(percentageCalculator);
        LessonLabelFormatter lessonLabelFormatter = appComponent.lessonLabelFormatter();
        NullChecks.checkNotNull(lessonLabelFormatter);
        // The factory takes the JukeboxModule first and the collaborators in the order fetched
        // above. Several share a type, such as the two Schedulers here, so a reordering that still
        // compiles can swap them without any error.
        return LessonControllerFactory.provideLessonController(this.module,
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
     * supplier, a second DialogFactory2 and the LabelledItem.
     */
    private MainSettingsFragment injectMainSettingsFragment2(MainSettingsFragment fragment) {
        AnalyticsLogger2 mainSettingsFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(mainSettingsFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, mainSettingsFragmentLogSink);
        DialogFactory2 mainSettingsFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(mainSettingsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, mainSettingsFragmentDialogFactory);
        // appNavigator is the memoized view controller, the same object every fragment injected by
        // this component receives.
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker mainSettingsFragmentAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(mainSettingsFragmentAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, mainSettingsFragmentAnalyticsTracker);

        // pSettingsPresenter wraps the settings provider built over pSettingsDataStore, so the
        // data store also lives as long as this component and a recreated settings fragment sees
        // the same one.
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectPresenter(fragment,
                mainSettingsPresenterProvider.get());
        // throttlerSupplierProvider aliases pThrottlerSupplier, whose ThrottlerSupplierImpl wraps
        // the component's single RxThrottler; the many fragments that take it share that
        // throttler.
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectHelper(fragment,
                throttlerSupplierProvider.get());
        DialogFactory2 mainSettingsFragmentDialogFactory2 = appComponent.dialogFactory2();
        NullChecks.checkNotNull(mainSettingsFragmentDialogFactory2);
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectBus(fragment,
                mainSettingsFragmentDialogFactory2);
        // The LabelledItem is null-checked like every other AppComponent3 value before injectConfig
        // receives it.
        LabelledItem mainSettingsFragmentLabelledItem = appComponent.getInstallerPackageNameProvider();
        NullChecks.checkNotNull(mainSettingsFragmentLabelledItem);
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectConfig(fragment,
                mainSettingsFragmentLabelledItem);
        return fragment;
    }

    /**
     * Fetches 17 collaborators in the order the StepRunner factory takes them. getPathLoader
     * supplies the com.galneno.domain.interactor.PathDescriptorByIdUseCase here, the same getter buildPathController uses.
     */
    private StepRunner buildStepRunner() {
        // Each of these collaborators is fetched and checked before the factory call at the end,
        // in the order its parameter list does not follow exactly; see the scheduler swap there.
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        // A new SpeechRecognitionController per step runner; it takes AppComponent3's speech
        // wrapper and engine lifecycle, the same two inputs pSpeechRecognitionController's recipe
        // uses, but it is a separate object.
        SpeechRecognitionController stepRepository = new SpeechRecognitionController(appComponent.speechRecognitionWrapper(), appComponent.speechEngineLifecycle());
        NullChecks.checkNotNull(stepRepository);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        NullChecks.checkNotNull(backgroundScheduler);
        LocalizedStringRepository readFlagInteractor = appComponent.localizedStringRepository();
        NullChecks.checkNotNull(readFlagInteractor);
        com.galneno.domain.interactor.PathDescriptorByIdUseCase writeFlagInteractor = appComponent.pathDescriptorByIdUseCase();
        NullChecks.checkNotNull(writeFlagInteractor);
        com.galneno.domain.interactor.LanguageCourseCountUseCase stepsUseCase = appComponent.currentLessonInteractor();
        NullChecks.checkNotNull(stepsUseCase);
        com.galneno.data.parser.TextParser contentParser = appComponent.textParser();
        NullChecks.checkNotNull(contentParser);
        com.galneno.jukebox.MediaPlayerController jukeboxPlayer = appComponent.mediaPlayerController();
        NullChecks.checkNotNull(jukeboxPlayer);
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.speechEngineLifecycle();
        NullChecks.checkNotNull(speechEngineLifecycle);
        // PinyinAwareFactory is built here, typed as SegmenterFactory; nothing else in this class
        // creates one.
        SegmenterFactory soundEffectsPlayer = new PinyinAwareFactory();
        NullChecks.checkNotNull(soundEffectsPlayer);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        HintStore courseUnlockInteractor = appComponent.getPreferenceManager();
        NullChecks.checkNotNull(courseUnlockInteractor);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.domain.interactor.IsAvailableUseCase courseIdUseCase = appComponent.isAvailableUseCase();
        NullChecks.checkNotNull(courseIdUseCase);
        // A new TutorialTipRepository per call, separate from the one pRangeSelector memoizes.
        RangeSelector hintStore = new TutorialTipRepository();
        NullChecks.checkNotNull(hintStore);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(logSink);
        // This factory takes the background scheduler before the main one, the reverse of
        // LessonControllerFactory's order; both parameters are Schedulers, so the compiler cannot
        // catch a swap.
        return StepRunnerFactory.providePresenter(this.module, lessonDisplayHelper,
                stepRepository, backgroundScheduler, mainScheduler, readFlagInteractor, writeFlagInteractor,
                stepsUseCase, contentParser, jukeboxPlayer, speechEngineLifecycle, soundEffectsPlayer,
                resourceProvider, courseUnlockInteractor, analyticsTracker, courseIdUseCase, hintStore, logSink);
    }

    /**
     * The shared fragment members go in first, then the downloads presenter, the CollectionHelper and
     * a second DialogFactory2.
     */
    private ManageDownloadsFragment injectManageDownloadsFragment2(ManageDownloadsFragment fragment) {
        AnalyticsLogger2 manageDownloadsFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(manageDownloadsFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, manageDownloadsFragmentLogSink);
        DialogFactory2 manageDownloadsFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(manageDownloadsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, manageDownloadsFragmentDialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker manageDownloadsFragmentAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(manageDownloadsFragmentAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, manageDownloadsFragmentAnalyticsTracker);

        // pManageDownloadsPresenter memoizes the presenter together with the view model built
        // inside its recipe; that recipe also reads pLoadCourseUseCase, pCoursesInteractor and
        // pProgressCompletableAdapter, so those objects are shared with the lesson overview
        // screens.
        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectPresenter(fragment,
                manageDownloadsPresenterProvider.get());
        // getCollectionHelper is the same getter buildPathController uses for its CollectionHelper,
        // here handed to injectHandler.
        com.galneno.core.utils.CollectionHelper downloadsEntriesMapper = appComponent.getClock();
        NullChecks.checkNotNull(downloadsEntriesMapper);
        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectHandler(fragment,
                downloadsEntriesMapper);
        // This DialogFactory2 is fetched separately from the one at 358 and passed to
        // injectImageLoader.
        DialogFactory2 downloadsDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(downloadsDialogFactory);
        com.galneno.ui.managedownloads.ManageDownloadsFragmentInjector.injectImageLoader(fragment,
                downloadsDialogFactory);
        return fragment;
    }

    /**
     * Wraps a lesson state loader and the lesson display helper in a PreloadedLessonLoader. The
     * loader comes from the stateless domain module over the course repository and locale
     * provider; a new one is made per call, and buildPathController calls this once per
     * controller.
     */
    private ItemSyncService buildItemSyncService() {
        com.galneno.domain.interactor.LessonStateLoader lessonStateLoader = com.galneno.application.LessonStateLoaderFactory.proxyProvideLessonStateLoader(domainModule, appComponent.courseRepository3(), appComponent.getLocaleProvider());
        NullChecks.checkNotNull(lessonStateLoader);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        return new PreloadedLessonLoader(lessonStateLoader, lessonDisplayHelper);
    }

    /**
     * Sets the four members every fragment here shares, then the memoized subscriptions presenter
     * from languagePresenterProvider. Called only from injectManageSubscriptionsFragment, which
     * drops the returned fragment.
     */
    private ManageSubscriptionsFragment injectManageSubscriptionsFragment2(ManageSubscriptionsFragment fragment) {
        AnalyticsLogger2 manageSubscriptionsFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(manageSubscriptionsFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, manageSubscriptionsFragmentLogSink);
        DialogFactory2 manageSubscriptionsFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(manageSubscriptionsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, manageSubscriptionsFragmentDialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker manageSubscriptionsAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(manageSubscriptionsAnalyticsTracker);
        FragmentAnalyticsInjector.injectAnalytics(fragment, manageSubscriptionsAnalyticsTracker);

        // The presenter's recipe builds its store subscriber over a supplier of inventory
        // repositories, so this fragment's presenter asks for a fresh repository whenever that
        // supplier is called.
        com.galneno.ui.settings.language.ManageSubscriptionsFragmentInjector.injectPresenter(fragment,
                languagePresenterProvider.get());
        return fragment;
    }

    /**
     * Assembles the path player presenter: the memoized path player view model, a freshly built
     * path controller (and through it a step runner, item sync service and rating policy), and the
     * rest pulled from AppComponent3 or p-prefixed providers, then calls
     * PathPlayerPresenterFactory with the JukeboxModule first. Reached only through
     * pPathPlayerPresenter, which runs it at most once per component.
     */
    private com.galneno.pathplayer.presentation.PathPlayerContract.Presenter buildPresenterFactory() {
        // Read without a null check; the view model comes from the memoized pPathPlayerViewModel,
        // built by fragmentModule over the schedulers and connectivity monitor.
        com.galneno.pathplayer.presentation.PathPlayerViewModel pathPlayerViewModel =
                phasePresenterProvider.get();
        OnlineStatusProvider pathPlayerMapper = appComponent.getConnectivityMonitor();
        NullChecks.checkNotNull(pathPlayerMapper);
        // The path controller is built before the remaining values; its own build fetches another
        // lesson display helper, speech engine lifecycle and pair of schedulers from
        // AppComponent3.
        PathController pathController = buildPathController();
        com.galneno.core.utils.NullSafeOps stringUtils = appComponent.getNullSafeOps();
        NullChecks.checkNotNull(stringUtils);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        // A FlagNegationInteractor over AppComponent3's mainPresenter value; nothing else in this
        // class builds one, and a new one is made per presenter build.
        com.galneno.domain.interactor.FlagNegationInteractor flagNegationInteractor =
                new com.galneno.domain.interactor.FlagNegationInteractor(appComponent.mainPresenter());
        NullChecks.checkNotNull(flagNegationInteractor);
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.speechEngineLifecycle();
        NullChecks.checkNotNull(speechEngineLifecycle);
        VoiceSettingsLoader progressTracker = appComponent.voiceSettingsLoader();
        NullChecks.checkNotNull(progressTracker);
        CourseUnlockInteractor trainingPlanDisplay = pCourseUnlockInteractor.get();
        NullChecks.checkNotNull(trainingPlanDisplay);
        com.galneno.domain.interactor.UserCapabilityInteractor stepResultUseCase = appComponent.userCapabilityInteractor();
        NullChecks.checkNotNull(stepResultUseCase);
        com.galneno.domain.interactor.LoadProfileUseCase lessonScoreUseCase =
                appComponent.loadProfileUseCase();
        NullChecks.checkNotNull(lessonScoreUseCase);
        com.galneno.domain.interactor.SaveLessonSettingsUseCase pathCompletionUseCase =
                appComponent.resetPathScoreUseCase();
        NullChecks.checkNotNull(pathCompletionUseCase);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        NullChecks.checkNotNull(backgroundScheduler);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        // answerSoundsPlayerProvider always yields AnswerSoundsPlayer.NO_OP, so the presenter gets
        // the silent player.
        AnswerSoundsPlayer answerSoundsPlayer = answerSoundsPlayerProvider.get();
        SpeechRecognitionWrapper speechRecognitionWrapper = appComponent.speechRecognitionWrapper();
        NullChecks.checkNotNull(speechRecognitionWrapper);
        // A FocusControllerImpl over the platform AudioManager, obtained from the context with
        // Context.AUDIO_SERVICE; getSystemService returns Object, hence the cast.
        FocusController speechSettingsRepository = new FocusControllerImpl((android.media.AudioManager) appComponent.context().getSystemService(android.content.Context.AUDIO_SERVICE));
        NullChecks.checkNotNull(speechSettingsRepository);
        HintStore courseUnlockInteractor = appComponent.getPreferenceManager();
        NullChecks.checkNotNull(courseUnlockInteractor);
        AudioPlayer2 speechModelRepository = appComponent.audioPlayer2();
        NullChecks.checkNotNull(speechModelRepository);
        com.galneno.core.utils.RetryScheduler deviceUtils = appComponent.getRetryScheduler();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory sreWarningsHandler =
                appComponent.exposeSreWarningFactory();
        NullChecks.checkNotNull(sreWarningsHandler);
        AnalyticsTracker2 pathAnalyticsTracker = appComponent.analyticsTracker2();
        NullChecks.checkNotNull(pathAnalyticsTracker);
        ValueSingleProvider pathScoreCalculator = appComponent.valueSingleProvider();
        NullChecks.checkNotNull(pathScoreCalculator);
        // A new FeedbackFactory per build; nothing else in this class creates one.
        FeedbackFactory audioFocusHelper = new FeedbackFactory();
        NullChecks.checkNotNull(audioFocusHelper);
        // The activity router and session supplier come from providers and are not null-checked,
        // unlike the AppComponent3 values around them.
        ActivityRouter activityRouter = activityRouterProvider.get();
        // Both providers are aliases of memoized p-prefixed fields, so the activity router and
        // session supplier here are the same objects the fragments receive.
        SessionSupplier sessionSupplier = sessionSupplierProvider.get();
        LessonTranslationProvider tutorialStore = appComponent.translationsAvailabilityChecker();
        NullChecks.checkNotNull(tutorialStore);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLocaleProvider();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        EventStream networkStatusChecker = appComponent.resourceHelper();
        NullChecks.checkNotNull(networkStatusChecker);
        LessonTranslationsChecker pathPreferences = appComponent.lessonTranslationsChecker();
        NullChecks.checkNotNull(pathPreferences);
        // Another new CourseSwitchInteractor, separate from the one built for the path controller
        // a few steps earlier.
        com.galneno.domain.interactor.CourseSwitchInteractor mapToProgress = new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3());
        NullChecks.checkNotNull(mapToProgress);
        CourseActsTranslationUseCase playbackSettings = appComponent.translationsPreloader();
        NullChecks.checkNotNull(playbackSettings);
        LessonLabelFormatter lessonLabelFormatter = appComponent.lessonLabelFormatter();
        NullChecks.checkNotNull(lessonLabelFormatter);
        // Arguments follow the factory's parameter order, with the JukeboxModule first and the
        // exit router read last through exitRouterProvider; backgroundScheduler precedes
        // mainScheduler here, unlike LessonControllerFactory's order.
        return PathPlayerPresenterFactory.createPathPlayerPresenter(this.module,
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

    /**
     * Copies the builder's references into final fields, then assigns every provider. Order
     * matters in two ways. Providers built by a factory's create call receive other Provider
     * objects at that moment, so those must already be assigned; for example
     * AppRatingInteractorFactoryFactory.create takes pRatingPolicy, assigned one line earlier.
     * Lambda recipes instead read fields when get() runs, so they may name fields assigned later.
     * No get() may be called before the constructor returns.
     */
    private FragmentComponentImpl(final AppComponentAccessor builder) {
        this.appComponent = builder.appComponent;
        this.fragmentModule = builder.fragmentModule;
        this.lessonSettingsModule = builder.lessonSettingsModule;
        this.phrasebookModule = builder.phrasebookModule;
        this.appRatingModule = builder.appRatingModule;
        this.presenterModule = builder.presenterModule;
        this.rsTvModule2 = builder.rsTvModule2;
        this.speechRecognitionModule = builder.speechRecognitionModule;
        // The one module this class makes itself rather than receiving from the builder.
        this.module = new JukeboxModule();
        // Same object as appRatingModule; the two field names point at one builder value.
        this.daggerComponent = builder.appRatingModule;
        // The rating chain starts here: this recipe reads the user manager, context, clock and a
        // version source from AppComponent3 at its first get(), not now.
        this.pAppRatingView = DoubleCheck.provider((Provider<AppRatingView>) () -> appRatingModule.provideAppRatingEventsPersister(appComponent.getUserManager(), appComponent.context(), appComponent.clock(), appComponent.versionCodeSource()));
        // this::buildRatingPolicy defers the build to the first get(); the method reads
        // pAppRatingView, assigned on the line above.
        this.pRatingPolicy = DoubleCheck.provider(this::buildRatingPolicy);
        // create receives the pRatingPolicy Provider itself, not a RatingPolicy, so pRatingPolicy
        // must be assigned before this line; moved below it, the factory would capture null.
        this.pItemFactory3 = DoubleCheck.provider(AppRatingInteractorFactoryFactory.create(appRatingModule, pRatingPolicy));
        // The two lambdas defer the AppComponent3 lookups for the store data provider and intent
        // factory until the navigator is first built.
        this.pStoreNavigator = DoubleCheck.provider(StoreNavigatorFactory.create(appRatingModule, () -> appComponent.storeDataProvider(), () -> appComponent.intentFactory()));
        // Takes pStoreNavigator as a Provider, so it must stay below the navigator's assignment.
        this.pInAppReviewPresenter = DoubleCheck.provider(InAppReviewPresenterFactory.create(appRatingModule, pStoreNavigator, () -> appComponent.getAnalytics()));
        // The rate-app presenter takes the memoized store navigator and the presenter built on the
        // previous line, so the whole rating chain shares one navigator.
        this.pDismissable2 = DoubleCheck.provider((Provider<AppRatingPresenter>) () -> appRatingModule.provideRateAppPresenter(pStoreNavigator.get(), pInAppReviewPresenter.get(), appComponent.getInstallerPackageNameProvider(), appComponent.getBooleanCheck()));
        // ModuleProviderFactory.create captures pDismissable2 as a Provider, assigned on the line
        // above; the dialogs lambda is read on first build.
        this.pPresenterLifecycle = DoubleCheck.provider(ModuleProviderFactory.create(appRatingModule, pDismissable2, () -> appComponent.salesforceDialogs()));
        // pLessonView is the presenter AppRatingFragment receives; building it pulls pItemFactory3
        // and pPresenterLifecycle, and through them the RatingPolicy and the rate-app presenter.
        this.pLessonView = DoubleCheck.provider((Provider<LessonView>) () -> appRatingModule.provideAppRatingPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pItemFactory3.get(), pPresenterLifecycle.get(), appComponent.getAnalyticsService(), appComponent.analyticsTracker2()));
        // One view controller per component, given to every fragment as appNavigator and to
        // AppRatingFragment as its lifecycle tracker.
        this.pViewController = DoubleCheck.provider(CoreProviderFactory.create(lessonSettingsModule));
        this.pLessonTransitionController = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonTransitionController>) () -> lessonSettingsModule.provideLessonTransitionController());
        this.pActivityRouter = DoubleCheck.provider((Provider<ActivityRouter>) () -> lessonSettingsModule.provideActivityRouter());
        // RxThrottler takes no arguments; memoizing makes it one throttler per component, wrapped
        // by pThrottlerSupplier on the next line.
        this.pThrottler = DoubleCheck.provider((Provider<com.galneno.core.utils.Throttler>) () -> new com.galneno.core.utils.RxThrottler());
        this.pThrottlerSupplier = DoubleCheck.provider((Provider<com.galneno.core.utils.ThrottlerSupplier>) () -> new com.galneno.core.utils.ThrottlerSupplierImpl(pThrottler.get()));
        this.pVisibilityControllerHolder = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.VisibilityControllerHolder>) () -> lessonSettingsModule.provideVisibilityControllerHolder());
        // StringLocaleProvider wraps the text span formatter; pFirebaseUserProperties reads it on
        // the next line.
        this.pLocaleProvider = DoubleCheck.provider((Provider<com.galneno.core.LocaleProvider>) () -> new com.galneno.core.StringLocaleProvider(appComponent.getTextSpanFormatter()));
        this.pFirebaseUserProperties = DoubleCheck.provider((Provider<FirebaseUserProperties>) () -> new AnalyticsAttributes(appComponent.getResourceWrapper(), appComponent.getAppSettings(), pLocaleProvider.get(), appComponent.getAnalytics()));
        // provideFragment is called once; everything derived from it stays bound to that fragment
        // for the life of the component.
        this.pFragment = DoubleCheck.provider((Provider<androidx.fragment.app.Fragment>) () -> lessonSettingsModule.provideFragment());
        // FragmentFactory.create gets pFragment as a Provider, so pFragment must be assigned
        // first; the exit router is built from the fragment on its first get().
        this.pExitRouter = DoubleCheck.provider(FragmentFactory.create(lessonSettingsModule, pFragment));
        // One SubscriptionPriceFormatter per component; the buy languages screen is the one
        // receiver in this class.
        this.pPriceFormatter = DoubleCheck.provider((Provider<PriceFormatter>) () -> new SubscriptionPriceFormatter(appComponent.getSubscriptionUtils(), appComponent.getResourceUtils(), appComponent.getTextSpanFormatter(), appComponent.getAnalyticsSink()));
        // The result source is derived from the memoized fragment; the units, training plan and
        // purchase presenters and the training plan list presenter read it.
        this.pResultSource = DoubleCheck.provider((Provider<ResultSource>) () -> lessonSettingsModule.provideResultSource(pFragment.get()));
        // A new ServiceModule is created inside the recipe, once, and passed with the feature
        // toggles to the locator factory.
        this.pCourseLessonLocator = DoubleCheck.provider((Provider<CourseLessonLocator>) () -> com.galneno.application.CourseLessonLocatorFactory.provide(new com.galneno.application.ServiceModule(), appComponent.getFeatureToggles()));
        this.pExtendedLearningCompletionScreenView = DoubleCheck.provider((Provider<com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenView>) () -> new com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), pActivityRouter.get(), appComponent.getAnalyticsService(), pExitRouter.get()));
        // Derived from the memoized fragment and handed to many training plan screens, the units
        // container and the extended learning container, so all of them share one provider.
        this.pHomePresenterProvider = DoubleCheck.provider((Provider<HomePresenterProvider>) () -> lessonSettingsModule.provideHomePresenterProvider(pFragment.get()));
        this.pSubscribable = DoubleCheck.provider((Provider<Subscribable>) () -> lessonSettingsModule.provideSubscribable());
        this.pCurrentUserNameInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CurrentUserNameInteractor>) () -> new com.galneno.domain.interactor.CurrentUserNameInteractor(appComponent.getLegalLinks()));
        this.pProfileNameLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ProfileNameLoader>) () -> new com.galneno.domain.interactor.ProfileNameLoader(appComponent.getLegalLinks()));
        // The domain module is created by a field initializer, so it already exists both when this
        // lambda is created and when it runs.
        this.pCourseListInteractor = DoubleCheck.provider((Provider<CourseListInteractor>) () -> com.galneno.application.ReportFactory.provideChecked(domainModule, appComponent.courseRepository5()));
        this.pLanguageListUseCase = DoubleCheck.provider((Provider<LanguageListUseCase>) () -> new LanguageListUseCase(appComponent.filteredListLoader(), appComponent.supportedLanguagesInteractor(), appComponent.userRepository()));
        // LessonsViewFactory.create builds the completion gate from fragmentModule; the lesson
        // presenter recipe and LessonsOverviewFragment both receive this one gate.
        this.pLessonCompletionGate = DoubleCheck.provider(LessonsViewFactory.create(fragmentModule));
        this.pProgressCompletableAdapter = DoubleCheck.provider((Provider<ProgressCompletableAdapter>) () -> new ProgressCompletableAdapter(appComponent.courseRepository5()));
        this.pCourseParser = DoubleCheck.provider((Provider<com.galneno.data.parser.CourseParser>) () -> new com.galneno.data.parser.SaxStoryParser(appComponent.getAnalytics()));
        this.pCourseDataConverter = DoubleCheck.provider((Provider<CourseDataConverter>) () -> new CourseDtoMapper(appComponent.getClock(), appComponent.getEncryptor()));
        this.pAppDatabaseHelper = DoubleCheck.provider((Provider<AppDatabaseHelper>) () -> new AppDatabaseHelper(appComponent.context()));
        this.pCursorHelper = DoubleCheck.provider((Provider<CursorHelper>) () -> new CursorHelperImpl());
        this.pUserIdProvider = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserIdProvider>) () -> new com.galneno.domain.interactor.UserIdProvider(appComponent.userRepository()));
        // Reads pUserIdProvider, assigned on the line above, when it first runs; the
        // paths-with-progress interactor is then shared by the filtered paths and chunking
        // recipes.
        this.pPathsWithProgressInteractor = DoubleCheck.provider((Provider<PathsWithProgressInteractor>) () -> new PathsWithProgressInteractor(pUserIdProvider.get(), appComponent.pathDescriptorByIdUseCase(), appComponent.mainPresenter()));
        this.pCoursesInteractor = DoubleCheck.provider((Provider<CoursesInteractor>) () -> new CoursesInteractor(appComponent.courseRepository5()));
        this.pCourseLessonLoader2 = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader>) () -> new com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader(appComponent.getLocaleProvider(), appComponent.lessonsInteractor(), appComponent.courseLessonLoader()));
        this.pContentPagingService = DoubleCheck.provider((Provider<ContentPagingService>) () -> new ContentPagingService(appComponent.currentLessonInteractor(), appComponent.coursePlanInteractor()));
        this.pPauseActionHandler = DoubleCheck.provider((Provider<PauseActionHandler>) () -> new PauseActionHandler(appComponent.courseRepository5()));
        this.pModelCheckUseCase = DoubleCheck.provider((Provider<ModelCheckUseCase>) () -> new ModelCheckUseCase(appComponent.courseRepository5()));
        // Takes the memoized course list interactor, so the unlock interactor and the units and
        // lessons recipes that also read pCourseListInteractor work from one object.
        this.pCourseUnlockInteractor = DoubleCheck.provider((Provider<CourseUnlockInteractor>) () -> new CourseUnlockInteractor(pCourseListInteractor.get(), appComponent.getLocaleProvider()));
        // A PathScoresUtils typed as CourseUnitSource; it is a different instance from
        // pPathScoresUtils's, because each DoubleCheck memoizes on its own.
        this.pCourseUnitSource = DoubleCheck.provider((Provider<CourseUnitSource>) () -> new PathScoresUtils());
        this.pLanguageLookup = DoubleCheck.provider((Provider<LanguageLookup>) () -> new SuffixedEnumCodec());
        this.pProgressDataSource = DoubleCheck.provider((Provider<ProgressDataSource>) () -> new com.galneno.ui.settings.learningfocus.LearningFocusItemMapper(appComponent.context()));
        this.pLessonUnlockFilter = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonUnlockFilter>) () -> new com.galneno.domain.interactor.LessonUnlockFilter(appComponent.languageAccessInteractor()));
        this.pPathScoresUtils = DoubleCheck.provider((Provider<PathScoresUtils>) () -> new PathScoresUtils());
        this.pSubscriptionTypeInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor>) () -> new com.galneno.domain.interactor.SubscriptionTypeInteractor(appComponent.userRepository()));
        this.pUserCourseIdsInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserCourseIdsInteractor>) () -> new com.galneno.domain.interactor.UserCourseIdsInteractor(appComponent.userRepository(), appComponent.getEncryptor()));
        this.pActiveUserUseCase = DoubleCheck.provider((Provider<ActiveUserUseCase>) () -> new ActiveUserUseCase(appComponent.getUserManager()));
        // pFluberSignInStatus and pFluberSignInChecker both wrap the one memoized
        // ActiveUserUseCase.
        this.pFluberSignInStatus = DoubleCheck.provider((Provider<com.galneno.domain.FluberSignInStatus>) () -> new com.galneno.domain.FluberSignInStatus(pActiveUserUseCase.get()));
        // The level intro presenter reads pCourseUnlockInteractor, pActivityRouter and
        // pFluberSignInStatus, all assigned above, plus AppComponent3 values fetched at its first
        // build.
        this.pLevelIntroPresenter = DoubleCheck.provider((Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter>) () -> fragmentModule.provideLevelIntroPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.lessonHistoryInteractor(), pCourseUnlockInteractor.get(), appComponent.voiceSettingsLoader(), pActivityRouter.get(), appComponent.getNetworkUtils(), appComponent.analyticsTracker2(), appComponent.getAnalyticsService(), pFluberSignInStatus.get(), appComponent.guestModeInteractor()));
        this.pProgressUpdater = DoubleCheck.provider((Provider<ProgressUpdater>) () -> new ProgressUpdater(appComponent.courseRepository5()));
        this.pCourseDownloadsBuilder = DoubleCheck.provider((Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder>) () -> new com.galneno.ui.managedownloads.DownloadStateMapper());
        this.pPlaybackControl2 = DoubleCheck.provider(PlaybackControlFactory.create(lessonSettingsModule));
        // SchedulerFactory.create takes pPlaybackControl2 as a Provider, so the playback control
        // must be assigned on the line before.
        this.pScheduler_queued_main_scheduler = DoubleCheck.provider(SchedulerFactory.create(lessonSettingsModule, pPlaybackControl2));
        this.pLearnMorePresenter = DoubleCheck.provider((Provider<com.galneno.ui.register.newsletter.LearnMorePresenter>) () -> fragmentModule.provideNewsletterPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pProfileNameLoader.get(), pActivityRouter.get(), appComponent.analyticsTracker2()));
        this.pSessionSupplier = DoubleCheck.provider((Provider<SessionSupplier>) () -> lessonSettingsModule.provideSessionSupplier());
        this.pActivityRecordsProvider = DoubleCheck.provider(ActivityRecordsProviderFactory.create(lessonSettingsModule));
        // This view model is what buildPresenterFactory reads through phasePresenterProvider.
        this.pPathPlayerViewModel = DoubleCheck.provider((Provider<com.galneno.pathplayer.presentation.PathPlayerViewModel>) () -> fragmentModule.provideFeedbackViewModel(appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getConnectivityMonitor()));
        // One SpeechRecognitionController per component for the phrasebook presenter and the
        // interactive video screen; buildStepRunner builds its own.
        this.pSpeechRecognitionController = DoubleCheck.provider((Provider<SpeechRecognitionController>) () -> new SpeechRecognitionController(appComponent.speechRecognitionWrapper(), appComponent.speechEngineLifecycle()));
        this.pPlayerOperations = DoubleCheck.provider((Provider<com.galneno.jukebox.PlayerOperations>) () -> new AudioFileSource(appComponent.context(), appComponent.getAnalytics()));
        this.pRangeSelector = DoubleCheck.provider((Provider<RangeSelector>) () -> new TutorialTipRepository());
        // Wraps the memoized current-language course lesson loader, which the general paths,
        // course summary and lesson settings recipes also read.
        this.pFirstCourseTitleUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.FirstCourseTitleUseCase>) () -> new com.galneno.domain.interactor.FirstCourseTitleUseCase(pCourseLessonLoader2.get()));
        this.pResetPathScoreUseCase2 = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ResetPathScoreUseCase>) () -> new com.galneno.domain.interactor.ResetPathScoreUseCase(appComponent.mainPresenter(), appComponent.userRepository(), appComponent.pathDescriptorByIdUseCase()));
        // LessonFactory.provideChecked builds the CompletableSetAdapter from the stateless domain
        // module and the course repository; buildPathController reads it.
        this.pCompletableSetAdapter = DoubleCheck.provider((Provider<CompletableSetAdapter>) () -> com.galneno.application.LessonFactory.provideChecked(domainModule, appComponent.courseRepository5()));
        this.pAudioCache = DoubleCheck.provider((Provider<AudioCache>) () -> new AudioCacheImpl(appComponent.getLocaleProvider()));
        this.pTimestampProvider = DoubleCheck.provider((Provider<TimestampProvider>) () -> new SystemTimeProvider());
        this.pGetPhrasebookPortraitExperimentUseCase = DoubleCheck.provider((Provider<GetPhrasebookPortraitExperimentUseCase>) () -> new GetPhrasebookPortraitExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // A fresh AppModule is built around the application object inside the recipe; the baseline
        // checker takes the memoized portrait experiment use case from the line above.
        this.pPhrasebookPortraitBaselineChecker = DoubleCheck.provider((Provider<PhrasebookPortraitBaselineChecker>) () -> com.galneno.application.ServiceFactory2.provideInstance(new com.galneno.application.AppModule(com.galneno.application.GalneNoApplication.from(appComponent.application())), pGetPhrasebookPortraitExperimentUseCase.get()));
        // PhrasebookModelFactory.create takes pPhrasebookPortraitBaselineChecker as a Provider,
        // assigned on the previous line; the AppComponent3 values go in as lambdas read on first
        // build.
        this.pPhrasebookModel = DoubleCheck.provider(PhrasebookModelFactory.create(fragmentModule, () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getConnectivityMonitor(), pPhrasebookPortraitBaselineChecker, () -> appComponent.getAnalytics()));
        this.pPhrasebookStateProvider = DoubleCheck.provider((Provider<com.galneno.ui.phrasebook.act.PhrasebookStateProvider>) () -> lessonSettingsModule.providePhrasebookStateProvider());
        this.pSpeechRecognizerFactory = DoubleCheck.provider((Provider<SpeechRecognizerFactory>) () -> new SpeechRecognizerFactory());
        this.pLoadCoursesUseCase = DoubleCheck.provider((Provider<LoadCoursesUseCase>) () -> new LoadCoursesUseCase(appComponent.courseRepository5()));
        this.pCacheClearer2 = DoubleCheck.provider((Provider<CacheClearer2>) () -> new CacheClearer2(appComponent.courseRepository5()));
        this.pClearRepositoryCompletable = DoubleCheck.provider((Provider<ClearRepositoryCompletable>) () -> new ClearRepositoryCompletable(appComponent.courseRepository5()));
        this.pStringSaveUseCase = DoubleCheck.provider((Provider<StringSaveUseCase>) () -> new StringSaveUseCase(appComponent.courseRepository5()));
        // GridLayoutManagerFactory.create builds from phrasebookModule; memoizing ties one layout
        // manager to this component.
        this.pGridLayoutManager_phrasebook_grid = DoubleCheck.provider(GridLayoutManagerFactory.create(phrasebookModule));
        this.pGdprEligibilityChecker = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GdprEligibilityChecker>) () -> new com.galneno.domain.interactor.GdprEligibilityChecker(appComponent.getTelephonyManagerWrapper()));
        // The interactor receives the phone-state provider and the memoized eligibility checker,
        // which was itself built over that same provider.
        this.pGdprEligibilityInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GdprEligibilityInteractor>) () -> new com.galneno.domain.interactor.GdprEligibilityInteractor(appComponent.getTelephonyManagerWrapper(), pGdprEligibilityChecker.get()));
        this.pProfileNameUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ProfileNameUseCase>) () -> new com.galneno.domain.interactor.ProfileNameUseCase(appComponent.getLegalLinks()));
        // One keyboard watcher per component, shared by the sign-in presenter and the register
        // presenter.
        this.pKeyboardWatcher = DoubleCheck.provider((Provider<com.galneno.core.utils.KeyboardWatcher>) () -> lessonSettingsModule.provideKeyboardWatcher(appComponent.getResourceUtils()));
        this.pEmailValidator = DoubleCheck.provider((Provider<com.galneno.domain.interactor.EmailValidator>) () -> new com.galneno.domain.interactor.EmailValidator(appComponent.userRepository()));
        // pViewConsumer wraps the input method manager and goes to the register, sign-in and
        // sign-in type fragments.
        this.pViewConsumer = DoubleCheck.provider(InputMethodManagerFactory.create(lessonSettingsModule, () -> appComponent.inputMethodManager()));
        this.pScriptSystemPresenter = DoubleCheck.provider((Provider<com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter>) () -> fragmentModule.provideScriptSystemPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), pActivityRouter.get(), appComponent.courseLanguageUpdateInteractor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2()));
        this.pOnboardingRouterProvider = DoubleCheck.provider((Provider<com.galneno.ui.onboarding.OnboardingRouterProvider>) () -> lessonSettingsModule.provideOnboardingRouterProvider());
        this.pSignInNavigatorProvider2 = DoubleCheck.provider((Provider<com.galneno.ui.signin.PostSignInNavigatorProvider>) () -> lessonSettingsModule.provideSignInNavigatorProvider2());
        this.pUserPersistenceUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserPersistenceUseCase>) () -> new com.galneno.domain.interactor.UserPersistenceUseCase(appComponent.mainPresenter()));
        this.pDocumentParser = DoubleCheck.provider((Provider<DocumentParser>) () -> new DefaultPlaybackPlanner(appComponent.getAnalytics()));
        this.pScreenProvider = DoubleCheck.provider((Provider<ScreenProvider>) () -> new CourseDtoMapper2());
        this.pIntStore = DoubleCheck.provider((Provider<IntStore>) () -> new BookmarkStore(appComponent.context()));
        // AesEncryptor is built over AppComponent3's settings map, once per component.
        this.pEncryptor = DoubleCheck.provider((Provider<com.galneno.data_common.Encryptor>) () -> new com.galneno.data_common.AesEncryptor(appComponent.getSettings()));
        this.pCacheKeyFactory = DoubleCheck.provider((Provider<CacheKeyFactory>) () -> new CacheKeyFactory());
        this.pGetUnsyncedStoriesProgressUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase>) () -> new com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase(appComponent.userRepository(), appComponent.getSyncManager(), appComponent.progressRepository()));
        this.pTransformer2 = DoubleCheck.provider((Provider<Transformer2>) () -> new ProgressMapper3());
        this.pPlaybackFactory = DoubleCheck.provider((Provider<PlaybackFactory>) () -> new ContentItemMapper());
        this.pLessonPushInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonPushInteractor>) () -> new com.galneno.domain.interactor.LessonPushInteractor(appComponent.mainPresenter(), appComponent.getEncryptor()));
        this.pCourseSyncInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseSyncInteractor>) () -> new com.galneno.domain.interactor.CourseSyncInteractor(appComponent.courseLessonLoader(), appComponent.getLocaleProvider()));
        this.pGetGeneralPathsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetGeneralPathsUseCase>) () -> new com.galneno.domain.interactor.GetGeneralPathsUseCase(pCourseLessonLoader2.get()));
        // Filtered general paths combine two memoized providers: the general paths use case, over
        // the course lesson loader, and the paths-with-progress interactor.
        this.pFilteredGeneralPathsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.FilteredGeneralPathsUseCase>) () -> new com.galneno.domain.interactor.FilteredGeneralPathsUseCase(pGetGeneralPathsUseCase.get(), pPathsWithProgressInteractor.get()));
        this.pSyncTrainingPlanLearningItemsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase>) () -> new com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase(appComponent.learningItemLoader(), appComponent.trainingPlanItemProgressInteractor()));
        this.pOrderLanguagesExperimentUseCase = DoubleCheck.provider((Provider<OrderLanguagesExperimentUseCase>) () -> new OrderLanguagesExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // The resolver shares the memoized order-languages experiment; pLanguageSelectionStore and
        // pSettingsDataStore both read the resolver.
        this.pLanguageOrderResolver = DoubleCheck.provider((Provider<LanguageOrderResolver>) () -> new LanguageOrderResolver(pOrderLanguagesExperimentUseCase.get(), appComponent.localeProvider()));
        this.pSavedUserNameInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SavedUserNameInteractor>) () -> new com.galneno.domain.interactor.SavedUserNameInteractor(appComponent.getLegalLinks()));
        this.pGetSignInNameSpaceExperimentVariationUseCase = DoubleCheck.provider((Provider<GetSignInNameSpaceExperimentVariationUseCase>) () -> new GetSignInNameSpaceExperimentVariationUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // The namespace mapper wraps the memoized experiment variation use case built on the line
        // above; the sign-in data source reads it.
        this.pSignInNamespaceMapper = DoubleCheck.provider((Provider<SignInNamespaceMapper>) () -> new SignInNamespaceMapper(pGetSignInNameSpaceExperimentVariationUseCase.get()));
        this.pSignInNavigatorProvider = DoubleCheck.provider((Provider<com.galneno.ui.signin.SignInNavigatorProvider>) () -> lessonSettingsModule.provideSignInNavigator());
        // The string action provider takes the memoized sign-in navigator provider, the same one
        // the sign-in presenters receive.
        this.pStringActionProvider = DoubleCheck.provider((Provider<StringActionProvider>) () -> lessonSettingsModule.provideStringActionProvider(appComponent.getResourceUtils(), pSignInNavigatorProvider.get()));
        // ParentFragmentComponentProvider wraps the memoized fragment; the stories units dialog
        // presenter reads it.
        this.pStoryHomeDataStoreProvider = DoubleCheck.provider((Provider<StoryHomeDataStoreProvider>) () -> new ParentFragmentComponentProvider(pFragment.get()));
        this.pSpeechRecognitionStopUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SpeechRecognitionStopUseCase>) () -> new com.galneno.domain.interactor.SpeechRecognitionStopUseCase(appComponent.speechRecognitionWrapper(), appComponent.speechEngineLifecycle()));
        this.pSpeechRecognitionStartUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SpeechRecognitionStartUseCase>) () -> new com.galneno.domain.interactor.SpeechRecognitionStartUseCase(appComponent.speechRecognitionWrapper(), appComponent.speechEngineLifecycle()));
        this.pStoryByIdLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StoryByIdLoader>) () -> new com.galneno.domain.interactor.StoryByIdLoader(appComponent.progressRepository()));
        // TrainingPlanCongratulationsPresenterImpl is built from AppComponent3 values only;
        // TrainingPlanCompletedCongratulationsFragment receives it.
        this.pTrainingPlanCongratulationsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenter>) () -> new com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenterImpl(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.analyticsLogger(), appComponent.getTextSpanFormatter(), appComponent.learningItemLoader()));
        this.pResultSource2 = DoubleCheck.provider((Provider<ResultSource2>) () -> fragmentModule.provideFragmentNavigator());
        // The landscape presenter takes both getBackgroundScheduler2() and
        // getBackgroundScheduler(); the two getters return different types.
        this.pUnitsLandscapePresenterContract = DoubleCheck.provider((Provider<com.galneno.ui.learning.landscape.UnitsLandscapePresenterContract>) () -> fragmentModule.provideLandscapeLearningPresenter(pResultSource2.get(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.getAnalytics(), appComponent.getBackgroundScheduler(), appComponent.analyticsTracker2(), appComponent.getAnalyticsService()));
        this.pPrefsProvider = DoubleCheck.provider((Provider<PrefsProvider>) () -> lessonSettingsModule.providePrefsProvider());
        this.pToggleCallback = DoubleCheck.provider((Provider<ToggleCallback>) () -> fragmentModule.provideSessionPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), appComponent.getAnalyticsService(), appComponent.getLocaleProvider()));
        // One UserScopePreferencesAdapter per component backs the reminder loader, the
        // reminder-time use case and the two reminder helpers in pLessonPlayerPresenter.
        this.pPlaybackPositionStore = DoubleCheck.provider((Provider<PlaybackPositionStore>) () -> new UserScopePreferencesAdapter(appComponent.getPreferenceManager()));
        this.pTrainingPlanReminderLoader = DoubleCheck.provider((Provider<TrainingPlanReminderLoader>) () -> new TrainingPlanReminderLoader(pPlaybackPositionStore.get()));
        this.pAudioCompanionLessonsInteractor = DoubleCheck.provider((Provider<AudioCompanionLessonsInteractor>) () -> new AudioCompanionLessonsInteractor(appComponent.courseRepository5()));
        // Receives pItemFactory3 as a Provider, assigned near the top of the constructor.
        this.pCheckBooleanInteractor = DoubleCheck.provider(ProvideCheckBooleanInteractorFactory.create(appRatingModule, pItemFactory3));
        this.pFluberSignInChecker = DoubleCheck.provider((Provider<com.galneno.domain.FluberSignInChecker>) () -> new com.galneno.domain.FluberSignInChecker(pActiveUserUseCase.get()));
        this.pLessonContentView = DoubleCheck.provider((Provider<LessonContentView>) () -> new TrainingPlanEmptyPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), pActivityRouter.get(), appComponent.getLocaleProvider(), appComponent.exposeScreenFactory2(), appComponent.analyticsLogger()));
        // HomeNavigatorProviderFactory.create takes pHomePresenterProvider as a Provider; openHome
        // reads the result.
        this.pHomeNavigatorProvider = DoubleCheck.provider(HomeNavigatorProviderFactory.create(lessonSettingsModule, pHomePresenterProvider));
        this.pSessionHandle = DoubleCheck.provider(SessionProviderFactory.create(speechRecognitionModule, () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getConnectivityMonitor(), () -> appComponent.completableFactory()));
        // The factory takes pSessionHandle and pActivityRouter as Providers, both assigned
        // earlier; its AppComponent3 inputs are lambdas evaluated when the presenter is first
        // built.
        this.pPresenter = DoubleCheck.provider(SrePresenterFactory.create(speechRecognitionModule, () -> appComponent.getConnectivityMonitor(), () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getResourceUtils(), () -> appComponent.getRetryScheduler(), () -> appComponent.analyticsTracker2(), pSessionHandle, pActivityRouter, () -> appComponent.getAnalyticsService()));
        // Returned by getExtendedLearningComponent; the factory reads its inputs through lambdas
        // on first build.
        this.pExtendedLearningDataStore = DoubleCheck.provider(ExtendedLearningPresenterFactory.create(fragmentModule, () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.courseStatusLoader(), () -> appComponent.getConnectivityMonitor()));
        // Returned by getLessonsComponent and read by the pLessonsView recipe.
        this.pLessonsDataStore = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonsDataStore>) () -> fragmentModule.provideLessonsViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor()));
        this.pCourseUnitsInteractor = DoubleCheck.provider((Provider<CourseUnitsInteractor>) () -> new CourseUnitsInteractor(appComponent.courseRepository5(), pCoursesInteractor.get()));
        this.pNameLookupLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.NameLookupLoader>) () -> new com.galneno.domain.interactor.NameLookupLoader(appComponent.progressRepository()));
        // The sign-in data source takes the memoized saved-user-name interactor and namespace
        // mapper.
        this.pSignInDataSource = DoubleCheck.provider((Provider<com.galneno.ui.signin.SignInDataSource>) () -> SignInDataSourceFactory.proxyProvideSignInPresenter(fragmentModule, appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getNetworkUtils(), appComponent.authenticator(), pSavedUserNameInteractor.get(), appComponent.getResourceWrapper(), appComponent.getConnectivityMonitor(), pSignInNamespaceMapper.get()));
        // SignInPresenter holds the memoized data source, keyboard watcher and sign-in navigator
        // provider; SignInFragment receives it through injectSignInFragment.
        this.pSignInScreenPresenter = DoubleCheck.provider((Provider<com.galneno.ui.signin.SignInScreenPresenter>) () -> new com.galneno.ui.signin.SignInPresenter(pSignInDataSource.get(), appComponent.getConnectivityMonitor(), pKeyboardWatcher.get(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getAnalyticsService(), appComponent.audioPlayer2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pSignInNavigatorProvider.get(), appComponent.analyticsTracker2()));
        this.pSignInStore = DoubleCheck.provider((Provider<com.galneno.ui.signin.SignInStore>) () -> lessonSettingsModule.provideSignInStore(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.userGuidInteractor(), appComponent.deleteLanguageUseCase(), appComponent.authenticator(), appComponent.getNotificationHub(), appComponent.authSessionConverter()));
        // The sign-in form presenter pulls pSignInStore and pStringActionProvider on its first
        // build; SignInTypeFragment receives it.
        this.pSignInTypePresenter = DoubleCheck.provider((Provider<com.galneno.ui.signin.SignInTypePresenter>) () -> fragmentModule.provideSignInFormPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getTrackingService(), appComponent.getNotificationHub(), pSignInNavigatorProvider.get(), pStringActionProvider.get(), pSignInStore.get(), appComponent.getAnalyticsService(), appComponent.analyticsTracker2(), appComponent.switchable()));
        // Every argument after fragmentModule is a lambda, so nothing is fetched until the store
        // is first built; the StopAllInteractor lambda builds a new InProcessMessageBus whenever
        // the factory invokes it.
        this.pLanguageSelectionStore = DoubleCheck.provider(SelectLearningLanguagePresenterFactory.create(fragmentModule, () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getConnectivityMonitor(), () -> appComponent.itemSelectionInteractor(), () -> appComponent.supportedLanguagesInteractor(), () -> appComponent.getLocaleProvider(), () -> appComponent.userCapabilityInteractor(), () -> appComponent.courseInitializer(), () -> FragmentComponentImpl.this.pCoursesInteractor.get(), () -> new com.galneno.domain.interactor.StopAllInteractor(appComponent.authenticator(), new InProcessMessageBus()), () -> appComponent.getNetworkUtils(), () -> appComponent.lessonProgressInteractor(), () -> appComponent.getBackgroundWorker(), () -> appComponent.userTypeInteractor(), () -> appComponent.offlineLanguageSelector(), () -> appComponent.enrollmentInteractor(), () -> appComponent.loginInteractor(), () -> appComponent.getAnalytics(), () -> appComponent.exposeLanguageItemProvider(), () -> FragmentComponentImpl.this.pLanguageOrderResolver.get()));
        // Takes pScheduler_queued_main_scheduler where most presenters take AppComponent3's main
        // scheduler, and the memoized language selection store assigned on the line above.
        this.pSelectLearningLanguagePresenterContract = DoubleCheck.provider((Provider<com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract>) () -> fragmentModule.provideLanguageSelectionPresenter(appComponent.getConnectivityMonitor(), FragmentComponentImpl.this.pActivityRouter.get(), FragmentComponentImpl.this.pOnboardingRouterProvider.get(), FragmentComponentImpl.this.pSignInNavigatorProvider2.get(), appComponent.getBackgroundScheduler2(), FragmentComponentImpl.this.pScheduler_queued_main_scheduler.get(), appComponent.getAnalyticsService(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker(), FragmentComponentImpl.this.pLanguageSelectionStore.get(), appComponent.analyticsTracker2(), appComponent.trainingPlanSetupUseCase()));
        // The reminder settings store builds a SetActivePlanAndCancelReminderUseCase around a new
        // UpdateActiveTrainingPlanUseCase on its first build.
        this.pRecordingController = DoubleCheck.provider((Provider<rosetta.RecordingController>) () -> fragmentModule.provideReminderSettingsDataStore(appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getConnectivityMonitor(), appComponent.learningItemLoader(), FragmentComponentImpl.this.pTrainingPlanReminderLoader.get(), appComponent.exposeLessonSessionFactory(), new rosetta.SetActivePlanAndCancelReminderUseCase(new rosetta.UpdateActiveTrainingPlanUseCase(appComponent.trainingPlanRepository(), appComponent.getLocaleProvider()), appComponent.trainingPlanReminderCancelUseCase())));
        // pSettingsViewProvider is assigned further down the constructor; Java's
        // definite-assignment rule rejects a plain name for such a final field inside a lambda
        // here, so the qualified form is used, and the field is read when get() runs, after
        // construction.
        this.pViewContract = DoubleCheck.provider((Provider<rosetta.ViewContract>) () -> fragmentModule.provideReminderSettingsPresenter(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), FragmentComponentImpl.this.pRecordingController.get(), FragmentComponentImpl.this.pSettingsViewProvider.get(), appComponent.analyticsLogger()));
        // pScreenNavigatorProvider is likewise assigned later, on the line after
        // pPathPlayerPresenter, and read only when this recipe runs.
        this.pTrainingPlanInitialProgressInfoPresenter = DoubleCheck.provider((Provider<rosetta.TrainingPlanInitialProgressInfoPresenter>) () -> fragmentModule.provideTrainingPlanLearningItemsPresenter(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), FragmentComponentImpl.this.pScreenNavigatorProvider.get(), appComponent.trainingPlanItemProgressInteractor(), appComponent.exposeSessionFactory3(), appComponent.learningItemLoader()));
        this.pSelectTrainingPlanDataStore = DoubleCheck.provider((Provider<rosetta.SelectTrainingPlanDataStore>) () -> SelectTrainingPlanDataStoreFactory.provideSelectTrainingPlanDataStore(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.trainingPlanLanguageLoader(), appComponent.userInfoInteractor(), appComponent.getLocaleProvider(), appComponent.exposeLanguageItemProvider()));
        // Pairs with pSelectTrainingPlanDataStore; injectSelectTrainingPlanFragment receives this
        // presenter. A new UpdateActiveTrainingPlanUseCase is built for it on first build.
        this.pConfirmationView = DoubleCheck.provider((Provider<rosetta.ConfirmationView>) () -> fragmentModule.provideSelectTrainingPlanPresenter(FragmentComponentImpl.this.pSelectTrainingPlanDataStore.get(), appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), FragmentComponentImpl.this.pScheduler_queued_main_scheduler.get(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), FragmentComponentImpl.this.pScreenNavigatorProvider.get(), appComponent.exposeExerciseTextFormatter(), appComponent.analyticsTracker2(), appComponent.analyticsLogger(), appComponent.trainingPlanInitialProgressUseCase(), new rosetta.UpdateActiveTrainingPlanUseCase(appComponent.trainingPlanRepository(), appComponent.getLocaleProvider()), FragmentComponentImpl.this.pSyncTrainingPlanLearningItemsUseCase.get()));
        this.pSpeechResultView = DoubleCheck.provider((Provider<rosetta.SpeechResultView>) () -> SpeechResultViewFactory.provideSpeechHintPresenter(fragmentModule, appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), FragmentComponentImpl.this.pScheduler_queued_main_scheduler.get(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.exposeExerciseTextFormatter(), new rosetta.TrainingPlanDetailsUseCase(appComponent.trainingPlanRepository())));
        // Builds its own TrainingPlanDetailsUseCase and UpdateActiveTrainingPlanUseCase inline;
        // the speech hint recipe above builds another details use case, so they do not share one.
        this.pTrainingPlanView2 = DoubleCheck.provider((Provider<rosetta.TrainingPlanView2>) () -> fragmentModule.provideTrainingPlanOverviewPresenter(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), FragmentComponentImpl.this.pScreenNavigatorProvider.get(), appComponent.analyticsTracker2(), appComponent.getPreferenceManager(), appComponent.activeTrainingPlanProvider(), appComponent.exposeRecognizerFactory(), new rosetta.TrainingPlanDetailsUseCase(appComponent.trainingPlanRepository()), new rosetta.UpdateActiveTrainingPlanUseCase(appComponent.trainingPlanRepository(), appComponent.getLocaleProvider()), appComponent.analyticsLogger()));
        this.pPlanDataStore = DoubleCheck.provider((Provider<rosetta.PlanDataStore>) () -> LessonPresenterFactory.provideLessonPresenter(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor()));
        // The presenter from provideTrainingPlanHomePresenter reads the memoized plan data store
        // from the line above and builds several use cases inline: a domain manager over a new
        // StoryRepositoryInteractor, a reminder-time use case, a set-active-plan use case, a theme
        // provider and a baseline checker. TrainingPlanHomeFragment receives it.
        this.pSpeechRecognitionView = DoubleCheck.provider((Provider<rosetta.SpeechRecognitionView>) () -> fragmentModule.provideTrainingPlanHomePresenter(FragmentComponentImpl.this.pPlanDataStore.get(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.getNetworkUtils(), appComponent.downloadManager(), appComponent.getResourceSizeCheck(), appComponent.activeTrainingPlanProvider(), com.galneno.application.DomainManagerFactory.provideDomainManager(domainModule, new com.galneno.domain.interactor.StoryRepositoryInteractor(appComponent.progressRepository()), appComponent.downloadManager(), appComponent.getAnalytics()), appComponent.exposeTrainingPlanFactory(), appComponent.getTrainingPlanDataForTrainingPlanHomeScreenUseCase(), appComponent.lessonModelInteractor(), appComponent.trainingPlanRefreshInteractor(), appComponent.recommendedItemLogger(), FragmentComponentImpl.this.pActivityRouter.get(), FragmentComponentImpl.this.pPrefsProvider.get(), FragmentComponentImpl.this.pAudioCompanionLessonsInteractor.get(), appComponent.coursePlanInteractor(), appComponent.lessonTitleInteractor(), appComponent.getLocaleProvider(), appComponent.exposeCourseItemMapper2(), new rosetta.TrainingPlanReminderTimeUseCase(FragmentComponentImpl.this.pPlaybackPositionStore.get()), appComponent.subscriptionChecker(), appComponent.voiceSettingsLoader(), appComponent.sessionInfoSource(), appComponent.getEncryptor(), FragmentComponentImpl.this.pCheckBooleanInteractor.get(), appComponent.analyticsLogger(), FragmentComponentImpl.this.pFluberSignInChecker.get(), FragmentComponentImpl.this.pResultSource.get(), new rosetta.SetActivePlanAndCancelReminderUseCase(new rosetta.UpdateActiveTrainingPlanUseCase(appComponent.trainingPlanRepository(), appComponent.getLocaleProvider()), appComponent.trainingPlanReminderCancelUseCase()), appComponent.getBuyLanguagesPresenter(), appComponent.getAnalyticsService(), new rosetta.ThemeProvider(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()), new rosetta.BaselineChecker(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()), FragmentComponentImpl.this.pPhrasebookPortraitBaselineChecker.get()));
        // buildPresenterFactory reads pCourseSummaryLoader through buildPathController, assigned
        // further down; this works only because nothing calls get() before the constructor
        // finishes.
        this.pPathPlayerPresenter = DoubleCheck.provider(this::buildPresenterFactory);
        // Built from the memoized fragment; several training plan presenters above reach it
        // through FragmentComponentImpl.this when they first run.
        this.pScreenNavigatorProvider = DoubleCheck.provider((Provider<ScreenNavigatorProvider>) () -> lessonSettingsModule.provideActivitySource(pFragment.get()));
        this.pTrainingPlanLevelPresenter = DoubleCheck.provider((Provider<InteractivePlayerView>) () -> fragmentModule.provideTrainingPlanLevelPresenter(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getLocaleProvider(), appComponent.userInfoInteractor(), appComponent.exposeLanguageItemProvider(), appComponent.exposeConverter(), pScreenNavigatorProvider.get(), appComponent.analyticsTracker2(), appComponent.analyticsLogger()));
        this.pTrainingPlanSettingsPresenter = DoubleCheck.provider((Provider<CompletionView>) () -> CompletionViewFactory.providePathPlayer(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.learningItemLoader(), appComponent.trainingPlanLanguageLoader(), appComponent.trainingPlanReminderCancelUseCase(), appComponent.getLocaleProvider(), appComponent.exposeExerciseTextFormatter(), appComponent.getPreferenceManager(), pActivityRouter.get(), pPrefsProvider.get(), appComponent.analyticsLogger()));
        this.pTrainingPlanProgressPresenter = DoubleCheck.provider((Provider<PlaybackView>) () -> PlaybackViewFactory.provideMyLearningView(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), pScreenNavigatorProvider.get(), appComponent.userInfoInteractor(), appComponent.getLocaleProvider(), appComponent.exposePresenterFactory11()));
        this.pLessonPlayerPresenter = DoubleCheck.provider((Provider<ReviewView>) () -> fragmentModule.provideLessonPlayerPresenter(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), pTrainingPlanReminderLoader.get(), new TrainingPlanReminderUseCase3(pPlaybackPositionStore.get()), new ReminderScheduler(pPlaybackPositionStore.get()), pActivityRouter.get(), new FragmentSettingsViewProvider(pFragment.get()), appComponent.trainingPlanReminderCancelUseCase(), appComponent.exposeScheduleFactory(), appComponent.trainingPlanReminderUseCase()));
        // Reads both pResultSource2, the fragment navigator from fragmentModule, and
        // pResultSource, the fragment-derived result source from lessonSettingsModule.
        this.pUnitsPortraitPresenter = DoubleCheck.provider((Provider<com.galneno.ui.learning.portrait.UnitsPortraitPresenter>) () -> UnitsPortraitPresenterFactory.injectPortrait(fragmentModule, pResultSource2.get(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), pActivityRouter.get(), FragmentComponentImpl.this.pSettingsViewProvider.get(), appComponent.getTextSpanFormatter(), appComponent.getAnalytics(), appComponent.getBackgroundScheduler(), appComponent.analyticsTracker2(), appComponent.getAnalyticsService(), pResultSource.get(), pPrefsProvider.get()));
        // Shared by the units, lessons view, lesson presenter and practice recipes; the
        // CourseSwitchInteractor inside it is created once, together with it.
        this.pGetPathComponentsForChunking = DoubleCheck.provider((Provider<GetPathComponentsForChunking>) () -> new GetPathComponentsForChunking(new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3()), pPathsWithProgressInteractor.get(), appComponent.getPathByIdUseCase(), appComponent.courseStatusInteractor()));
        // The units presenter builds a CourseAvailabilityInteractor, a SearchTermsUseCase and a
        // unit progress mapper inline; the mapper gets pPathScoresUtils.get(), whereas
        // pResultModel's mapper gets a new PathScoresUtils.
        this.pUnitsContract = DoubleCheck.provider((Provider<com.galneno.ui.units.UnitsContract>) () -> fragmentModule.provideUnitsPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), pCoursesInteractor.get(), appComponent.getLocaleProvider(), appComponent.lessonVoiceInteractor(), pCourseListInteractor.get(), new com.galneno.domain.interactor.CourseAvailabilityInteractor(pSubscriptionTypeInteractor.get(), appComponent.courseRepository3(), appComponent.getLocaleProvider(), appComponent.userTypeInteractor()), appComponent.exposeUnitMapper(), pActivityRouter.get(), appComponent.userCapabilityInteractor(), appComponent.languageAccessInteractor(), new com.galneno.domain.interactor.SearchTermsUseCase(pUserCourseIdsInteractor.get(), new com.galneno.domain.interactor.StringFetchInteractor(appComponent.courseRepository3())), FragmentComponentImpl.this.pSettingsViewProvider.get(), appComponent.getTextSpanFormatter(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.userTypeInteractor(), appComponent.analyticsTracker2(), pResultSource.get(), com.galneno.application.UnitProgressMapperFactory.proxyProvide(domainModule, appComponent.lessonStatusInteractor(), pGetPathComponentsForChunking.get(), appComponent.reviewAvailabilityInteractor(), appComponent.exposePathChunkScorer(), appComponent.getEncryptor(), appComponent.getFeatureToggles(), pPathScoresUtils.get())));
        this.pUnlockedUnitLessonsUseCase = DoubleCheck.provider((Provider<UnlockedUnitLessonsUseCase>) () -> com.galneno.application.UnlockedUnitLessonsUseCaseFactory.proxyProvideUnlockedUnitLessonsUseCase(domainModule, appComponent.languageEnabledChecker(), new DetermineUnlockLesson2ForDemoUsersExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics())));
        // The lessons view takes the memoized lessons data store, path chunking and
        // unlocked-lessons use cases; LessonDetailsContainerFragment receives it.
        this.pLessonsView = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonsView>) () -> ProvideLessonsViewFactory.provideLessonsView(fragmentModule, pLessonsDataStore.get(), appComponent.getConnectivityMonitor(), appComponent.lessonAudioInteractor(), appComponent.lessonStatusInteractor(), appComponent.exposeLessonsOverviewDataMapper(), appComponent.exposeUnitMapper(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), pActivityRouter.get(), appComponent.getRetryScheduler(), appComponent.voiceSettingsLoader(), appComponent.learningItemModelUpdater(), appComponent.analyticsTracker2(), pGetPathComponentsForChunking.get(), appComponent.reviewAvailabilityInteractor(), pUnlockedUnitLessonsUseCase.get()));
        // Builds two separate GetUnitProgressUseCase objects, one inside the general path lesson
        // check and one passed directly, each over its own CourseSwitchInteractor.
        this.pLessonDetailsDataStore = DoubleCheck.provider((Provider<com.galneno.ui.lessondetails.LessonDetailsDataStore>) () -> LessonDetailsDataStoreFactory.provideLessonDetailsViewModel(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.lessonAudioInteractor(), new com.galneno.domain.interactor.UpdateCourseUseCase(appComponent.mainPresenter(), appComponent.userRepository(), appComponent.pathDescriptorByIdUseCase()), appComponent.lessonStatusInteractor(), appComponent.exposeLessonsOverviewDataMapper(), appComponent.languageEnabledChecker(), pResetPathScoreUseCase2.get(), appComponent.getNetworkUtils(), pCourseUnlockInteractor.get(), pCoursesInteractor.get(), appComponent.getPreferenceManager(), appComponent.voiceSettingsLoader(), appComponent.userTypeInteractor(), pPauseActionHandler.get(), appComponent.getPathByIdUseCase(), new com.galneno.domain.interactor.GetPathChunkScoresUseCase(appComponent.courseStatusInteractor(), appComponent.getPathByIdUseCase(), appComponent.exposePathChunkScorer()), LessonsDataStoreProviderFactory.provideLessons(fragmentModule), appComponent.pathScoreUpdateUseCase(), com.galneno.application.GeneralPathLessonCheckUseCaseFactory.provideInstance(domainModule, appComponent.getPreferenceManager(), new com.galneno.domain.interactor.GetPathChunkScoreUseCase(appComponent.courseStatusInteractor(), appComponent.getPathByIdUseCase(), appComponent.exposePathChunkScorer()), new GetUnitProgressUseCase(new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3()), appComponent.lessonStatusInteractor()), appComponent.exposePathChunkScorer(), pPathScoresUtils.get()), new GetUnitProgressUseCase(new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3()), appComponent.lessonStatusInteractor()), pCourseUnitSource.get(), pUnlockedUnitLessonsUseCase.get()));
        this.pLessonDetailsView = DoubleCheck.provider((Provider<com.galneno.ui.lessondetails.LessonDetailsView>) () -> fragmentModule.provideLessonDetailsPresenter(pLessonDetailsDataStore.get(), appComponent.getConnectivityMonitor(), pActivityRouter.get(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getAnalyticsService(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), appComponent.lessonLabelFormatter()));
        // The block body lets one CourseSummaryInteractor and one CourseSwitchInteractor feed both
        // the LoadCourseUseCase and its lesson progress fetcher.
        this.pLoadCourseUseCase = DoubleCheck.provider((Provider<LoadCourseUseCase>) () -> {
            final CourseSummaryInteractor courseSummaryInteractor = new CourseSummaryInteractor(appComponent.courseRepository3(), appComponent.courseRepository7(), appComponent.getLocaleProvider());
            final com.galneno.domain.interactor.CourseSwitchInteractor courseSwitchInteractor = new com.galneno.domain.interactor.CourseSwitchInteractor(appComponent.courseRepository3());
            // courseSwitchInteractor goes to the progress fetcher and again as the last argument,
            // so the use case and its fetcher share that object; courseSummaryInteractor is shared
            // the same way.
            return new LoadCourseUseCase(appComponent.courseRepository5(), courseSummaryInteractor, new CourseResultInteractor(appComponent.courseRepository7(), appComponent.courseRepository3(), appComponent.userRepository(), appComponent.getLocaleProvider()), new com.galneno.domain.interactor.CourseRecordsInteractor(appComponent.courseRepository7(), pCourseLessonLoader2.get()), pContentPagingService.get(), com.galneno.application.LessonProgressFetcherFactory.proxyProvideLessonProgressFetcher(domainModule, courseSummaryInteractor, appComponent.lessonHistoryInteractor(), courseSwitchInteractor, appComponent.courseRepository5()), new StringActionCompletable(appComponent.courseRepository5()), courseSwitchInteractor);
        });
        // The lesson presenter pulls the memoized LoadCourseUseCase, progress completable adapter
        // and completion gate; pLessonOverviewView then wraps it.
        this.pLessonPresenter = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonPresenter>) () -> lessonSettingsModule.provideLessonPresenter(appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getConnectivityMonitor(), appComponent.courseAccessUseCase(), pCourseListInteractor.get(), appComponent.getLocaleProvider(), appComponent.languageAccessInteractor(), new com.galneno.domain.interactor.CourseOverviewLoader(appComponent.subscriptionLoader(), appComponent.learningItemIndexFinder()), appComponent.voiceSettingsLoader(), appComponent.subscriptionStatusInteractor(), appComponent.purchaseEligibilityUseCase(), appComponent.lessonAudioInteractor(), appComponent.lessonStatusInteractor(), appComponent.exposeLessonsOverviewDataMapper(), pCoursesInteractor.get(), pCourseUnlockInteractor.get(), appComponent.getPathByIdUseCase(), appComponent.getNetworkUtils(), pLessonCompletionGate.get(), appComponent.userTypeInteractor(), pLoadCourseUseCase.get(), pProgressCompletableAdapter.get(), appComponent.learningItemModelUpdater(), pCourseLessonLocator.get(), pGetPathComponentsForChunking.get(), appComponent.reviewAvailabilityInteractor(), pUnlockedUnitLessonsUseCase.get()));
        // Builds a new UnitRemovalUseCase for the lesson list presenter; the manage downloads
        // recipe builds its own.
        this.pLessonOverviewView = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonOverviewView>) () -> fragmentModule.provideLessonsListPresenter(pLessonPresenter.get(), appComponent.getConnectivityMonitor(), appComponent.audioPlayer2(), appComponent.exposeUnitMapper(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), pCoursesInteractor.get(), pLoadCourseUseCase.get(), pPauseActionHandler.get(), new UnitRemovalUseCase(appComponent.courseRepository5()), pProgressCompletableAdapter.get(), pModelCheckUseCase.get(), appComponent.getResourceSizeCheck(), pActivityRouter.get(), pCourseLessonLocator.get(), appComponent.getNetworkUtils(), appComponent.getBackgroundTask(), appComponent.userTypeInteractor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getAnalytics(), appComponent.getAnalyticsService(), pLessonTransitionController.get(), appComponent.getBackgroundScheduler(), appComponent.getAudioPathMapper(), appComponent.analyticsTracker2()));
        this.pSreWarningPresenter = DoubleCheck.provider((Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter>) () -> fragmentModule.provideSreWarningPresenter(appComponent.exposeSreWarningFactory(), pActivityRouter.get()));
        // A new GetCourseConfigurationUseCase is made on first build; EndOfLessonZeroDialog
        // receives the resulting presenter.
        this.pEndOfLessonZeroPresenter = DoubleCheck.provider((Provider<com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter>) () -> fragmentModule.provideProgressPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pActivityRouter.get(), pCourseLessonLocator.get(), appComponent.getLocaleProvider(), appComponent.courseLessonLoader(), appComponent.userTokenInteractor(), appComponent.subscriptionLoader(), appComponent.analyticsTracker2(), new com.galneno.domain.interactor.GetCourseConfigurationUseCase()));
        // The BASE_FEATURE resource loader is the course's own: AudioBytesInteractor over the course repository.
        this.pImageLoader_BASE_RESOURCE_LOADER = DoubleCheck.provider((Provider<ImageLoader>) () -> lessonSettingsModule.provideImageLoader(new com.galneno.domain.interactor.AudioBytesInteractor(appComponent.courseRepository5(), appComponent.getLocaleProvider()), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getBitmapDecoder()));
        // Creates a PhraseMatcher for the presenter; injectPhrasebookActFragment gives the
        // fragment another, separate one.
        this.pPhrasebookActPresenter = DoubleCheck.provider((Provider<com.galneno.ui.phrasebook.act.PhrasebookPresenter>) () -> PhrasebookPresenterFactory.createAndInject(fragmentModule, appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pPhrasebookModel.get(), new PhraseMatcher(), appComponent.mediaPlayerController(), appComponent.speechRecognitionWrapper(), appComponent.speechEngineLifecycle(), pActivityRouter.get(), appComponent.refreshInteractor(), pSpeechRecognitionController.get(), appComponent.voiceSettingsLoader(), pPhrasebookStateProvider.get(), appComponent.audioManagerWrapper(), appComponent.exposeSreIndicatorMapper(), appComponent.isAvailableUseCase(), appComponent.progressUploader(), appComponent.analyticsTracker2(), appComponent.analyticsTracker()));
        // ExtendedLearningFactory.create takes pActivityRouter as a Provider; the router lambda
        // calls fragmentModule only when the factory asks.
        this.pExtendedLearningPresenter = DoubleCheck.provider(ExtendedLearningFactory.create(fragmentModule, () -> fragmentModule.provideExtendedLearningRouter(), () -> appComponent.getConnectivityMonitor(), () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getRetryScheduler(), () -> appComponent.getResourceUtils(), pActivityRouter, () -> appComponent.analyticsTracker2()));
        this.pStoriesUnitsDialogPresenter = DoubleCheck.provider((Provider<com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter>) () -> StoryDialogFactory.provideStoryDialog(fragmentModule, pStoryHomeDataStoreProvider.get(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.voiceSettingsLoader(), appComponent.storyProgressLoader(), appComponent.exposeStoryDialogBuilder(), appComponent.analyticsTracker2()));
        this.pStoryInstructionView = DoubleCheck.provider((Provider<com.galneno.ui.stories.StoryInstructionView>) () -> fragmentModule.provideStoriesListPresenter(appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), appComponent.getRetryScheduler(), appComponent.audioPlayer2(), appComponent.getResourceUtils(), appComponent.analyticsTracker2()));
        // Method references to fragmentModule and appComponent act as Providers whose get() calls
        // the method each time the factory asks.
        this.pAudioOnlyUnitsDialogPresenter = DoubleCheck.provider(AudioOnlyDialogProvider.create(fragmentModule, fragmentModule::provideAudioOnlyDialogRouter, appComponent::getConnectivityMonitor, appComponent::getMainScheduler, appComponent::getBackgroundScheduler2, appComponent::getRetryScheduler, appComponent::getResourceUtils, appComponent::analyticsTracker2));
        // The launcher is lessonSettingsModule.provideAudioOnlyFragmentLauncher's, built on the fragment as its lessons
        // container, so that the portrait audio-only fragment (also a LessonsContainerProvider) gets one too.
        this.pAudioOnlyPresenter = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.AudioOnlyPresenter>) () -> fragmentModule.provideAudioOnlyPresenter(fragmentModule.provideAudioOnlyDialogRouter(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pLessonTransitionController.get(), pVisibilityControllerHolder.get(), new com.galneno.ui.audioonly.AudioOnlyFragmentLauncherImpl(pFragment.get().getChildFragmentManager(), appComponent.fragmentNavigator(), (com.galneno.ui.audioonly.LessonsContainerProvider) pFragment.get()), fragmentModule.provideAudioSessionStore(), pActivityRouter.get(), appComponent.analyticsTracker2()));
        // Builds its own BaselineChecker from the remote config, analytics service and analytics
        // fetched for that construction only.
        this.pAudioOnlyLessonsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.AudioOnlyLessonsPresenter>) () -> AudioOnlyLessonsPresenterFactory.provideAudioOnlyPresenter(fragmentModule, fragmentModule.provideAudioOnlyRouter(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getNetworkUtils(), appComponent.audioPlayer2(), appComponent.getBackgroundScheduler(), appComponent.getAnalytics(), pActivityRouter.get(), pVisibilityControllerHolder.get(), appComponent.getClock(), appComponent.getAnalyticsService(), appComponent.analyticsTracker2(), new BaselineChecker(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics())));
        // Takes the memoized exit router and lesson transition controller; a
        // RemoteConfigStepProvider is built on first build, and the story player recipe builds
        // another.
        this.pAudioPathPlayerPresenter2 = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenterContract>) () -> fragmentModule.provideAudioPathPlayerPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getAudioPathPlayerPresenter(), pLessonTransitionController.get(), appComponent.lessonNavigator(), appComponent.analyticsTracker2(), appComponent.resourceHelper(), pActivityRouter.get(), new RemoteConfigStepProvider(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()), appComponent.getResourceWrapper(), appComponent.getAnalyticsService(), pExitRouter.get(), appComponent.getAudioOnlyPresenter()));
        // The phrasebook use cases are built over the language component's phrasebook repository; the download starter
        // (the ObservableUseCase<PhrasebookDownloadState>) is the language component's, through its factory.
        this.pPhrasebookTopicsOverviewPresenter = DoubleCheck.provider((Provider<com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewPresenter>) () -> fragmentModule.providePhrasebookOverviewPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), fragmentModule.providePhrasebookOverviewViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), pLoadCoursesUseCase.get(), appComponent.courseLanguageLoader(), appComponent.getObservableUseCase(), pCacheClearer2.get(), pClearRepositoryCompletable.get(), appComponent.getNetworkUtils(), new CurrentLanguageDataUseCase(appComponent.getLocaleProvider(), appComponent.progressRepository3()), appComponent.getLocaleProvider(), appComponent.courseStatusLoader(), appComponent.courseAccessUseCase(), appComponent.exposePhrasebookOverviewMapper(), appComponent.userTypeInteractor(), new ActUseCase(appComponent.progressRepository3()), new ActMetadataRepository(appComponent.progressRepository3()), new ProgressUseCase(appComponent.progressRepository3()), pPhrasebookPortraitBaselineChecker.get(), appComponent.getAnalytics()), pLessonTransitionController.get(), appComponent.getAnalyticsService(), pActivityRouter.get(), appComponent.audioPlayer2(), appComponent.getAnalytics(), appComponent.getBackgroundScheduler(), appComponent.analyticsTracker2()));
        // As the language component builds its own: the resolver over the welcome packet's languages.
        this.pLanguageStrategy = DoubleCheck.provider((Provider<LanguageStrategy>) () -> new LanguageResolver(new WelcomePacketLanguageRepository(appComponent.getUpdateService())));
        // DomainModule.provideCourseLevelInteractor's construction.
        this.pCourseSummaryLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseSummaryLoader>) () -> new com.galneno.domain.interactor.CourseSummaryLoader(appComponent.courseRepository3(), pCourseLessonLoader2.get(), appComponent.getCurrentLanguageIdentifier()));
        // The stories view model lambda makes the same provideStoriesViewModel call as
        // getProgressComponent, with the same inputs.
        this.pStoriesHomePresenter = DoubleCheck.provider(StoriesPresenterFactory.create(fragmentModule, () -> fragmentModule.provideStoriesViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getLocaleProvider(), appComponent.courseStatusLoader(), appComponent.subscriptionLoader(), appComponent.learningItemIndexFinder(), appComponent.storyProgressLoader(), pCourseSummaryLoader.get(), pNameLookupLoader.get(), appComponent.downloadManager(), appComponent.storyCompletionInteractor()), () -> appComponent.getConnectivityMonitor(), () -> appComponent.downloadManager(), () -> appComponent.getResourceSizeCheck(), pLessonTransitionController, () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getMainScheduler(), pActivityRouter, () -> appComponent.getRetryScheduler(), () -> appComponent.audioPlayer2(), () -> appComponent.getResourceUtils(), () -> appComponent.getAnalyticsService(), () -> appComponent.analyticsTracker2(), () -> fragmentModule.provideAudioSessionStore(), () -> new ThemeProvider(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics())));
        // The story player presenter embeds a view model built inline, which reads the memoized
        // story loader, course summary loader and first-course-title use case.
        this.pStoryPlayerPresenter = DoubleCheck.provider((Provider<com.galneno.ui.stories.player.StoryPlayerContract.PlayerView2>) () -> fragmentModule.provideStoryPlayerPresenter(appComponent.getConnectivityMonitor(), pSpeechRecognitionStopUseCase.get(), pSpeechRecognitionStartUseCase.get(), appComponent.voiceSettingsLoader(), appComponent.speechEngineLifecycle(), appComponent.speechRecognitionWrapper(), pLessonTransitionController.get(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), pThrottlerSupplier.get(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), new StoryTextResolver(), appComponent.mediaPlayerController(), appComponent.getAnalyticsService(), appComponent.audioManagerWrapper(), new SpeechLocaleProvider(), appComponent.exposeSreIndicatorMapper(), appComponent.analyticsTracker2(), appComponent.getPercentageCalculator(), appComponent.resourceHelper(), fragmentModule.provideStoryPlayerViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.clock(), appComponent.isAvailableUseCase(), pStoryByIdLoader.get(), pCourseSummaryLoader.get(), pFirstCourseTitleUseCase.get(), appComponent.storyAccessInteractor(), appComponent.storyProgressResetInteractor(), appComponent.analyticsTracker(), appComponent.mediaPlayerController()), appComponent.sessionView2(), new RemoteConfigStepProvider(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()), appComponent.getResourceWrapper(), pExitRouter.get()));
        // The country request lambda builds a fresh AppModule each time the factory asks for it.
        this.pCountriesPresenter = DoubleCheck.provider(CountriesPresenterFactory.create(fragmentModule, () -> appComponent.getConnectivityMonitor(), () -> com.galneno.application.CountryRepositoryFactory.provideCountryRequest(new com.galneno.application.AppModule(com.galneno.application.GalneNoApplication.from(appComponent.application())), appComponent.getTelephonyInfo()), () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getRetryScheduler(), () -> appComponent.getResourceUtils(), () -> appComponent.analyticsTracker2()));
        // StatusViewModelFactory.create takes five p-prefixed Providers, all assigned above;
        // pRegisterPresenter takes this result on the next line.
        this.pRegistrationDataStore = DoubleCheck.provider(StatusViewModelFactory.create(fragmentModule, () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getConnectivityMonitor(), () -> appComponent.getDeviceInfo(), () -> appComponent.authenticator(), pGdprEligibilityInteractor, pProfileNameUseCase, pCurrentUserNameInteractor, pProfileNameLoader, pGdprEligibilityChecker, () -> appComponent.getTelephonyManagerWrapper()));
        // Receives pRegistrationDataStore, pKeyboardWatcher, pActivityRouter and pEmailValidator
        // as Providers, each already assigned.
        this.pRegisterPresenter = DoubleCheck.provider(RegisterPresenterFactory.create(fragmentModule, pRegistrationDataStore, () -> appComponent.getConnectivityMonitor(), pKeyboardWatcher, () -> appComponent.getResourceWrapper(), () -> appComponent.getMainScheduler(), () -> appComponent.getBackgroundScheduler2(), pActivityRouter, () -> appComponent.getConnectivityManagerWrapper(), () -> appComponent.getTextSpanFormatter(), () -> appComponent.getRetryScheduler(), () -> appComponent.getResourceUtils(), () -> appComponent.getNetworkUtils(), () -> appComponent.getAnalyticsService(), () -> appComponent.getTelephonyManagerWrapper(), () -> appComponent.getAnalytics(), () -> appComponent.analyticsTracker2(), pEmailValidator, () -> appComponent.exposeErrorMessageResolver(), () -> appComponent.firebaseConfigProvider()));
        this.pTemplateCurriculaInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.TemplateCurriculaInteractor>) () -> new com.galneno.domain.interactor.TemplateCurriculaInteractor(appComponent.courseRepository3(), appComponent.localeProvider()));
        this.pSaveLanguageInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SaveLanguageInteractor>) () -> new com.galneno.domain.interactor.SaveLanguageInteractor(appComponent.courseRepository3(), appComponent.getLocaleProvider()));
        // Assigned late but read by the reminder settings, units and portrait recipes above, which
        // reach it at get() time.
        this.pSettingsViewProvider = DoubleCheck.provider((Provider<SettingsViewProvider>) () -> new FragmentSettingsViewProvider(pFragment.get()));
        this.pSettingsDataStore = DoubleCheck.provider((Provider<SettingsDataStore>) () -> ReviewPresenterProvider.provideSettingsDataStore(fragmentModule, appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.authenticator(), appComponent.settingsListLoader(), appComponent.exposeItemFactory(), appComponent.getLocaleProvider(), appComponent.supportedLanguagesInteractor(), appComponent.exposeLanguageItemProvider(), appComponent.labelInteractor(), pProfileNameLoader.get(), pCurrentUserNameInteractor.get(), appComponent.getConnectivityMonitor(), appComponent.getBackgroundWorker(), appComponent.learningItemLoader(), pActiveUserUseCase.get(), appComponent.getResourceUtils(), pLanguageOrderResolver.get()));
        // Wraps the settings provider built inline over the memoized data store; aliased as
        // mainSettingsPresenterProvider at the end of the constructor.
        this.pSettingsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.settings.SettingsPresenter>) () -> fragmentModule.provideSettingsScreen(fragmentModule.provideSettingsProvider(pSettingsDataStore.get(), appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), pSettingsViewProvider.get(), appComponent.getAnalyticsService(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getPreferenceManager(), appComponent.analyticsTracker2(), pFluberSignInChecker.get())));
        // Builds its interactors inline, including a second CourseSummaryLoader over the same
        // inputs as pCourseSummaryLoader but not the same object.
        this.pLessonSettingsDataStore = DoubleCheck.provider((Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore>) () -> LessonSettingsFactory.provideLessonSettings(lessonSettingsModule, appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getConnectivityMonitor(), new com.galneno.domain.interactor.ItemListInteractor(appComponent.courseRepository3(), pLanguageLookup.get(), pProgressDataSource.get()), new com.galneno.domain.interactor.LessonCacheLoader(appComponent.lessonsInteractor(), appComponent.getLocaleProvider(), pLessonUnlockFilter.get(), appComponent.courseRepository3()), appComponent.loadProfileUseCase(), com.galneno.application.LanguageCourseLoaderFactory.provide(new com.galneno.application.AppModule(com.galneno.application.GalneNoApplication.from(appComponent.application())), appComponent.userRepository(), appComponent.courseRepository3(), appComponent.getLocaleProvider(), pLanguageLookup.get(), pProgressDataSource.get()), new com.galneno.domain.interactor.CourseSwitchPreparer(appComponent.userRepository(), appComponent.mainPresenter(), pLanguageLookup.get(), appComponent.courseRepository3(), appComponent.userTypeInteractor(), appComponent.getLocaleProvider()), appComponent.resetPathScoreUseCase(), new ProgressRepository2(appComponent.getLocaleProvider(), appComponent.courseLessonLoader(), new com.galneno.domain.interactor.UserNameLoader(appComponent.userRepository(), appComponent.getEncryptor())), new com.galneno.domain.interactor.CourseSummaryLoader(appComponent.courseRepository3(), pCourseLessonLoader2.get(), appComponent.getCurrentLanguageIdentifier()), appComponent.reviewEligibilityChecker(), appComponent.getAnalyticsService()));
        this.pLessonSettingsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.settings.lesson.LessonSettingsPresenter>) () -> LessonSettingsProvider.provideLessonSettings(fragmentModule, pLessonSettingsDataStore.get(), appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), pSettingsViewProvider.get(), appComponent.getTextSpanFormatter(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2()));
        this.pSpeechSettingsDataStore = DoubleCheck.provider(SpeechSettingsDataStoreFactory.create(lessonSettingsModule, () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getMainScheduler(), () -> appComponent.getConnectivityMonitor(), () -> appComponent.voiceSettingsLoader(), () -> appComponent.isAvailableUseCase(), () -> appComponent.speechRecognitionInteractor(), () -> appComponent.completableFactory(), () -> appComponent.updateFlagInteractor(), () -> new com.galneno.domain.interactor.CourseFlagUpdater(appComponent.mainPresenter(), appComponent.courseRepository3(), appComponent.getLocaleProvider())));
        this.pSpeechSettingsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter>) () -> fragmentModule.provideSpeechSettingsPresenter(pSpeechSettingsDataStore.get(), appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), pScheduler_queued_main_scheduler.get(), pActivityRouter.get(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getAnalyticsService(), appComponent.analyticsTracker2()));
        this.pGetRowProductOfferingExperimentUseCase = DoubleCheck.provider((Provider<GetRowProductOfferingExperimentUseCase>) () -> new GetRowProductOfferingExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // SkuFilterProvider and BooleanOps are built around the memoized row-product-offering
        // experiment; the free trial view model recipe builds another SkuFilterProvider.
        this.pFreeTrialEligibilityChecker = DoubleCheck.provider((Provider<FreeTrialEligibilityChecker>) () -> new FreeTrialEligibilityChecker(new BooleanOps(new SkuFilterProvider(pGetRowProductOfferingExperimentUseCase.get()), appComponent.getPurchasedSkuDetailsUseCase(), appComponent.languageEnabledChecker()), appComponent.userRepository()));
        // FragmentPresenterFactory.create takes pFragment as a Provider; the BillingMapper lambda
        // creates a mapper over Gson on each factory request.
        this.pServiceSession = DoubleCheck.provider(FragmentPresenterFactory.create(lessonSettingsModule, pFragment, () -> new BillingMapper(appComponent.getGson()), () -> appComponent.getAnalyticsService(), () -> com.galneno.application.GalneNoApplication.from(appComponent.application()), () -> appComponent.getInstallerPackageNameProvider(), () -> appComponent.getItemStore(), () -> appComponent.exposeLanguagePurchaseMapper(), () -> appComponent.getIapHelper(), () -> appComponent.getBooleanCheck()));
        // The purchase data store takes the memoized service session and free trial eligibility
        // checker; a new RestartSessionAfterPurchaseUseCase is built with it.
        this.pLanguagePurchaseDataStore = DoubleCheck.provider((Provider<com.galneno.ui.buylanguages.LanguagePurchaseDataStore>) () -> fragmentModule.provideLanguagePurchaseDataStore(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), pServiceSession.get(), appComponent.getNetworkClient(), appComponent.getVerifyPurchaseUseCase(), new RestartSessionAfterPurchaseUseCase(appComponent.getNetworkClient()), appComponent.resolver(), appComponent.getPurchaseVerificationStore(), appComponent.languageEnabledChecker(), appComponent.getLocaleProvider(), appComponent.courseStatusLoader(), new com.galneno.domain.interactor.LanguageMatchInteractor(new com.galneno.domain.interactor.PurchasedLanguageLoader(appComponent.getItemStore(), appComponent.filteredListLoader())), appComponent.exposeLanguagePurchaseMapper(), appComponent.getPurchasedSkuDetailsUseCase(), appComponent.getSubscriptionUtils(), appComponent.userCapabilitySource(), appComponent.skuFilterMapper(), pFreeTrialEligibilityChecker.get(), pGetRowProductOfferingExperimentUseCase.get()));
        this.pLanguagePurchaseView = DoubleCheck.provider((Provider<com.galneno.ui.buylanguages.LanguagePurchaseView>) () -> fragmentModule.provideLanguagePurchasePresenter(pLanguagePurchaseDataStore.get(), appComponent.getConnectivityMonitor(), pActivityRouter.get(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getLocaleProvider(), appComponent.getPurchasedSkuDetailsUseCase(), appComponent.courseStatusLoader(), appComponent.exposeLanguagePurchaseMapper(), appComponent.getAnalyticsService(), appComponent.getSubscriptionUtils(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getTextSpanFormatter(), appComponent.analyticsTracker2(), appComponent.getDeviceIdProvider(), pResultSource.get(), appComponent.trainingPlanSetupUseCase()));
        // GooglePlaySubscriberUseCase disposes its repository after one query, so it gets a Google Play inventory repository of its own.
        this.pManageSubscriptionsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter>) () -> LanguageSettingsFactory.provideInstance(fragmentModule, appComponent.getConnectivityMonitor(), appComponent.getBackgroundScheduler2(), pScheduler_queued_main_scheduler.get(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), pActivityRouter.get(), new com.galneno.domain.interactor.GetSubscribeOnWebUrlInteractor(appComponent.getLocaleProvider(), appComponent.localeProvider()), appComponent.analyticsTracker2(), new GooglePlaySubscriberUseCase(() -> new BillingModule().provideGoogleInventoryRepository(appComponent.application(), new BillingMapper(appComponent.getGson()), appComponent.getAnalyticsService(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler()), appComponent.getBackgroundScheduler2())));
        // The downloads presenter is built over a view model created inline; many of its inputs
        // are memoized providers shared with the lesson overview chain.
        this.pManageDownloadsPresenter = DoubleCheck.provider((Provider<com.galneno.ui.managedownloads.ManageDownloadsPresenter>) () -> ManageDownloadsPresenterFactory.provide(fragmentModule, fragmentModule.provideManageDownloadsViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.lessonsInteractor(), pCourseListInteractor.get(), appComponent.getLocaleProvider(), appComponent.languageEnabledChecker(), pProgressUpdater.get(), pCoursesInteractor.get(), pProgressCompletableAdapter.get(), appComponent.courseStatusLoader(), appComponent.courseAccessUseCase(), appComponent.exposeCourseRowsBuilder(), appComponent.userTypeInteractor(), pLoadCourseUseCase.get()), appComponent.getConnectivityMonitor(), appComponent.audioPlayer2(), appComponent.getNetworkUtils(), pActivityRouter.get(), pCourseDownloadsBuilder.get(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), pCoursesInteractor.get(), pLoadCourseUseCase.get(), pPauseActionHandler.get(), new UnitRemovalUseCase(appComponent.courseRepository5()), pProgressCompletableAdapter.get(), pModelCheckUseCase.get(), appComponent.getResourceSizeCheck(), appComponent.userTypeInteractor(), appComponent.getBackgroundTask(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getAnalytics(), appComponent.getAudioPathMapper(), appComponent.getBackgroundScheduler(), appComponent.analyticsTracker2()));
        // FirebaseApp.getInstance() runs only at the first get(), from injectBuyLanguagesScreen;
        // the default app must be initialized by then, or the call throws IllegalStateException.
        this.pAnalyticsLogger = DoubleCheck.provider((Provider<AnalyticsLogger>) () -> new AnalyticsLogger(com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.analytics.connector.AnalyticsConnector.class)));
        this.pFreeTrialPurchaseViewModel = DoubleCheck.provider((Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel>) () -> FreeTrialPurchaseFactory.provideInstance(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), pServiceSession.get(), appComponent.getNetworkClient(), appComponent.getVerifyPurchaseUseCase(), new RestartSessionAfterPurchaseUseCase(appComponent.getNetworkClient()), appComponent.resolver(), appComponent.getPurchaseVerificationStore(), appComponent.getLocaleProvider(), appComponent.courseStatusLoader(), appComponent.getPurchasedSkuDetailsUseCase(), appComponent.getSubscriptionUtils(), appComponent.exposeLanguagePurchaseMapper(), appComponent.userCapabilitySource(), pCurrentUserNameInteractor.get(), pProfileNameLoader.get(), appComponent.languageEnabledChecker(), new SkuFilterProvider(pGetRowProductOfferingExperimentUseCase.get()), pFreeTrialEligibilityChecker.get(), pGetRowProductOfferingExperimentUseCase.get()));
        this.pFreeTrialPurchasePresenter = DoubleCheck.provider((Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter>) () -> fragmentModule.provideFreeTrialPurchasePresenter(pFreeTrialPurchaseViewModel.get(), appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.getLocaleProvider(), appComponent.getPurchasedSkuDetailsUseCase(), appComponent.getSubscriptionUtils(), pActivityRouter.get(), appComponent.getTextSpanFormatter(), appComponent.getAnalyticsService(), appComponent.courseStatusLoader(), appComponent.exposeLanguagePurchaseMapper(), appComponent.analyticsTracker2(), appComponent.getDeviceIdProvider(), appComponent.trainingPlanSetupUseCase()));
        // The practice view model passes userRepository()::clearUserCache, a method reference
        // bound to the repository returned when this recipe runs.
        this.pResultModel = DoubleCheck.provider((Provider<ResultModel>) () -> LearningViewModelFactory.createPresenter(fragmentModule, appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getLocaleProvider(), appComponent.courseLessonLoader(), appComponent.userTypeInteractor(), appComponent.languageAccessInteractor(), appComponent.getPreferenceManager(), appComponent.exposeUnitMapper(), appComponent.getClock(), appComponent.voiceSettingsLoader(), appComponent.userTokenInteractor(), appComponent.subscriptionLoader(), appComponent.getEncryptor(), pCourseUnitsInteractor.get(), appComponent.userRepository()::clearUserCache, appComponent.audioPlayer2(), pCoursesInteractor.get(), pLoadCourseUseCase.get(), pProgressCompletableAdapter.get(), appComponent.exposeLanguageItemProvider(), new com.galneno.domain.interactor.CourseAvailabilityInteractor(pSubscriptionTypeInteractor.get(), appComponent.courseRepository3(), appComponent.getLocaleProvider(), appComponent.userTypeInteractor()), appComponent.lessonHistoryInteractor(), appComponent.getNetworkUtils(), pCourseUnlockInteractor.get(), pCourseListInteractor.get(), new com.galneno.domain.interactor.SearchTermsUseCase(pUserCourseIdsInteractor.get(), new com.galneno.domain.interactor.StringFetchInteractor(appComponent.courseRepository3())), appComponent.userCapabilityInteractor(), appComponent.languageEnabledChecker(), appComponent.userInfoInteractor(), appComponent.learningItemAccessChecker(), appComponent.loginInteractor(), pFluberSignInStatus.get(), appComponent.guestModeInteractor(), com.galneno.application.UnitProgressMapperFactory.proxyProvide(domainModule, appComponent.lessonStatusInteractor(), pGetPathComponentsForChunking.get(), appComponent.reviewAvailabilityInteractor(), appComponent.exposePathChunkScorer(), appComponent.getEncryptor(), appComponent.getFeatureToggles(), new PathScoresUtils())));
        // Alias fields are filled last; each points at the same DoubleCheck as its p-prefixed
        // source.
        this.activityRouterProvider = pActivityRouter;
        this.levelIntroPresenterProvider = pLevelIntroPresenter;
        this.phasePresenterProvider = pPathPlayerViewModel;
        this.viewControllerProvider = pViewController;
        this.languagePresenterProvider = pManageSubscriptionsPresenter;
        // The only alias that is not a memoized provider.
        this.answerSoundsPlayerProvider = () -> AnswerSoundsPlayer.NO_OP;
        this.sessionSupplierProvider = pSessionSupplier;
        this.mainSettingsPresenterProvider = pSettingsPresenter;
        this.exitRouterProvider = pExitRouter;
        this.manageDownloadsPresenterProvider = pManageDownloadsPresenter;
        this.throttlerSupplierProvider = pThrottlerSupplier;
    }

    /**
     * The one public way in, since the constructor is private; the returned builder needs all
     * eight inputs before build().
     */
    public static AppComponentAccessor builder() {
        return new AppComponentAccessor();
    }

    /**
     * From here most FragmentComponent getters hand back AppComponent3's object unchanged, with no
     * null check and no memoizing in this class; whether repeated calls return one instance
     * depends on AppComponent3. The exceptions are the few that return a p-prefixed provider's
     * value, build a view model, or throw.
     */
    @Override
    public TrainingPlanIdProvider activeTrainingPlanProvider() {
        return appComponent.activeTrainingPlanProvider();
    }

    @Override
    public Analytics analytics() {
        return appComponent.analytics();
    }

    @Override
    public com.galneno.analytics.TrainingPlanAnalytics analyticsLogger() {
        return appComponent.analyticsLogger();
    }

    @Override
    public com.galneno.analytics.AnalyticsEventTracker analyticsTracker() {
        return appComponent.analyticsTracker();
    }

    @Override
    public android.app.Application application() {
        return appComponent.application();
    }

    @Override
    public StateSource audioManagerWrapper() {
        return appComponent.audioManagerWrapper();
    }

    @Override
    public AudioOnlyLessonsSource audioOnlyLessonsSource() {
        return appComponent.audioOnlyLessonsSource();
    }

    @Override
    public com.galneno.domain.interactor.BooleanFlagInteractor booleanFlagInteractor() {
        return appComponent.booleanFlagInteractor();
    }

    @Override
    public ChallengeScoreSubmitter challengeScoreSubmitter() {
        return appComponent.challengeScoreSubmitter();
    }

    @Override
    public CompletableFactory completableFactory() {
        return appComponent.completableFactory();
    }

    @Override
    public ActionCompletable completableUseCase() {
        return appComponent.completableUseCase();
    }

    @Override
    public ContentRepository contentRepository() {
        return appComponent.contentRepository();
    }

    @Override
    public ContentRepository3 contentRepository3() {
        return appComponent.contentRepository3();
    }

    @Override
    public ContentSourceFactory contentSourceFactory() {
        return appComponent.contentSourceFactory();
    }

    @Override
    public android.content.Context context() {
        return appComponent.context();
    }

    @Override
    public ConversationRepository conversationRepository() {
        return appComponent.conversationRepository();
    }

    @Override
    public com.galneno.domain.interactor.OfflineSignInInteractor courseAccessChecker() {
        return appComponent.courseAccessChecker();
    }

    @Override
    public com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase() {
        return appComponent.courseAccessUseCase();
    }

    @Override
    public CourseDataSourceContract courseDataSource() {
        return appComponent.courseDataSource();
    }

    @Override
    public com.galneno.domain.interactor.WarmUpUserInteractor courseDownloadInteractor() {
        return appComponent.courseDownloadInteractor();
    }

    @Override
    public UserEnabledChecker courseLanguageLoader() {
        return appComponent.courseLanguageLoader();
    }

    @Override
    public com.galneno.domain.interactor.CourseLanguageUpdateInteractor courseLanguageUpdateInteractor() {
        return appComponent.courseLanguageUpdateInteractor();
    }

    @Override
    public com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader() {
        return appComponent.courseLessonLoader();
    }

    @Override
    public com.galneno.domain.interactor.CoursePlanInteractor coursePlanInteractor() {
        return appComponent.coursePlanInteractor();
    }

    @Override
    public com.galneno.domain.interactor.CourseProgressInteractor courseProgressInteractor() {
        return appComponent.courseProgressInteractor();
    }

    @Override
    public com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor() {
        return appComponent.courseStatusInteractor();
    }

    @Override
    public LanguageListLoader courseViewModel() {
        return appComponent.courseViewModel();
    }

    @Override
    public com.galneno.domain.interactor.LanguageCourseCountUseCase currentLessonInteractor() {
        return appComponent.currentLessonInteractor();
    }

    @Override
    public com.galneno.domain.interactor.DeleteLanguageUseCase deleteLanguageUseCase() {
        return appComponent.deleteLanguageUseCase();
    }

    @Override
    public com.galneno.domain.SsoDataUseCase domainPreferences() {
        return appComponent.domainPreferences();
    }

    @Override
    public EventTracker downloadManager() {
        return appComponent.downloadManager();
    }

    @Override
    public com.galneno.domain.interactor.WelcomePacketUnlockUseCase enrollmentInteractor() {
        return appComponent.enrollmentInteractor();
    }

    @Override
    public com.galneno.ui.welcome.AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper() {
        return appComponent.exposeAppsFlyerDeeplinkMapper();
    }

    @Override
    public ContentFactory exposeContentFactory() {
        return appComponent.exposeContentFactory();
    }

    @Override
    public Converter exposeConverter() {
        return appComponent.exposeConverter();
    }

    @Override
    public CourseItemMapper2 exposeCourseItemMapper2() {
        return appComponent.exposeCourseItemMapper2();
    }

    @Override
    public CourseResolver exposeCourseResolver() {
        return appComponent.exposeCourseResolver();
    }

    @Override
    public com.galneno.ui.managedownloads.CourseRowsBuilder exposeCourseRowsBuilder() {
        return appComponent.exposeCourseRowsBuilder();
    }

    @Override
    public com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser() {
        return appComponent.exposeDeepLinkParser();
    }

    @Override
    public com.galneno.analytics.ErrorMessageResolver exposeErrorMessageResolver() {
        return appComponent.exposeErrorMessageResolver();
    }

    @Override
    public ExerciseTextFormatter exposeExerciseTextFormatter() {
        return appComponent.exposeExerciseTextFormatter();
    }

    @Override
    public ItemFactory exposeItemFactory() {
        return appComponent.exposeItemFactory();
    }

    @Override
    public LanguageViewModelMapper exposeLanguageItemProvider() {
        return appComponent.exposeLanguageItemProvider();
    }

    @Override
    public com.galneno.ui.buylanguages.LanguagePurchaseMapper exposeLanguagePurchaseMapper() {
        return appComponent.exposeLanguagePurchaseMapper();
    }

    @Override
    public com.galneno.ui.audioonly.DownloadItemFactory exposeLessonItemFactory() {
        return appComponent.exposeLessonItemFactory();
    }

    @Override
    public com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory2() {
        return appComponent.exposeLessonItemFactory2();
    }

    @Override
    public LessonSessionFactory exposeLessonSessionFactory() {
        return appComponent.exposeLessonSessionFactory();
    }

    @Override
    public com.galneno.ui.lessons.LessonsOverviewDataMapper exposeLessonsOverviewDataMapper() {
        return appComponent.exposeLessonsOverviewDataMapper();
    }

    @Override
    public PathChunkScorer exposePathChunkScorer() {
        return appComponent.exposePathChunkScorer();
    }

    @Override
    public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper() {
        return appComponent.exposePhrasebookOverviewMapper();
    }

    @Override
    public RecognizerFactory exposeRecognizerFactory() {
        return appComponent.exposeRecognizerFactory();
    }

    @Override
    public RequestFactory2 exposeRequestFactory2() {
        return appComponent.exposeRequestFactory2();
    }

    @Override
    public ResultFactory exposeResultFactory() {
        return appComponent.exposeResultFactory();
    }

    @Override
    public ScheduleFactory exposeScheduleFactory() {
        return appComponent.exposeScheduleFactory();
    }

    @Override
    public ScreenFactory2 exposeScreenFactory2() {
        return appComponent.exposeScreenFactory2();
    }

    @Override
    public SessionFactory3 exposeSessionFactory3() {
        return appComponent.exposeSessionFactory3();
    }

    @Override
    public PresenterFactory11 exposePresenterFactory11() {
        return appComponent.exposePresenterFactory11();
    }

    @Override
    public com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages() {
        return appComponent.exposeSignInErrorMessages();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.SoundListProvider exposeSoundListProvider() {
        return appComponent.exposeSoundListProvider();
    }

    @Override
    public com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper() {
        return appComponent.exposeSreIndicatorMapper();
    }

    @Override
    public com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory exposeSreWarningFactory() {
        return appComponent.exposeSreWarningFactory();
    }

    @Override
    public com.galneno.ui.stories.dialog.StoryDialogBuilder exposeStoryDialogBuilder() {
        return appComponent.exposeStoryDialogBuilder();
    }

    @Override
    public TrainingPlanFactory exposeTrainingPlanFactory() {
        return appComponent.exposeTrainingPlanFactory();
    }

    @Override
    public TrainingPlanMapper2 exposeTrainingPlanMapper2() {
        return appComponent.exposeTrainingPlanMapper2();
    }

    @Override
    public com.galneno.ui.units.UnitMapper exposeUnitMapper() {
        return appComponent.exposeUnitMapper();
    }

    @Override
    public com.galneno.domain.interactor.FilteredListLoader filteredListLoader() {
        return appComponent.filteredListLoader();
    }

    @Override
    public DialogView getActivityRouter() {
        return appComponent.getActivityRouter();
    }

    @Override
    public AnalyticsLogger2 getAnalytics() {
        return appComponent.getAnalytics();
    }

    @Override
    public com.galneno.analytics.AnalyticsTracker getAnalyticsService() {
        return appComponent.getAnalyticsService();
    }

    @Override
    public com.galneno.analytics.CurrencyParser getAnalyticsSink() {
        return appComponent.getAnalyticsSink();
    }

    @Override
    public com.galneno.core.LocalizedStrings getAppSettings() {
        return appComponent.getAppSettings();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController getAudioOnlyPresenter() {
        return appComponent.getAudioOnlyPresenter();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls getAudioPathMapper() {
        return appComponent.getAudioPathMapper();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController getAudioPathPlayerPresenter() {
        return appComponent.getAudioPathPlayerPresenter();
    }

    @Override
    public PendingActionProvider getBackgroundScheduler() {
        return appComponent.getBackgroundScheduler();
    }

    /**
     * The rx Scheduler most recipes pass as their background scheduler; getBackgroundScheduler
     * returns a PendingActionProvider, and some presenters take both.
     */
    @Override
    public rx.Scheduler getBackgroundScheduler2() {
        return appComponent.getBackgroundScheduler2();
    }

    @Override
    public com.galneno.domain.RestoreLifecycle getBackgroundService() {
        return appComponent.getBackgroundService();
    }

    @Override
    public CourseModelCallback getBackgroundTask() {
        return appComponent.getBackgroundTask();
    }

    @Override
    public com.galneno.domain.PurchaseRestorer getBackgroundWorker() {
        return appComponent.getBackgroundWorker();
    }

    @Override
    public org.apache.http.client.CookieStore getBasicCookieStore() {
        return appComponent.getBasicCookieStore();
    }

    @Override
    public com.galneno.core.utils.BitmapDecoder getBitmapDecoder() {
        return appComponent.getBitmapDecoder();
    }

    @Override
    public com.galneno.core.utils.BooleanCheck getBooleanCheck() {
        return appComponent.getBooleanCheck();
    }

    @Override
    public ChunkMerger getBubbleStepViewModelMapper() {
        return appComponent.getBubbleStepViewModelMapper();
    }

    @Override
    public com.galneno.ui.buylanguages.ScreenTracker getBuyLanguagesPresenter() {
        return appComponent.getBuyLanguagesPresenter();
    }

    @Override
    public com.galneno.core.utils.CollectionHelper getClock() {
        return appComponent.getClock();
    }

    @Override
    public PlayerHolder getConnectivityManagerWrapper() {
        return appComponent.getConnectivityManagerWrapper();
    }

    @Override
    public OnlineStatusProvider getConnectivityMonitor() {
        return appComponent.getConnectivityMonitor();
    }

    @Override
    public CurrentLanguageIdentifier getCurrentLanguageIdentifier() {
        return appComponent.getCurrentLanguageIdentifier();
    }

    @Override
    public ServiceComponent getDelegate() {
        return appComponent.getDelegate();
    }

    @Override
    public DeviceIdProvider getDeviceIdProvider() {
        return appComponent.getDeviceIdProvider();
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        return appComponent.getDeviceInfo();
    }

    @Override
    public com.galneno.domain.StringListSource getDomainCache() {
        return appComponent.getDomainCache();
    }

    @Override
    public CourseModelOperations getEncryptor() {
        return appComponent.getEncryptor();
    }

    /**
     * Returns the memoized extended learning data store rather than an AppComponent3 value, so
     * every caller shares one.
     */
    @Override
    public com.galneno.ui.extendedlearning.ExtendedLearningDataStore getExtendedLearningComponent() {
        return pExtendedLearningDataStore.get();
    }

    @Override
    public FeatureGateUseCase getFeatureGates() {
        return appComponent.getFeatureGates();
    }

    @Override
    public FeatureToggleUseCase getFeatureRules() {
        return appComponent.getFeatureRules();
    }

    @Override
    public PracticeStore getFeatureToggles() {
        return appComponent.getFeatureToggles();
    }

    @Override
    public RequestFactory getFnService() {
        return appComponent.getFnService();
    }

    @Override
    public com.galneno.core.foreground_monitor.ForegroundMonitor getForegroundMonitor() {
        return appComponent.getForegroundMonitor();
    }

    @Override
    public GetConversationPracticePathUseCase getGetConversationPracticePathUseCase() {
        return appComponent.getGetConversationPracticePathUseCase();
    }

    @Override
    public com.google.gson.Gson getGson() {
        return appComponent.getGson();
    }

    @Override
    public android.os.Handler getHandler() {
        return appComponent.getHandler();
    }

    @Override
    public com.samsung.android.sdk.iap.lib.helper.IapHelper getIapHelper() {
        return appComponent.getIapHelper();
    }

    @Override
    public LabelledItem getInstallerPackageNameProvider() {
        return appComponent.getInstallerPackageNameProvider();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector getInventoryRepositorySelector() {
        return appComponent.getInventoryRepositorySelector();
    }

    @Override
    public ItemStore getItemStore() {
        return appComponent.getItemStore();
    }

    @Override
    public LegalLinks getLegalLinks() {
        return appComponent.getLegalLinks();
    }

    /**
     * Returns the memoized lessons data store, the same object the lessons view recipe holds.
     */
    @Override
    public com.galneno.ui.lessons.LessonsDataStore getLessonsComponent() {
        return pLessonsDataStore.get();
    }

    @Override
    public Presenter getLocalRepository() {
        return appComponent.getLocalRepository();
    }

    @Override
    public LanguageRepositoryWrapper getLocaleProvider() {
        return appComponent.getLocaleProvider();
    }

    /**
     * Main rx Scheduler; a few presenters take pScheduler_queued_main_scheduler in its place.
     */
    @Override
    public rx.Scheduler getMainScheduler() {
        return appComponent.getMainScheduler();
    }

    @Override
    public LearningSessionManager getNetworkClient() {
        return appComponent.getNetworkClient();
    }

    @Override
    public SessionRepository getNetworkUtils() {
        return appComponent.getNetworkUtils();
    }

    @Override
    public NotificationHub getNotificationHub() {
        return appComponent.getNotificationHub();
    }

    @Override
    public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
        return appComponent.getNullSafeOps();
    }

    @Override
    public com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase() {
        return appComponent.getPathByIdUseCase();
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        return appComponent.getPercentageCalculator();
    }

    @Override
    public org.apache.http.client.CookieStore getPersistedCookieStore() {
        return appComponent.getPersistedCookieStore();
    }

    /**
     * Returns the memoized practice view model; the first call builds it with all its inline
     * interactors.
     */
    @Override
    public ResultModel getPracticeComponent() {
        return pResultModel.get();
    }

    @Override
    public HintStore getPreferenceManager() {
        return appComponent.getPreferenceManager();
    }

    /**
     * Makes the provideStoriesViewModel call on every invocation, with inputs fetched at that
     * moment; pStoriesHomePresenter's recipe makes the same call.
     */
    @Override
    public StoryHomeDataStore getProgressComponent() {
        // The stories home fragment's own store (a view model, so every call gives the same one).
        return fragmentModule.provideStoriesViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getConnectivityMonitor(), appComponent.getLocaleProvider(), appComponent.courseStatusLoader(), appComponent.subscriptionLoader(), appComponent.learningItemIndexFinder(), appComponent.storyProgressLoader(), pCourseSummaryLoader.get(), pNameLookupLoader.get(), appComponent.downloadManager(), appComponent.storyCompletionInteractor());
    }

    @Override
    public PurchaseVerificationStore getPurchaseVerificationStore() {
        return appComponent.getPurchaseVerificationStore();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase() {
        return appComponent.getPurchasedSkuDetailsUseCase();
    }

    @Override
    public ServiceEnvironmentHolder getReminderSchedule() {
        return appComponent.getReminderSchedule();
    }

    @Override
    public AnalyticsListener getReminderScheduler() {
        return appComponent.getReminderScheduler();
    }

    @Override
    public ValueStore getRemoteConfig() {
        return appComponent.getRemoteConfig();
    }

    @Override
    public ProgressStore2 getRemoteRepository() {
        return appComponent.getRemoteRepository();
    }

    @Override
    public com.galneno.core.utils.ResourceProvider getResourceUtils() {
        return appComponent.getResourceUtils();
    }

    @Override
    public com.galneno.core.utils.DeviceFeatures getResourceWrapper() {
        return appComponent.getResourceWrapper();
    }

    @Override
    public com.galneno.core.utils.RetryScheduler getRetryScheduler() {
        return appComponent.getRetryScheduler();
    }

    /**
     * Always throws IllegalStateException; a caller that asks this component for this value fails
     * at once.
     */
    @Override
    public SelectTrainingPlanDataStore getReviewComponent() {
        throw new IllegalStateException("No binding for SelectTrainingPlanDataStore in the fragment component yet");
    }

    @Override
    public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() {
        return appComponent.getRxApolloUtils();
    }

    @Override
    public com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences() {
        return appComponent.getSecurePreferences();
    }

    @Override
    public LearningItemResolver getSessionCache() {
        return appComponent.getSessionCache();
    }

    @Override
    public SessionSingleProvider getSessionSingleProvider() {
        return appComponent.getSessionSingleProvider();
    }

    @Override
    public java.util.Map<java.lang.String,java.lang.String> getSettings() {
        return appComponent.getSettings();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase getSkuDetailsUseCase() {
        return appComponent.getSkuDetailsUseCase();
    }

    @Override
    public IdResolver getStepTypeResolver() {
        return appComponent.getStepTypeResolver();
    }

    @Override
    public VideoStore getStore() {
        return appComponent.getStore();
    }

    @Override
    public SubscriptionUtils getSubscriptionUtils() {
        return appComponent.getSubscriptionUtils();
    }

    @Override
    public SingleStringProvider getSyncCallbackFactory() {
        return appComponent.getSyncCallbackFactory();
    }

    @Override
    public UserRepository getSyncManager() {
        return appComponent.getSyncManager();
    }

    @Override
    public CountryProvider getTelephonyInfo() {
        return appComponent.getTelephonyInfo();
    }

    @Override
    public com.galneno.core.utils.PhoneStateProvider getTelephonyManagerWrapper() {
        return appComponent.getTelephonyManagerWrapper();
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        return appComponent.getTextSpanFormatter();
    }

    @Override
    public ThumbnailUiConfig getThumbnailUiConfig() {
        return appComponent.getThumbnailUiConfig();
    }

    @Override
    public ServerEnvironments getTrackingService() {
        return appComponent.getTrackingService();
    }

    @Override
    public com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase() {
        return appComponent.getTrainingPlanDataForTrainingPlanHomeScreenUseCase();
    }

    @Override
    public WelcomePacketStore getUpdateService() {
        return appComponent.getUpdateService();
    }

    @Override
    public UserSessionApi getUserManager() {
        return appComponent.getUserManager();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase getVerifyPurchaseUseCase() {
        return appComponent.getVerifyPurchaseUseCase();
    }

    @Override
    public com.galneno.domain.interactor.LanguageHintEligibilityUseCase guestModeInteractor() {
        return appComponent.guestModeInteractor();
    }

    @Override
    public com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase() {
        return appComponent.isAvailableUseCase();
    }

    /**
     * Answers from AppComponent3's state; this component adds nothing of its own.
     */
    @Override
    public boolean isReady() {
        return appComponent.isReady();
    }

    @Override
    public com.galneno.domain.interactor.UserCoursesInteractor itemSelectionInteractor() {
        return appComponent.itemSelectionInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LabelInteractor labelInteractor() {
        return appComponent.labelInteractor();
    }

    @Override
    public com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor() {
        return appComponent.languageAccessInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker() {
        return appComponent.languageEnabledChecker();
    }

    @Override
    public TryTrainingPlanVisibilityUseCase learningItemAccessChecker() {
        return appComponent.learningItemAccessChecker();
    }

    @Override
    public TrainingPlanStateUseCase learningItemCompletionChecker() {
        return appComponent.learningItemCompletionChecker();
    }

    @Override
    public LearningItemLoader learningItemLoader() {
        return appComponent.learningItemLoader();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider learningItemModelUpdater() {
        return appComponent.learningItemModelUpdater();
    }

    @Override
    public com.galneno.domain.interactor.LoadCourseUseCase lessonAudioInteractor() {
        return appComponent.lessonAudioInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor() {
        return appComponent.lessonHistoryInteractor();
    }

    @Override
    public PathStartUseCase lessonModelInteractor() {
        return appComponent.lessonModelInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor() {
        return appComponent.lessonProgressInteractor();
    }

    @Override
    public LessonRepository2 lessonRepository2() {
        return appComponent.lessonRepository2();
    }

    @Override
    public LessonDisplaySource exposeLessonDisplaySource() {
        return appComponent.exposeLessonDisplaySource();
    }

    @Override
    public com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor() {
        return appComponent.lessonStatusInteractor();
    }

    @Override
    public com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor() {
        return appComponent.lessonTitleInteractor();
    }

    @Override
    public LessonTranslationsChecker lessonTranslationsChecker() {
        return appComponent.lessonTranslationsChecker();
    }

    @Override
    public com.galneno.domain.interactor.SessionInfoLoader lessonValueInteractor() {
        return appComponent.lessonValueInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LessonListLoader lessonVoiceInteractor() {
        return appComponent.lessonVoiceInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LessonsInteractor lessonsInteractor() {
        return appComponent.lessonsInteractor();
    }

    @Override
    public com.galneno.domain.interactor.LoadProfileUseCase loadProfileUseCase() {
        return appComponent.loadProfileUseCase();
    }

    @Override
    public LocalizedStringRepository localizedStringRepository() {
        return appComponent.localizedStringRepository();
    }

    @Override
    public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor loginInteractor() {
        return appComponent.loginInteractor();
    }

    @Override
    public CourseRepository4 mainPresenter() {
        return appComponent.mainPresenter();
    }

    @Override
    public Presenter2 networkReceiver() {
        return appComponent.networkReceiver();
    }

    @Override
    public com.galneno.domain.interactor.LanguageConfigLoader offlineModeInteractor() {
        return appComponent.offlineModeInteractor();
    }

    @Override
    public PathLoader pathLoader() {
        return appComponent.pathLoader();
    }

    @Override
    public com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase() {
        return appComponent.pathScoreUpdateUseCase();
    }

    @Override
    public PlaybackRepository playbackRepository() {
        return appComponent.playbackRepository();
    }

    @Override
    public ProgressRepository4 progressRepository() {
        return appComponent.progressRepository();
    }

    @Override
    public ActivityTopicUseCase progressUploader() {
        return appComponent.progressUploader();
    }

    @Override
    public com.galneno.domain.interactor.PurchaseEligibilityUseCase purchaseEligibilityUseCase() {
        return appComponent.purchaseEligibilityUseCase();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger() {
        return appComponent.recommendedItemLogger();
    }

    @Override
    public RecordService recordService() {
        return appComponent.recordService();
    }

    @Override
    public RefreshInteractor refreshInteractor() {
        return appComponent.refreshInteractor();
    }

    @Override
    public com.galneno.domain.interactor.CompletableAdapter refreshUseCase() {
        return appComponent.refreshUseCase();
    }

    @Override
    public com.galneno.domain.interactor.SaveLessonSettingsUseCase resetPathScoreUseCase() {
        return appComponent.resetPathScoreUseCase();
    }

    @Override
    public Resolver resolver() {
        return appComponent.resolver();
    }

    @Override
    public ErrorDialogProvider resourceBridge() {
        return appComponent.resourceBridge();
    }

    @Override
    public EventStream resourceHelper() {
        return appComponent.resourceHelper();
    }

    @Override
    public ResourceLoader3 resourceLoader() {
        return appComponent.resourceLoader();
    }

    @Override
    public com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor() {
        return appComponent.reviewAvailabilityInteractor();
    }

    @Override
    public com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker() {
        return appComponent.reviewEligibilityChecker();
    }

    @Override
    public RsTvVideoRepository rsTvVideoRepository() {
        return appComponent.rsTvVideoRepository();
    }

    @Override
    public com.galneno.domain.interactor.SaveProgressUseCase saveProgressUseCase() {
        return appComponent.saveProgressUseCase();
    }

    @Override
    public com.galneno.domain.interactor.SettingsListLoader settingsListLoader() {
        return appComponent.settingsListLoader();
    }

    @Override
    public SkuFilterMapper skuFilterMapper() {
        return appComponent.skuFilterMapper();
    }

    @Override
    public SoundResourceUseCase soundResourceUseCase() {
        return appComponent.soundResourceUseCase();
    }

    @Override
    public com.galneno.domain.interactor.SpeechRecognitionInteractor speechRecognitionInteractor() {
        return appComponent.speechRecognitionInteractor();
    }

    @Override
    public SpeechRecognitionSetup speechRecognitionSetup() {
        return appComponent.speechRecognitionSetup();
    }

    @Override
    public TranslationLocaleSource storageCleaner() {
        return appComponent.storageCleaner();
    }

    @Override
    public com.galneno.domain.interactor.StoryAccessInteractor storyAccessInteractor() {
        return appComponent.storyAccessInteractor();
    }

    @Override
    public com.galneno.domain.interactor.StoryListUseCase storyCompletionInteractor() {
        return appComponent.storyCompletionInteractor();
    }

    @Override
    public StoryDataSource2 storyDataSource() {
        return appComponent.storyDataSource();
    }

    @Override
    public com.galneno.domain.interactor.StoryListLoader storyProgressLoader() {
        return appComponent.storyProgressLoader();
    }

    @Override
    public com.galneno.domain.interactor.StoryProgressResetInteractor storyProgressResetInteractor() {
        return appComponent.storyProgressResetInteractor();
    }

    @Override
    public SubscriptionChecker subscriptionChecker() {
        return appComponent.subscriptionChecker();
    }

    @Override
    public com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader() {
        return appComponent.subscriptionLoader();
    }

    @Override
    public com.galneno.domain.interactor.PhraseInfoLoader subscriptionStatusInteractor() {
        return appComponent.subscriptionStatusInteractor();
    }

    @Override
    public SupportedLanguageChecker supportedLanguageChecker() {
        return appComponent.supportedLanguageChecker();
    }

    @Override
    public com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguagesInteractor() {
        return appComponent.supportedLanguagesInteractor();
    }

    @Override
    public com.galneno.data.parser.TextParser textParser() {
        return appComponent.textParser();
    }

    @Override
    public TrainingPlanCompletionChecker trainingPlanCompletionChecker() {
        return appComponent.trainingPlanCompletionChecker();
    }

    @Override
    public TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase() {
        return appComponent.trainingPlanInitialProgressUseCase();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor() {
        return appComponent.trainingPlanItemProgressInteractor();
    }

    @Override
    public TrainingPlanLevelUseCase trainingPlanLanguageLoader() {
        return appComponent.trainingPlanLanguageLoader();
    }

    @Override
    public UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor() {
        return appComponent.trainingPlanRefreshInteractor();
    }

    @Override
    public TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase() {
        return appComponent.trainingPlanReminderCancelUseCase();
    }

    @Override
    public AnalyticsListener trainingPlanReminderScheduler() {
        return appComponent.trainingPlanReminderScheduler();
    }

    @Override
    public UpdateActiveTrainingPlanUseCase trainingPlanReminderSettings() {
        return appComponent.trainingPlanReminderSettings();
    }

    @Override
    public TrainingPlanReminderUseCase trainingPlanReminderUseCase() {
        return appComponent.trainingPlanReminderUseCase();
    }

    @Override
    public com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase() {
        return appComponent.trainingPlanSetupUseCase();
    }

    @Override
    public LessonTranslationProvider translationsAvailabilityChecker() {
        return appComponent.translationsAvailabilityChecker();
    }

    @Override
    public CourseActsTranslationUseCase translationsPreloader() {
        return appComponent.translationsPreloader();
    }

    @Override
    public TutorDetailsSource tvContentUseCase() {
        return appComponent.tvContentUseCase();
    }

    @Override
    public TvLessonRepositoryWrapper tvLessonRepositoryWrapper() {
        return appComponent.tvLessonRepositoryWrapper();
    }

    @Override
    public com.galneno.domain.interactor.UnitsForLevelUseCase unitsForLevelUseCase() {
        return appComponent.unitsForLevelUseCase();
    }

    @Override
    public com.galneno.domain.interactor.UpdateFlagInteractor updateFlagInteractor() {
        return appComponent.updateFlagInteractor();
    }

    @Override
    public com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase() {
        return appComponent.updateProgressUseCase();
    }

    @Override
    public com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor() {
        return appComponent.userCapabilityInteractor();
    }

    @Override
    public CanUseTrainingPlanUseCase userCapabilitySource() {
        return appComponent.userCapabilitySource();
    }

    @Override
    public com.galneno.domain.interactor.UserGuidInteractor userGuidInteractor() {
        return appComponent.userGuidInteractor();
    }

    @Override
    public com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor() {
        return appComponent.userInfoInteractor();
    }

    @Override
    public com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase() {
        return appComponent.userLessonStatusUseCase();
    }

    @Override
    public com.galneno.domain.interactor.UserProfileLoader userProfileLoader() {
        return appComponent.userProfileLoader();
    }

    @Override
    public com.galneno.domain.interactor.UserProgressFetcher userProgressFetcher() {
        return appComponent.userProgressFetcher();
    }

    @Override
    public UserRepository2 userRepository() {
        return appComponent.userRepository();
    }

    @Override
    public com.galneno.domain.interactor.UserInfoInteractor userSettingsInteractor() {
        return appComponent.userSettingsInteractor();
    }

    @Override
    public com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor() {
        return appComponent.userTokenInteractor();
    }

    @Override
    public com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor() {
        return appComponent.userTypeInteractor();
    }

    @Override
    public com.galneno.domain.interactor.AccountStatusLoader userTypeLoader() {
        return appComponent.userTypeLoader();
    }

    @Override
    public ValueSingleProvider valueSingleProvider() {
        return appComponent.valueSingleProvider();
    }

    @Override
    public VideoUseCase videoUseCase() {
        return appComponent.videoUseCase();
    }

    @Override
    public com.galneno.domain.interactor.PreferenceUpdater voiceScheduleUpdater() {
        return appComponent.voiceScheduleUpdater();
    }

    @Override
    public VoiceSettingsLoader voiceSettingsLoader() {
        return appComponent.voiceSettingsLoader();
    }

    /**
     * Sets the act view's fields directly rather than through a members injector. The base
     * resource loader is the memoized one; the schedulers, transition helper and locator are
     * fetched from AppComponent3 on each call.
     */
    @Override
    public void inject(final PathPlayerActView target) {
        target.baseResourceLoader = pImageLoader_BASE_RESOURCE_LOADER.get();
        target.mainScheduler = appComponent.getMainScheduler();
        target.backgroundScheduler = appComponent.getBackgroundScheduler2();
        target.preferences = appComponent.transitionHelper();
        target.textStyler = appComponent.getLocator();
    }

    /**
     * The cue view takes only the locator, passed to injectController.
     */
    @Override
    public void inject(final PathPlayerCueView target) {
        PathPlayerCueViewMembersInjector.injectController(target, appComponent.getLocator());
    }

    /**
     * Two members from AppComponent3 and nothing memoized, so injecting a tooltip builds no
     * p-prefixed provider.
     */
    @Override
    public void inject(final com.galneno.cuesandacts.tooltip.TooltipView target) {
        com.galneno.cuesandacts.tooltip.TooltipMembersInjector.injectRecorder(target, appComponent.getResourceWrapper());
        com.galneno.cuesandacts.tooltip.TooltipMembersInjector.injectTimer(target, appComponent.getResourceUtils());
    }

    /**
     * Uses setters on the fragment instead of a members injector; both values come straight from
     * AppComponent3.
     */
    @Override
    public void inject(final PathCompletionFragment target) {
        target.setStringUtils(appComponent.getTextSpanFormatter());
        target.setResourceUtils(appComponent.getResourceUtils());
    }

    /**
     * presenter is pLessonView, so the first injection here builds the app-rating chain from the
     * top of the constructor. lifecycleTracker is the shared view controller, and ratingDialogs
     * comes from dialogFactory() rather than dialogFactory2().
     */
    @Override
    public void inject(final AppRatingFragment target) {
        target.presenter = pLessonView.get();
        target.lifecycleTracker = pViewController.get();
        target.ratingDialogs = appComponent.dialogFactory();
    }

    /**
     * The casts pick the fields declared in BaseFragment and LegacyAnalyticsBase, since Java
     * resolves a field by the static type of the expression. The presenter is the memoized
     * pAudioOnlyPresenter, so this fragment and AudioOnlyPortraitFragment receive the same
     * presenter.
     */
    @Override
    public void injectAudioOnlyFragment(final com.galneno.ui.audioonly.AudioOnlyFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.audioonly.AudioOnlyFragment_MembersInjector.injectPresenter(target, pAudioOnlyPresenter.get());
        com.galneno.ui.audioonly.AudioOnlyFragment_MembersInjector.injectLayoutHelper(target, appComponent.transitionHelper());
        com.galneno.ui.audioonly.AudioOnlyFragment_MembersInjector.injectUtils(target, pThrottlerSupplier.get());
        com.galneno.ui.audioonly.AudioOnlyFragment_MembersInjector.injectDialogHelper(target, appComponent.dialogFactory2());
    }

    /**
     * After the shared prelude, sets the memoized audio-only lessons presenter, the shared base
     * resource loader and throttler supplier, and both schedulers.
     */
    @Override
    public void injectAudioOnlyLessonsFragment(final com.galneno.ui.audioonly.AudioOnlyLessonsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectPresenter(target, pAudioOnlyLessonsPresenter.get());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectImageLoader(target, appComponent.dialogFactory2());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectBaseResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectBackgroundScheduler(target, appComponent.getBackgroundScheduler2());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectUtilityHelper(target, pThrottlerSupplier.get());
        com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector.injectPreferences(target, appComponent.fragmentTransactor());
    }

    /**
     * Gets the same pAudioOnlyPresenter as AudioOnlyFragment; its recipe casts the component's
     * fragment to LessonsContainerProvider when first run.
     */
    @Override
    public void injectAudioOnlyPortraitFragment(final com.galneno.ui.audioonly.AudioOnlyPortraitFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.audioonly.AudioOnlyPortraitFragmentInjector.injectPortraitPresenter(target, pAudioOnlyPresenter.get());
        com.galneno.ui.audioonly.AudioOnlyPortraitFragmentInjector.injectImageLoader(target, appComponent.dialogFactory2());
        com.galneno.ui.audioonly.AudioOnlyPortraitFragmentInjector.injectResourceLoader(target, appComponent.transitionHelper());
        com.galneno.ui.audioonly.AudioOnlyPortraitFragmentInjector.injectUtilityHelper(target, pThrottlerSupplier.get());
    }

    /**
     * Dialog fragments set navigator and BaseFragment2's dialogService instead of the BaseFragment
     * members and the LegacyAnalyticsBase tracker.
     */
    @Override
    public void injectAudioOnlyUnitsDialogFragment(final com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment target) {
        target.navigator = pViewController.get();
        ((BaseFragment2) target).dialogService = appComponent.dialogFactory2();
        com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment_MembersInjector.injectPresenter(target, pAudioOnlyUnitsDialogPresenter.get());
        com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment_MembersInjector.injectExitHandler(target, pThrottlerSupplier.get());
        com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment_MembersInjector.injectMainScheduler(target, appComponent.getMainScheduler());
    }

    /**
     * The presenter from pAudioPathPlayerPresenter2 holds the memoized exit router and lesson
     * transition controller, so this fragment's presenter exits through the component fragment's
     * router.
     */
    @Override
    public void injectAudioPathPlayerFragment(final com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectFragmentNavigator(target, appComponent.fragmentTransactor());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectBaseResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectVideoPlayer(target, appComponent.imageSlotListener());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectSettings(target, pThrottlerSupplier.get());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectAnalytics(target, appComponent.getClock());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectPresenter(target, pAudioPathPlayerPresenter2.get());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectResourceProvider(target, appComponent.dialogFactory2());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectCourseSettings(target, appComponent.transitionHelper());
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector.injectNotifier(target, appComponent.getTextSpanFormatter());
    }

    /**
     * Only the shared prelude and the throttler supplier as presenter provider; the purchase and
     * free trial screens reuse this injector step for the same member.
     */
    @Override
    public void injectBaseLanguageSubscriptionsFragment(final com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(target, pThrottlerSupplier.get());
    }

    /**
     * Skips the BaseFragment casts: its log sink and dialog factory go through
     * PurchaseScreenMembersInjector. It reuses the subscriptions injector for the presenter
     * provider member and sets the Firebase-backed logger last.
     */
    @Override
    public void injectBuyLanguagesScreen(final com.galneno.ui.buylanguages.LanguagePurchaseFragment target) {
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectRouter(target, appComponent.getAnalytics());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectMonitor(target, appComponent.dialogFactory2());
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(target, pThrottlerSupplier.get());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectView(target, pLanguagePurchaseView.get());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectScheduler(target, appComponent.getResourceUtils());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectLogger(target, appComponent.getTextSpanFormatter());
        target.setDialogFactory(appComponent.dialogFactory());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectTrackingHelper(target, appComponent.getClock());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectConfig(target, appComponent.transitionHelper());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectProvider(target, pPriceFormatter.get());
        com.galneno.ui.buylanguages.PurchaseScreenMembersInjector.injectSkuHelper(target, appComponent.getSubscriptionUtils());
        target.setAnalyticsLogger(pAnalyticsLogger.get());
    }

    /**
     * The fragment has read its arguments before injection: the course mode (1) picks the level
     * presenter for the course, the unit mode (0) the curriculum presenter, which opens the unit's
     * lessons after saving.
     */
    private com.galneno.ui.settings.learningfocus.LearningFocusPresenter provideLearningFocusPresenter(final com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment target) {
        // Any mode other than 1 falls through to the curriculum presenter, so 0 and any other
        // value both get it; a new presenter is made per injection.
        if (target.getMode() == 1) {
            // The level presenter takes the course id but no unit id, plus
            // userLessonStatusUseCase, which the curriculum presenter does not receive.
            return new com.galneno.ui.settings.learningfocus.LevelLearningFocusPresenter(appComponent.getConnectivityMonitor(), target.getCourseId(), pTemplateCurriculaInteractor.get(), appComponent.userLessonStatusUseCase(), pSaveLanguageInteractor.get(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), appComponent.getTextSpanFormatter(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2());
        }
        return new com.galneno.ui.settings.learningfocus.CurriculumLearningFocusPresenter(appComponent.getConnectivityMonitor(), target.getCourseId(), target.getUnitId(), pTemplateCurriculaInteractor.get(), pSaveLanguageInteractor.get(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pActivityRouter.get(), appComponent.getTextSpanFormatter(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2());
    }

    /**
     * The presenter is chosen from the fragment's mode, so the fragment's arguments must be
     * readable before this call.
     */
    @Override
    public void injectChooseLearningFocusFragment(final com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragmentMembersInjector.injectDependencyJ(target, provideLearningFocusPresenter(target));
        com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragmentMembersInjector.injectDependencyK(target, appComponent.dialogFactory2());
    }

    /**
     * pViewController.get() is given twice, as navigator and as view helper; memoized, both are
     * the same object.
     */
    @Override
    public void injectCountriesDialogFragment(final com.galneno.ui.register.CountriesDialogFragment target) {
        target.navigator = pViewController.get();
        ((BaseFragment2) target).dialogService = appComponent.dialogFactory2();
        com.galneno.ui.register.CountriesDialogFragment_MembersInjector.injectViewHelper(target, pViewController.get());
        com.galneno.ui.register.CountriesDialogFragment_MembersInjector.injectCountryPresenter(target, pCountriesPresenter.get());
        com.galneno.ui.register.CountriesDialogFragment_MembersInjector.injectExternalNavigator(target, appComponent.dialogFactory());
        com.galneno.ui.register.CountriesDialogFragment_MembersInjector.injectDisplayMetrics(target, appComponent.animationUtils());
    }

    /**
     * Later injections reuse the memoized end-of-lesson presenter.
     */
    @Override
    public void injectEndOfLessonZeroDialog(final com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog target) {
        target.navigator = pViewController.get();
        ((BaseFragment2) target).dialogService = appComponent.dialogFactory2();
        com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog_MembersInjector.injectPresenter(target, pEndOfLessonZeroPresenter.get());
        com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog_MembersInjector.injectStringProvider(target, appComponent.getResourceUtils());
    }

    /**
     * Writes three public fields directly, with no BaseFragment prelude.
     */
    @Override
    public void injectExtendedLearningCompletionScreen(final com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragment target) {
        target.presenter = pExtendedLearningCompletionScreenView.get();
        target.dialogs = appComponent.dialogFactory2();
        target.resourceUtils = appComponent.getResourceUtils();
    }

    /**
     * The feature provider is the memoized home presenter provider, derived from the component's
     * fragment.
     */
    @Override
    public void injectExtendedLearningContainerFragment(final com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.extendedlearning.ExtendedLearningContainerFragmentInjector.injectFeatureProvider(target, pHomePresenterProvider.get());
    }

    /**
     * The presenter comes from a factory-built provider; pSubscribable goes into the connectivity
     * monitor member, shared with UnitsLandscapeFragment.
     */
    @Override
    public void injectExtendedLearningFragment(final com.galneno.ui.extendedlearning.ExtendedLearningFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectPresenter(target, pExtendedLearningPresenter.get());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectResources(target, appComponent.resources());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectTextFormatter(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectDisplayHelper(target, appComponent.getResourceUtils());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectFeatureFlags(target, appComponent.dialogFactory2());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectThreadExecutor(target, pThrottlerSupplier.get());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectConnectivityMonitor(target, pSubscribable.get());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectLayoutHelper(target, appComponent.transitionHelper());
        com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector.injectDeviceInfo(target, appComponent.fragmentTransactor());
    }

    /**
     * Only the prelude and the memoized activity router.
     */
    @Override
    public void injectFreeTrialCongratsFragment(final com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragmentMembersInjector.injectNavigator(target, pActivityRouter.get());
    }

    /**
     * pThrottlerSupplier is given twice; memoized, both calls return the same
     * ThrottlerSupplierImpl. The presenter's recipe pulls pFreeTrialPurchaseViewModel and, through
     * it, the memoized service session.
     */
    @Override
    public void injectFreeTrialPurchaseFragment(final com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(target, pThrottlerSupplier.get());
        com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector.injectPresenter(target, pFreeTrialPurchasePresenter.get());
        com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector.injectMainThreadRunner(target, pThrottlerSupplier.get());
        com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector.injectStringFormatter(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector.injectDialogNavigator(target, pActivityRouter.get());
        com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector.injectEventTracker(target, appComponent.dialogFactory2());
    }

    /**
     * Its presenter member gets pLessonsView, which pulls the lessons data store, path chunking
     * and unlocked-lessons use cases on first build.
     */
    @Override
    public void injectLessonDetailsContainerFragment(final com.galneno.ui.lessons.LessonDetailsContainerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectLessonDetailsPresenter(target, pLessonsView.get());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectErrorHandler(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectAnalyticsTracker(target, pThrottlerSupplier.get());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectResourceProvider(target, appComponent.transitionHelper());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectImageLoader(target, appComponent.fragmentNavigator());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectSchedulerProvider(target, appComponent.getResourceUtils());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectNavigator(target, pActivityRouter.get());
        com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector.injectUserSession(target, appComponent.dialogFactory2());
    }

    /**
     * No LegacyAnalyticsBase tracker is set through the cast; the analytics service goes in
     * through injectAnalyticsTracker instead.
     */
    @Override
    public void injectLessonDetailsFragment(final com.galneno.ui.lessondetails.LessonDetailsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectView(target, pLessonDetailsView.get());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectNavigator(target, pThrottlerSupplier.get());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectStringResolver(target, appComponent.getResourceUtils());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectDisplayHelper(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectImageLoader(target, pCourseUnitSource.get());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectDurationFormatter(target, appComponent.dialogFactory2());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectAudioPlayer(target, appComponent.lessonLabelFormatter());
        com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector.injectAnalyticsTracker(target, appComponent.getAnalyticsService());
    }

    /**
     * Prelude without the LegacyAnalyticsBase tracker; the presenter wraps the memoized lesson
     * settings data store.
     */
    @Override
    public void injectLessonSettingsFragment(final com.galneno.ui.settings.lesson.LessonSettingsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.settings.lesson.LessonSettingsFragment_MembersInjector.injectPresenter(target, pLessonSettingsPresenter.get());
        com.galneno.ui.settings.lesson.LessonSettingsFragment_MembersInjector.injectUtils(target, pThrottlerSupplier.get());
        com.galneno.ui.settings.lesson.LessonSettingsFragment_MembersInjector.injectNavigator(target, appComponent.dialogFactory2());
        com.galneno.ui.settings.lesson.LessonSettingsFragment_MembersInjector.injectViewUtils(target, appComponent.bundleValueResolver());
    }

    /**
     * The feature flags member gets pLessonOverviewView, whose recipe pulls pLessonPresenter; the
     * lesson router member gets the same completion gate that presenter received.
     */
    @Override
    public void injectLessonsOverviewFragment(final com.galneno.ui.lessons.LessonsOverviewFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectLessonCache(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectDownloadManager(target, appComponent.transitionHelper());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectSpeechRecognizer(target, appComponent.dialogFactory2());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectCourseMapper(target, appComponent.getAnalytics());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectPreferences(target, appComponent.getBitmapDecoder());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectResources(target, appComponent.resources());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectUserSession(target, appComponent.getResourceUtils());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectTracker(target, pThrottlerSupplier.get());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectPathNavigator(target, appComponent.intFloatFunction());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectLessonRepository(target, appComponent.lessonLabelFormatter());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectFeatureFlags(target, pLessonOverviewView.get());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectLessonRouter(target, pLessonCompletionGate.get());
        com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector.injectNavigator(target, pPathScoresUtils.get());
    }

    /**
     * The units contract is memoized; its recipe builds the unit progress mapper with
     * pPathScoresUtils.
     */
    @Override
    public void injectLevelFragment(final com.galneno.ui.units.LevelFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.units.LevelFragmentMembersInjector.injectUnitsContract(target, pUnitsContract.get());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectLogger(target, appComponent.imageSlotListener());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectNavigator(target, pThrottlerSupplier.get());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectEventBus(target, appComponent.transitionHelper());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectDateFormatter(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectResources(target, appComponent.resources());
        com.galneno.ui.units.LevelFragmentMembersInjector.injectPreferences(target, appComponent.dialogFactory2());
    }

    /**
     * Delegates to injectLevelIntroFragment2 and drops its returned fragment.
     */
    @Override
    public void injectLevelIntroFragment(final com.galneno.ui.units.levelintro.LevelIntroFragment target) {
        injectLevelIntroFragment2(target);
    }

    /**
     * Delegates to injectMainSettingsFragment2.
     */
    @Override
    public void injectMainSettingsFragment(final com.galneno.ui.settings.MainSettingsFragment target) {
        injectMainSettingsFragment2(target);
    }

    /**
     * Delegates to injectManageDownloadsFragment2.
     */
    @Override
    public void injectManageDownloadsFragment(final com.galneno.ui.managedownloads.ManageDownloadsFragment target) {
        injectManageDownloadsFragment2(target);
    }

    /**
     * Delegates to injectManageSubscriptionsFragment2.
     */
    @Override
    public void injectManageSubscriptionsFragment(final com.galneno.ui.settings.language.ManageSubscriptionsFragment target) {
        injectManageSubscriptionsFragment2(target);
    }

    /**
     * The learn-more presenter received the same memoized activity router when built.
     */
    @Override
    public void injectNewsletterLearnMoreFragment(final com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment_MembersInjector.injectPresenter(target, pLearnMorePresenter.get());
        com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment_MembersInjector.injectRouter(target, pActivityRouter.get());
        com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment_MembersInjector.injectResourceUtils(target, appComponent.getTextSpanFormatter());
    }

    /**
     * The first injection here runs pPathPlayerPresenter and so the whole buildPresenterFactory
     * chain; later injections through this component reuse that presenter.
     */
    @Override
    public void injectPathPlayerFragment(final com.galneno.pathplayer.presentation.PathPlayerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectLessonRepository(target, pSessionSupplier.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectBaseResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectAnimationController(target, appComponent.screenMetrics());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectProgressReporter(target, pActivityRecordsProvider.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectFragmentSetup(target, appComponent.transitionHelper());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectPresenter(target, appComponent.fragmentTransactor());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectResourceLoaderPort(target, appComponent.getNullSafeOps());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectLogger(target, appComponent.clock());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectLessonModel(target, appComponent.typefaceProvider());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectPresenter(target, pPathPlayerPresenter.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectDialogRouter(target, pActivityRouter.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectAudioPlayer(target, appComponent.getClock());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectSettings(target, appComponent.dialogFactory2());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectEventBus(target, appComponent.lessonDisplayHelper());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectSpeechRecognizer(target, appComponent.dialogFactory3());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectStringUtils(target, pThrottlerSupplier.get());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectLessonNavigator(target, appComponent.audioPlayer2());
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectStringProvider(target, appComponent.getResourceUtils());
        // The project carries no answer-sound resources and no player of them, so the fragment's act cards get the
        // interface's own silent player (the act view's default).
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectNavigator(target, AnswerSoundsPlayer.NO_OP);
        com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector.injectTracker(target, appComponent.getAnalytics());
    }

    /**
     * A new PhraseMatcher and UnderlineColorResolver per injection; the presenter's PhraseMatcher
     * is a different object.
     */
    @Override
    public void injectPhrasebookActFragment(final com.galneno.ui.phrasebook.act.PhrasebookActFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectPresenter(target, pPhrasebookActPresenter.get());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectWordMatcher(target, new PhraseMatcher());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectAnalyticsHelper(target, appComponent.getResourceUtils());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectMediaHelper(target, appComponent.dialogFactory2());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectNavigator(target, appComponent.audioPlayer2());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectUtilsHelper(target, appComponent.clock());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectSpeechHelper(target, pActivityRouter.get());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectTimer(target, new UnderlineColorResolver());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectRecognizer(target, appComponent.transitionHelper());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectCrashlyticsLogger(target, appComponent.getAnalytics());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectPermissionHelper(target, pActivityRecordsProvider.get());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectBaseResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector.injectPresenterState(target, appComponent.phrasebookTracker());
    }

    /**
     * The grid layout manager is memoized, so a recreated topics fragment gets the same
     * GridLayoutManager.
     */
    @Override
    public void injectPhrasebookTopicsOverviewFragment(final com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectPresenter(target, pPhrasebookTopicsOverviewPresenter.get());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectVisibilityHelper(target, appComponent.transitionHelper());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectDialogFactory(target, appComponent.dialogFactory2());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectMainThreadProvider(target, pThrottlerSupplier.get());
        com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector.injectGridLayoutManager(target, pGridLayoutManager_phrasebook_grid.get());
    }

    /**
     * No BaseFragment prelude. The presenter is set through the BaseMvpFragment cast and through
     * injectRegisterPresenter; both receive the memoized pRegisterPresenter.
     */
    @Override
    public void injectRegisterFragment(final com.galneno.ui.register.RegisterFragment target) {
        ((BaseMvpFragment<com.galneno.ui.register.RegisterPresenter, com.galneno.ui.register.RegisterView>) target).presenter = pRegisterPresenter.get();
        target.dialogs = appComponent.dialogFactory2();
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectRegisterPresenter(target, pRegisterPresenter.get());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectSessionManager(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectExternalNavigator(target, appComponent.dialogFactory2());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectEventBus(target, pViewConsumer.get());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectPreferences(target, appComponent.getResourceWrapper());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectFragmentNavigator(target, appComponent.fragmentTransactor());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectResourceProvider(target, appComponent.transitionHelper());
        com.galneno.ui.register.BaseRegisterFragment_MembersInjector.injectCoreUtils(target, appComponent.bundleValueResolver());
    }

    /**
     * After the prelude, the memoized script system presenter and three AppComponent3 values.
     */
    @Override
    public void injectScriptSystemFragment(final com.galneno.ui.settings.scriptsystem.ScriptSystemFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.settings.scriptsystem.ScriptSystemFragment_MembersInjector.injectPresenter(target, pScriptSystemPresenter.get());
        com.galneno.ui.settings.scriptsystem.ScriptSystemFragment_MembersInjector.injectNavigator(target, appComponent.dialogFactory2());
        com.galneno.ui.settings.scriptsystem.ScriptSystemFragment_MembersInjector.injectBundleHelper(target, appComponent.bundleValueResolver());
        com.galneno.ui.settings.scriptsystem.ScriptSystemFragment_MembersInjector.injectLocalizer(target, appComponent.getResourceUtils());
    }

    /**
     * Uses public fields and setters; the presenter is built on the language selection store and
     * the queued main scheduler.
     */
    @Override
    public void injectSelectLearningLanguageScreen(final com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment target) {
        target.presenter = pSelectLearningLanguagePresenterContract.get();
        target.dialogs = appComponent.dialogFactory2();
        target.setCoreUtils(appComponent.getClock());
        target.setImageLoader(appComponent.imageSlotListener());
        target.setSizeUtils(appComponent.screenMetrics());
        target.setViewUtils(appComponent.transitionHelper());
        target.setResourceUtils(appComponent.getResourceUtils());
        target.setActivityUtils(appComponent.fragmentTransactor());
        target.setActionRouterProvider(pThrottlerSupplier.get());
        target.setNavigator(appComponent.getFeatureToggles());
    }

    /**
     * Only the shared prelude, without the LegacyAnalyticsBase tracker.
     */
    @Override
    public void injectSettingsGeneralScreen(final com.galneno.ui.settings.FaqFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
    }

    /**
     * Sets AppComponent3 values and two memoized interactors, pSubscriptionTypeInteractor and
     * pTemplateCurriculaInteractor.
     */
    @Override
    public void injectSettingsItemStubFragment(final com.galneno.ui.settings.SettingsItemStubFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.settings.SettingsItemStubFragmentInjector.injectCurriculumPresenter(target, appComponent.userCapabilityInteractor());
        com.galneno.ui.settings.SettingsItemStubFragmentInjector.injectScopeInteractor(target, pSubscriptionTypeInteractor.get());
        com.galneno.ui.settings.SettingsItemStubFragmentInjector.injectTemplateInteractor(target, appComponent.getLocaleProvider());
        com.galneno.ui.settings.SettingsItemStubFragmentInjector.injectPermissionsInteractor(target, appComponent.lessonsInteractor());
        com.galneno.ui.settings.SettingsItemStubFragmentInjector.injectCurriculaInteractor(target, pTemplateCurriculaInteractor.get());
    }

    /**
     * getAnalytics() is fetched twice, for BaseFragment's tracker and for crashlyticsLogger.
     */
    @Override
    public void injectSettingsPreferencesScreen(final com.galneno.ui.settings.ReferFriendFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        target.crashlyticsLogger = appComponent.getAnalytics();
    }

    /**
     * The presenter is the memoized SignInPresenter; pViewConsumer goes to the keyboard helper
     * member.
     */
    @Override
    public void injectSignInFragment(final com.galneno.ui.signin.SignInFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectPresenter(target, pSignInScreenPresenter.get());
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectKeyboardHelper(target, pViewConsumer.get());
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectLogger(target, appComponent.transitionHelper());
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectProvider(target, pThrottlerSupplier.get());
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectDialogFactory(target, appComponent.dialogFactory2());
        com.galneno.ui.signin.SignInFragment_MembersInjector.injectNavigator(target, appComponent.fragmentTransactor());
    }

    /**
     * Its presenter's recipe pulls pSignInStore and pStringActionProvider on first build.
     */
    @Override
    public void injectSignInTypeFragment(final com.galneno.ui.signin.SignInTypeFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectNavigator(target, pViewConsumer.get());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectTracker(target, appComponent.dialogFactory2());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectAuthSettings(target, appComponent.getNotificationHub());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectSettings(target, appComponent.getTrackingService());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectStringResources(target, pThrottlerSupplier.get());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectPresenter(target, pSignInTypePresenter.get());
        com.galneno.ui.signin.SignInTypeFragment_MembersInjector.injectAnalyticsTracker(target, appComponent.getAnalyticsService());
    }

    /**
     * The navigator member gets pSpeechSettingsPresenter, built with the queued main scheduler.
     */
    @Override
    public void injectSpeechSettingsFragment(final com.galneno.ui.settings.speech.SpeechSettingsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector.injectNavigator(target, pSpeechSettingsPresenter.get());
        com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector.injectSpeechManager(target, appComponent.transitionHelper());
        com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector.injectSpeechPresenter(target, appComponent.dialogFactory2());
        com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector.injectPreferences(target, appComponent.bundleValueResolver());
        com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector.injectLocaleHelper(target, pThrottlerSupplier.get());
    }

    /**
     * Dialog-style: navigator and dialogService only, then the memoized sre warning presenter.
     */
    @Override
    public void injectSreWarningDialog(final com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog target) {
        target.navigator = pViewController.get();
        ((BaseFragment2) target).dialogService = appComponent.dialogFactory2();
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector.injectPresenter(target, pSreWarningPresenter.get());
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector.injectSpeechEngine(target, appComponent.animationUtils());
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector.injectBackgroundScheduler(target, appComponent.getBackgroundScheduler2());
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector.injectViewAnimator(target, appComponent.transitionHelper());
    }

    /**
     * The stories view is memoized; pLanguageStrategy, shared with StoryPlayerFragment, goes into
     * the logger member.
     */
    @Override
    public void injectStoriesHomeFragment(final com.galneno.ui.stories.StoriesHomeFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectStoriesView(target, pStoriesHomePresenter.get());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectSettings(target, appComponent.dialogFactory2());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectDeviceUtils(target, appComponent.getResourceUtils());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectUtils(target, pThrottlerSupplier.get());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectEventBus(target, appComponent.progressRepository());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectLogger(target, pLanguageStrategy.get());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectTimer(target, appComponent.transitionHelper());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectRouter(target, appComponent.fragmentTransactor());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectDownloadManager(target, appComponent.downloadManager());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectImageLoader(target, appComponent.getAnalytics());
    }

    /**
     * The presenter's recipe takes pStoryHomeDataStoreProvider, built from the component's
     * fragment.
     */
    @Override
    public void injectStoriesUnitsDialogFragment(final com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment target) {
        target.navigator = pViewController.get();
        ((BaseFragment2) target).dialogService = appComponent.dialogFactory2();
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectUtils(target, pThrottlerSupplier.get());
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectPresenter(target, pStoriesUnitsDialogPresenter.get());
    }

    /**
     * Prelude without the LegacyAnalyticsBase tracker; the view is memoized.
     */
    @Override
    public void injectStoryInstructionFragment(final com.galneno.ui.stories.StoryInstructionFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        com.galneno.ui.stories.StoryInstructionFragmentMembersInjector.injectView(target, pStoryInstructionView.get());
        com.galneno.ui.stories.StoryInstructionFragmentMembersInjector.injectEventBus(target, appComponent.progressRepository());
    }

    /**
     * A new RtlHelper per injection; the presenter view is memoized.
     */
    @Override
    public void injectStoryPlayerFragment(final com.galneno.ui.stories.player.StoryPlayerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectResources(target, pLanguageStrategy.get());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectEventBus(target, appComponent.progressRepository());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectLogger(target, appComponent.audioPlayer2());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectPresenterView(target, pStoryPlayerPresenter.get());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectNavigator(target, appComponent.sessionView2());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectTimeProvider(target, appComponent.clock());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectImageLoader(target, appComponent.getResourceUtils());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectPresenter(target, appComponent.dialogFactory2());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectDialogHelper(target, appComponent.typefaceProvider());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectSpeechRecognizer(target, new RtlHelper());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectRouter(target, pActivityRouter.get());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectUiHandler(target, appComponent.getForegroundMonitor());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectSettings(target, pThrottlerSupplier.get());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectFontProvider(target, appComponent.transitionHelper());
        com.galneno.ui.stories.player.StoryPlayerFragmentInjector.injectAudioPlayer(target, pActivityRecordsProvider.get());
    }

    /**
     * The presenter is built anew on each injection, with a new training plan home router made
     * from the component's fragment.
     */
    @Override
    public void injectTrainingPlanDetailsScreen(final com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        target.featureProvider = pHomePresenterProvider.get();
        target.presenter = fragmentModule.provideTrainingPlanListPresenter(appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), appComponent.getConnectivityMonitor(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.learningItemCompletionChecker(), pResultSource.get(), lessonSettingsModule.provideTrainingPlanHomeRouter(pFragment.get()));
    }

    /**
     * The congratulations presenter and router are both memoized.
     */
    @Override
    public void injectTrainingPlanScreen(final com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        target.presenter = pTrainingPlanCongratulationsPresenter.get();
        target.routerProvider = pActivityRouter.get();
    }

    /**
     * After the prelude, the memoized landscape presenter and pSubscribable.
     */
    @Override
    public void injectUnitsLandscapeFragment(final com.galneno.ui.learning.landscape.UnitsLandscapeFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector.injectPresenter(target, pUnitsLandscapePresenterContract.get());
        com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector.injectAccessibilityHelper(target, appComponent.getNullSafeOps());
        com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector.injectPageLoader(target, appComponent.transitionHelper());
        com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector.injectDialogHelper(target, appComponent.dialogFactory2());
        com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector.injectUnitStateSource(target, pSubscribable.get());
    }

    /**
     * The memoized portrait presenter plus AppComponent3 values.
     */
    @Override
    public void injectUnitsPortraitFragment(final com.galneno.ui.learning.portrait.UnitsPortraitFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectPresenter(target, pUnitsPortraitPresenter.get());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectUnitUtils(target, appComponent.getResourceUtils());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectImageLoader(target, appComponent.imageSlotListener());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectRectProvider(target, appComponent.transitionHelper());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectDialogs(target, appComponent.dialogFactory2());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectTextFormatter(target, appComponent.getTextSpanFormatter());
        com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector.injectUnitDownloader(target, appComponent.getFeatureToggles());
    }

    /**
     * Only the shared prelude, including the LegacyAnalyticsBase tracker.
     */
    @Override
    public void injectWebFragment(final com.galneno.ui.settings.WebFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
    }

    /**
     * Every member comes from AppComponent3; getMainScheduler() is passed twice.
     */
    @Override
    public void injectPlayerOverviewDialog(final com.galneno.playeroverview.PlayerOverviewDialogFragment target) {
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectLessonRepository(target, appComponent.animationUtils());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectSpeechSettings(target, appComponent.getBitmapDecoder());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectSpeechPlayer(target, appComponent.lessonDisplayHelper());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectResources(target, appComponent.resources());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectResourceUtils(target, appComponent.getResourceUtils());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectDialogBuilderFactory(target, appComponent.dialogFactory2());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectAnalytics(target, appComponent.getAnalyticsService());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectViewLayoutWaiter(target, appComponent.transitionHelper());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectBundleUtils(target, appComponent.bundleValueResolver());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectTextUtils(target, appComponent.getTextSpanFormatter());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectPresenterExecutor(target, appComponent.getNullSafeOps());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectMainScheduler(target, appComponent.getMainScheduler());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectBackgroundScheduler(target, appComponent.getBackgroundScheduler2());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectObserveScheduler(target, appComponent.getMainScheduler());
        com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector.injectErrorReporter(target, appComponent.getAnalytics());
    }

    /**
     * Delegates to injectBaseLanguageSubscriptionsFragment.
     */
    @Override
    public void inject(final com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment target) {
        injectBaseLanguageSubscriptionsFragment(target);
    }

    /**
     * A new FeatureTogglesPresenterImpl per injection.
     */
    @Override
    public void inject(final FeatureTogglesFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        target.presenter = new FeatureTogglesPresenterImpl(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), appComponent.getFeatureToggles(), appComponent.getFeatureRules());
    }

    @Override
    public void inject(final com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment target) {
        injectNewsletterLearnMoreFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.signin.SignInFragment target) {
        injectSignInFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.settings.speech.SpeechSettingsFragment target) {
        injectSpeechSettingsFragment(target);
    }

    /**
     * A new VanishingFreeTrialPresenterImpl per injection.
     */
    @Override
    public void injectVanishingFreeTrialFragment(final VanishingFreeTrialFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        ServiceMembersInjector.injectPresenter33(target, new VanishingFreeTrialPresenterImpl(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getRetryScheduler(), appComponent.getResourceUtils(), appComponent.analyticsTracker2(), pActivityRouter.get(), appComponent.getCurrentLanguageIdentifier(), appComponent.contentPathProvider()));
        ServiceMembersInjector.injectResourceUtils(target, appComponent.getResourceUtils());
        ServiceMembersInjector.injectStringUtils(target, appComponent.getTextSpanFormatter());
    }

    @Override
    public void inject(final com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog target) {
        injectEndOfLessonZeroDialog(target);
    }

    @Override
    public void inject(final com.galneno.ui.lessons.LessonDetailsContainerFragment target) {
        injectLessonDetailsContainerFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.lessons.LessonsOverviewFragment target) {
        injectLessonsOverviewFragment(target);
    }

    /**
     * The helper is memoized pToggleCallback; the data source is the home presenter provider.
     */
    @Override
    public void inject(final UnitsContainerFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        UnitsContainerFragmentMembersInjector.injectEventSource(target, appComponent.fragmentTransactor());
        UnitsContainerFragmentMembersInjector.injectHelper(target, pToggleCallback.get());
        UnitsContainerFragmentMembersInjector.injectDataSource(target, pHomePresenterProvider.get());
    }

    /**
     * Handler gets pViewContract, whose recipe pulls pRecordingController and
     * pSettingsViewProvider; dialogFactory2() is fetched twice.
     */
    @Override
    public void inject(final ActiveTrainingPlanSettingsFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ActiveTrainingPlanSettingsFragmentInjector.injectHandler(target, pViewContract.get());
        target.actionRouterProvider = pThrottlerSupplier.get();
        target.resourceUtils = appComponent.getResourceUtils();
        target.dialogs = appComponent.dialogFactory2();
    }

    @Override
    public void inject(final ChangeLevelCardFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
    }

    /**
     * presenter35 comes from pTrainingPlanLevelPresenter.
     */
    @Override
    public void inject(final ChooseLanguageAbilityFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        target.presenter35 = pTrainingPlanLevelPresenter.get();
        target.homeActivityOrientationProvider = pHomePresenterProvider.get();
        target.utilsFormatter = appComponent.getTextSpanFormatter();
    }

    /**
     * Settings from pTrainingPlanSettingsPresenter; preferences from the home presenter provider.
     */
    @Override
    public void inject(final TrainingPlanCompletedHomeFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        TrainingPlanCompletedMembersInjector.setSettings(target, pTrainingPlanSettingsPresenter.get());
        TrainingPlanCompletedMembersInjector.setRouter(target, appComponent.fragmentTransactor());
        TrainingPlanCompletedMembersInjector.setUtils(target, appComponent.getResourceUtils());
        TrainingPlanCompletedMembersInjector.setPreferences(target, pHomePresenterProvider.get());
    }

    @Override
    public void inject(final TrainingPlanContinueLearningFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
    }

    /**
     * The handler is the memoized speech result presenter.
     */
    @Override
    public void inject(final TrainingPlanDetailsCardFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        TrainingPlanDetailsCardFragmentMembersInjector.injectHandler(target, pSpeechResultView.get());
        target.imageLoader = appComponent.imageSlotListener();
        target.localeUtils = appComponent.localeProvider();
    }

    /**
     * No prelude. The presenter is pSpeechRecognitionView, so the first injection builds its many
     * inline use cases.
     */
    @Override
    public void inject(final TrainingPlanHomeFragment target) {
        target.presenter = pSpeechRecognitionView.get();
        target.dialogs = appComponent.dialogFactory2();
        TrainingPlanHomeFragmentMembersInjector.injectImageResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        target.setResourceUtils(appComponent.getResourceUtils());
        target.setPathScoresUtils(pPathScoresUtils.get());
        target.setStringUtils(appComponent.getTextSpanFormatter());
        target.setInjectedDependency(appComponent.transitionHelper());
        target.setHomeActivityOrientationProvider(pHomePresenterProvider.get());
    }

    @Override
    public void inject(final TrainingPlanInitialProgressInfoFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        TrainingPlanInitialProgressInfoFragmentMembersInjector.injectPresenter(target, pTrainingPlanInitialProgressInfoPresenter.get());
    }

    @Override
    public void inject(final TrainingPlanOnboardingFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        TrainingPlanOnboardingFragmentMembersInjector.injectField(target, pTrainingPlanProgressPresenter.get());
    }

    /**
     * A new TimePickerMillisProvider per injection; the presenter is memoized.
     */
    @Override
    public void inject(final TrainingPlanScreenFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        target.presenter = pLessonPlayerPresenter.get();
        target.resourceProvider = appComponent.getResourceUtils();
        target.dependency = new TimePickerMillisProvider();
    }

    /**
     * The presenter is pTrainingPlanView2.
     */
    @Override
    public void injectPlayerOverlay(final TrainingPlanSelectionOverviewFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        ((LegacyAnalyticsBase) target).analyticsTracker2 = appComponent.getAnalyticsService();
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectBaseResourceLoader(target, pImageLoader_BASE_RESOURCE_LOADER.get());
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectResourceUtils(target, appComponent.getResourceUtils());
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectImageLoaderHolder(target, pCourseUnitSource.get());
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectImageLoader(target, appComponent.imageSlotListener());
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectTrainingPlanUtils(target, appComponent.resourceTranslator());
        TrainingPlanSelectionOverviewFragmentMembersInjector.injectPresenter(target, pTrainingPlanView2.get());
    }

    /**
     * The presenter is pConfirmationView.
     */
    @Override
    public void injectSelectTrainingPlanFragment(final SelectTrainingPlanFragment target) {
        ((BaseFragment) target).analyticsTracker = appComponent.getAnalytics();
        ((BaseFragment) target).dialogHelper = appComponent.dialogFactory2();
        target.appNavigator = pViewController.get();
        SelectTrainingPlanFragment_MembersInjector.injectPresenter(target, pConfirmationView.get());
        target.stringUtils = appComponent.getTextSpanFormatter();
        target.resourceUtils = appComponent.getResourceUtils();
    }

    /**
     * Public fields only; pLessonContentView is the memoized presenter.
     */
    @Override
    public void injectTrainingPlanEmptyFragment(final TrainingPlanEmptyFragment target) {
        target.presenter = pLessonContentView.get();
        target.dialogs = appComponent.dialogFactory2();
        target.actionRouterProvider = pThrottlerSupplier.get();
        target.resourceUtils = appComponent.getResourceUtils();
        target.homeActivityOrientationProvider = pHomePresenterProvider.get();
    }

    @Override
    public void inject(final com.galneno.ui.audioonly.AudioOnlyFragment target) {
        injectAudioOnlyFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.audioonly.AudioOnlyLessonsFragment target) {
        injectAudioOnlyLessonsFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.audioonly.AudioOnlyPortraitFragment target) {
        injectAudioOnlyPortraitFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment target) {
        injectAudioOnlyUnitsDialogFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment target) {
        injectAudioPathPlayerFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment target) {
        injectExtendedLearningContainerFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.extendedlearning.ExtendedLearningFragment target) {
        injectExtendedLearningFragment(target);
    }

    @Override
    public void inject(final com.galneno.ui.stories.StoryInstructionFragment target) {
        injectStoryInstructionFragment(target);
    }

    /**
     * Builds a new home presenter and view model mapper per call, then injects them through
     * injectVideoScreen.
     */
    @Override
    public void openHome(final com.galneno.rstv.ui.home.RsTvHomeFragment target) {
        injectVideoScreen(target, rsTvModule2.provideHomePresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), videoScreenMapper(), appComponent.getCurrentLanguageIdentifier(), appComponent.storageCleaner(), appComponent.tvLessonRepositoryWrapper(), appComponent.getAnalyticsService(), appComponent.supportedLanguageChecker()));
        target.rsTvHomeScreenOrientationProvider = pHomeNavigatorProvider.get();
    }

    /**
     * After injectVideoScreen, sets appInfo and mainScheduler directly on the fragment.
     */
    @Override
    public void openVideoPlayer(final com.galneno.rstv.ui.videoplayer.VideoPlayerFragment target) {
        injectVideoScreen(target, rsTvModule2.provideVideoPlayerPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), videoScreenMapper(), appComponent.getAnalyticsService(), appComponent.videoUseCase(), appComponent.getTelephonyManagerWrapper()));
        target.appInfo = appComponent.getAppSettings();
        target.mainScheduler = appComponent.getMainScheduler();
    }

    /**
     * A new SpeechEngineReinitializer per call; the audio permission provider is memoized.
     */
    @Override
    public void openVideoDetails(final com.galneno.rstv.ui.videodetails.VideoDetailsFragment target) {
        injectVideoScreen(target, rsTvModule2.provideVideoDetailsPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), videoScreenMapper(), appComponent.getAnalyticsService(), appComponent.videoUseCase(), appComponent.voiceSettingsLoader(), appComponent.rsTvVideoRepository(), new SpeechEngineReinitializer(appComponent.speechRecognitionWrapper())));
        target.setAudioPermissionRequestHandlerProvider(pActivityRecordsProvider.get());
    }

    /**
     * The tutor details presenter is new on each call.
     */
    @Override
    public void openTutorDetails(final com.galneno.rstv.ui.tutordetails.TutorDetailsFragment target) {
        injectVideoScreen(target, rsTvModule2.provideTutorDetailsPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), appComponent.tvContentUseCase(), videoScreenMapper(), appComponent.getAnalyticsService()));
    }

    /**
     * The feedback presenter is built through VideoFeedbackFactory per call.
     */
    @Override
    public void openVideoFeedback(final com.galneno.rstv.ui.videofeedback.VideoFeedbackFragment target) {
        injectVideoScreen(target, VideoFeedbackFactory.provideVideoFeedback(rsTvModule2, appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), appComponent.getAnalyticsService(), appComponent.videoUseCase()));
    }

    /**
     * Builds a factory provider and calls get() once, so nothing is memoized across calls.
     */
    @Override
    public void openInteractive(final com.galneno.rstv.ui.interactive.ChallengeFragment target) {
        injectVideoScreen(target, InteractivePresenterFactory.create(rsTvModule2, () -> rsTvModule2.provideChallengeDataStore(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2()), appComponent::getConnectivityMonitor, appComponent::getMainScheduler, appComponent::getBackgroundScheduler2, appComponent::getResourceUtils, appComponent::getRetryScheduler, appComponent::analyticsTracker2, rsTvModule2::provideRouterProvider, this::videoScreenMapper, appComponent::soundResourceUseCase, pSpeechRecognitionController, appComponent::challengeScoreSubmitter, appComponent::mediaPlayerController, appComponent::getAnalyticsService, () -> new SpeechEngineReinitializer(appComponent.speechRecognitionWrapper())).get());
        target.setAudioPermissionRequestHandlerProvider(pActivityRecordsProvider.get());
    }

    /**
     * A new feedback presenter per call, with no extra members.
     */
    @Override
    public void openFeedback(final com.galneno.rstv.ui.feedback.RsTvFeedbackFragment target) {
        injectVideoScreen(target, rsTvModule2.provideFeedbackPresenter(appComponent.getConnectivityMonitor(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getResourceUtils(), appComponent.getRetryScheduler(), appComponent.analyticsTracker2(), rsTvModule2.provideRouterProvider(), appComponent.getAnalyticsService()));
    }

    /**
     * A video screen: its presenter, then the view helpers every video screen (ActionHelper) shares.
     */
    private <T extends com.galneno.core.PresenterView<V>, V extends com.galneno.core.BaseView> void injectVideoScreen(ActionHelper<T, V> target, T presenter) {
        // The open methods build the presenter right before calling here.
        PresenterInjector.injectPresenter(target, presenter);
        BaseViewMembersInjector.injectUtils(target, pThrottlerSupplier.get());
        // Each video screen gets a new resource loader from rsTvModule2.
        BaseViewMembersInjector.injectResourceLoader(target, rsTvModule2.createRsTvResourceLoader(appComponent.resourceLoader(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getBitmapDecoder()));
        BaseViewMembersInjector.injectTracker(target, appComponent.dialogFactory2());
        BaseViewMembersInjector.injectHandler(target, appComponent.getResourceUtils());
        BaseViewMembersInjector.injectNavigator(target, appComponent.getTextSpanFormatter());
    }

    /**
     * Returns a new mapper on each call; openInteractive passes this::videoScreenMapper.
     */
    private ScreenFactory videoScreenMapper() {
        return rsTvModule2.provideRsTvViewModelMapper(appComponent.localeProvider(), appComponent.getResourceUtils());
    }

    /**
     * Sets the memoized sre presenter, the shared throttler supplier and the transition helper.
     */
    @Override
    public void onScreenChanged(final com.galneno.sre.ui.SpeechRecognitionSetupFragment target) {
        target.setPresenter(pPresenter.get());
        target.setActionRouterProvider(pThrottlerSupplier.get());
        target.setViewUtils(appComponent.transitionHelper());
    }

    // These fragments declare no injected members, so their injection sets nothing.
    @Override
    public void injectContentFragment(final ContentFragment target) {
    }

    @Override
    public void injectPageFragment(final PageFragment target) {
    }

    @Override
    public void injectPanelFragment(final PanelFragment target) {
    }

    @Override
    public void injectSectionFragment(final SectionFragment target) {
    }

    @Override
    public void injectOverlayFragment(final OverlayFragment target) {
    }

    @Override
    public void injectSheetFragment(final SheetFragment target) {
    }

    @Override
    public void injectDetailFragment(final DetailFragment target) {
    }

    @Override
    public void injectListScreenFragment(final ListScreenFragment target) {
    }

    @Override
    public void injectCardFragment(final CardFragment target) {
    }

    @Override
    public void injectTabFragment(final TabFragment target) {
    }

    @Override
    public void injectStepFragment(final StepFragment target) {
    }

    @Override
    public void injectPromptFragment(final PromptFragment target) {
    }

    @Override
    public void injectSummaryFragment(final SummaryFragment target) {
    }

    @Override
    public void injectHeaderFragment(final HeaderFragment target) {
    }

    @Override
    public void injectFooterFragment(final FooterFragment target) {
    }

    /**
     * Collects AppComponent3 and the seven modules; each setter rejects null and returns this, and
     * build() checks all eight were set.
     */
    public static final class AppComponentAccessor {
        private AppComponent3 appComponent;
        private FragmentModule fragmentModule;
        private LessonSettingsModule lessonSettingsModule;
        private PhrasebookModule phrasebookModule;
        private AppRatingModule appRatingModule;
        private PresenterModule presenterModule;
        private RsTvPresenterModule rsTvModule2;
        private SpeechRecognitionModule speechRecognitionModule;

        private AppComponentAccessor() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for null.
         */
        public AppComponentAccessor appComponent(final AppComponent3 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AppComponentAccessor fragmentModule(final FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public AppComponentAccessor lessonSettingsModule(final LessonSettingsModule lessonSettingsModule) {
            this.lessonSettingsModule = Preconditions.checkNotNull(lessonSettingsModule);
            return this;
        }

        public AppComponentAccessor phrasebookModule(final PhrasebookModule phrasebookModule) {
            this.phrasebookModule = Preconditions.checkNotNull(phrasebookModule);
            return this;
        }

        public AppComponentAccessor appRatingModule(final AppRatingModule appRatingModule) {
            this.appRatingModule = Preconditions.checkNotNull(appRatingModule);
            return this;
        }

        public AppComponentAccessor presenterModule(final PresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public AppComponentAccessor rsTvModule(final RsTvPresenterModule rsTvModule2) {
            this.rsTvModule2 = Preconditions.checkNotNull(rsTvModule2);
            return this;
        }

        public AppComponentAccessor speechRecognitionModule(final SpeechRecognitionModule speechRecognitionModule) {
            this.speechRecognitionModule = Preconditions.checkNotNull(speechRecognitionModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException for any input left unset; each
         * build() makes an independent component.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(lessonSettingsModule, LessonSettingsModule.class);
            Preconditions.checkBuilderRequirement(phrasebookModule, PhrasebookModule.class);
            Preconditions.checkBuilderRequirement(appRatingModule, AppRatingModule.class);
            Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
            Preconditions.checkBuilderRequirement(rsTvModule2, RsTvPresenterModule.class);
            Preconditions.checkBuilderRequirement(speechRecognitionModule, SpeechRecognitionModule.class);
            return new FragmentComponentImpl(this);
        }
    }
}
