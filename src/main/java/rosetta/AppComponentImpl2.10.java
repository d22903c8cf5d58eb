/*
 * Adapts an AppComponent3 to the FragmentComponent interface, so fragments, dialogs and views that
 * only see FragmentComponent can still reach objects owned by the wider component. Each provision
 * method asks appComponent for its object and passes it to
 * Preconditions2.checkNonNullComponentReturn before returning it, so no result skips that check.
 * Each inject method takes a screen, dialog, view or fragment and hands it unchanged to a private
 * inject...Members method of this class. The static nested Provider classes wrap the same kind of
 * AppComponent3 calls behind javax.inject.Provider, so a consumer can ask for a value later, and
 * more than once. The only state set by the constructor is the appComponent reference.
 */
package rosetta;

import android.view.inputmethod.InputMethodManager;
import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.cuesandacts.tooltip.TooltipView;
import com.galneno.domain.DomainConfiguration;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.StringListSource;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CurrentCourseInteractor;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.DownloadInteractor;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonItemUseCase;
import com.galneno.domain.interactor.LessonProgressInteractor;
import rosetta.LoadCourseUseCase;
import com.galneno.domain.interactor.OfflineModeInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.RecentLessonInteractor;
import com.galneno.domain.interactor.SneakStoreUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.domain.interactor.VisibilityInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragment;
import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.onboarding.OnboardingRouterProvider;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment;
import com.galneno.ui.settings.SettingsItemStubFragment;
import com.galneno.ui.signin.PostSignInNavigatorProvider;
import com.galneno.ui.stories.dialog.StoryDialogBuilder;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
import com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

/**
 * Declared final, so no subclass can change how a call reaches appComponent. Every
 * FragmentComponent method here either looks a value up and checks it, or forwards an object to be
 * injected.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    /**
     * The single source for every provision method. It is set once in the constructor and, being
     * final, never replaced, so all calls on one instance reach the same AppComponent3.
     */
    private final AppComponent3 appComponent;
    private Provider<LanguageSource> languageSourceProvider;
    private Provider<ResultSource> resultSourceProvider;
    private Provider<CourseItemMapper2> courseItemMapperProvider;
    private Provider<CourseUnitSource> courseUnitSourceProvider;
    private Provider<ReviewView> reviewViewProvider;
    private Provider<TrainingPlanReminderTimeUseCase> trainingPlanReminderUseCaseProvider;
    private Provider<OnboardingRouterProvider> onboardingPresenter;
    private Provider<com.galneno.domain.interactor.AppLaunchInteractor> accountInteractorProvider;
    private Provider<PostSignInNavigatorProvider> signInProvider;

    /**
     * Only stores the parent component. Nothing is resolved here, so constructing this object is
     * cheap and every lookup waits until a method is called.
     */
    public AppComponentImpl2(AppComponent3 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectRpScreen(RpFragment screen) {
        // The public interface method stays a one-line entry point. It passes the same RpFragment
        // instance, unchanged, to injectRpMembers.
        injectRpMembers(screen);
    }

    @Override
    public LessonsOverviewDataMapper provideLessonsOverviewDataMapper() {
        // Fetched on every call with no caching in this class. Whether repeated calls give one
        // shared mapper or a new one each time depends only on AppComponent3.
        LessonsOverviewDataMapper mapper = this.appComponent.provideLessonsOverviewDataMapper();
        // The check runs before the return, so a FragmentComponent caller only receives a value
        // that has already been through Preconditions2's component-return check.
        Preconditions2.checkNonNullComponentReturn(mapper);
        return mapper;
    }

    @Override
    public StoryAccessInteractor provideStoryAccessInteractor() {
        // Follows the fetch, check, return order used by every provision method in this class. The
        // interactor goes back to the caller exactly as the component supplied it.
        StoryAccessInteractor interactor = this.appComponent.provideStoryAccessInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public CourseProgressRequest provideCourseProgressRequest() {
        // Request objects are relayed like the use cases and interactors. This class never builds
        // or configures one; it only looks it up and checks it.
        CourseProgressRequest request = this.appComponent.provideCourseProgressRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public FeatureRules getFeatureRules() {
        // The get prefix behaves the same as the provide prefix here: delegate to the same-named
        // AppComponent3 method, check the result, return it.
        FeatureRules rules = this.appComponent.getFeatureRules();
        Preconditions2.checkNonNullComponentReturn(rules);
        return rules;
    }

    @Override
    public TopicUseCase topicUseCase() {
        // The method name has no get or provide prefix. It still maps one to one onto the
        // AppComponent3 method of the same name.
        TopicUseCase useCase = this.appComponent.topicUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public void injectSettingsItemStubFragment(SettingsItemStubFragment fragment) {
        // SettingsItemStubFragment is forwarded to its own member-injection method,
        // injectSettingsItemStubFragmentMembers. No provision method of this class is called on
        // the way.
        injectSettingsItemStubFragmentMembers(fragment);
    }

    @Override
    public WelcomePacketUnlockUseCase enrollmentInteractor() {
        // The return type, WelcomePacketUnlockUseCase, is fixed by the interface. The value is
        // whatever AppComponent3.enrollmentInteractor yields, and the method name does not alter
        // it.
        WelcomePacketUnlockUseCase useCase = this.appComponent.enrollmentInteractor();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public UserProfileRequest provideUserProfileRequest() {
        UserProfileRequest request = this.appComponent.provideUserProfileRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public LessonItemUseCase provideLessonItemUseCase() {
        // The use case is not held here between calls. A caller that needs the same object twice
        // should keep the reference it got rather than assume a second call returns it.
        LessonItemUseCase useCase = this.appComponent.provideLessonItemUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public LanguageHintEligibilityUseCase provideLanguageHintEligibilityUseCase() {
        LanguageHintEligibilityUseCase useCase = this.appComponent.provideLanguageHintEligibilityUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public SyncManager getSyncManager() {
        // The SyncManager is looked up and checked on each call. This class adds no
        // synchronization of its own around the lookup.
        SyncManager manager = this.appComponent.getSyncManager();
        Preconditions2.checkNonNullComponentReturn(manager);
        return manager;
    }

    @Override
    public SreWarningFactory exposeSrePresenter() {
        // Returns a SreWarningFactory even though the method is named exposeSrePresenter. The type
        // comes from FragmentComponent and the value from AppComponent3's method of the same name.
        SreWarningFactory factory = this.appComponent.exposeSrePresenter();
        Preconditions2.checkNonNullComponentReturn(factory);
        return factory;
    }

    @Override
    public SpeechRecognitionInteractor provideSpeechRecognitionInteractor() {
        SpeechRecognitionInteractor interactor = this.appComponent.provideSpeechRecognitionInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public GetUnitByIdUseCase provideGetUnitByIdUseCase() {
        // Mirrors the AppComponent3 method exactly, so renaming either side requires renaming
        // both, along with the FragmentComponent declaration it overrides.
        GetUnitByIdUseCase useCase = this.appComponent.provideGetUnitByIdUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public UserCapabilityInteractor provideUserCapabilityInteractor() {
        UserCapabilityInteractor interactor = this.appComponent.provideUserCapabilityInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
        // NetworkUtils is reached the same way as the domain objects above. The interface does not
        // distinguish utilities from interactors.
        NetworkUtils utils = this.appComponent.getNetworkUtils();
        Preconditions2.checkNonNullComponentReturn(utils);
        return utils;
    }

    @Override
    public LessonPathRequest provideLessonPathRequest() {
        LessonPathRequest request = this.appComponent.provideLessonPathRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public AppSessionStore provideAppSessionStore() {
        // A session store is likely long-lived, but its lifetime is not decided here. This method
        // only relays what AppComponent3 returns.
        AppSessionStore store = this.appComponent.provideAppSessionStore();
        Preconditions2.checkNonNullComponentReturn(store);
        return store;
    }

    @Override
    public CacheStore provideCacheStore() {
        CacheStore store = this.appComponent.provideCacheStore();
        Preconditions2.checkNonNullComponentReturn(store);
        return store;
    }

    @Override
    public PurchasedSkuDetailsUseCase provideBillingInteractor() {
        // The method is named provideBillingInteractor but returns a PurchasedSkuDetailsUseCase,
        // obtained from the AppComponent3 method of the same name.
        PurchasedSkuDetailsUseCase useCase = this.appComponent.provideBillingInteractor();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public ResourceHelper resourceHelper() {
        // Same component call as ResourceHelperProvider.get below. Both paths reach
        // appComponent.resourceHelper, one eagerly and one through a Provider.
        ResourceHelper helper = this.appComponent.resourceHelper();
        Preconditions2.checkNonNullComponentReturn(helper);
        return helper;
    }

    @Override
    public ItemListInteractor provideItemListInteractor() {
        ItemListInteractor interactor = this.appComponent.provideItemListInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public IapHelper provideIapHelper() {
        // IapHelper belongs to the Samsung in-app purchase library. This class never constructs
        // one; it only relays and checks the instance the component supplies.
        IapHelper helper = this.appComponent.provideIapHelper();
        Preconditions2.checkNonNullComponentReturn(helper);
        return helper;
    }

    @Override
    public CourseLanguageUpdateInteractor provideCourseLanguageUpdateInteractor() {
        CourseLanguageUpdateInteractor interactor = this.appComponent.provideCourseLanguageUpdateInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public void injectTooltip(TooltipView tooltip) {
        // Takes a TooltipView, a view rather than a fragment. It is forwarded to
        // injectTooltipMembers in the same way as the fragment inject methods.
        injectTooltipMembers(tooltip);
    }

    @Override
    public SupportedLanguagesInteractor provideSupportedLanguagesInteractor() {
        // Also reachable lazily through SupportedLanguagesInteractorProvider below. Both call
        // provideSupportedLanguagesInteractor on an AppComponent3.
        SupportedLanguagesInteractor interactor = this.appComponent.provideSupportedLanguagesInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public TrackingRequest provideTrackingRequest() {
        TrackingRequest request = this.appComponent.provideTrackingRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public CourseSwitchInteractor provideCourseSwitchInteractor() {
        // No caching here, so a course switch handled elsewhere does not leave a stale interactor
        // in this object. Each call asks the component again.
        CourseSwitchInteractor interactor = this.appComponent.provideCourseSwitchInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public void injectTrainingPlanHomeScreen(TrainingPlanHomeFragment screen) {
        // The interface calls it a screen; the argument is a TrainingPlanHomeFragment, forwarded
        // unchanged to injectTrainingPlanHomeFragmentMembers.
        injectTrainingPlanHomeFragmentMembers(screen);
    }

    @Override
    public void injectAppRatingDialog(AppRatingFragment dialog) {
        // The dialog is an AppRatingFragment. It reaches injectAppRatingFragmentMembers the same
        // way every other inject method reaches its helper.
        injectAppRatingFragmentMembers(dialog);
    }

    @Override
    public GoalsRequest provideGoalsRequest() {
        GoalsRequest request = this.appComponent.provideGoalsRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public LearningPathRequest provideLearningPathRequest() {
        LearningPathRequest request = this.appComponent.provideLearningPathRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public CourseStatusInteractor provideCourseStatusInteractor() {
        // Part of the run of course-related interactors. Each one maps onto exactly one
        // AppComponent3 method with the same name.
        CourseStatusInteractor interactor = this.appComponent.provideCourseStatusInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public CourseLessonRequest provideCourseLessonRequest() {
        // Also wrapped by CourseLessonRequestProvider below. That wrapper calls the same component
        // method on each get().
        CourseLessonRequest request = this.appComponent.provideCourseLessonRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public DomainConfiguration provideDomainConfiguration() {
        // The configuration is handed out as-is. Changes a caller makes to it, if the type allows
        // them, are not isolated by this class.
        DomainConfiguration configuration = this.appComponent.provideDomainConfiguration();
        Preconditions2.checkNonNullComponentReturn(configuration);
        return configuration;
    }

    @Override
    public ActivityService provideActivityService() {
        // ActivityService is passed through unchanged. The only added step is the Preconditions2
        // check.
        ActivityService service = this.appComponent.provideActivityService();
        Preconditions2.checkNonNullComponentReturn(service);
        return service;
    }

    @Override
    public VisibilityInteractor provideVisibilityInteractor() {
        VisibilityInteractor interactor = this.appComponent.provideVisibilityInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public DownloadInteractor provideDownloadInteractor() {
        // Also reachable through DownloadInteractorProvider, which makes the same
        // appComponent.provideDownloadInteractor call whenever get() runs.
        DownloadInteractor interactor = this.appComponent.provideDownloadInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public void injectFreeTrialCongratsFragment(FreeTrialCongratsFragment fragment) {
        // Forwards the FreeTrialCongratsFragment to injectFreeTrialCongratsFragmentMembers. The
        // purchase fragment below has its own separate helper.
        injectFreeTrialCongratsFragmentMembers(fragment);
    }

    @Override
    public RecentLessonInteractor provideRecentLessonInteractor() {
        RecentLessonInteractor interactor = this.appComponent.provideRecentLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public void injectFreeTrialPurchaseFragment(FreeTrialPurchaseFragment fragment) {
        // The purchase fragment gets its own helper, injectFreeTrialPurchaseFragmentMembers,
        // separate from the congrats fragment's.
        injectFreeTrialPurchaseFragmentMembers(fragment);
    }

    @Override
    public void injectActiveTrainingPlanSettingsScreen(ActiveTrainingPlanSettingsFragment fragment) {
        // The interface method says screen but receives an ActiveTrainingPlanSettingsFragment,
        // which goes to injectActiveTrainingPlanSettingsFragmentMembers.
        injectActiveTrainingPlanSettingsFragmentMembers(fragment);
    }

    @Override
    public LocalizedStrings getAppSettings() {
        // The return type is LocalizedStrings although the method is named getAppSettings. The
        // value is exactly what AppComponent3.getAppSettings returns.
        LocalizedStrings strings = this.appComponent.getAppSettings();
        Preconditions2.checkNonNullComponentReturn(strings);
        return strings;
    }

    @Override
    public LanguagePurchaseMapper provideLanguagePurchaseMapper() {
        LanguagePurchaseMapper mapper = this.appComponent.provideLanguagePurchaseMapper();
        Preconditions2.checkNonNullComponentReturn(mapper);
        return mapper;
    }

    @Override
    public void openVideoPlayer(VideoPlayerFragment player) {
        // Despite the name, the body only hands the VideoPlayerFragment to
        // injectVideoPlayerFragmentMembers, like the other inject methods.
        injectVideoPlayerFragmentMembers(player);
    }

    @Override
    public ProfileNameLoader provideProfileNameLoader() {
        // Also wrapped by ProfileNameLoaderProvider below. Both paths make the same component
        // call.
        ProfileNameLoader loader = this.appComponent.provideProfileNameLoader();
        Preconditions2.checkNonNullComponentReturn(loader);
        return loader;
    }

    @Override
    public StoryProgressResetInteractor provideStoryProgressResetInteractor() {
        StoryProgressResetInteractor interactor = this.appComponent.provideStoryProgressResetInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public BitmapDecoder getBitmapDecoder() {
        // The decoder is a utility from the core utils package. It is looked up and checked the
        // same way as the domain objects.
        BitmapDecoder decoder = this.appComponent.getBitmapDecoder();
        Preconditions2.checkNonNullComponentReturn(decoder);
        return decoder;
    }

    @Override
    public CourseSectionsAvailability provideCourseSectionsAvailability() {
        // Availability information comes from the component on each call. Nothing cached here can
        // fall out of date.
        CourseSectionsAvailability availability = this.appComponent.provideCourseSectionsAvailability();
        Preconditions2.checkNonNullComponentReturn(availability);
        return availability;
    }

    @Override
    public void injectTrainingPlanScreen(TrainingPlanCompletedCongratulationsFragment fragment) {
        // The argument is a TrainingPlanCompletedCongratulationsFragment, passed to
        // injectTrainingPlanCompletedCongratulationsFragmentMembers. The interface name is shorter
        // than the type.
        injectTrainingPlanCompletedCongratulationsFragmentMembers(fragment);
    }

    @Override
    public ScoreRequest provideScoreRequest() {
        ScoreRequest request = this.appComponent.provideScoreRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public NotificationRequest provideNotificationRequest() {
        NotificationRequest request = this.appComponent.provideNotificationRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public AppConfig getConfig() {
        // AppConfig and RemoteConfig below are separate lookups on separate component methods.
        // This class does not merge or prefer one over the other.
        AppConfig config = this.appComponent.getConfig();
        Preconditions2.checkNonNullComponentReturn(config);
        return config;
    }

    @Override
    public LoadCourseUseCase provideLoadCourseUseCase() {
        // LoadCourseUseCase is in the rosetta package itself, unlike most interactor types here,
        // which come from the domain interactor package.
        LoadCourseUseCase useCase = this.appComponent.provideLoadCourseUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public ReminderScheduler getReminderScheduler() {
        // The scheduler is relayed and checked; scheduling itself happens only when a caller uses
        // the returned object.
        ReminderScheduler scheduler = this.appComponent.getReminderScheduler();
        Preconditions2.checkNonNullComponentReturn(scheduler);
        return scheduler;
    }

    @Override
    public ImageRequest provideImageRequest() {
        ImageRequest request = this.appComponent.provideImageRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        // Read from appComponent each time, so a caller sees whatever instance the component
        // currently holds.
        RemoteConfig config = this.appComponent.getRemoteConfig();
        Preconditions2.checkNonNullComponentReturn(config);
        return config;
    }

    @Override
    public OfflineModeInteractor provideOfflineModeInteractor() {
        // Fetched fresh on each call. Offline-mode state therefore lives behind the interactor and
        // not in this class.
        OfflineModeInteractor interactor = this.appComponent.provideOfflineModeInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public ExerciseRequest provideExerciseRequest() {
        ExerciseRequest request = this.appComponent.provideExerciseRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public CurrentCourseInteractor provideCurrentCourseInteractor() {
        CurrentCourseInteractor interactor = this.appComponent.provideCurrentCourseInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public QuizRequest provideQuizRequest() {
        QuizRequest request = this.appComponent.provideQuizRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public TranslationRequest provideTranslationRequest() {
        TranslationRequest request = this.appComponent.provideTranslationRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    /**
     * TrainingPlanReminderTimeUseCase is also the type of the trainingPlanReminderUseCaseProvider
     * field. This method reads appComponent directly, not that field.
     */
    @Override
    public TrainingPlanReminderTimeUseCase provideTrainingPlanReminderUseCase() {
        TrainingPlanReminderTimeUseCase useCase = this.appComponent.provideTrainingPlanReminderUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public StoryDialogBuilder provideStoryDialogBuilder() {
        // A builder obtained here is not reused by this class. Each caller works with the instance
        // the component hands back.
        StoryDialogBuilder builder = this.appComponent.provideStoryDialogBuilder();
        Preconditions2.checkNonNullComponentReturn(builder);
        return builder;
    }

    @Override
    public TrainingPlanAnalytics analyticsLogger() {
        // The method is named analyticsLogger but returns a TrainingPlanAnalytics, taken from the
        // AppComponent3 method of the same name.
        TrainingPlanAnalytics analytics = this.appComponent.analyticsLogger();
        Preconditions2.checkNonNullComponentReturn(analytics);
        return analytics;
    }

    @Override
    public UserExperienceSettings getUserExperienceSettings() {
        UserExperienceSettings settings = this.appComponent.getUserExperienceSettings();
        Preconditions2.checkNonNullComponentReturn(settings);
        return settings;
    }

    @Override
    public VocabularyRequest provideVocabularyRequest() {
        VocabularyRequest request = this.appComponent.provideVocabularyRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public PhraseRequest providePhraseRequest() {
        PhraseRequest request = this.appComponent.providePhraseRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public GdprEligibilityInteractor provideGdprEligibilityInteractor() {
        GdprEligibilityInteractor interactor = this.appComponent.provideGdprEligibilityInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public FluberSignInStatus provideFluberSignInStatus() {
        // The sign-in status object is relayed as-is. Reading its current state is up to the
        // caller.
        FluberSignInStatus status = this.appComponent.provideFluberSignInStatus();
        Preconditions2.checkNonNullComponentReturn(status);
        return status;
    }

    @Override
    public void injectTrainingPlanContinueLearningScreen(TrainingPlanContinueLearningFragment fragment) {
        // A TrainingPlanContinueLearningFragment goes to
        // injectTrainingPlanContinueLearningFragmentMembers without any provision method being
        // called first.
        injectTrainingPlanContinueLearningFragmentMembers(fragment);
    }

    /**
     * The type is HttpClient's CookieStore from org.apache.http.client, as the component declares it.
     */
    @Override
    public CookieStore provideCookieStore() {
        CookieStore store = this.appComponent.provideCookieStore();
        Preconditions2.checkNonNullComponentReturn(store);
        return store;
    }

    @Override
    public SecurePreferencesProvider getSecurePreferences() {
        // Returns a SecurePreferencesProvider, a preferences handle, not stored values. The caller
        // reads or writes through it.
        SecurePreferencesProvider preferences = this.appComponent.getSecurePreferences();
        Preconditions2.checkNonNullComponentReturn(preferences);
        return preferences;
    }

    @Override
    public BookmarkListRequest provideBookmarkListRequest() {
        BookmarkListRequest request = this.appComponent.provideBookmarkListRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public void injectTrainingPlanCompletedHomeScreen(TrainingPlanCompletedHomeFragment screen) {
        // The TrainingPlanCompletedHomeFragment is forwarded to
        // injectTrainingPlanCompletedHomeFragmentMembers. It is distinct from the home and
        // congratulations fragments above.
        injectTrainingPlanCompletedHomeFragmentMembers(screen);
    }

    @Override
    public SneakStoreUseCase provideSneakStoreUseCase() {
        SneakStoreUseCase useCase = this.appComponent.provideSneakStoreUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public TutorRequest provideTutorRequest() {
        TutorRequest request = this.appComponent.provideTutorRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public UserGuidInteractor provideUserGuidInteractor() {
        UserGuidInteractor interactor = this.appComponent.provideUserGuidInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public TelephonyInfo getTelephonyInfo() {
        // TelephonyInfo here and PhoneStateProvider from getTelephonyManagerWrapper below are
        // separate lookups on separate component methods.
        TelephonyInfo info = this.appComponent.getTelephonyInfo();
        Preconditions2.checkNonNullComponentReturn(info);
        return info;
    }

    @Override
    public DeviceInfoDependency provideDeviceInfoDependency() {
        DeviceInfoDependency dependency = this.appComponent.provideDeviceInfoDependency();
        Preconditions2.checkNonNullComponentReturn(dependency);
        return dependency;
    }

    @Override
    public CollectionHelper getClock() {
        // The method is named getClock but returns a CollectionHelper, the value
        // AppComponent3.getClock supplies.
        CollectionHelper helper = this.appComponent.getClock();
        Preconditions2.checkNonNullComponentReturn(helper);
        return helper;
    }

    @Override
    public DownloadRequest provideDownloadRequest() {
        DownloadRequest request = this.appComponent.provideDownloadRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public UnitTrackingService provideUnitTrackingService() {
        UnitTrackingService service = this.appComponent.provideUnitTrackingService();
        Preconditions2.checkNonNullComponentReturn(service);
        return service;
    }

    @Override
    public KeyValueRequest provideKeyValueRequest() {
        KeyValueRequest request = this.appComponent.provideKeyValueRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public void injectTopicsOverviewFragment(PhrasebookTopicsOverviewFragment fragment) {
        // The interface calls it a topics overview. The argument is a
        // PhrasebookTopicsOverviewFragment, passed to
        // injectPhrasebookTopicsOverviewFragmentMembers.
        injectPhrasebookTopicsOverviewFragmentMembers(fragment);
    }

    @Override
    public PurchaseOptionsRequest providePurchaseOptionsRequest() {
        PurchaseOptionsRequest request = this.appComponent.providePurchaseOptionsRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public void injectTrainingPlanDetailsCardScreen(TrainingPlanDetailsCardFragment fragment) {
        // TrainingPlanDetailsCardFragment is handled by its own helper,
        // injectTrainingPlanDetailsCardFragmentMembers.
        injectTrainingPlanDetailsCardFragmentMembers(fragment);
    }

    @Override
    public DeleteLanguageUseCase provideDeleteLanguageUseCase() {
        DeleteLanguageUseCase useCase = this.appComponent.provideDeleteLanguageUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public PhoneStateProvider getTelephonyManagerWrapper() {
        // Returns a PhoneStateProvider under the name getTelephonyManagerWrapper. The value comes
        // from the same-named component method.
        PhoneStateProvider provider = this.appComponent.getTelephonyManagerWrapper();
        Preconditions2.checkNonNullComponentReturn(provider);
        return provider;
    }

    @Override
    public ModuleRequest provideModuleRequest() {
        ModuleRequest request = this.appComponent.provideModuleRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public LessonProgressInteractor provideLessonProgressInteractor() {
        LessonProgressInteractor interactor = this.appComponent.provideLessonProgressInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public void injectTrainingPlanDetailsScreen(TrainingPlanHomeContainerFragment container) {
        // The interface method says details screen but receives a
        // TrainingPlanHomeContainerFragment, forwarded to
        // injectTrainingPlanHomeContainerFragmentMembers.
        injectTrainingPlanHomeContainerFragmentMembers(container);
    }

    @Override
    public StringListSource getDomainCache() {
        // Returns a StringListSource under the name getDomainCache, taken from the AppComponent3
        // method of the same name.
        StringListSource source = this.appComponent.getDomainCache();
        Preconditions2.checkNonNullComponentReturn(source);
        return source;
    }

    @Override
    public AnalyticsEventTracker analyticsTracker() {
        // The last provision method follows the same fetch, check, return steps as every earlier
        // one.
        AnalyticsEventTracker tracker = this.appComponent.analyticsTracker();
        Preconditions2.checkNonNullComponentReturn(tracker);
        return tracker;
    }

    /**
     * Static nested, so an instance holds only the AppComponent3 it was given and no reference to
     * an enclosing AppComponentImpl2. Its get() calls the component every time, so this wrapper
     * adds only deferral; any reuse of one ResourceHelper is decided by AppComponent3.
     */
    private static final class ResourceHelperProvider implements Provider<ResourceHelper> {
        private final AppComponent3 component;

        /**
         * The class is private, so only code inside AppComponentImpl2 can construct one, passing
         * the component it should read from.
         */
        ResourceHelperProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ResourceHelper get() {
            // Same component call and check as the outer resourceHelper() method, just deferred
            // until get() is invoked.
            ResourceHelper helper = this.component.resourceHelper();
            Preconditions2.checkNonNullComponentReturn(helper);
            return helper;
        }
    }

    /**
     * No FragmentComponent method in this class returns an InputMethodManager. This wrapper is the
     * only path in the file to component.getInputMethodManager.
     */
    private static final class InputMethodManagerProvider implements Provider<InputMethodManager> {
        private final AppComponent3 component;

        InputMethodManagerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public InputMethodManager get() {
            // InputMethodManager is an Android system class. The instance comes from the
            // component, not from a Context lookup in this code.
            InputMethodManager manager = this.component.getInputMethodManager();
            Preconditions2.checkNonNullComponentReturn(manager);
            return manager;
        }
    }

    /**
     * LanguageOrderResolver has no public provision method in this class. It is reachable here
     * only through this Provider.
     */
    private static final class LanguageOrderResolverProvider implements Provider<LanguageOrderResolver> {
        private final AppComponent3 component;

        LanguageOrderResolverProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public LanguageOrderResolver get() {
            // Each get() repeats the provideLanguageOrderResolver call and the check. A consumer
            // holding this Provider may call it as often as it likes.
            LanguageOrderResolver resolver = this.component.provideLanguageOrderResolver();
            Preconditions2.checkNonNullComponentReturn(resolver);
            return resolver;
        }
    }

    /**
     * Wraps the same component call as the outer provideDownloadInteractor, for a consumer that
     * wants a javax.inject.Provider rather than an instance.
     */
    private static final class DownloadInteractorProvider implements Provider<DownloadInteractor> {
        private final AppComponent3 component;

        DownloadInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public DownloadInteractor get() {
            DownloadInteractor interactor = this.component.provideDownloadInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    private static final class SupportedLanguagesInteractorProvider implements Provider<SupportedLanguagesInteractor> {
        private final AppComponent3 component;

        SupportedLanguagesInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SupportedLanguagesInteractor get() {
            // Identical lookup to the outer provideSupportedLanguagesInteractor, deferred until
            // get() runs.
            SupportedLanguagesInteractor interactor = this.component.provideSupportedLanguagesInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * CurrentUserNameInteractor is exposed only through this Provider in this file. No public
     * method of the outer class returns one.
     */
    private static final class CurrentUserNameInteractorProvider implements Provider<CurrentUserNameInteractor> {
        private final AppComponent3 component;

        CurrentUserNameInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public CurrentUserNameInteractor get() {
            CurrentUserNameInteractor interactor = this.component.provideCurrentUserNameInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Parallel to the outer provideProfileNameLoader; both end at
     * component.provideProfileNameLoader.
     */
    private static final class ProfileNameLoaderProvider implements Provider<ProfileNameLoader> {
        private final AppComponent3 component;

        ProfileNameLoaderProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ProfileNameLoader get() {
            ProfileNameLoader loader = this.component.provideProfileNameLoader();
            Preconditions2.checkNonNullComponentReturn(loader);
            return loader;
        }
    }

    /**
     * SubscriptionUtils is reachable in this file only through this Provider.
     */
    private static final class SubscriptionUtilsProvider implements Provider<SubscriptionUtils> {
        private final AppComponent3 component;

        SubscriptionUtilsProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SubscriptionUtils get() {
            // The value is whatever the component's getHistoryInteractor returns, typed here as
            // SubscriptionUtils.
            SubscriptionUtils utils = this.component.getHistoryInteractor();
            Preconditions2.checkNonNullComponentReturn(utils);
            return utils;
        }
    }

    /**
     * CourseSummaryLoader has no public provision method in this class; this Provider is its only
     * route here.
     */
    private static final class CourseSummaryLoaderProvider implements Provider<CourseSummaryLoader> {
        private final AppComponent3 component;

        CourseSummaryLoaderProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public CourseSummaryLoader get() {
            CourseSummaryLoader loader = this.component.provideCourseSummaryLoader();
            Preconditions2.checkNonNullComponentReturn(loader);
            return loader;
        }
    }

    /**
     * Lazy counterpart of the outer provideCourseLessonRequest; both make the same component call.
     */
    private static final class CourseLessonRequestProvider implements Provider<CourseLessonRequest> {
        private final AppComponent3 component;

        CourseLessonRequestProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public CourseLessonRequest get() {
            CourseLessonRequest request = this.component.provideCourseLessonRequest();
            Preconditions2.checkNonNullComponentReturn(request);
            return request;
        }
    }

    /**
     * UnitRequest appears only here in this file, so component.provideUnitRequest is reached
     * through this Provider alone.
     */
    private static final class UnitRequestProvider implements Provider<UnitRequest> {
        private final AppComponent3 component;

        UnitRequestProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public UnitRequest get() {
            UnitRequest request = this.component.provideUnitRequest();
            Preconditions2.checkNonNullComponentReturn(request);
            return request;
        }
    }

    /**
     * OpenPathRequest, like UnitRequest, has no public provision method in this class.
     */
    private static final class OpenPathRequestProvider implements Provider<OpenPathRequest> {
        private final AppComponent3 component;

        OpenPathRequestProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public OpenPathRequest get() {
            OpenPathRequest request = this.component.provideOpenPathRequest();
            Preconditions2.checkNonNullComponentReturn(request);
            return request;
        }
    }

    /**
     * The generic type is the training-plan home-screen data use case, obtained from
     * component.provideTrainingPlanHomeScreenData.
     */
    private static final class TrainingPlanHomeProvider implements Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> {
        private final AppComponent3 component;

        TrainingPlanHomeProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase get() {
            // The component method name is shorter than the type, but the returned object is the
            // use case declared as the Provider's type argument.
            GetTrainingPlanDataForTrainingPlanHomeScreenUseCase useCase = this.component.provideTrainingPlanHomeScreenData();
            Preconditions2.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }
}
