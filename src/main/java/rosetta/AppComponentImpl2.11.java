/*
 * Exposes the dependencies and fragment injection entry points that FragmentComponent declares by
 * forwarding them to one shared AppComponent held in the final appComponent field. Each getter
 * fetches its object from appComponent, passes it to Preconditions2.checkNonNullComponentReturn,
 * and returns that same local reference; the check call's return value is not used. Each inject
 * method hands its fragment to a similarly named method on this instance, usually with a 2 suffix.
 * The static nested Provider classes wrap the same AppComponent so that a dependency can be
 * fetched later. Their get() calls appComponent again on every call instead of keeping an earlier
 * result.
 */
package rosetta;
import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragment;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;
import com.galneno.ui.lessondetails.LessonDetailsFragment;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.phrasebook.act.PhrasebookActFragment;
import com.galneno.ui.register.CountriesDialogFragment;
import com.galneno.ui.settings.MainSettingsFragment;
import com.galneno.ui.settings.WebFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.signin.SignInTypeFragment;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

/**
 * Final, so every FragmentComponent method that this file shows has exactly one body, here.
 * Renaming or retyping any override must match the interface, or the class stops compiling.
 */
public final class AppComponentImpl2 implements FragmentComponent {

    /**
     * The field's type is Provider<TvLessonRepositoryWrapper>, whatever its name says. Code
     * calling networkProvider.get() receives that wrapper type.
     */
    private Provider<TvLessonRepositoryWrapper> networkProvider;
    private Provider<com.galneno.domain.interactor.ProgressStateInteractor> progressStateInteractorProvider;
    private Provider<com.galneno.domain.interactor.ItemListInteractor> itemListInteractorProvider;
    private Provider<com.galneno.ui.audioonly.AudioOnlyPresenter> audioOnlyPresenterProvider;
    /**
     * The type parameter is CheckBooleanInteractor, so get() on this field yields that interactor
     * type despite the field's name.
     */
    private Provider<CheckBooleanInteractor> speechProvider;
    private Provider<SupportedLanguageChecker> supportedLanguageCheckerProvider;
    private Provider<com.galneno.domain.interactor.CourseOverviewLoader> courseOverviewLoaderProvider;
    private Provider<com.galneno.domain.interactor.StoryListLoader> storyListLoaderProvider;
    private Provider<com.galneno.domain.interactor.LessonCacheLoader> lessonCacheLoaderProvider;
    /**
     * A javax.inject.Provider whose type argument is ResourceProvider, so get() on it returns a
     * ResourceProvider instance and not a resource.
     */
    private Provider<ResourceProvider> resourceProvider;
    private Provider<BaselineChecker> baselineCheckerProvider;
    /**
     * The only source of objects for this class. Every getter and every nested provider below
     * reads from it. Because it is final, the component it points to stays the same for this
     * object's lifetime.
     */
    private final AppComponent appComponent;

    /**
     * Static, so it holds no hidden reference to the enclosing AppComponentImpl2. Its only state
     * is the AppComponent passed to the constructor, and get() reads from that.
     */
    private static class GetRecognizerFactoryProvider implements Provider<RecognizerFactory> {
        private final AppComponent appComponent;

        GetRecognizerFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RecognizerFactory get() {
            // The result is kept in a local variable so the reference passed to the check is
            // exactly the one returned. Calling appComponent twice could hand back two different
            // instances.
            RecognizerFactory recognizerFactory = appComponent.getRecognizerFactory();
            Preconditions2.checkNonNullComponentReturn(recognizerFactory);
            return recognizerFactory;
        }
    }

    /**
     * Wraps the same appComponent.getPresenterFactory11() call that the public
     * getPresenterFactory11 override further down makes. Through either path, callers get whatever
     * appComponent returns at call time.
     */
    private static class GetPresenterFactory11Provider implements Provider<PresenterFactory11> {
        private final AppComponent appComponent;

        GetPresenterFactory11Provider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PresenterFactory11 get() {
            PresenterFactory11 presenterFactory11 = appComponent.getPresenterFactory11();
            Preconditions2.checkNonNullComponentReturn(presenterFactory11);
            return presenterFactory11;
        }
    }

    /**
     * Deferred access to StringSaveUseCase. Until get() is called, appComponent is not asked for
     * the use case.
     */
    private static class GetStringSaveUseCaseProvider implements Provider<StringSaveUseCase> {
        private final AppComponent appComponent;

        GetStringSaveUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StringSaveUseCase get() {
            StringSaveUseCase stringSaveUseCase = appComponent.getStringSaveUseCase();
            Preconditions2.checkNonNullComponentReturn(stringSaveUseCase);
            return stringSaveUseCase;
        }
    }

    /**
     * The type is fully qualified to com.galneno.domain.interactor.TrackingInteractor both here
     * and in get(). Only that interactor type satisfies the Provider's type argument.
     */
    private static class GetTrackingInteractorProvider
            implements Provider<com.galneno.domain.interactor.TrackingInteractor> {
        private final AppComponent appComponent;

        GetTrackingInteractorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.TrackingInteractor get() {
            // Queried on every get(). This wrapper stores no result, so whether calls share an
            // instance depends on appComponent alone.
            com.galneno.domain.interactor.TrackingInteractor trackingInteractor =
                    appComponent.getTrackingInteractor();
            Preconditions2.checkNonNullComponentReturn(trackingInteractor);
            return trackingInteractor;
        }
    }

    /**
     * Forwards to appComponent.getLessonProgressInteractor() on each get(), in the same
     * fetch-check-return order as the other nested providers.
     */
    private static class GetLessonProgressInteractorProvider
            implements Provider<com.galneno.domain.interactor.LessonProgressInteractor> {
        private final AppComponent appComponent;

        GetLessonProgressInteractorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonProgressInteractor get() {
            com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor =
                    appComponent.getLessonProgressInteractor();
            Preconditions2.checkNonNullComponentReturn(lessonProgressInteractor);
            return lessonProgressInteractor;
        }
    }

    /**
     * Provider for the domain-layer LanguageHintEligibilityUseCase. The fully qualified name pins
     * it to the com.galneno.domain.interactor package.
     */
    private static class GetLanguageHintEligibilityUseCaseProvider
            implements Provider<com.galneno.domain.interactor.LanguageHintEligibilityUseCase> {
        private final AppComponent appComponent;

        GetLanguageHintEligibilityUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LanguageHintEligibilityUseCase get() {
            com.galneno.domain.interactor.LanguageHintEligibilityUseCase languageHintEligibilityUseCase =
                    appComponent.getLanguageHintEligibilityUseCase();
            Preconditions2.checkNonNullComponentReturn(languageHintEligibilityUseCase);
            return languageHintEligibilityUseCase;
        }
    }

    /**
     * Deferred, uncached access to the LearningItemIndexFinder exposed by appComponent.
     */
    private static class GetLearningItemIndexFinderProvider
            implements Provider<com.galneno.domain.interactor.LearningItemIndexFinder> {
        private final AppComponent appComponent;

        GetLearningItemIndexFinderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LearningItemIndexFinder get() {
            com.galneno.domain.interactor.LearningItemIndexFinder learningItemIndexFinder =
                    appComponent.getLearningItemIndexFinder();
            Preconditions2.checkNonNullComponentReturn(learningItemIndexFinder);
            return learningItemIndexFinder;
        }
    }

    /**
     * Each get() reads UserPreferences from appComponent afresh. If appComponent returns a new
     * object per call, holders of this provider see separate instances.
     */
    private static class GetUserPreferencesProvider implements Provider<UserPreferences> {
        private final AppComponent appComponent;

        GetUserPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserPreferences get() {
            UserPreferences userPreferences = appComponent.getUserPreferences();
            Preconditions2.checkNonNullComponentReturn(userPreferences);
            return userPreferences;
        }
    }

    /**
     * Wraps appComponent.getFreeTrialEligibilityChecker(). As in the sibling providers, get()
     * checks the reference before returning it.
     */
    private static class GetFreeTrialEligibilityCheckerProvider
            implements Provider<FreeTrialEligibilityChecker> {
        private final AppComponent appComponent;

        GetFreeTrialEligibilityCheckerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FreeTrialEligibilityChecker get() {
            FreeTrialEligibilityChecker freeTrialEligibilityChecker =
                    appComponent.getFreeTrialEligibilityChecker();
            Preconditions2.checkNonNullComponentReturn(freeTrialEligibilityChecker);
            return freeTrialEligibilityChecker;
        }
    }

    /**
     * Provider around appComponent.getProgressUpdater(). The constructor only stores the component
     * and makes no call on it.
     */
    private static class GetProgressUpdaterProvider implements Provider<ProgressUpdater> {
        private final AppComponent appComponent;

        GetProgressUpdaterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProgressUpdater get() {
            ProgressUpdater progressUpdater = appComponent.getProgressUpdater();
            Preconditions2.checkNonNullComponentReturn(progressUpdater);
            return progressUpdater;
        }
    }

    /**
     * Uncached provider for the domain PathScoreUpdateUseCase, built on the same fetch, check and
     * return sequence.
     */
    private static class GetPathScoreUpdateUseCaseProvider
            implements Provider<com.galneno.domain.interactor.PathScoreUpdateUseCase> {
        private final AppComponent appComponent;

        GetPathScoreUpdateUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.PathScoreUpdateUseCase get() {
            com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase =
                    appComponent.getPathScoreUpdateUseCase();
            Preconditions2.checkNonNullComponentReturn(pathScoreUpdateUseCase);
            return pathScoreUpdateUseCase;
        }
    }

    /**
     * Provider for the domain LoadCourseUseCase. The component is read only when get() runs.
     */
    private static class GetLoadCourseUseCaseProvider
            implements Provider<com.galneno.domain.interactor.LoadCourseUseCase> {
        private final AppComponent appComponent;

        GetLoadCourseUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LoadCourseUseCase get() {
            com.galneno.domain.interactor.LoadCourseUseCase loadCourseUseCase =
                    appComponent.getLoadCourseUseCase();
            Preconditions2.checkNonNullComponentReturn(loadCourseUseCase);
            return loadCourseUseCase;
        }
    }

    /**
     * The name ends in ProviderProvider because the wrapped type is itself called
     * FirebaseConfigProvider. This class is the javax.inject.Provider around it.
     */
    private static class GetFirebaseConfigProviderProvider implements Provider<FirebaseConfigProvider> {
        private final AppComponent appComponent;

        GetFirebaseConfigProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseConfigProvider get() {
            FirebaseConfigProvider firebaseConfigProvider = appComponent.getFirebaseConfigProvider();
            Preconditions2.checkNonNullComponentReturn(firebaseConfigProvider);
            return firebaseConfigProvider;
        }
    }

    /**
     * Adds no work of its own. The fragment goes unchanged to injectScriptSystemFragment2, so any
     * injection behaviour must be changed there.
     */
    @Override
    public void injectScriptSystemFragment(ScriptSystemFragment scriptSystemFragment) {
        injectScriptSystemFragment2(scriptSystemFragment);
    }

    /**
     * Like the other getters, this one asks appComponent, passes the result to
     * Preconditions2.checkNonNullComponentReturn, and returns the local reference, not the check's
     * return value.
     */
    @Override
    public AnalyticsWrapper getAnalyticsWrapper() {
        AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNonNullComponentReturn(analyticsWrapper);
        return analyticsWrapper;
    }

    /**
     * Passes the ManageDownloadsFragment straight to injectManageDownloadsFragment2 on this
     * instance.
     */
    @Override
    public void injectManageDownloadsFragment(ManageDownloadsFragment manageDownloadsFragment) {
        injectManageDownloadsFragment2(manageDownloadsFragment);
    }

    /**
     * Unlike most members, it uses the provide prefix on both sides. The interface method and the
     * appComponent method are both provideTrainingPlanHomeScreenData.
     */
    @Override
    public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase provideTrainingPlanHomeScreenData() {
        GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase =
                appComponent.provideTrainingPlanHomeScreenData();
        Preconditions2.checkNonNullComponentReturn(getTrainingPlanDataForTrainingPlanHomeScreenUseCase);
        return getTrainingPlanDataForTrainingPlanHomeScreenUseCase;
    }

    /**
     * Returns the UserRepository that appComponent holds. No copy or wrapper is made here.
     */
    @Override
    public UserRepository getUserRepository() {
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions2.checkNonNullComponentReturn(userRepository);
        return userRepository;
    }

    /**
     * Fully qualified to com.galneno.domain.ApplicationSettings, so only that settings type
     * matches the override.
     */
    @Override
    public com.galneno.domain.ApplicationSettings getApplicationSettings() {
        com.galneno.domain.ApplicationSettings applicationSettings =
                appComponent.getApplicationSettings();
        Preconditions2.checkNonNullComponentReturn(applicationSettings);
        return applicationSettings;
    }

    /**
     * Plain pass-through of appComponent's SkuFilterMapper after the component-return check.
     */
    @Override
    public SkuFilterMapper getSkuFilterMapper() {
        SkuFilterMapper skuFilterMapper = appComponent.getSkuFilterMapper();
        Preconditions2.checkNonNullComponentReturn(skuFilterMapper);
        return skuFilterMapper;
    }

    /**
     * Forwards getTrainingPlanMapper2 to the same-named method on appComponent.
     */
    @Override
    public TrainingPlanMapper2 getTrainingPlanMapper2() {
        TrainingPlanMapper2 trainingPlanMapper2 = appComponent.getTrainingPlanMapper2();
        Preconditions2.checkNonNullComponentReturn(trainingPlanMapper2);
        return trainingPlanMapper2;
    }

    /**
     * Returns the domain UnitDataLoader from appComponent, checked before return.
     */
    @Override
    public com.galneno.domain.interactor.UnitDataLoader getUnitDataLoader() {
        com.galneno.domain.interactor.UnitDataLoader unitDataLoader =
                appComponent.getUnitDataLoader();
        Preconditions2.checkNonNullComponentReturn(unitDataLoader);
        return unitDataLoader;
    }

    /**
     * Pass-through for SubscriptionChecker. The reference appComponent gives is the one returned.
     */
    @Override
    public SubscriptionChecker getSubscriptionChecker() {
        SubscriptionChecker subscriptionChecker = appComponent.getSubscriptionChecker();
        Preconditions2.checkNonNullComponentReturn(subscriptionChecker);
        return subscriptionChecker;
    }

    /**
     * Uses com.galneno.domain.LanguageSettings, which is a different type from the
     * ApplicationSettings returned above.
     */
    @Override
    public com.galneno.domain.LanguageSettings getLanguageSettings() {
        com.galneno.domain.LanguageSettings languageSettings = appComponent.getLanguageSettings();
        Preconditions2.checkNonNullComponentReturn(languageSettings);
        return languageSettings;
    }

    /**
     * Makes the same call as GetPresenterFactory11Provider.get(). Callers may take the factory
     * directly here or through that provider class.
     */
    @Override
    public PresenterFactory11 getPresenterFactory11() {
        PresenterFactory11 presenterFactory11 = appComponent.getPresenterFactory11();
        Preconditions2.checkNonNullComponentReturn(presenterFactory11);
        return presenterFactory11;
    }

    /**
     * Injection is left to injectLessonDetailsFragment2, which receives the same fragment
     * reference.
     */
    @Override
    public void injectLessonDetailsFragment(LessonDetailsFragment lessonDetailsFragment) {
        injectLessonDetailsFragment2(lessonDetailsFragment);
    }

    /**
     * Forwards to appComponent.getUserCoursesInteractor(). The check runs before the value escapes
     * this method.
     */
    @Override
    public com.galneno.domain.interactor.UserCoursesInteractor getUserCoursesInteractor() {
        com.galneno.domain.interactor.UserCoursesInteractor userCoursesInteractor =
                appComponent.getUserCoursesInteractor();
        Preconditions2.checkNonNullComponentReturn(userCoursesInteractor);
        return userCoursesInteractor;
    }

    /**
     * ImageCache comes from appComponent, so any sharing of the cache follows from what
     * appComponent returns.
     */
    @Override
    public ImageCache getImageCache() {
        ImageCache imageCache = appComponent.getImageCache();
        Preconditions2.checkNonNullComponentReturn(imageCache);
        return imageCache;
    }

    /**
     * Pass-through for UpdateActiveDayPropertiesUseCase in the usual fetch, check and return
     * order.
     */
    @Override
    public UpdateActiveDayPropertiesUseCase getUpdateActiveDayPropertiesUseCase() {
        UpdateActiveDayPropertiesUseCase updateActiveDayPropertiesUseCase =
                appComponent.getUpdateActiveDayPropertiesUseCase();
        Preconditions2.checkNonNullComponentReturn(updateActiveDayPropertiesUseCase);
        return updateActiveDayPropertiesUseCase;
    }

    /**
     * Passes LessonPathFragment on to injectLessonPathFragment2.
     */
    @Override
    public void injectLessonPathFragment(LessonPathFragment lessonPathFragment) {
        injectLessonPathFragment2(lessonPathFragment);
    }

    /**
     * Hands back appComponent's SpeechEngineConfig unchanged.
     */
    @Override
    public SpeechEngineConfig getSpeechEngineConfig() {
        SpeechEngineConfig speechEngineConfig = appComponent.getSpeechEngineConfig();
        Preconditions2.checkNonNullComponentReturn(speechEngineConfig);
        return speechEngineConfig;
    }

    /**
     * The interface method is injectRstvHome, not injectRstvHomeFragment, and it forwards to
     * injectRstvHome2.
     */
    @Override
    public void injectRstvHome(com.galneno.rstv.ui.home.RstvHomeFragment rstvHomeFragment) {
        injectRstvHome2(rstvHomeFragment);
    }

    /**
     * Pass-through for SpeechEngineFactory from appComponent.
     */
    @Override
    public SpeechEngineFactory getSpeechEngineFactory() {
        SpeechEngineFactory speechEngineFactory = appComponent.getSpeechEngineFactory();
        Preconditions2.checkNonNullComponentReturn(speechEngineFactory);
        return speechEngineFactory;
    }

    /**
     * Returns the ScreenTracker from com.galneno.ui.buylanguages, the type the interface declares.
     */
    @Override
    public com.galneno.ui.buylanguages.ScreenTracker getScreenTracker() {
        com.galneno.ui.buylanguages.ScreenTracker screenTracker = appComponent.getScreenTracker();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        return screenTracker;
    }

    /**
     * Forwards getCompletableAdapter3 to appComponent and returns the checked reference.
     */
    @Override
    public CompletableAdapter3 getCompletableAdapter3() {
        CompletableAdapter3 completableAdapter3 = appComponent.getCompletableAdapter3();
        Preconditions2.checkNonNullComponentReturn(completableAdapter3);
        return completableAdapter3;
    }

    /**
     * Returns appComponent's ObservableUseCase, checked first.
     */
    @Override
    public ObservableUseCase getObservableUseCase() {
        ObservableUseCase observableUseCase = appComponent.getObservableUseCase();
        Preconditions2.checkNonNullComponentReturn(observableUseCase);
        return observableUseCase;
    }

    /**
     * Domain OfflineModeInteractor passed through from appComponent.
     */
    @Override
    public com.galneno.domain.interactor.OfflineModeInteractor getOfflineModeInteractor() {
        com.galneno.domain.interactor.OfflineModeInteractor offlineModeInteractor =
                appComponent.getOfflineModeInteractor();
        Preconditions2.checkNonNullComponentReturn(offlineModeInteractor);
        return offlineModeInteractor;
    }

    /**
     * CrashReporter comes from appComponent, and this class adds no behaviour around it.
     */
    @Override
    public CrashReporter getCrashReporter() {
        CrashReporter crashReporter = appComponent.getCrashReporter();
        Preconditions2.checkNonNullComponentReturn(crashReporter);
        return crashReporter;
    }

    /**
     * Returns the DownloadQueue held by appComponent.
     */
    @Override
    public DownloadQueue getDownloadQueue() {
        DownloadQueue downloadQueue = appComponent.getDownloadQueue();
        Preconditions2.checkNonNullComponentReturn(downloadQueue);
        return downloadQueue;
    }

    /**
     * ReminderScheduler pass-through in the standard three-step form.
     */
    @Override
    public ReminderScheduler getReminderScheduler() {
        ReminderScheduler reminderScheduler = appComponent.getReminderScheduler();
        Preconditions2.checkNonNullComponentReturn(reminderScheduler);
        return reminderScheduler;
    }

    /**
     * Returns appComponent's UserSessionStore after the component-return check.
     */
    @Override
    public UserSessionStore getUserSessionStore() {
        UserSessionStore userSessionStore = appComponent.getUserSessionStore();
        Preconditions2.checkNonNullComponentReturn(userSessionStore);
        return userSessionStore;
    }

    /**
     * PhrasebookLoader comes from appComponent unchanged.
     */
    @Override
    public PhrasebookLoader getPhrasebookLoader() {
        PhrasebookLoader phrasebookLoader = appComponent.getPhrasebookLoader();
        Preconditions2.checkNonNullComponentReturn(phrasebookLoader);
        return phrasebookLoader;
    }

    /**
     * AudioCache pass-through from appComponent.
     */
    @Override
    public AudioCache getAudioCache() {
        AudioCache audioCache = appComponent.getAudioCache();
        Preconditions2.checkNonNullComponentReturn(audioCache);
        return audioCache;
    }

    /**
     * Passes MainSettingsFragment on to injectMainSettingsFragment2.
     */
    @Override
    public void injectMainSettingsFragment(MainSettingsFragment mainSettingsFragment) {
        injectMainSettingsFragment2(mainSettingsFragment);
    }

    /**
     * Domain UnitFilterService forwarded from appComponent.
     */
    @Override
    public com.galneno.domain.interactor.UnitFilterService getUnitFilterService() {
        com.galneno.domain.interactor.UnitFilterService unitFilterService =
                appComponent.getUnitFilterService();
        Preconditions2.checkNonNullComponentReturn(unitFilterService);
        return unitFilterService;
    }

    /**
     * Returns the TrainingPlanReminderLoader from appComponent. It is a separate member from
     * getTrainingPlanReminderUseCase further down.
     */
    @Override
    public TrainingPlanReminderLoader getTrainingPlanReminderLoader() {
        TrainingPlanReminderLoader trainingPlanReminderLoader =
                appComponent.getTrainingPlanReminderLoader();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderLoader);
        return trainingPlanReminderLoader;
    }

    /**
     * Forwards getDefineFont2 to appComponent.
     */
    @Override
    public DefineFont2 getDefineFont2() {
        DefineFont2 defineFont2 = appComponent.getDefineFont2();
        Preconditions2.checkNonNullComponentReturn(defineFont2);
        return defineFont2;
    }

    /**
     * Returns the core.utils TextSpanFormatter from appComponent.
     */
    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        com.galneno.core.utils.TextSpanFormatter textSpanFormatter =
                appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        return textSpanFormatter;
    }

    /**
     * MediaPlayerFactory pass-through. Any players it builds come from appComponent's factory.
     */
    @Override
    public MediaPlayerFactory getMediaPlayerFactory() {
        MediaPlayerFactory mediaPlayerFactory = appComponent.getMediaPlayerFactory();
        Preconditions2.checkNonNullComponentReturn(mediaPlayerFactory);
        return mediaPlayerFactory;
    }

    /**
     * ImageResourceMapper forwarded after the check.
     */
    @Override
    public ImageResourceMapper getImageResourceMapper() {
        ImageResourceMapper imageResourceMapper = appComponent.getImageResourceMapper();
        Preconditions2.checkNonNullComponentReturn(imageResourceMapper);
        return imageResourceMapper;
    }

    /**
     * The names do not line up: the interface method is injectBuyLanguagesScreen, but it forwards
     * to injectBuyLanguagesFragment with no 2 suffix. Look for that exact name when tracing the
     * injection.
     */
    @Override
    public void injectBuyLanguagesScreen(com.galneno.ui.buylanguages.BuyLanguagesFragment buyLanguagesFragment) {
        injectBuyLanguagesFragment(buyLanguagesFragment);
    }

    /**
     * Returns appComponent's SingleStringProvider.
     */
    @Override
    public SingleStringProvider getSingleStringProvider() {
        SingleStringProvider singleStringProvider = appComponent.getSingleStringProvider();
        Preconditions2.checkNonNullComponentReturn(singleStringProvider);
        return singleStringProvider;
    }

    /**
     * Passes StoryFragment on to injectStoryFragment2.
     */
    @Override
    public void injectStoryFragment(StoryFragment storyFragment) {
        injectStoryFragment2(storyFragment);
    }

    /**
     * CourseItemMapper2 pass-through from appComponent.
     */
    @Override
    public CourseItemMapper2 getCourseItemMapper2() {
        CourseItemMapper2 courseItemMapper2 = appComponent.getCourseItemMapper2();
        Preconditions2.checkNonNullComponentReturn(courseItemMapper2);
        return courseItemMapper2;
    }

    /**
     * Passes PhrasebookActFragment on to injectPhrasebookActFragment2.
     */
    @Override
    public void injectPhrasebookActFragment(PhrasebookActFragment phrasebookActFragment) {
        injectPhrasebookActFragment2(phrasebookActFragment);
    }

    /**
     * Returns the IsEnterpriseBuildUseCase object itself, not a boolean. Callers must run the use
     * case to get an answer.
     */
    @Override
    public IsEnterpriseBuildUseCase getIsEnterpriseBuildUseCase() {
        IsEnterpriseBuildUseCase isEnterpriseBuildUseCase = appComponent.getIsEnterpriseBuildUseCase();
        Preconditions2.checkNonNullComponentReturn(isEnterpriseBuildUseCase);
        return isEnterpriseBuildUseCase;
    }

    /**
     * Passes WebFragment on to injectWebFragment2.
     */
    @Override
    public void injectWebFragment(WebFragment webFragment) {
        injectWebFragment2(webFragment);
    }

    /**
     * Forwards getTrainingPlanLevelUseCase to appComponent.
     */
    @Override
    public TrainingPlanLevelUseCase getTrainingPlanLevelUseCase() {
        TrainingPlanLevelUseCase trainingPlanLevelUseCase = appComponent.getTrainingPlanLevelUseCase();
        Preconditions2.checkNonNullComponentReturn(trainingPlanLevelUseCase);
        return trainingPlanLevelUseCase;
    }

    /**
     * ScreenSizeProvider comes from appComponent, checked before return.
     */
    @Override
    public ScreenSizeProvider getScreenSizeProvider() {
        ScreenSizeProvider screenSizeProvider = appComponent.getScreenSizeProvider();
        Preconditions2.checkNonNullComponentReturn(screenSizeProvider);
        return screenSizeProvider;
    }

    /**
     * LimitProvider pass-through. The limits themselves are not computed here.
     */
    @Override
    public LimitProvider getLimitProvider() {
        LimitProvider limitProvider = appComponent.getLimitProvider();
        Preconditions2.checkNonNullComponentReturn(limitProvider);
        return limitProvider;
    }

    /**
     * Passes the sre-package SreSetupFragment on to injectSreSetupFragment2.
     */
    @Override
    public void injectSreSetupFragment(com.galneno.sre.ui.SreSetupFragment sreSetupFragment) {
        injectSreSetupFragment2(sreSetupFragment);
    }

    /**
     * The dialog fragment goes to injectAudioOnlyUnitsDialogFragment2 unchanged.
     */
    @Override
    public void injectAudioOnlyUnitsDialogFragment(
            AudioOnlyUnitsDialogFragment audioOnlyUnitsDialogFragment) {
        injectAudioOnlyUnitsDialogFragment2(audioOnlyUnitsDialogFragment);
    }

    /**
     * Domain CurrentLanguageInteractor from appComponent.
     */
    @Override
    public com.galneno.domain.interactor.CurrentLanguageInteractor getCurrentLanguageInteractor() {
        com.galneno.domain.interactor.CurrentLanguageInteractor currentLanguageInteractor =
                appComponent.getCurrentLanguageInteractor();
        Preconditions2.checkNonNullComponentReturn(currentLanguageInteractor);
        return currentLanguageInteractor;
    }

    /**
     * Returns the core.utils PercentageCalculator held by appComponent.
     */
    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        com.galneno.core.utils.PercentageCalculator percentageCalculator =
                appComponent.getPercentageCalculator();
        Preconditions2.checkNonNullComponentReturn(percentageCalculator);
        return percentageCalculator;
    }

    /**
     * NetworkStateProvider pass-through. Connectivity state is read by callers, not here.
     */
    @Override
    public NetworkStateProvider getNetworkStateProvider() {
        NetworkStateProvider networkStateProvider = appComponent.getNetworkStateProvider();
        Preconditions2.checkNonNullComponentReturn(networkStateProvider);
        return networkStateProvider;
    }

    /**
     * SessionTracker forwarded from appComponent.
     */
    @Override
    public SessionTracker getSessionTracker() {
        SessionTracker sessionTracker = appComponent.getSessionTracker();
        Preconditions2.checkNonNullComponentReturn(sessionTracker);
        return sessionTracker;
    }

    /**
     * The member is named getLessonItemFactory, but its return type is
     * com.galneno.ui.audioonly.DownloadItemFactory. Callers get a DownloadItemFactory.
     */
    @Override
    public com.galneno.ui.audioonly.DownloadItemFactory getLessonItemFactory() {
        com.galneno.ui.audioonly.DownloadItemFactory lessonItemFactory =
                appComponent.getLessonItemFactory();
        Preconditions2.checkNonNullComponentReturn(lessonItemFactory);
        return lessonItemFactory;
    }

    /**
     * The fully qualified fragment goes to injectExtendedLearningCompletionFragment2.
     */
    @Override
    public void injectExtendedLearningCompletionFragment(
            com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionFragment extendedLearningCompletionFragment) {
        injectExtendedLearningCompletionFragment2(extendedLearningCompletionFragment);
    }

    /**
     * Passes CountriesDialogFragment on to injectCountriesDialogFragment2.
     */
    @Override
    public void injectCountriesDialogFragment(CountriesDialogFragment countriesDialogFragment) {
        injectCountriesDialogFragment2(countriesDialogFragment);
    }

    /**
     * Domain SyncProgressInteractor pass-through.
     */
    @Override
    public com.galneno.domain.interactor.SyncProgressInteractor getSyncProgressInteractor() {
        com.galneno.domain.interactor.SyncProgressInteractor syncProgressInteractor =
                appComponent.getSyncProgressInteractor();
        Preconditions2.checkNonNullComponentReturn(syncProgressInteractor);
        return syncProgressInteractor;
    }

    /**
     * Returns appComponent's CheckUserInteractor after the check.
     */
    @Override
    public com.galneno.domain.interactor.CheckUserInteractor getCheckUserInteractor() {
        com.galneno.domain.interactor.CheckUserInteractor checkUserInteractor =
                appComponent.getCheckUserInteractor();
        Preconditions2.checkNonNullComponentReturn(checkUserInteractor);
        return checkUserInteractor;
    }

    /**
     * SettingsRepository forwarded from appComponent.
     */
    @Override
    public SettingsRepository getSettingsRepository() {
        SettingsRepository settingsRepository = appComponent.getSettingsRepository();
        Preconditions2.checkNonNullComponentReturn(settingsRepository);
        return settingsRepository;
    }

    /**
     * ExerciseTextFormatter pass-through.
     */
    @Override
    public ExerciseTextFormatter getExerciseTextFormatter() {
        ExerciseTextFormatter exerciseTextFormatter = appComponent.getExerciseTextFormatter();
        Preconditions2.checkNonNullComponentReturn(exerciseTextFormatter);
        return exerciseTextFormatter;
    }

    /**
     * Passes PhraseDetailsFragment on to injectPhraseDetailsFragment2.
     */
    @Override
    public void injectPhraseDetailsFragment(PhraseDetailsFragment phraseDetailsFragment) {
        injectPhraseDetailsFragment2(phraseDetailsFragment);
    }

    /**
     * TimeProvider comes from appComponent, so time readings in fragments come from whatever that
     * object returns.
     */
    @Override
    public TimeProvider getTimeProvider() {
        TimeProvider timeProvider = appComponent.getTimeProvider();
        Preconditions2.checkNonNullComponentReturn(timeProvider);
        return timeProvider;
    }

    /**
     * SpeechSettingsStore forwarded from appComponent.
     */
    @Override
    public SpeechSettingsStore getSpeechSettingsStore() {
        SpeechSettingsStore speechSettingsStore = appComponent.getSpeechSettingsStore();
        Preconditions2.checkNonNullComponentReturn(speechSettingsStore);
        return speechSettingsStore;
    }

    /**
     * Domain LearnedItemsInteractor pass-through.
     */
    @Override
    public com.galneno.domain.interactor.LearnedItemsInteractor getLearnedItemsInteractor() {
        com.galneno.domain.interactor.LearnedItemsInteractor learnedItemsInteractor =
                appComponent.getLearnedItemsInteractor();
        Preconditions2.checkNonNullComponentReturn(learnedItemsInteractor);
        return learnedItemsInteractor;
    }

    /**
     * Returns appComponent's SessionGoalInteractor.
     */
    @Override
    public com.galneno.domain.interactor.SessionGoalInteractor getSessionGoalInteractor() {
        com.galneno.domain.interactor.SessionGoalInteractor sessionGoalInteractor =
                appComponent.getSessionGoalInteractor();
        Preconditions2.checkNonNullComponentReturn(sessionGoalInteractor);
        return sessionGoalInteractor;
    }

    /**
     * Passes SpeechSettingsFragment on to injectSpeechSettingsFragment2.
     */
    @Override
    public void injectSpeechSettingsFragment(SpeechSettingsFragment speechSettingsFragment) {
        injectSpeechSettingsFragment2(speechSettingsFragment);
    }

    /**
     * ModuleInfoProvider forwarded from appComponent.
     */
    @Override
    public ModuleInfoProvider getModuleInfoProvider() {
        ModuleInfoProvider moduleInfoProvider = appComponent.getModuleInfoProvider();
        Preconditions2.checkNonNullComponentReturn(moduleInfoProvider);
        return moduleInfoProvider;
    }

    /**
     * CookieStore is HttpClient's org.apache.http.client type. The override must match
     * what FragmentComponent declares.
     */
    @Override
    public CookieStore getCookieStore() {
        // The store is fetched from appComponent and checked like the other getters. No cookies
        // are read or changed here.
        CookieStore cookieStore = appComponent.getCookieStore();
        Preconditions2.checkNonNullComponentReturn(cookieStore);
        return cookieStore;
    }

    /**
     * Domain DownloadManagerInteractor pass-through.
     */
    @Override
    public com.galneno.domain.interactor.DownloadManagerInteractor getDownloadManagerInteractor() {
        com.galneno.domain.interactor.DownloadManagerInteractor downloadManagerInteractor =
                appComponent.getDownloadManagerInteractor();
        Preconditions2.checkNonNullComponentReturn(downloadManagerInteractor);
        return downloadManagerInteractor;
    }

    /**
     * Returns the DeleteItemsInteractor from appComponent. Deletion happens only when a caller
     * uses it.
     */
    @Override
    public com.galneno.domain.interactor.DeleteItemsInteractor getDeleteItemsInteractor() {
        com.galneno.domain.interactor.DeleteItemsInteractor deleteItemsInteractor =
                appComponent.getDeleteItemsInteractor();
        Preconditions2.checkNonNullComponentReturn(deleteItemsInteractor);
        return deleteItemsInteractor;
    }

    /**
     * The ui-package SreIndicatorMapper, forwarded from appComponent.
     */
    @Override
    public com.galneno.ui.SreIndicatorMapper getSreIndicatorMapper() {
        com.galneno.ui.SreIndicatorMapper sreIndicatorMapper = appComponent.getSreIndicatorMapper();
        Preconditions2.checkNonNullComponentReturn(sreIndicatorMapper);
        return sreIndicatorMapper;
    }

    /**
     * Domain NextLessonInteractor pass-through.
     */
    @Override
    public com.galneno.domain.interactor.NextLessonInteractor getNextLessonInteractor() {
        com.galneno.domain.interactor.NextLessonInteractor nextLessonInteractor =
                appComponent.getNextLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(nextLessonInteractor);
        return nextLessonInteractor;
    }

    /**
     * Returns SignInErrorMessages from the ui.welcome package, held by appComponent.
     */
    @Override
    public com.galneno.ui.welcome.SignInErrorMessages getSignInErrorMessages() {
        com.galneno.ui.welcome.SignInErrorMessages signInErrorMessages =
                appComponent.getSignInErrorMessages();
        Preconditions2.checkNonNullComponentReturn(signInErrorMessages);
        return signInErrorMessages;
    }

    /**
     * Domain UserLanguagesInteractor forwarded after the check.
     */
    @Override
    public com.galneno.domain.interactor.UserLanguagesInteractor getUserLanguagesInteractor() {
        com.galneno.domain.interactor.UserLanguagesInteractor userLanguagesInteractor =
                appComponent.getUserLanguagesInteractor();
        Preconditions2.checkNonNullComponentReturn(userLanguagesInteractor);
        return userLanguagesInteractor;
    }

    /**
     * TimeZoneProvider pass-through from appComponent.
     */
    @Override
    public TimeZoneProvider getTimeZoneProvider() {
        TimeZoneProvider timeZoneProvider = appComponent.getTimeZoneProvider();
        Preconditions2.checkNonNullComponentReturn(timeZoneProvider);
        return timeZoneProvider;
    }

    /**
     * Returns appComponent's PurchaseRepository.
     */
    @Override
    public PurchaseRepository getPurchaseRepository() {
        PurchaseRepository purchaseRepository = appComponent.getPurchaseRepository();
        Preconditions2.checkNonNullComponentReturn(purchaseRepository);
        return purchaseRepository;
    }

    /**
     * Passes UnitOverviewFragment on to injectUnitOverviewFragment2.
     */
    @Override
    public void injectUnitOverviewFragment(UnitOverviewFragment unitOverviewFragment) {
        injectUnitOverviewFragment2(unitOverviewFragment);
    }

    /**
     * EventQueue forwarded from appComponent.
     */
    @Override
    public EventQueue getEventQueue() {
        EventQueue eventQueue = appComponent.getEventQueue();
        Preconditions2.checkNonNullComponentReturn(eventQueue);
        return eventQueue;
    }

    /**
     * Returns GlobalSettings from appComponent. It is a different type from ApplicationSettings
     * and LanguageSettings.
     */
    @Override
    public GlobalSettings getGlobalSettings() {
        GlobalSettings globalSettings = appComponent.getGlobalSettings();
        Preconditions2.checkNonNullComponentReturn(globalSettings);
        return globalSettings;
    }

    /**
     * Forwards to injectTutorDetailsMembers, which breaks the 2-suffix pattern. Search for that
     * name when tracing tutor-details injection.
     */
    @Override
    public void injectTutorDetailsFragment(
            com.galneno.rstv.ui.tutordetails.TutorDetailsFragment tutorDetailsFragment) {
        injectTutorDetailsMembers(tutorDetailsFragment);
    }

    /**
     * TrainingPlanReminderUseCase pass-through. It is separate from the loader and cancel members.
     */
    @Override
    public TrainingPlanReminderUseCase getTrainingPlanReminderUseCase() {
        TrainingPlanReminderUseCase trainingPlanReminderUseCase =
                appComponent.getTrainingPlanReminderUseCase();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderUseCase);
        return trainingPlanReminderUseCase;
    }

    /**
     * VideoPlayerFactory forwarded from appComponent.
     */
    @Override
    public VideoPlayerFactory getVideoPlayerFactory() {
        VideoPlayerFactory videoPlayerFactory = appComponent.getVideoPlayerFactory();
        Preconditions2.checkNonNullComponentReturn(videoPlayerFactory);
        return videoPlayerFactory;
    }

    /**
     * Returns the TrainingPlanReminderCancelUseCase from appComponent, checked first.
     */
    @Override
    public TrainingPlanReminderCancelUseCase getTrainingPlanReminderCancelUseCase() {
        TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase =
                appComponent.getTrainingPlanReminderCancelUseCase();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderCancelUseCase);
        return trainingPlanReminderCancelUseCase;
    }

    /**
     * The core.utils DateUtils instance held by appComponent.
     */
    @Override
    public com.galneno.core.utils.DateUtils getDateUtils() {
        com.galneno.core.utils.DateUtils dateUtils = appComponent.getDateUtils();
        Preconditions2.checkNonNullComponentReturn(dateUtils);
        return dateUtils;
    }

    /**
     * The doubled Get in the name comes from prefixing get to the type
     * GetConversationPracticePathUseCase.
     */
    @Override
    public GetConversationPracticePathUseCase getGetConversationPracticePathUseCase() {
        GetConversationPracticePathUseCase getConversationPracticePathUseCase =
                appComponent.getGetConversationPracticePathUseCase();
        Preconditions2.checkNonNullComponentReturn(getConversationPracticePathUseCase);
        return getConversationPracticePathUseCase;
    }

    /**
     * LocalizedStringRepository pass-through.
     */
    @Override
    public LocalizedStringRepository getLocalizedStringRepository() {
        LocalizedStringRepository localizedStringRepository =
                appComponent.getLocalizedStringRepository();
        Preconditions2.checkNonNullComponentReturn(localizedStringRepository);
        return localizedStringRepository;
    }

    /**
     * LanguageNameProvider forwarded from appComponent.
     */
    @Override
    public LanguageNameProvider getLanguageNameProvider() {
        LanguageNameProvider languageNameProvider = appComponent.getLanguageNameProvider();
        Preconditions2.checkNonNullComponentReturn(languageNameProvider);
        return languageNameProvider;
    }

    /**
     * Returns appComponent's ErrorHandler. Errors are not handled here.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = appComponent.getErrorHandler();
        Preconditions2.checkNonNullComponentReturn(errorHandler);
        return errorHandler;
    }

    /**
     * InstallationIdProvider pass-through. The ID is read by callers, not by this method.
     */
    @Override
    public InstallationIdProvider getInstallationIdProvider() {
        InstallationIdProvider installationIdProvider = appComponent.getInstallationIdProvider();
        Preconditions2.checkNonNullComponentReturn(installationIdProvider);
        return installationIdProvider;
    }

    /**
     * BookmarkStore forwarded from appComponent.
     */
    @Override
    public BookmarkStore getBookmarkStore() {
        BookmarkStore bookmarkStore = appComponent.getBookmarkStore();
        Preconditions2.checkNonNullComponentReturn(bookmarkStore);
        return bookmarkStore;
    }

    /**
     * Domain FilteredListLoader pass-through.
     */
    @Override
    public com.galneno.domain.interactor.FilteredListLoader getFilteredListLoader() {
        com.galneno.domain.interactor.FilteredListLoader filteredListLoader =
                appComponent.getFilteredListLoader();
        Preconditions2.checkNonNullComponentReturn(filteredListLoader);
        return filteredListLoader;
    }

    /**
     * Passes AudioOnlyFragment on to injectAudioOnlyFragment2. The portrait variant below has its
     * own separate route.
     */
    @Override
    public void injectAudioOnlyFragment(AudioOnlyFragment audioOnlyFragment) {
        injectAudioOnlyFragment2(audioOnlyFragment);
    }

    /**
     * Returns the ui.deeplinking DeepLinkParser held by appComponent.
     */
    @Override
    public com.galneno.ui.deeplinking.DeepLinkParser getDeepLinkParser() {
        com.galneno.ui.deeplinking.DeepLinkParser deepLinkParser = appComponent.getDeepLinkParser();
        Preconditions2.checkNonNullComponentReturn(deepLinkParser);
        return deepLinkParser;
    }

    /**
     * Portrait fragment goes to injectAudioOnlyPortraitFragment2, kept apart from the
     * AudioOnlyFragment route.
     */
    @Override
    public void injectAudioOnlyPortraitFragment(AudioOnlyPortraitFragment audioOnlyPortraitFragment) {
        injectAudioOnlyPortraitFragment2(audioOnlyPortraitFragment);
    }

    /**
     * AudioRecorderFactory forwarded from appComponent.
     */
    @Override
    public AudioRecorderFactory getAudioRecorderFactory() {
        AudioRecorderFactory audioRecorderFactory = appComponent.getAudioRecorderFactory();
        Preconditions2.checkNonNullComponentReturn(audioRecorderFactory);
        return audioRecorderFactory;
    }

    /**
     * SizeFormatter pass-through.
     */
    @Override
    public SizeFormatter getSizeFormatter() {
        SizeFormatter sizeFormatter = appComponent.getSizeFormatter();
        Preconditions2.checkNonNullComponentReturn(sizeFormatter);
        return sizeFormatter;
    }

    /**
     * Passes ChooseLearningFocusFragment on to injectChooseLearningFocusFragment2.
     */
    @Override
    public void injectChooseLearningFocusFragment(
            ChooseLearningFocusFragment chooseLearningFocusFragment) {
        injectChooseLearningFocusFragment2(chooseLearningFocusFragment);
    }

    /**
     * BackgroundTaskScheduler from appComponent. Nothing is scheduled by this call.
     */
    @Override
    public BackgroundTaskScheduler getBackgroundTaskScheduler() {
        BackgroundTaskScheduler backgroundTaskScheduler = appComponent.getBackgroundTaskScheduler();
        Preconditions2.checkNonNullComponentReturn(backgroundTaskScheduler);
        return backgroundTaskScheduler;
    }

    /**
     * Domain LessonInteractor pass-through.
     */
    @Override
    public com.galneno.domain.interactor.LessonInteractor getLessonInteractor() {
        com.galneno.domain.interactor.LessonInteractor lessonInteractor =
                appComponent.getLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(lessonInteractor);
        return lessonInteractor;
    }

    /**
     * ContentUnzipper forwarded from appComponent. No content is unzipped here.
     */
    @Override
    public ContentUnzipper getContentUnzipper() {
        ContentUnzipper contentUnzipper = appComponent.getContentUnzipper();
        Preconditions2.checkNonNullComponentReturn(contentUnzipper);
        return contentUnzipper;
    }

    /**
     * PathStartUseCase pass-through.
     */
    @Override
    public PathStartUseCase getPathStartUseCase() {
        PathStartUseCase pathStartUseCase = appComponent.getPathStartUseCase();
        Preconditions2.checkNonNullComponentReturn(pathStartUseCase);
        return pathStartUseCase;
    }

    /**
     * Domain CourseMenuInteractor forwarded after the check.
     */
    @Override
    public com.galneno.domain.interactor.CourseMenuInteractor getCourseMenuInteractor() {
        com.galneno.domain.interactor.CourseMenuInteractor courseMenuInteractor =
                appComponent.getCourseMenuInteractor();
        Preconditions2.checkNonNullComponentReturn(courseMenuInteractor);
        return courseMenuInteractor;
    }

    /**
     * The last inject override here passes SignInTypeFragment on to injectSignInTypeFragment2.
     */
    @Override
    public void injectSignInTypeFragment(SignInTypeFragment signInTypeFragment) {
        injectSignInTypeFragment2(signInTypeFragment);
    }
}
