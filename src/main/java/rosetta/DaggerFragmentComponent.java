package rosetta;

import com.galneno.ui.BaseActivityMembersInjector;
import android.view.WindowManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsReporter;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.CurrencyParser;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.AnalyticsWrapper;
import com.galneno.core.FeatureFlags;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.ViewController;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.AppUtils;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.DeviceUtils;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.PhoneStateMonitor;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ResourceResolver;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.core.utils.VersionCodeSource;
import com.galneno.core.utils.ViewUtils;
import com.galneno.cuesandacts.tooltip.TooltipMembersInjector;
import com.galneno.cuesandacts.tooltip.TooltipView;
import com.galneno.domain.DomainConfiguration;
import com.galneno.domain.DomainService;
import com.galneno.domain.FeatureToggles;
import com.galneno.domain.FluberSignIn;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.PreferencesStore;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.RestoreLifecycle;
import com.galneno.domain.StringListSource;
import com.galneno.domain.UserSession;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.ActivationService;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.CourseProgressInteractor;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.CurrentCourseInteractor;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.DownloadInteractor;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.GdprEligibilityUseCase;
import com.galneno.domain.interactor.GetActiveTrainingPlanUseCase;
import com.galneno.domain.interactor.GetCourseUnitsUseCase;
import com.galneno.domain.interactor.GetLessonScoresUseCase;
import com.galneno.domain.interactor.GetLessonStateUseCase;
import com.galneno.domain.interactor.GetLevelInfoUseCase;
import com.galneno.domain.interactor.GetNextItemUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.IsLessonCompletedUseCase;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LearningInteractor;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.LessonItemUseCase;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.LessonsFilterUseCase;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.NotificationsInteractor;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.OfflineModeGateInteractor;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.PreferencesInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.ProgressInteractor;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.RecentLessonInteractor;
import com.galneno.domain.interactor.ResetLessonProgressUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SetCurrentLessonUseCase;
import com.galneno.domain.interactor.SettingsItemsInteractor;
import com.galneno.domain.interactor.SettingsListInteractor;
import com.galneno.domain.interactor.SettingsListLoader;
import com.galneno.domain.interactor.SneakStoreUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.SpeechRecognitionStartUseCase;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.StoryListUseCase;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.SupportInteractor;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.UnitProgressInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.domain.interactor.UpdateLessonProgressUseCase;
import com.galneno.domain.interactor.UpdateUnitProgressUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLessonStatusUseCase;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserProgressFetcher;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.VideoInteractor;
import com.galneno.domain.interactor.VisibilityInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedItemUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemsRepository;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerFragment;
import com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog_MembersInjector;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.playeroverview.PlayerOverviewDialogFragment;
import com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector;
import com.galneno.playeroverview.PlayerOverviewFragment;
import com.galneno.rstv.ui.feedback.RsTvFeedbackFragment;
import com.galneno.rstv.ui.feedback.RsTvFeedbackView;
import com.galneno.rstv.ui.home.RsTvHomeFragment;
import com.galneno.rstv.ui.home.RsTvHomeFragmentMembersInjector;
import com.galneno.rstv.ui.home.RsTvHomeNavigator;
import com.galneno.rstv.ui.home.RsTvHomePresenter;
import com.galneno.rstv.ui.interactive.ChallengeFragment;
import com.galneno.rstv.ui.interactive.InteractiveDataStore;
import com.galneno.rstv.ui.tutordetails.TutorDetailsFragment;
import com.galneno.rstv.ui.tutordetails.TutorDetailsPresenter;
import com.galneno.rstv.ui.videodetails.SpeechInteractionView;
import com.galneno.rstv.ui.videodetails.VideoDetailsFragment;
import com.galneno.rstv.ui.videodetails.VideoDetailsMembersInjector;
import com.galneno.rstv.ui.videodetails.VideoDetailsPresenter;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackFragment;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragment;
import com.galneno.rstv.ui.videoplayer.VideoPlayerFragmentMembersInjector;
import com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter;
import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.sre.ui.SreContract;
import com.galneno.sre.ui.SreFragment;
import com.galneno.sre.ui.SreFragmentMembersInjector;
import com.galneno.ui.audioonly.AudioOnlyCoordinator;
import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyFragmentLauncher;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragment;
import com.galneno.ui.audioonly.AudioOnlyLessonsPresenter;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragment;
import com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathMapper;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;
import com.galneno.ui.buylanguages.BuyLanguagesPresenter;
import com.galneno.ui.buylanguages.LanguagePurchaseFragment;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.PurchaseScreenMembersInjector;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragmentMembersInjector;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrial;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragmentMembersInjector;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragmentInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningPresenter;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragment;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragmentMembersInjector;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenPresenter;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragment;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector;
import com.galneno.ui.learning.landscape.UnitsLandscapePresenterContract;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import com.galneno.ui.learning.portrait.UnitsPortraitFragmentMembersInjector;
import com.galneno.ui.learning.portrait.UnitsPortraitPresenter;
import com.galneno.ui.lessondetails.LessonDetailsDataStore;
import com.galneno.ui.lessondetails.LessonDetailsFragment;
import com.galneno.ui.lessondetails.LessonDetailsFragmentMembersInjector;
import com.galneno.ui.lessondetails.LessonDetailsPresenter;
import com.galneno.ui.lessons.CreateOfflineLessonView;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonDetailsContainerFragmentMembersInjector;
import com.galneno.ui.lessons.LessonDetailsContainerPresenter;
import com.galneno.ui.lessons.LessonPresenter;
import com.galneno.ui.lessons.LessonRouter;
import com.galneno.ui.lessons.LessonsDataMapper;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.lessons.LessonsOverviewFragment;
import com.galneno.ui.lessons.LessonsOverviewFragmentMembersInjector;
import com.galneno.ui.lessons.LessonsOverviewPresenter;
import com.galneno.ui.lessons.LessonsRouter;
import com.galneno.ui.managedownloads.CourseRowsBuilder;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.managedownloads.ManageDownloadsViewModel;
import com.galneno.ui.onboarding.OnboardingRouterProvider;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.phrasebook.act.PhrasebookActFragment;
import com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector;
import com.galneno.ui.phrasebook.act.PhrasebookPresenter;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewPresenter;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewPresenter;
import com.galneno.ui.register.BaseRegisterFragment_MembersInjector;
import com.galneno.ui.register.CountriesDialogFragment;
import com.galneno.ui.register.CountriesDialogFragment_MembersInjector;
import com.galneno.ui.register.CountryPresenter;
import com.galneno.ui.register.RegisterFragment;
import com.galneno.ui.register.RegisterPresenter;
import com.galneno.ui.register.newsletter.LearnMorePresenter;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment_MembersInjector;
import com.galneno.ui.selectlearninglanguage.LanguageSelectionStore;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragmentMembersInjector;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract;
import com.galneno.ui.settings.FaqFragment;
import com.galneno.ui.settings.MainSettingsFragment;
import com.galneno.ui.settings.ReferFriendFragment;
import com.galneno.ui.settings.ReferFriendFragmentMembersInjector;
import com.galneno.ui.settings.SettingsItemStubFragment;
import com.galneno.ui.settings.SettingsItemStubFragmentMembersInjector;
import com.galneno.ui.settings.WebFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragmentMembersInjector;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusPresenter;
import com.galneno.ui.settings.lesson.LessonSettingsFragment;
import com.galneno.ui.settings.lesson.LessonSettingsFragment_MembersInjector;
import com.galneno.ui.settings.lesson.LessonSettingsPresenter;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment_MembersInjector;
import com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.settings.speech.SpeechSettingsFragment_MembersInjector;
import com.galneno.ui.signin.SignInDataSource;
import com.galneno.ui.signin.SignInFragment;
import com.galneno.ui.signin.SignInFragment_MembersInjector;
import com.galneno.ui.signin.SignInNavigatorProvider2;
import com.galneno.ui.signin.SignInScreenPresenter;
import com.galneno.ui.signin.SignInTypeFragment;
import com.galneno.ui.signin.SignInTypeFragment_MembersInjector;
import com.galneno.ui.signin.SignInTypePresenter;
import com.galneno.ui.stories.StoriesHomeFragment;
import com.galneno.ui.stories.StoryInstructionFragment;
import com.galneno.ui.stories.StoryInstructionView;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment;
import com.galneno.ui.stories.dialog.StoryDialogBuilder;
import com.galneno.ui.stories.player.StoryPlayerFragment;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
import com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment_MembersInjector;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerPresenter;
import com.galneno.ui.trainingplan.TrainingPlanHomeDataMapper;
import com.galneno.ui.trainingplan.TrainingPlanHomePresenter;
import com.galneno.ui.trainingplan.TrainingPlanHomeRouter;
import com.galneno.ui.units.LevelFragment;
import com.galneno.ui.units.LevelFragmentMembersInjector;
import com.galneno.ui.units.LevelPresenter;
import com.galneno.ui.units.UnitsHelper;
import com.galneno.ui.units.UnitsRouter;
import com.galneno.ui.units.levelintro.LevelIntroFragment;
import com.galneno.ui.units.levelintro.LevelIntroPresenter;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;
import com.galneno.utils.ui.ScreenMetrics;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import java.util.Map;
import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import dagger.internal.DoubleCheck;

import rx.Scheduler;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.LanguageConfigLoader;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.domain.interactor.LessonListLoader;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.OfflineSignInInteractor;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.SessionInfoLoader;
import com.galneno.domain.interactor.WarmUpUserInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;

/**
 * FragmentComponent implementation: the shared objects come from the parent component and are
 * handed out through Provider fields; the fragment modules build the fragment's own presenters.
 * Instances are built through AppComponentAccessor.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Each of these has get() called inside an inject method, so all of them must be assigned
     * before the first inject call, or that call throws NullPointerException. get() runs on every
     * injection, so whether two screens share an instance depends on how each provider is bound.
     */
    private Provider<UnitsLandscapePresenterContract> landscapeLearningPresenter;
    private Provider<FreeTrialCongratsPresenter> freeTrialCongratsPresenterProvider;
    private Provider<TrainingPlanSelectionOverviewPresenter> trainingPlanSelectionOverviewPresenterProvider;
    private Provider<EndOfLessonZeroPresenter> progressPresenter;
    private Provider<TrainingPlanSummaryPresenter> trainingPlanSummaryPresenterProvider;
    private Provider<TrainingPlanHomeContainerPresenter> trainingPlanHomeContainerPresenterProvider;
    private Provider<CountryPresenter> countryPresenterProvider;
    private Provider<RatingPromptPresenter> ratingPromptPresenterProvider;
    private Provider<CourseOverviewPresenter> courseOverviewPresenterProvider;
    private Provider<ExtendedLearningCompletionScreenPresenter> completionPresenter;
    private Provider<com.galneno.core.ViewController> viewControllerProvider;
    private Provider<ExtendedLearningPresenter> extendedFramePresenter;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<ChooseLearningFocusPresenter> chooseLearningFocusPresenterProvider;
    /**
     * Two separate providers of the same type. This one feeds
     * TrainingPlanInitialProgressInfoFragment and TrainingPlanSelectionOverviewFragment.
     */
    private Provider<ResourceLoader> resourceLoaderProvider;
    /**
     * Used only by TutorDetailsFragment. Because both fields have the same type, swapping them
     * compiles fine and silently gives a screen the other loader.
     */
    private Provider<ResourceLoader> tutorResourceLoaderProvider;
    private Provider<TrainingPlanInitialProgressInfoPresenter> initialProgressInfoPresenterProvider;

    private Provider<com.galneno.rstv.ui.tutordetails.TutorDetailsActions> tutorDetailsProvider;
    private Provider<LearningPathPresenter> learningPathPresenterProvider;
    private Provider<TrainingPlanOnboardingPresenter> trainingPlanOnboardingPresenterProvider;
    private Provider<UnitsContainerPresenter> unitsContainerPresenterProvider;
    private Provider<com.galneno.core.utils.ThrottlerSupplier> throttlerSupplierProvider;
    private Provider<FeatureAvailability> featureAvailabilityProvider;
    /**
     * The parent component every pass-through accessor below reads from. It is final, so one
     * instance of this component always asks the same parent. The accessors cache nothing, so each
     * call goes back to the parent, and lifetime and sharing of the returned objects are whatever
     * the parent decides.
     */
    private final AppComponent3 appComponent;
    /** The fragment's own module; its view-model bindings are looked up in the fragment's store on each call. */
    private final FragmentModule fragmentModule;

    /**
     * Adapts one AppComponent3 getter to javax.inject.Provider so it can be passed where a
     * Provider is required. get() asks the component again on every call and keeps nothing. Any
     * sharing of instances therefore depends on AppComponent3, not on this wrapper.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent3 component;

        AnalyticsTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            // The value is passed through checkNonNullComponentReturn before it is returned. A
            // caller of get() therefore never receives a result that skipped that check. The other
            // providers below follow the same fetch, check, return order.
            AnalyticsTracker result = component.getAnalyticsService();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

  /**
   * Supplies TrainingPlanReminderUseCase2. The accessor it calls is trainingPlanReminderUseCase(),
   * whose name has no trailing 2.
   */
  private static class TrainingPlanReminderUseCaseProvider implements Provider<TrainingPlanReminderUseCase2> {
    private final AppComponent3 component;

    TrainingPlanReminderUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderUseCase2 get() {
      TrainingPlanReminderUseCase2 trainingPlanReminderUseCase2 = component.trainingPlanReminderUseCase();
      Preconditions2.checkNonNullComponentReturn(trainingPlanReminderUseCase2);
      return trainingPlanReminderUseCase2;
    }
  }

    /**
     * Provider adapter over getSessionRepository; fetched and checked on each get(), nothing
     * cached.
     */
    private static class SessionRepositoryProvider implements Provider<SessionRepository> {
        private final AppComponent3 component;

        SessionRepositoryProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SessionRepository get() {
            SessionRepository sessionRepository = component.getNetworkUtils();
            Preconditions2.checkNonNullComponentReturn(sessionRepository);
            return sessionRepository;
        }
    }

    /**
     * Supplies StoryAccessInteractor. No audio type is involved despite the name.
     */
    private static class AudioPlayerProvider implements Provider<com.galneno.domain.interactor.StoryAccessInteractor> {

        private final AppComponent3 component;

        AudioPlayerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryAccessInteractor get() {
            com.galneno.domain.interactor.StoryAccessInteractor instance = component.storyAccessInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Provider adapter over getPurchaseVerificationStore; fetched and checked on each get(),
     * nothing cached.
     */
    private static class PurchaseVerificationStoreProvider implements Provider<PurchaseVerificationStore> {
        private final AppComponent3 component;

        PurchaseVerificationStoreProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public PurchaseVerificationStore get() {
            PurchaseVerificationStore purchaseVerificationStore = component.getPurchaseVerificationStore();
            Preconditions2.checkNonNullComponentReturn(purchaseVerificationStore);
            return purchaseVerificationStore;
        }
    }

    /**
     * Provider adapter over getCacheClearer; fetched and checked on each get(), nothing cached.
     */
    private static class CacheClearerProvider implements Provider<CacheClearer2> {
        private final AppComponent3 component;

        CacheClearerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public CacheClearer2 get() {
            CacheClearer2 cacheClearer = component.getCacheClearer();
            Preconditions2.checkNonNullComponentReturn(cacheClearer);
            return cacheClearer;
        }
    }

    /**
     * Provider adapter over getUserCoursesInteractor; fetched and checked on each get(), nothing
     * cached.
     */
    private static class UserCoursesInteractorProvider implements Provider<UserCoursesInteractor> {
        private final AppComponent3 component;

        UserCoursesInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public UserCoursesInteractor get() {
            UserCoursesInteractor userCoursesInteractor = component.getUserCoursesInteractor();
            Preconditions2.checkNonNullComponentReturn(userCoursesInteractor);
            return userCoursesInteractor;
        }
    }

  private static final class TrainingPlanItemProgressInteractorProvider
      implements Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor> {
    private final AppComponent3 component;

    TrainingPlanItemProgressInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor get() {
      com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor value = component.trainingPlanItemProgressInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

    /**
     * Provider adapter over getConversationRouter; fetched and checked on each get(), nothing
     * cached.
     */
    private static class ConversationRouterProvider implements Provider<ConversationRouter> {
        private final AppComponent3 component;

        ConversationRouterProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ConversationRouter get() {
            ConversationRouter conversationRouter = component.getConversationRouter();
            Preconditions2.checkNonNullComponentReturn(conversationRouter);
            return conversationRouter;
        }
    }

    /**
     * Provider adapter over getContentRepository; fetched and checked on each get(), nothing
     * cached.
     */
    private static class ContentRepositoryProvider implements Provider<ContentRepository> {
        private final AppComponent3 component;

        ContentRepositoryProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ContentRepository get() {
            ContentRepository contentRepository = component.contentRepository();
            Preconditions2.checkNonNullComponentReturn(contentRepository);
            return contentRepository;
        }
    }

    /**
     * Provider adapter over getSyncTrainingPlanLearningItemsUseCase; fetched and checked on each
     * get(), nothing cached.
     */
    private static class SyncTrainingPlanLearningItemsUseCaseProvider implements Provider<SyncTrainingPlanLearningItemsUseCase> {
        private final AppComponent3 component;

        SyncTrainingPlanLearningItemsUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SyncTrainingPlanLearningItemsUseCase get() {
            SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase = component.getSyncTrainingPlanLearningItemsUseCase();
            Preconditions2.checkNonNullComponentReturn(syncTrainingPlanLearningItemsUseCase);
            return syncTrainingPlanLearningItemsUseCase;
        }
    }

    /**
     * BaseScreen-family screen: the presenter goes in first through PresenterInjector, then log
     * sink, analytics tracker and dialog factory through BaseScreenMembersInjector, then the
     * fragment's own members. Unlike the BaseFragment family, no ViewController is injected.
     */
    private LearningPathFragment injectLearningPathFragment(LearningPathFragment fragment) {
        PresenterInjector.injectPresenter(fragment, learningPathPresenterProvider.get());
        // Every direct AppComponent3 getter result is passed through checkNonNullComponentReturn
        // before it reaches an injector. Values taken from the Provider fields are injected here
        // without that check.
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseScreenMembersInjector.injectLogSink(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        BaseScreenMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory dialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseScreenMembersInjector.injectDialogFactory(fragment, dialogFactory);
        // Throttler and feature availability come from Provider fields, while ResourceProvider is
        // read straight from appComponent. Moving a dependency between the two sources changes
        // whether it is checked here.
        LearningPathFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        LearningPathFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        LearningPathFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * BaseFragment members first (log sink, dialog factory, view controller), then the analytics
     * tracker through AnalyticsFragmentMembersInjector, then the fragment's own presenter and
     * dialog factory.
     */
    private ChooseLearningFocusFragment injectChooseLearningFocusFragment2(ChooseLearningFocusFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ChooseLearningFocusFragmentMembersInjector.injectPresenter(fragment, chooseLearningFocusPresenterProvider.get());
        // DialogFactory is fetched and checked a second time for the subclass injector instead of
        // reusing the value passed to BaseFragmentMembersInjector. The two fields get separate
        // getDialogFactory() results, which are the same object only if AppComponent3 returns one.
        DialogFactory2 learningFocusDialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(learningFocusDialogFactory);
        ChooseLearningFocusFragmentMembersInjector.injectDependencyK(fragment, learningFocusDialogFactory);
        return fragment;
    }

    /**
     * Standard BaseFragment plus analytics sequence, with only the presenter added. The same shape
     * is repeated for the summary, onboarding, course overview and free-trial congrats screens.
     */
    private TrainingPlanHomeContainerFragment injectTrainingPlanHomeContainerFragment(TrainingPlanHomeContainerFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanHomeContainerFragment_MembersInjector.injectPresenter(fragment, trainingPlanHomeContainerPresenterProvider.get());
        return fragment;
    }

    /**
     * Dialog family: only BaseDialogFragment members (dialog factory and view controller), with no
     * log sink and no analytics tracker.
     */
    private CountriesDialogFragment injectCountriesDialogFragment2(CountriesDialogFragment fragment) {
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragment2Injector.injectNavigator(fragment, dialogFactory);
        BaseFragment2Injector.injectRouter(fragment, viewControllerProvider.get());
        CountriesDialogFragment_MembersInjector.injectPresenter(fragment, countryPresenterProvider.get());
        CountryDataSource countryDataSource = appComponent.getCountryDataSource();
        Preconditions2.checkNonNullComponentReturn(countryDataSource);
        CountriesDialogFragment_MembersInjector.injectCountryDataSource(fragment, countryDataSource);
        // Second getDialogFactory() call, this time for CountriesDialogFragment's own field. It is
        // checked independently of the one above.
        DialogFactory countriesDialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNonNullComponentReturn(countriesDialogFactory);
        CountriesDialogFragment_MembersInjector.injectExternalNavigator(fragment, countriesDialogFactory);
        // Second viewControllerProvider.get() in this method. If that provider is unscoped, the
        // base-class field and this field can hold different ViewController instances.
        CountriesDialogFragment_MembersInjector.injectViewHelper(fragment, viewControllerProvider.get());
        return fragment;
    }

    /**
     * BaseScreen-family screen with the widest set of its own members: resource loader, resource
     * provider, date formatter, text span formatter, layout helper and feature availability. All
     * of them except the loader and feature availability go through the null check.
     */
    private TrainingPlanInitialProgressInfoFragment injectTrainingPlanInitialProgressInfoFragment(TrainingPlanInitialProgressInfoFragment fragment) {
        PresenterInjector.injectPresenter(fragment, initialProgressInfoPresenterProvider.get());
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectResourceLoader(fragment, resourceLoaderProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNonNullComponentReturn(dateFormatter);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectDateFormatter(fragment, dateFormatter);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectLayoutHelper(fragment, layoutHelper);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * Dialog-family injection like CountriesDialogFragment. The presenter is the last member set
     * and comes from progressPresenter.
     */
    private EndOfLessonZeroDialog injectEndOfLessonZeroDialog2(EndOfLessonZeroDialog dialog) {
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragment2Injector.injectNavigator(dialog, dialogFactory);
        BaseFragment2Injector.injectRouter(dialog, viewControllerProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        EndOfLessonZeroDialog_MembersInjector.injectStringProvider(dialog, resourceProvider);
        EndOfLessonZeroDialog_MembersInjector.injectPresenter(dialog, progressPresenter.get());
        return dialog;
    }

    /**
     * Standard BaseFragment plus analytics sequence; only the presenter is specific to this
     * screen.
     */
    private TrainingPlanSummaryFragment injectTrainingPlanSummaryFragment(TrainingPlanSummaryFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanSummaryFragment_MembersInjector.injectPresenter(fragment, trainingPlanSummaryPresenterProvider.get());
        return fragment;
    }

    /**
     * Only two members are set here. There is no presenter, log sink, dialog factory or analytics
     * tracker, and no Provider field is used at all.
     */
    private PathCompletionFragment injectPathCompletionFragment(PathCompletionFragment fragment) {
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        PathCompletionFragment_MembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        PathCompletionFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        return fragment;
    }

    /**
     * Standard BaseFragment plus analytics sequence; only the presenter is specific to this
     * screen.
     */
    private TrainingPlanOnboardingFragment injectTrainingPlanOnboardingFragment(TrainingPlanOnboardingFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanOnboardingFragmentMembersInjector.injectPresenter(fragment, trainingPlanOnboardingPresenterProvider.get());
        return fragment;
    }

    /**
     * BaseScreen-family screen. The presenter comes from completionPresenter and is set before the
     * base members; the only own member is ResourceProvider.
     */
    private ExtendedLearningCompletionScreenFragment injectCompletionFragment(ExtendedLearningCompletionScreenFragment fragment) {
        PresenterInjector.injectPresenter(fragment, completionPresenter.get());
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseScreenMembersInjector.injectLogSink(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        BaseScreenMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory dialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseScreenMembersInjector.injectDialogFactory(fragment, dialogFactory);
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        ExtendedLearningCompletionScreenFragmentMembersInjector.injectResourceUtils(fragment, resourceProvider);
        return fragment;
    }

    /**
     * BaseFragment plus analytics members, then loader, formatters and the user and purchase
     * repositories. The presenter is set last, after everything it might read from the fragment is
     * already in place.
     */
    private TrainingPlanSelectionOverviewFragment injectTrainingPlanSelectionOverviewFragment(TrainingPlanSelectionOverviewFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        // Shares resourceLoaderProvider with TrainingPlanInitialProgressInfoFragment, not the
        // tutor loader.
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectResourceLoader(fragment, resourceLoaderProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNonNullComponentReturn(dateFormatter);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectDateFormatter(fragment, dateFormatter);
        UserRepository userRepository = appComponent.getSyncManager();
        Preconditions2.checkNonNullComponentReturn(userRepository);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectUserRepository(fragment, userRepository);
        PurchaseRepository purchaseRepository = appComponent.getPurchaseRepository();
        Preconditions2.checkNonNullComponentReturn(purchaseRepository);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectPurchaseRepository(fragment, purchaseRepository);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectPresenter(fragment, trainingPlanSelectionOverviewPresenterProvider.get());
        return fragment;
    }

    /**
     * Container screen with no presenter. Apart from the base members, it receives only feature
     * availability.
     */
    private ExtendedLearningContainerFragment injectExtendedLearningContainerFragment2(ExtendedLearningContainerFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ExtendedLearningContainerFragmentInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * BaseFragment plus analytics members, then ResourceProvider and StringUtils. The presenter is
     * injected last.
     */
    private RatingPromptFragment injectRatingPromptFragment(RatingPromptFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        RatingPromptFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        StringUtils stringUtils = appComponent.stringUtils();
        Preconditions2.checkNonNullComponentReturn(stringUtils);
        RatingPromptFragment_MembersInjector.injectStringUtils(fragment, stringUtils);
        RatingPromptFragment_MembersInjector.injectPresenter(fragment, ratingPromptPresenterProvider.get());
        return fragment;
    }

    /**
     * The largest member set in this component. It receives both the raw android Resources and
     * ResourceProvider, plus a throttler and a connectivity monitor from providers.
     */
    private ExtendedLearningFragment injectExtendedLearningFragment2(ExtendedLearningFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ExtendedLearningFragmentInjector.injectPresenter(fragment, extendedFramePresenter.get());
        // Plain android.content.res.Resources from appComponent, checked like every other direct
        // getter result. This is separate from the ResourceProvider injected below.
        Resources resources = appComponent.resources();
        Preconditions2.checkNonNullComponentReturn(resources);
        ExtendedLearningFragmentInjector.injectResources(fragment, resources);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        ExtendedLearningFragmentInjector.injectTextFormatter(fragment, textSpanFormatter);
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        ExtendedLearningFragmentInjector.injectDisplayHelper(fragment, resourceProvider);
        // Separate getDialogFactory() call for the subclass injector. The base-class field above
        // receives its own result.
        DialogFactory2 extendedLearningDialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(extendedLearningDialogFactory);
        ExtendedLearningFragmentInjector.injectFeatureFlags(fragment, extendedLearningDialogFactory);
        ExtendedLearningFragmentInjector.injectThreadExecutor(fragment, throttlerSupplierProvider.get());
        // Same connectivityMonitorProvider as UnitsLandscapeFragment, so these two screens share
        // an instance only if that provider is scoped.
        ExtendedLearningFragmentInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        ExtendedLearningFragmentInjector.injectLayoutHelper(fragment, layoutHelper);
        rosetta.DeviceInfoProvider deviceInfo = appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        ExtendedLearningFragmentInjector.injectDeviceInfo(fragment, deviceInfo);
        return fragment;
    }

    /**
     * A view, not a fragment, so no base-class members apply. Only DeviceFeatures and
     * ResourceProvider are set, both read directly from appComponent.
     */
    private TooltipView injectTooltipView(TooltipView view) {
        DeviceFeatures deviceFeatures = appComponent.getResourceWrapper();
        Preconditions2.checkNonNullComponentReturn(deviceFeatures);
        TooltipMembersInjector.injectRecorder(view, deviceFeatures);
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TooltipMembersInjector.injectTimer(view, resourceProvider);
        return view;
    }

    /**
     * Only the BaseFragment and analytics members; this screen has no presenter and no members of
     * its own.
     */
    private FaqFragment injectFaqFragment(FaqFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        return fragment;
    }

    /**
     * Uses RstvFragmentMembersInjector instead of the BaseFragment or BaseScreen injectors. It
     * gets no log sink, analytics tracker or ViewController, but it does get a presenter through
     * PresenterInjector.
     */
    private TutorDetailsFragment injectTutorDetailsFragment(TutorDetailsFragment fragment) {
        PresenterInjector.injectPresenter(fragment, tutorDetailsProvider.get());
        DialogFactory dialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        RstvFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        RstvFragmentMembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        RstvFragmentMembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        RstvFragmentMembersInjector.injectResourceProvider(fragment, resourceProvider);
        // The only consumer of tutorResourceLoaderProvider. All the other screens that take a
        // loader use resourceLoaderProvider.
        RstvFragmentMembersInjector.injectResourceLoader(fragment, tutorResourceLoaderProvider.get());
        return fragment;
    }

    /**
     * Standard BaseFragment plus analytics sequence; only the presenter is specific to this
     * screen.
     */
    private CourseOverviewFragment injectCourseOverviewFragment(CourseOverviewFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        CourseOverviewFragment_MembersInjector.injectPresenter(fragment, courseOverviewPresenterProvider.get());
        return fragment;
    }

    /**
     * BaseFragment plus analytics members, then DeviceInfo. The presenter and feature availability
     * both come from Provider fields and skip the null check.
     */
    private UnitsContainerFragment injectUnitsContainerFragment(UnitsContainerFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        rosetta.DeviceInfoProvider deviceInfo = appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        UnitsContainerFragment_MembersInjector.injectDeviceInfo(fragment, deviceInfo);
        UnitsContainerFragment_MembersInjector.injectPresenter(fragment, unitsContainerPresenterProvider.get());
        UnitsContainerFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * Standard BaseFragment plus analytics sequence; only the presenter is specific to this
     * screen.
     */
    private FreeTrialCongratsFragment injectFreeTrialCongratsFragment2(FreeTrialCongratsFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        FreeTrialCongratsFragmentMembersInjector.injectPresenter(fragment, freeTrialCongratsPresenterProvider.get());
        return fragment;
    }

    /**
     * BaseFragment plus analytics members, then a presenter typed as
     * UnitsLandscapePresenterContract from landscapeLearningPresenter, followed by helpers and a
     * second dialog factory.
     */
    private UnitsLandscapeFragment injectUnitsLandscapeFragment(UnitsLandscapeFragment fragment) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        UnitsLandscapeFragmentMembersInjector.injectPresenter(fragment, landscapeLearningPresenter.get());
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        Preconditions2.checkNonNullComponentReturn(nullSafeOps);
        UnitsLandscapeFragmentMembersInjector.injectAccessibilityHelper(fragment, nullSafeOps);
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        UnitsLandscapeFragmentMembersInjector.injectLayoutHelper(fragment, layoutHelper);
        // Second getDialogFactory() call, for this fragment's own injector, checked separately
        // from the base-class one above.
        DialogFactory2 landscapeDialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(landscapeDialogFactory);
        UnitsLandscapeFragmentMembersInjector.injectDialogHelper(fragment, landscapeDialogFactory);
        // Same connectivityMonitorProvider as ExtendedLearningFragment. It is injected last and,
        // being a provider value, is not null-checked here.
        UnitsLandscapeFragmentMembersInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        return fragment;
    }
    /**
     * None of these Provider fields is final. Each one must be assigned before an inject method
     * that reads it runs. Otherwise the get() call throws NullPointerException partway through
     * injection.
     */
    private Provider<VideoPlayerPresenter> videoPlayerController;
    private Provider<UnitsPortraitPresenter> portraitPresenter;
    private Provider<DialogNavigator> dialogNavigatorProvider;
    private Provider<FreeTrial> freeTrialAccount;
    private Provider<SubscriptionRouter> subscriptionRouterProvider;
    private Provider<LessonsOverviewPresenter> lessonsOverviewPresenterProvider;

    private Provider<com.galneno.ui.lessondetails.LessonDetailsPresenter> lessonDetailsPresenterProvider;
    private Provider<LevelPresenter> levelPresenterProvider;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesPresenter> buyLanguagesPresenterProvider;
    private Provider<LessonDetailsPresenter> detailsPresenter;
    /**
     * Despite its name, this supplies the ViewController handed to
     * FragmentInjector.injectViewController. Analytics objects come from
     * appComponent.getAnalyticsService() instead.
     */
    private Provider<ViewController> analyticsProvider;
    private Provider<ResourceLoader> dialogResourceLoaderProvider;
    private Provider<RsTvRouter> rsTvRouterProvider;

    private Provider<com.galneno.ui.settings.lesson.LessonSettingsPresenter>
            lessonSettingsPresenterProvider;

    private Provider<com.galneno.rstv.ui.videodetails.SpeechInteractionView>
            videoDetailsProvider;
    private Provider<LessonRouter> lessonRouterProvider;

    private Provider<com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter>
            videoFeedbackProvider;
    private Provider<AppUtils> utilsProvider;
    /**
     * This is passed as the module argument to AppRatingModuleFactory and is not read anywhere
     * else here.
     */
    private final AppRatingModule daggerComponent;

    /**
     * This adapter exposes an appComponent method as a javax.inject Provider, so the method can be
     * asked for lazily and repeatedly. It keeps nothing: every get() calls through to the
     * component again.
     */
    private static class RequestSourceProvider implements Provider<RequestSource> {
        private final AppComponent3 component;

        RequestSourceProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public RequestSource get() {
            // The result is checked on every call, not once, because the component may return a
            // different object on each request.
            RequestSource result = this.component.provideRequestSource();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Supplies CourseInitializer. Despite the name, no video type is involved in this class.
     */
    private static class VideoInteractorProvider implements Provider<com.galneno.domain.interactor.CourseInitializer> {

        private final AppComponent3 component;

        VideoInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.CourseInitializer get() {
            com.galneno.domain.interactor.CourseInitializer instance = component.getCourseInitializer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * This is the same pass-through Provider, over provideLearningInteractor.
     */
    private static class LearningInteractorProvider implements Provider<LearningInteractor> {
        private final AppComponent3 component;

        LearningInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public LearningInteractor get() {
            LearningInteractor result = this.component.provideLearningInteractor();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Supplies LanguageHintEligibilityUseCase. It does not fit the progressInteractorProvider
     * field, which expects CourseSwitchPreparer.
     */
    private static class ProgressInteractorProvider implements Provider<LanguageHintEligibilityUseCase> {

        private final AppComponent3 component;

        ProgressInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LanguageHintEligibilityUseCase get() {
            LanguageHintEligibilityUseCase instance = component.getLanguageHintEligibilityUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Members are set base class first: the four fragment-wide members (log sink, dialog factory,
     * analytics, screen tracker), then the subscription base, then this class's own. Injection is
     * not atomic. If any getter, check or get() throws, the members set by earlier lines stay set
     * and the later ones are left untouched.
     */
    private FreeTrialPurchaseFragment injectFreeTrialPurchaseFragment2(FreeTrialPurchaseFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        // utilsProvider.get() is called again below, on its own, rather than reused. The two
        // members hold one object only if that Provider returns the same instance on every call.
        BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(instance, this.utilsProvider.get());
        FreeTrialPurchaseFragmentMembersInjector.injectPresenter(instance, this.freeTrialAccount.get());
        FreeTrialPurchaseFragmentMembersInjector.injectMainThreadRunner(instance, this.utilsProvider.get());
        TextSpanFormatter stringFormatter = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(stringFormatter);
        FreeTrialPurchaseFragmentMembersInjector.injectStringFormatter(instance, stringFormatter);
        // This asks appComponent again instead of reusing dialogFactory from above. Both members
        // end up with the same object only if the component returns a single shared instance.
        DialogFactory2 eventTracker = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(eventTracker);
        FreeTrialPurchaseFragmentMembersInjector.injectEventTracker(instance, eventTracker);
        FreeTrialPurchaseFragmentMembersInjector.injectDialogNavigator(instance, this.dialogNavigatorProvider.get());
        // The same instance is returned so that a caller can inject and use it in one expression.
        return instance;
    }

    /**
     * The four base-fragment members come first, then the portrait screen's presenter and helpers.
     * Whether this presenter is new for each fragment depends on the portraitPresenter Provider,
     * not on this method.
     */
    private UnitsPortraitFragment injectUnitsPortraitFragment2(UnitsPortraitFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        UnitsPortraitFragmentMembersInjector.injectPresenter(instance, this.portraitPresenter.get());
        ResourceProvider resources = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resources);
        UnitsPortraitFragmentMembersInjector.injectUnitUtils(instance, resources);
        ImageSlotListener tLogger = this.appComponent.imageSlotListener();
        Preconditions2.checkNonNullComponentReturn(tLogger);
        UnitsPortraitFragmentMembersInjector.injectImageLoader(instance, tLogger);
        TransitionHelper rectProvider = this.appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(rectProvider);
        UnitsPortraitFragmentMembersInjector.injectRectProvider(instance, rectProvider);
        // This is a second getDialogFactory call. The first result went to the base-fragment
        // member and this one goes to the portrait-specific member.
        DialogFactory2 dialogFactory2 = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        UnitsPortraitFragmentMembersInjector.injectDialogs(instance, dialogFactory2);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(tracker);
        UnitsPortraitFragmentMembersInjector.injectTextFormatter(instance, tracker);
        PracticeStore unitDownloader = this.appComponent.getFeatureToggles();
        Preconditions2.checkNonNullComponentReturn(unitDownloader);
        UnitsPortraitFragmentMembersInjector.injectUnitDownloader(instance, unitDownloader);
        return instance;
    }

    /**
     * The dialog takes a single member and none of the base-fragment ones. Its resource loader
     * comes from dialogResourceLoaderProvider, which is a separate field from
     * resourceLoaderProvider used by the video screens.
     */
    private HiDialog injectHiDialog(HiDialog instance) {
        HiDialogMembersInjector.injectResourceLoader(instance, this.dialogResourceLoaderProvider.get());
        return instance;
    }

    /**
     * After the four base-fragment members, the remaining three are set through
     * ServiceMembersInjector rather than through an injector named after this fragment.
     */
    private VanishingFreeTrialFragment injectVanishingFreeTrialFragment(VanishingFreeTrialFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        ServiceMembersInjector.injectSubscriptionRouter(instance, this.subscriptionRouterProvider.get());
        ResourceProvider resourceProvider = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        ServiceMembersInjector.injectResourceUtils(instance, resourceProvider);
        TextSpanFormatter presenter = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(presenter);
        ServiceMembersInjector.injectStringUtils(instance, presenter);
        return instance;
    }

    /**
     * This sets the longest chain in this class: base-fragment members, the subscription base,
     * then ten purchase-screen members. A throw on any later line leaves the fragment only partly
     * filled.
     */
    private LanguagePurchaseFragment injectBuyLanguagesFragment(LanguagePurchaseFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        BaseLanguageSubscriptionsFragment_MembersInjector.injectPresenterProvider(instance, this.utilsProvider.get());
        PurchaseScreenMembersInjector.injectRouter(instance, this.buyLanguagesPresenterProvider.get());
        ResourceProvider resources = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resources);
        PurchaseScreenMembersInjector.injectLogger(instance, resources);
        TextSpanFormatter languageLabelProvider = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(languageLabelProvider);
        PurchaseScreenMembersInjector.injectTrackingHelper(instance, languageLabelProvider);
        DialogFactory2 dialogFactory2 = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        PurchaseScreenMembersInjector.injectMonitor(instance, dialogFactory2);
        CollectionHelper analiticsTracker = this.appComponent.getClock();
        Preconditions2.checkNonNullComponentReturn(analiticsTracker);
        PurchaseScreenMembersInjector.injectView(instance, analiticsTracker);
        TransitionHelper textSpanFormatter = this.appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        PurchaseScreenMembersInjector.injectConfig(instance, textSpanFormatter);
        BillingHelper presenterWrapper = this.appComponent.getBillingHelper();
        Preconditions2.checkNonNullComponentReturn(presenterWrapper);
        PurchaseScreenMembersInjector.injectProvider(instance, presenterWrapper);
        SubscriptionUtils lessonLabelFormatter = this.appComponent.getSubscriptionUtils();
        Preconditions2.checkNonNullComponentReturn(lessonLabelFormatter);
        PurchaseScreenMembersInjector.injectSkuHelper(instance, lessonLabelFormatter);
        // getLogSink is called a second time here. It feeds a different member from the one filled
        // in the base-fragment step.
        AnalyticsLogger2 studentRepository = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(studentRepository);
        PurchaseScreenMembersInjector.injectScheduler(instance, studentRepository);
        return instance;
    }

    /**
     * The video screens skip the base-fragment members. The presenter is set first through
     * PresenterInjector, then the shared view members through BaseViewMembersInjector, then the
     * screen's own.
     */
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
        PresenterInjector.injectPresenter(instance, this.videoDetailsProvider.get());
        DialogFactory2 naviagte = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        // This is resourceLoaderProvider, not dialogResourceLoaderProvider. The two fields have
        // the same type but are separate bindings.
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        VideoDetailsMembersInjector.injectRsTvRouter(instance, this.rsTvRouterProvider.get());
        return instance;
    }

    /**
     * This uses the same presenter and base-view sequence as the video details screen, with the
     * player presenter in place of the details one.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        PresenterInjector.injectPresenter(instance, this.videoPlayerController.get());
        DialogFactory2 naviagte = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        // The scheduler comes from appComponent and is checked like every other shared value
        // before the fragment receives it.
        Scheduler mainScheduler = this.appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        VideoPlayerFragmentMembersInjector.injectMainScheduler(instance, mainScheduler);
        LocalizedStrings db = this.appComponent.getAppSettings();
        Preconditions2.checkNonNullComponentReturn(db);
        VideoPlayerFragmentMembersInjector.injectAppInfo(instance, db);
        return instance;
    }

    /**
     * This sets only the presenter and the base-view members, with nothing specific to the screen.
     * The parameter type is SpeechInteractionView, and the presenter comes from
     * videoFeedbackProvider.
     */
    private SpeechInteractionView injectVideoFeedbackFragment(SpeechInteractionView instance) {
        PresenterInjector.injectPresenter(instance, this.videoFeedbackProvider.get());
        DialogFactory2 naviagte = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(naviagte);
        BaseViewMembersInjector.injectNavigator(instance, naviagte);
        TextSpanFormatter tracker = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(tracker);
        BaseViewMembersInjector.injectTracker(instance, tracker);
        BaseViewMembersInjector.injectUtils(instance, this.utilsProvider.get());
        ResourceProvider handler = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(handler);
        BaseViewMembersInjector.injectHandler(instance, handler);
        BaseViewMembersInjector.injectResourceLoader(instance, this.resourceLoaderProvider.get());
        return instance;
    }

    /**
     * After the base-fragment members, the container's own members are set, starting with its
     * presenter from lessonDetailsPresenterProvider.
     */
    private LessonDetailsContainerFragment injectLessonDetailsContainerFragment2(LessonDetailsContainerFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        LessonDetailsContainerFragmentMembersInjector.injectPresenter(instance, this.lessonDetailsPresenterProvider.get());
        TextSpanFormatter lessonLabelFormatter = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(lessonLabelFormatter);
        LessonDetailsContainerFragmentMembersInjector.injectErrorHandler(instance, lessonLabelFormatter);
        LessonDetailsContainerFragmentMembersInjector.injectUtils(instance, this.utilsProvider.get());
        TransitionHelper reportLogger = this.appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(reportLogger);
        LessonDetailsContainerFragmentMembersInjector.injectResourceProvider(instance, reportLogger);
        FragmentHelper noInternetDialog = this.appComponent.getFragmentHelper();
        Preconditions2.checkNonNullComponentReturn(noInternetDialog);
        LessonDetailsContainerFragmentMembersInjector.injectFragmentHelper(instance, noInternetDialog);
        ResourceProvider languageLabelProvider = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(languageLabelProvider);
        LessonDetailsContainerFragmentMembersInjector.injectResourceProvider(instance, languageLabelProvider);
        LessonDetailsContainerFragmentMembersInjector.injectDialogNavigator(instance, this.dialogNavigatorProvider.get());
        // This is a third getDialogFactory call. The container-specific dialog member is filled
        // separately from the base-fragment one.
        DialogFactory2 dialogs = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogs);
        LessonDetailsContainerFragmentMembersInjector.injectUserSession(instance, dialogs);
        return instance;
    }

    /**
     * After the base-fragment members, the lesson details members are set. The presenter here
     * comes from the detailsPresenter field, which is a different Provider from
     * lessonDetailsPresenterProvider used by the container.
     */
    private LessonDetailsFragment injectLessonDetailsFragment2(LessonDetailsFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        ResourceProvider languageLabelProvider = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(languageLabelProvider);
        LessonDetailsFragmentMembersInjector.injectStringResolver(instance, languageLabelProvider);
        TextSpanFormatter beginnerLabelProvider = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(beginnerLabelProvider);
        LessonDetailsFragmentMembersInjector.injectDisplayHelper(instance, beginnerLabelProvider);
        PathScoresUtils screenSize = this.appComponent.getPathScoresUtils();
        Preconditions2.checkNonNullComponentReturn(screenSize);
        LessonDetailsFragmentMembersInjector.injectImageLoader(instance, screenSize);
        LessonDetailsFragmentMembersInjector.injectView(instance, this.detailsPresenter.get());
        LessonDetailsFragmentMembersInjector.injectNavigator(instance, this.utilsProvider.get());
        DialogFactory2 durationFormatter = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(durationFormatter);
        LessonDetailsFragmentMembersInjector.injectDurationFormatter(instance, durationFormatter);
        LessonLabelFormatter audioPlayer = this.appComponent.lessonLabelFormatter();
        Preconditions2.checkNonNullComponentReturn(audioPlayer);
        LessonDetailsFragmentMembersInjector.injectAudioPlayer(instance, audioPlayer);
        return instance;
    }

    /**
     * After the base-fragment members, this sets the settings presenter, utilities, a second
     * dialog factory and device utilities.
     */
    private LessonSettingsFragment injectLessonSettingsFragment2(LessonSettingsFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        LessonSettingsFragment_MembersInjector.injectPresenter(instance, this.lessonSettingsPresenterProvider.get());
        LessonSettingsFragment_MembersInjector.injectUtils(instance, this.utilsProvider.get());
        DialogFactory2 dialogFactory2 = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        LessonSettingsFragment_MembersInjector.injectNavigator(instance, dialogFactory2);
        DeviceUtils deviceUtils = this.appComponent.getDeviceUtils();
        Preconditions2.checkNonNullComponentReturn(deviceUtils);
        LessonSettingsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtils);
        return instance;
    }

    /**
     * This fragment takes only the four base-fragment members. Adding a field to it needs a new
     * line here.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        return instance;
    }

    /**
     * This sets the base-fragment members, then fourteen overview members. getDialogFactory,
     * getTextSpanFormatter and getLogSink are each called twice, so members share an object only
     * if appComponent hands out one instance.
     */
    private LessonsOverviewFragment injectLessonsOverviewFragment2(LessonsOverviewFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        BitmapDecoder carousel = this.appComponent.getBitmapDecoder();
        Preconditions2.checkNonNullComponentReturn(carousel);
        LessonsOverviewFragmentMembersInjector.injectPreferences(instance, carousel);
        ResourceProvider resources2 = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resources2);
        LessonsOverviewFragmentMembersInjector.injectUserSession(instance, resources2);
        LessonsOverviewFragmentMembersInjector.injectFeatureFlags(instance, this.lessonsOverviewPresenterProvider.get());
        LessonsOverviewFragmentMembersInjector.injectLessonRouter(instance, this.lessonRouterProvider.get());
        PathScoresUtils lessonRouter = this.appComponent.getPathScoresUtils();
        Preconditions2.checkNonNullComponentReturn(lessonRouter);
        LessonsOverviewFragmentMembersInjector.injectNavigator(instance, lessonRouter);
        LessonsOverviewFragmentMembersInjector.injectTracker(instance, this.utilsProvider.get());
        DialogFactory2 dialogFactory2 = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        LessonsOverviewFragmentMembersInjector.injectSpeechRecognizer(instance, dialogFactory2);
        // Android Resources is a separate value from the ResourceProvider injected above. The two
        // are fetched and checked separately.
        Resources resources = this.appComponent.resources();
        Preconditions2.checkNonNullComponentReturn(resources);
        LessonsOverviewFragmentMembersInjector.injectResources(instance, resources);
        TextSpanFormatter lessonCache = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(lessonCache);
        LessonsOverviewFragmentMembersInjector.injectLessonCache(instance, lessonCache);
        IntFloatFunction pathNavigator = this.appComponent.intFloatFunction();
        Preconditions2.checkNonNullComponentReturn(pathNavigator);
        LessonsOverviewFragmentMembersInjector.injectPathNavigator(instance, pathNavigator);
        TransitionHelper downloadManager = this.appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(downloadManager);
        LessonsOverviewFragmentMembersInjector.injectDownloadManager(instance, downloadManager);
        // getLogSink is called a second time here, for a member other than the base-fragment log
        // sink.
        AnalyticsLogger2 courseMapper = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(courseMapper);
        LessonsOverviewFragmentMembersInjector.injectCourseMapper(instance, courseMapper);
        LessonLabelFormatter lessonRepository = this.appComponent.lessonLabelFormatter();
        Preconditions2.checkNonNullComponentReturn(lessonRepository);
        LessonsOverviewFragmentMembersInjector.injectLessonRepository(instance, lessonRepository);
        return instance;
    }

    /**
     * This builds the rating helper from the module instance plus four values from appComponent.
     * Each value is checked before the factory call.
     */
    private AppRatingHelper provideAppRatingHelper() {
        AppRatingModule appRatingModule = this.daggerComponent;
        UserSessionApi preferences = this.appComponent.getUserManager();
        Preconditions2.checkNonNullComponentReturn(preferences);
        Context context = this.appComponent.context();
        Preconditions2.checkNonNullComponentReturn(context);
        Clock clock = this.appComponent.clock();
        Preconditions2.checkNonNullComponentReturn(clock);
        VersionCodeSource api = this.appComponent.versionCodeSource();
        Preconditions2.checkNonNullComponentReturn(api);
        // The arguments must stay in the factory's parameter order: module, session, context,
        // clock, version source. Whether each call yields a new helper is decided by the factory.
        return AppRatingModuleFactory.provideAppRatingHelper(appRatingModule, preferences, context, clock, api);
    }

    /**
     * After the base-fragment members, the level screen's members are set. The presenter comes
     * first, then helpers from appComponent and utilsProvider, and Android Resources last.
     */
    private LevelFragment injectLevelFragment2(LevelFragment instance) {
        AnalyticsLogger2 analyticsLogger = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(analyticsLogger);
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsLogger);
        DialogFactory2 dialogFactory = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
        FragmentMembersInjector.injectAppNavigator(instance, this.analyticsProvider.get());
        AnalyticsTracker screenTracker = this.appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, screenTracker);
        LevelFragmentMembersInjector.injectUnitsContract(instance, this.levelPresenterProvider.get());
        TextSpanFormatter layoutInflater = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(layoutInflater);
        LevelFragmentMembersInjector.injectDateFormatter(instance, layoutInflater);
        ImageSlotListener gson = this.appComponent.imageSlotListener();
        Preconditions2.checkNonNullComponentReturn(gson);
        LevelFragmentMembersInjector.injectLogger(instance, gson);
        TransitionHelper lessonLabelProvider = this.appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(lessonLabelProvider);
        LevelFragmentMembersInjector.injectEventBus(instance, lessonLabelProvider);
        LevelFragmentMembersInjector.injectPreferences(instance, this.utilsProvider.get());
        DialogFactory2 progressTracker = this.appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(progressTracker);
        LevelFragmentMembersInjector.injectNavigator(instance, progressTracker);
        Resources displayHelper = this.appComponent.resources();
        Preconditions2.checkNonNullComponentReturn(displayHelper);
        LevelFragmentMembersInjector.injectResources(instance, displayHelper);
        return instance;
    }

    /**
     * The only final field. Java requires every constructor to assign it exactly once, and it can
     * never be replaced afterwards.
     */
    private final PresenterModule presenterModule;

    /**
     * This provider looks like AnalyticsTrackerProvider but wraps a different getter.
     * analyticsTracker() yields AnalyticsEventTracker, whereas getAnalyticsService() yields
     * AnalyticsTracker. The two types are not interchangeable, so pick the provider by type, not
     * by getter name.
     */
    private static class AnalyticsEventTrackerProvider implements Provider<AnalyticsEventTracker> {
        private final AppComponent3 component;

        AnalyticsEventTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AnalyticsEventTracker get() {
            AnalyticsEventTracker result = component.analyticsTracker();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

  /**
   * Adapts appComponent.getCollectionHelper() to the Provider interface so it can be given to
   * factories. get() keeps no cache of its own: each call asks the component again, and the result
   * goes through Preconditions2.checkNonNullComponentReturn before it is returned. The other nested providers
   * in this class follow the same shape for their own getter.
   */
  private static class CollectionHelperProvider implements Provider<CollectionHelper> {
    private final AppComponent3 component;

    CollectionHelperProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CollectionHelper get() {
      CollectionHelper collectionHelper = component.getClock();
      Preconditions2.checkNonNullComponentReturn(collectionHelper);
      return collectionHelper;
    }
  }

    private static class TrainingPlanLevelUseCaseProvider implements Provider<TrainingPlanLevelUseCase> {
        private final AppComponent3 component;

        TrainingPlanLevelUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public TrainingPlanLevelUseCase get() {
            TrainingPlanLevelUseCase result = component.getTrainingPlanLevelUseCase();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

    private static class TrainingPlanDetailsUseCaseProvider implements Provider<TrainingPlanDetailsUseCase> {
        private final AppComponent3 component;

        TrainingPlanDetailsUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public TrainingPlanDetailsUseCase get() {
            TrainingPlanDetailsUseCase result = component.getTrainingPlanDetailsUseCase();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

    private static class ProfileNameUseCaseProvider implements Provider<ProfileNameUseCase> {
        private final AppComponent3 component;

        ProfileNameUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ProfileNameUseCase get() {
            ProfileNameUseCase result = component.getProfileNameUseCase();
            Preconditions2.checkNonNullComponentReturn(result);
            return result;
        }
    }

    private static class SearchTermsUseCaseProvider implements Provider<com.galneno.domain.interactor.SearchTermsUseCase> {

        private final AppComponent3 component;

        SearchTermsUseCaseProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SearchTermsUseCase get() {
            com.galneno.domain.interactor.SearchTermsUseCase instance = component.getSearchTermsUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * The inject methods call get() on these fields at injection time, once per call site. Each
     * fragment receives whatever the provider yields at that moment. How each provider is scoped
     * decides whether two fragments, or two fields of one fragment, share an instance.
     */
    private Provider<ImageLoader> imageLoaderProvider;
    /**
     * Both imageLoaderProvider and dialogPresenterProvider are Provider<ImageLoader>, so either
     * can be passed where an ImageLoader is expected without a compile error.
     * injectFeedbackFragment uses imageLoaderProvider. The path player, phrasebook act and topics
     * overview injections use dialogPresenterProvider.
     */
    private Provider<ImageLoader> dialogPresenterProvider;
    private Provider<RegisterPresenter> registerPresenter;
    private Provider<GridLayoutManager> gridLayoutManagerProvider;
    private Provider<PhrasebookPresenter> phraseBookActions;
    private Provider<LearnMorePresenter> newsletterPresenter;
    /**
     * The Provider fields are not final, and the shown methods call get() on them without a null
     * test. Each must be set before any inject or build method that reads it runs, otherwise that
     * call throws NullPointerException.
     */
    private Provider<ActivityRouter> activityRouterProvider;
    private Provider<SessionSupplier> sessionSupplierProvider;
    private Provider<ViewConsumer> viewConsumerProvider;
    private Provider<PhrasebookTopicsOverviewPresenter> overviewHeaderPresenter;
    private Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;
    private Provider<ActivityRecordsProvider> activityRecordsProvider;
    private Provider<RsTvFeedbackView> feedbackPresenter;

    /**
     * Sets the FragmentInjector base members first: log sink, dialog factory and view controller.
     * The fragment's own members follow through NewsletterLearnMoreFragment_MembersInjector.
     * Unlike the other FragmentInjector users in this class, it does not call
     * AnalyticsInjector.injectAnalytics.
     */
    private NewsletterLearnMoreFragment injectNewsletterLearnMoreFragment2(NewsletterLearnMoreFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        NewsletterLearnMoreFragment_MembersInjector.injectPresenter(instance, newsletterPresenter.get());
        NewsletterLearnMoreFragment_MembersInjector.injectRouter(instance, activityRouterProvider.get());
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        NewsletterLearnMoreFragment_MembersInjector.injectResourceUtils(instance, textSpanFormatter);
        return instance;
    }

    /**
     * Builds a LessonView through PresenterFactory9.create, with daggerComponent as the first
     * argument. Nothing is stored. Every call fetches each dependency from appComponent again and
     * checks it before use.
     */
    private LessonView createLessonView() {
        AppRatingModule appRatingModule = this.daggerComponent;
        OnlineStatusProvider connectivityMonitor = appComponent.getConnectivityMonitor();
        Preconditions2.checkNonNullComponentReturn(connectivityMonitor);
        OnlineStatusProvider onlineStatusProvider = connectivityMonitor;
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        Scheduler scheduler = mainScheduler;
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        Preconditions2.checkNonNullComponentReturn(backgroundScheduler2);
        Scheduler scheduler2 = backgroundScheduler2;
        RetryScheduler retrySchedulerInstance = appComponent.getRetryScheduler();
        Preconditions2.checkNonNullComponentReturn(retrySchedulerInstance);
        RetryScheduler retryScheduler = retrySchedulerInstance;
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        ResourceProvider resourceProvider = resourceUtils;
        // itemFactory and presenterLifecycle come from this class's own helpers, not from
        // appComponent. They are not passed through checkNonNullComponentReturn here.
        ItemFactory3 itemFactory = createItemFactory();
        PresenterLifecycle presenterLifecycle = createPresenterLifecycle();
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        AnalyticsTracker analyticsTracker = analyticsService;
        AnalyticsTracker2 analyticsTracker2 = appComponent.analyticsTracker2();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker2);
        // Arguments are positional. scheduler (from getMainScheduler) must stay third and
        // scheduler2 (from getBackgroundScheduler2) fourth. Both are Scheduler, so swapping them
        // still compiles but hands each consumer the other scheduler. The renamed locals above
        // only give names to these positions; they add no checks.
        return PresenterFactory9.create(appRatingModule, onlineStatusProvider, scheduler, scheduler2, retryScheduler, resourceProvider, itemFactory, presenterLifecycle, analyticsTracker, analyticsTracker2);
    }

    /**
     * This fragment gets no FragmentInjector base members. Every member is set through
     * PlayerOverviewDialogFragment_MembersInjector, and each comes straight from an appComponent
     * getter that is checked just before it is injected.
     */
    private PlayerOverviewDialogFragment injectPlayerOverviewFragment(PlayerOverviewDialogFragment instance) {
        ViewAnimator viewAnimator = appComponent.viewAnimator();
        Preconditions2.checkNonNullComponentReturn(viewAnimator);
        PlayerOverviewDialogFragment_MembersInjector.injectLessonRepository(instance, viewAnimator);
        BitmapDecoder bitmapDecoder = appComponent.getBitmapDecoder();
        Preconditions2.checkNonNullComponentReturn(bitmapDecoder);
        PlayerOverviewDialogFragment_MembersInjector.injectSpeechSettings(instance, bitmapDecoder);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        Preconditions2.checkNonNullComponentReturn(lessonDisplayHelper);
        PlayerOverviewDialogFragment_MembersInjector.injectSpeechPlayer(instance, lessonDisplayHelper);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        PlayerOverviewDialogFragment_MembersInjector.injectResourceUtils(instance, resourceUtils);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        PlayerOverviewDialogFragment_MembersInjector.injectMainScheduler(instance, mainScheduler);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        PlayerOverviewDialogFragment_MembersInjector.injectTextUtils(instance, textSpanFormatter);
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        Preconditions2.checkNonNullComponentReturn(nullSafeOps);
        PlayerOverviewDialogFragment_MembersInjector.injectPresenterExecutor(instance, nullSafeOps);
        BundleValueResolver bundleValueResolver = appComponent.bundleValueResolver();
        Preconditions2.checkNonNullComponentReturn(bundleValueResolver);
        PlayerOverviewDialogFragment_MembersInjector.injectBundleUtils(instance, bundleValueResolver);
        TransitionHelper transitionHelper = appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(transitionHelper);
        PlayerOverviewDialogFragment_MembersInjector.injectViewLayoutWaiter(instance, transitionHelper);
        Resources resources = appComponent.resources();
        Preconditions2.checkNonNullComponentReturn(resources);
        PlayerOverviewDialogFragment_MembersInjector.injectResources(instance, resources);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        PlayerOverviewDialogFragment_MembersInjector.injectDialogBuilderFactory(instance, dialogFactory);
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        PlayerOverviewDialogFragment_MembersInjector.injectAnalytics(instance, analyticsService);
        // getMainScheduler() is called a second time for the observe scheduler.
        // injectMainScheduler and injectObserveScheduler both receive the main scheduler, each
        // from its own call and check. Whether the two are one object depends on AppComponent3.
        Scheduler mainScheduler2 = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler2);
        PlayerOverviewDialogFragment_MembersInjector.injectObserveScheduler(instance, mainScheduler2);
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        Preconditions2.checkNonNullComponentReturn(backgroundScheduler2);
        PlayerOverviewDialogFragment_MembersInjector.injectBackgroundScheduler(instance, backgroundScheduler2);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        PlayerOverviewDialogFragment_MembersInjector.injectErrorReporter(instance, logSink);
        return instance;
    }

    /**
     * Builds a Dismissable2 through PresenterProvider3.provideInstance with daggerComponent as the
     * module argument. The store navigator and in-app review presenter come from helper methods on
     * each call, and only the appComponent values are checked here.
     */
    private Dismissable2 createDismissable() {
        AppRatingModule appRatingModule = this.daggerComponent;
        StoreNavigator storeNavigator = createStoreNavigator();
        InAppReviewPresenter inAppReviewPresenter = createInAppReviewPresenter();
        LabelledItem labelledItem = appComponent.getInstallerPackageNameProvider();
        Preconditions2.checkNonNullComponentReturn(labelledItem);
        LabelledItem labelledItem2 = labelledItem;
        BooleanCheck booleanCheck = appComponent.getBooleanCheck();
        Preconditions2.checkNonNullComponentReturn(booleanCheck);
        return PresenterProvider3.provideInstance(appRatingModule, storeNavigator, inAppReviewPresenter, labelledItem2, booleanCheck);
    }

    /**
     * Sets the base members in order: FragmentInjector (log sink, dialog factory, view
     * controller), then AnalyticsInjector. After that come the fragment's own members. Some values
     * come from this class's providers and the rest from appComponent, each checked before
     * injection.
     */
    private PathPlayerFragment injectPathPlayerFragment2(PathPlayerFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsService);
        // buildPresenterFactory() runs on every injection, so each PathPlayerFragment gets the
        // value of its own call. This class keeps no shared copy.
        PathPlayerFragment_MembersInjector.injectDialogRouter(instance, buildPresenterFactory());
        FragmentTransactor fragmentTransactor = appComponent.fragmentTransactor();
        Preconditions2.checkNonNullComponentReturn(fragmentTransactor);
        PathPlayerFragment_MembersInjector.injectPresenter(instance, fragmentTransactor);
        PathPlayerFragment_MembersInjector.injectNavigator(instance, answerSoundsPlayerProvider.get());
        PathPlayerFragment_MembersInjector.injectStringUtils(instance, throttlerSupplierProvider.get());
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        Preconditions2.checkNonNullComponentReturn(nullSafeOps);
        PathPlayerFragment_MembersInjector.injectResourceLoaderPort(instance, nullSafeOps);
        TypefaceProvider typefaceProvider = appComponent.typefaceProvider();
        Preconditions2.checkNonNullComponentReturn(typefaceProvider);
        PathPlayerFragment_MembersInjector.injectLessonModel(instance, typefaceProvider);
        // This is a second getDialogFactory2() call. The same getter already fed
        // FragmentInjector.injectDialogFactory above, and its result now goes to injectSettings.
        DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        PathPlayerFragment_MembersInjector.injectSettings(instance, dialogFactory2);
        AudioPlayer2 audioPlayer = appComponent.audioPlayer2();
        Preconditions2.checkNonNullComponentReturn(audioPlayer);
        PathPlayerFragment_MembersInjector.injectLessonNavigator(instance, audioPlayer);
        Clock clock = appComponent.clock();
        Preconditions2.checkNonNullComponentReturn(clock);
        PathPlayerFragment_MembersInjector.injectLogger(instance, clock);
        PathPlayerFragment_MembersInjector.injectDialogRouter(instance, activityRouterProvider.get());
        TransitionHelper transitionHelper = appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(transitionHelper);
        PathPlayerFragment_MembersInjector.injectFragmentSetup(instance, transitionHelper);
        PathPlayerFragment_MembersInjector.injectBaseResourceLoader(instance, dialogPresenterProvider.get());
        CollectionHelper collectionHelper = appComponent.getClock();
        Preconditions2.checkNonNullComponentReturn(collectionHelper);
        PathPlayerFragment_MembersInjector.injectAudioPlayer(instance, collectionHelper);
        PathPlayerFragment_MembersInjector.injectProgressReporter(instance, activityRecordsProvider.get());
        ViewAnimator viewAnimator = appComponent.viewAnimator();
        Preconditions2.checkNonNullComponentReturn(viewAnimator);
        PathPlayerFragment_MembersInjector.injectAnimationController(instance, viewAnimator);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        Preconditions2.checkNonNullComponentReturn(lessonDisplayHelper);
        PathPlayerFragment_MembersInjector.injectEventBus(instance, lessonDisplayHelper);
        DialogFactory3 dialogFactory3 = appComponent.dialogFactory3();
        Preconditions2.checkNonNullComponentReturn(dialogFactory3);
        PathPlayerFragment_MembersInjector.injectSpeechRecognizer(instance, dialogFactory3);
        PathPlayerFragment_MembersInjector.injectLessonRepository(instance, sessionSupplierProvider.get());
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        PathPlayerFragment_MembersInjector.injectMainScheduler(instance, mainScheduler);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        PathPlayerFragment_MembersInjector.injectStringProvider(instance, resourceUtils);
        // The log sink is fetched again rather than reusing logSink from the base-member step. The
        // base field and injectTracker each get the value of a separate getLogSink() call.
        AnalyticsLogger2 logSink2 = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink2);
        PathPlayerFragment_MembersInjector.injectTracker(instance, logSink2);
        return instance;
    }

    /**
     * Builds a SalesforceDialogs through TrainingActivityPresenterFactory.provideCoursePresenter
     * with presenterModule as the module argument. All other inputs are fetched from appComponent
     * on this call and checked before use.
     */
    private SalesforceDialogs createSalesforceDialogs() {
        PresenterModule presenterModule = this.presenterModule;
        FilteredListLoader filteredListLoader = appComponent.filteredListLoader();
        Preconditions2.checkNonNullComponentReturn(filteredListLoader);
        FilteredListLoader filteredListLoader2 = filteredListLoader;
        UserTypeInteractor userTypeInteractor = appComponent.userTypeInteractor();
        Preconditions2.checkNonNullComponentReturn(userTypeInteractor);
        UserTypeInteractor userTypeInteractor2 = userTypeInteractor;
        LabelInteractor labelInteractor = appComponent.labelInteractor();
        Preconditions2.checkNonNullComponentReturn(labelInteractor);
        LabelInteractor labelInteractor2 = labelInteractor;
        UserInfoInteractor userInfoInteractor = appComponent.userInfoInteractor();
        Preconditions2.checkNonNullComponentReturn(userInfoInteractor);
        UserInfoInteractor userInfoInteractor2 = userInfoInteractor;
        UserLoadInteractor userLoadInteractor = appComponent.getUserLoadInteractor();
        Preconditions2.checkNonNullComponentReturn(userLoadInteractor);
        UserLoadInteractor userLoadInteractor2 = userLoadInteractor;
        AccountStatusLoader accountStatusLoader = appComponent.userTypeLoader();
        Preconditions2.checkNonNullComponentReturn(accountStatusLoader);
        AccountStatusLoader accountStatusLoader2 = accountStatusLoader;
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLocaleProvider();
        Preconditions2.checkNonNullComponentReturn(languageRepositoryWrapper);
        LanguageRepositoryWrapper languageRepositoryWrapper2 = languageRepositoryWrapper;
        SubscriptionLoader subscriptionLoader = appComponent.subscriptionLoader();
        Preconditions2.checkNonNullComponentReturn(subscriptionLoader);
        SubscriptionLoader paddle1Interactor = subscriptionLoader;
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        ResourceProvider resourceProvider = resourceUtils;
        DeviceInfoProvider deviceInfo = appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        DeviceInfoProvider deviceInfoProvider = deviceInfo;
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        Scheduler scheduler = mainScheduler;
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        Preconditions2.checkNonNullComponentReturn(backgroundScheduler2);
        // The last two arguments are main scheduler, then background scheduler. Both are
        // Scheduler, so the compiler will not catch a swap. Most other arguments have distinct
        // types, so reordering those fails to compile instead. paddle1Interactor is the
        // SubscriptionLoader from getSubscriptionLoader.
        return TrainingActivityPresenterFactory.provideCoursePresenter(presenterModule, filteredListLoader2, userTypeInteractor2, labelInteractor2, userInfoInteractor2, userLoadInteractor2, accountStatusLoader2, languageRepositoryWrapper2, paddle1Interactor, resourceProvider, deviceInfoProvider, scheduler, backgroundScheduler2);
    }

    /**
     * Sets the base members in order: FragmentInjector, then AnalyticsInjector. The phrasebook act
     * members follow through PhrasebookActFragmentInjector. The log sink and dialog factory are
     * each fetched twice, once for the base fields and once for this fragment's own.
     */
    private PhrasebookActFragment injectPhrasebookActFragment2(PhrasebookActFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsService);
        PhrasebookActFragmentInjector.injectBaseResourceLoader(instance, dialogPresenterProvider.get());
        PhrasebookActFragmentInjector.injectPresenter(instance, phraseBookActions.get());
        WordMatcher wordMatcher = appComponent.getWordMatcher();
        Preconditions2.checkNonNullComponentReturn(wordMatcher);
        PhrasebookActFragmentInjector.injectWordMatcher(instance, wordMatcher);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        PhrasebookActFragmentInjector.injectAnalyticsHelper(instance, resourceUtils);
        DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        PhrasebookActFragmentInjector.injectMediaHelper(instance, dialogFactory2);
        AudioPlayer2 audioPlayer = appComponent.audioPlayer2();
        Preconditions2.checkNonNullComponentReturn(audioPlayer);
        PhrasebookActFragmentInjector.injectNavigator(instance, audioPlayer);
        Clock clock = appComponent.clock();
        Preconditions2.checkNonNullComponentReturn(clock);
        PhrasebookActFragmentInjector.injectUtilsHelper(instance, clock);
        PhrasebookActFragmentInjector.injectSpeechHelper(instance, activityRouterProvider.get());
        TransitionHelper transitionHelper = appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(transitionHelper);
        PhrasebookActFragmentInjector.injectRecognizer(instance, transitionHelper);
        PhrasebookActFragmentInjector.injectPermissionHelper(instance, activityRecordsProvider.get());
        PhrasebookTracker phrasebook = appComponent.phrasebookTracker();
        Preconditions2.checkNonNullComponentReturn(phrasebook);
        PhrasebookActFragmentInjector.injectPresenterState(instance, phrasebook);
        Timer timer = appComponent.getTimer();
        Preconditions2.checkNonNullComponentReturn(timer);
        PhrasebookActFragmentInjector.injectTimer(instance, timer);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        PhrasebookActFragmentInjector.injectMainScheduler(instance, mainScheduler);
        AnalyticsLogger2 logSink2 = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink2);
        PhrasebookActFragmentInjector.injectCrashlyticsLogger(instance, logSink2);
        return instance;
    }

    /**
     * Sets the FragmentInjector and AnalyticsInjector base members first, then the topics overview
     * members. gridLayoutManagerProvider is used only here; each injection calls get() on it once.
     */
    private PhrasebookTopicsOverviewFragment injectTopicsOverviewFragment(PhrasebookTopicsOverviewFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsService);
        PhrasebookTopicsOverviewFragmentInjector.injectPresenter(instance, overviewHeaderPresenter.get());
        PhrasebookTopicsOverviewFragmentInjector.injectResourceLoader(instance, dialogPresenterProvider.get());
        TransitionHelper transitionHelper = appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(transitionHelper);
        PhrasebookTopicsOverviewFragmentInjector.injectVisibilityHelper(instance, transitionHelper);
        PhrasebookTopicsOverviewFragmentInjector.injectMainThreadProvider(instance, throttlerSupplierProvider.get());
        PhrasebookTopicsOverviewFragmentInjector.injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
        DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        PhrasebookTopicsOverviewFragmentInjector.injectDialogFactory(instance, dialogFactory2);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        PhrasebookTopicsOverviewFragmentInjector.injectMainScheduler(instance, mainScheduler);
        return instance;
    }

    /**
     * Sets only the base members plus one logger. The logger comes from a fresh getLogSink() call
     * rather than the logSink used for the base field.
     */
    private ReferFriendFragment injectSettingsFragment(ReferFriendFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsService);
        AnalyticsLogger2 logSink2 = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink2);
        ReferFriendFragmentMembersInjector.injectCrashlyticsLogger(instance, logSink2);
        return instance;
    }

    /**
     * Sets the presenter through PresenterInjector first and then the register fragment's own
     * fields. After that come the BaseRegisterFragment_MembersInjector fields. No FragmentInjector
     * base members are set here.
     */
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
        RegisterPresenter registerPresenter = this.registerPresenter.get();
        PresenterInjector.injectPresenter(instance, registerPresenter);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(logSink);
        RegisterFragmentMembersInjector.injectLogger(instance, logSink);
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsService);
        RegisterFragmentMembersInjector.injectAnalytics(instance, analyticsService);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        RegisterFragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        // registerPresenter.get() is called a second time here. Under javax.inject.Provider each
        // get() may return a new instance. The presenter given to PresenterInjector above and the
        // one given here are the same object only if this provider returns the same instance each
        // time. Keep both on the same provider if they must match.
        BaseRegisterFragment_MembersInjector.injectRegisterPresenter(instance, this.registerPresenter.get());
        // viewConsumerProvider is read only here, so no other injected fragment in this class
        // shares its value through this method.
        BaseRegisterFragment_MembersInjector.injectEventBus(instance, this.viewConsumerProvider.get());
        TransitionHelper transitionHelper = appComponent.transitionHelper();
        Preconditions2.checkNonNullComponentReturn(transitionHelper);
        BaseRegisterFragment_MembersInjector.injectResourceProvider(instance, transitionHelper);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        BaseRegisterFragment_MembersInjector.injectSessionManager(instance, textSpanFormatter);
        DeviceFeatures deviceFeatures = appComponent.getResourceWrapper();
        Preconditions2.checkNonNullComponentReturn(deviceFeatures);
        BaseRegisterFragment_MembersInjector.injectPreferences(instance, deviceFeatures);
        BundleValueResolver bundleValueResolver = appComponent.bundleValueResolver();
        Preconditions2.checkNonNullComponentReturn(bundleValueResolver);
        BaseRegisterFragment_MembersInjector.injectCoreUtils(instance, bundleValueResolver);
        DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory2);
        BaseRegisterFragment_MembersInjector.injectExternalNavigator(instance, dialogFactory2);
        FragmentTransactor fragmentTransactor = appComponent.fragmentTransactor();
        Preconditions2.checkNonNullComponentReturn(fragmentTransactor);
        BaseRegisterFragment_MembersInjector.injectFragmentNavigator(instance, fragmentTransactor);
        return instance;
    }

    /**
     * Sets the presenter through PresenterInjector first, then the BaseViewMembersInjector fields.
     * The presenter comes from feedbackPresenter, a Provider<RsTvFeedbackView>.
     */
    private RsTvFeedbackFragment injectFeedbackFragment(RsTvFeedbackFragment instance) {
        RsTvFeedbackView rsTvFeedbackView = this.feedbackPresenter.get();
        PresenterInjector.injectPresenter(instance, rsTvFeedbackView);
        DialogFactory2 dialogFactory = appComponent.dialogFactory2();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseViewMembersInjector.injectTracker(instance, dialogFactory);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        BaseViewMembersInjector.injectNavigator(instance, textSpanFormatter);
        // throttlerSupplierProvider also feeds PathPlayerFragment and
        // PhrasebookTopicsOverviewFragment. Each injection calls get() separately, so sharing
        // depends on the provider.
        BaseViewMembersInjector.injectUtils(instance, this.throttlerSupplierProvider.get());
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        BaseViewMembersInjector.injectHandler(instance, resourceUtils);
        // This is the only method here that reads imageLoaderProvider, while the other ImageLoader
        // consumers read dialogPresenterProvider.
        BaseViewMembersInjector.injectResourceLoader(instance, this.imageLoaderProvider.get());
        return instance;
    }
  /**
   * Provider fields stay null until initialize runs. Any inject method or factory that reaches one
   * before then dereferences null and throws NullPointerException.
   */
  private Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private Provider<TrainingPlanItemsRepository> trainingPlanItemsRepositoryProvider;

  private Provider<GdprEligibilityInteractor> gdprEligibilityInteractorProvider;

  private Provider<CourseLessonLocator> courseLessonLocatorProvider;

  private Provider<ProfileNameUseCase> profileNameUseCaseProvider;

  private Provider<GetPathComponentsForChunking> pathComponentsProvider;

  private Provider<CurrentUserNameInteractor> currentUserNameInteractorProvider;
    private Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider;

  private Provider<ProfileNameLoader> profileNameLoaderProvider;

  private Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCaseProvider;

  private Provider<ConfirmationView> confirmationViewProvider;

  private Provider<GdprEligibilityChecker> gdprEligibilityCheckerProvider;
    /**
     * The only provider field read by the accessors shown, through lessonPresenter(). It has to
     * hold a provider before that accessor is called, or get() fails on a null reference.
     */
    private Provider<com.galneno.ui.lessons.LessonPresenter> lessonPresenterProvider;

  private Provider<SignInTypePresenter> signInTypePresenterProvider;
    private Provider<com.galneno.sre.ui.SreContract.Presenter> srePresenterProvider;

  private Provider<AppUtils> appUtilsProvider;

  private Provider<UnitsHelper> unitsHelperProvider;

  private Provider<AccountSetupInteractor> accountSetupInteractorProvider;

  private Provider<PauseActionHandler> pauseActionHandlerProvider;

  private Provider<LessonContentRequest> lessonContentRequestProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ModelCheckUseCase> modelCheckUseCaseProvider;

  private Provider<TextSpanFormatter> textSpanFormatterProvider;

  private Provider<CoursePrefetcher> coursePrefetcherProvider;

  private Provider<AnalyticsLogger2> logSinkProvider;

  private Provider<ModelCallback> modelCallbackProvider;

  private Provider<EmailValidator> emailValidatorProvider;

  private Provider<CreateOfflineLessonView> createOfflineLessonViewProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<PendingActionStore> pendingActionStoreProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AudioSessionRepository> audioSessionRepositoryProvider;

  private Provider<SelectLearningLanguagePresenterContract> languageChooser;

  private Provider<RsTvHomePresenter> rsTvHomePresenterProvider;

  private Provider<ImageResourceLoader> imageResourceLoaderProvider;

  private Provider<RsTvHomeNavigator> rsTvHomeNavigatorProvider;

  private Provider<SignInScreenPresenter> signInPresenterProvider;

  private Provider<ScriptSystemPresenter> scriptSystemPresenterProvider;

  private Provider<KeyboardHelper> keyboardHelperProvider;

  private Provider<ViewUtils> viewUtilsProvider;

  /**
   * Passed unchanged to every AppRatingModule factory call below.
   */
  private final AppRatingModule appRatingModule;

    private static class StoryListUseCaseProvider implements Provider<StoryListUseCase> {

        private final AppComponent3 component;

        StoryListUseCaseProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public StoryListUseCase get() {
            StoryListUseCase instance = component.getStoryListUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

  /**
   * initialize installs this adapter as resetPathScoreUseCaseProvider.
   */
  private static class ResetPathScoreUseCaseProvider implements Provider<ResetPathScoreUseCase> {
    private final AppComponent3 component;

    ResetPathScoreUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResetPathScoreUseCase get() {
      ResetPathScoreUseCase resetPathScoreUseCase = component.resetPathScoreUseCase();
      Preconditions2.checkNonNullComponentReturn(resetPathScoreUseCase);
      return resetPathScoreUseCase;
    }
  }

  /**
   * Feeds lessonContentRequestProvider, which the lessons overview presenter factory takes in
   * initialize.
   */
  private static class LessonContentRequestProvider implements Provider<LessonContentRequest> {
    private final AppComponent3 component;

    LessonContentRequestProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LessonContentRequest get() {
      LessonContentRequest lessonContentRequest = component.getLessonContentRequest();
      Preconditions2.checkNonNullComponentReturn(lessonContentRequest);
      return lessonContentRequest;
    }
  }

  /**
   * Feeds purchaseEligibilityUseCaseProvider, one of the arguments to the lesson presenter
   * factory.
   */
  private static class PurchaseEligibilityUseCaseProvider implements Provider<PurchaseEligibilityUseCase> {
    private final AppComponent3 component;

    PurchaseEligibilityUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PurchaseEligibilityUseCase get() {
      PurchaseEligibilityUseCase purchaseEligibilityUseCase = component.purchaseEligibilityUseCase();
      Preconditions2.checkNonNullComponentReturn(purchaseEligibilityUseCase);
      return purchaseEligibilityUseCase;
    }
  }

  /**
   * Feeds settingsListLoaderProvider. The settings interactor factory reads it, so it is assigned
   * before that factory is created.
   */
  private static class SettingsListLoaderProvider implements Provider<SettingsListLoader> {
    private final AppComponent3 component;

    SettingsListLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SettingsListLoader get() {
      SettingsListLoader settingsListLoader = component.settingsListLoader();
      Preconditions2.checkNonNullComponentReturn(settingsListLoader);
      return settingsListLoader;
    }
  }

  /**
   * The presenter goes in first, then the BaseViewMembersInjector fields, then the navigator.
   * ViewUtils and ImageResourceLoader come from this component's providers. The dialog factory,
   * text formatter and resource utils are fetched from appComponent on each call.
   */
  private RsTvHomeFragment injectRsTvHomeFragment(RsTvHomeFragment instance) {
    PresenterInjector.injectPresenter(instance, rsTvHomePresenterProvider.get());
    DialogFactory dialogFactory = appComponent.dialogFactory();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    BaseViewMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    TextSpanFormatter textFormatter = appComponent.getTextSpanFormatter();
    Preconditions2.checkNonNullComponentReturn(textFormatter);
    BaseViewMembersInjector.injectTextSpanFormatter(instance, (TextSpanFormatter) textFormatter);
    BaseViewMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    com.galneno.core.utils.ResourceProvider resourceUtils = appComponent.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    BaseViewMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    BaseViewMembersInjector.injectImageResourceLoader(instance, imageResourceLoaderProvider.get());
    RsTvHomeFragmentMembersInjector.injectNavigator(instance, rsTvHomeNavigatorProvider.get());
    return instance;
  }

  /**
   * Base fragment members go in first (log sink, dialog factory, view controller), then the
   * analytics tracker, then this fragment's own fields. Every FragmentMembersInjector-based method
   * here keeps that order; follow it when adding members.
   */
  private ScriptSystemFragment injectScriptSystemFragment2(ScriptSystemFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    ScriptSystemFragment_MembersInjector.injectPresenter(instance, scriptSystemPresenterProvider.get());
    // getDialogFactory is called a second time for the field that
    // ScriptSystemFragment_MembersInjector sets. The two results match only if appComponent returns
    // one shared instance.
    DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory2);
    ScriptSystemFragment_MembersInjector.injectNavigator(instance, dialogFactory2);
    BundleValueResolver bundleValueResolver = appComponent.bundleValueResolver();
    Preconditions2.checkNonNullComponentReturn(bundleValueResolver);
    ScriptSystemFragment_MembersInjector.injectBundleHelper(instance, (BundleValueResolver) bundleValueResolver);
    com.galneno.core.utils.ResourceProvider resourceUtils = appComponent.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    ScriptSystemFragment_MembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    return instance;
  }

  /**
   * Base fields are set through LearningLanguageBaseInjector instead of FragmentMembersInjector,
   * so this fragment receives no ViewController. The presenter is injected before anything else.
   */
  private SelectLearningLanguageFragment injectSelectLearningLanguage2(SelectLearningLanguageFragment instance) {
    PresenterInjector.injectPresenter(instance, languageChooser.get());
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    LearningLanguageBaseInjector.injectLogSink(instance, (AnalyticsLogger2) logSink);
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    LearningLanguageBaseInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    DialogFactory dialogFactory = appComponent.dialogFactory();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    LearningLanguageBaseInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    CollectionHelper collectionHelper = appComponent.getClock();
    Preconditions2.checkNonNullComponentReturn(collectionHelper);
    SelectLearningLanguageFragmentMembersInjector.injectCollectionHelper(instance, (CollectionHelper) collectionHelper);
    ImageSlotListener imageSlotListener = appComponent.imageSlotListener();
    Preconditions2.checkNonNullComponentReturn(imageSlotListener);
    SelectLearningLanguageFragmentMembersInjector.injectImageSlotListener(instance, (ImageSlotListener) imageSlotListener);
    ScreenMetrics screenMetrics = appComponent.screenMetrics();
    Preconditions2.checkNonNullComponentReturn(screenMetrics);
    SelectLearningLanguageFragmentMembersInjector.injectScreenMetrics(instance, (ScreenMetrics) screenMetrics);
    TransitionHelper transitionHelper = appComponent.transitionHelper();
    Preconditions2.checkNonNullComponentReturn(transitionHelper);
    SelectLearningLanguageFragmentMembersInjector.injectTransitionHelper(instance, (TransitionHelper) transitionHelper);
    com.galneno.core.utils.ResourceProvider resourceUtils = appComponent.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    SelectLearningLanguageFragmentMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    FragmentTransactor fragmentTransactor = appComponent.fragmentTransactor();
    Preconditions2.checkNonNullComponentReturn(fragmentTransactor);
    SelectLearningLanguageFragmentMembersInjector.injectFragmentTransactor(instance, (FragmentTransactor) fragmentTransactor);
    // Apart from the presenter, ViewUtils is the only member taken from a provider field of this
    // component. Everything else comes straight from appComponent.
    SelectLearningLanguageFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    PracticeStore practiceStore = appComponent.getFeatureToggles();
    Preconditions2.checkNonNullComponentReturn(practiceStore);
    SelectLearningLanguageFragmentMembersInjector.injectPracticeStore(instance, (PracticeStore) practiceStore);
    return instance;
  }

  /**
   * A ReviewManager is created on every call and passed to the factory together with
   * appRatingModule.
   */
  private ReviewFlowLauncher createReviewFlowLauncher() {
    return AppRatingModuleReviewFlowLauncherFactory.provide(appRatingModule, createReviewManager());
  }

  /**
   * Base members first, then the tracker, then the confirmation view, text formatter and resource
   * utils. Only the confirmation view and the view controller come from this component's
   * providers.
   */
  private SelectTrainingPlanFragment injectSelectTrainingPlanFragment2(SelectTrainingPlanFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    SelectTrainingPlanMembersInjector.injectConfirmationView(instance, confirmationViewProvider.get());
    TextSpanFormatter textFormatter = appComponent.getTextSpanFormatter();
    Preconditions2.checkNonNullComponentReturn(textFormatter);
    SelectTrainingPlanMembersInjector.injectTextFormatter(instance, (TextSpanFormatter) textFormatter);
    com.galneno.core.utils.ResourceProvider resourceUtils = appComponent.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    SelectTrainingPlanMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    return instance;
  }

  /**
   * The prompt conditions and the prompt storage are built again on every call. Nothing is cached
   * here.
   */
  private RatingPromptPolicy createRatingPromptPolicy() {
    return AppRatingModuleRatingPromptPolicyFactory.provide(appRatingModule, createRatingPromptConditions(), createRatingPromptStorage());
  }

  /**
   * Apart from the ViewController, every member here comes from appComponent. The five
   * fragment-specific values are each fetched and checked separately on each injection.
   */
  private SettingsItemStubFragment injectSettingsItemStub2(SettingsItemStubFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    SettingsItemsInteractor settingsItemsInteractor = appComponent.getSettingsItemsInteractor();
    Preconditions2.checkNonNullComponentReturn(settingsItemsInteractor);
    SettingsItemStubFragmentMembersInjector.injectSettingsItemsInteractor(instance, (SettingsItemsInteractor) settingsItemsInteractor);
    SupportInteractor supportInteractor = appComponent.getSupportInteractor();
    Preconditions2.checkNonNullComponentReturn(supportInteractor);
    SettingsItemStubFragmentMembersInjector.injectSupportInteractor(instance, (SupportInteractor) supportInteractor);
    LanguageRepositoryWrapper languageRepository = appComponent.getLocaleProvider();
    Preconditions2.checkNonNullComponentReturn(languageRepository);
    SettingsItemStubFragmentMembersInjector.injectLanguageRepository(instance, (LanguageRepositoryWrapper) languageRepository);
    LessonsInteractor lessonsInteractor = appComponent.lessonsInteractor();
    Preconditions2.checkNonNullComponentReturn(lessonsInteractor);
    SettingsItemStubFragmentMembersInjector.injectLessonsInteractor(instance, (LessonsInteractor) lessonsInteractor);
    NotificationsInteractor notificationsInteractor = appComponent.getNotificationsInteractor();
    Preconditions2.checkNonNullComponentReturn(notificationsInteractor);
    SettingsItemStubFragmentMembersInjector.injectNotificationsInteractor(instance, (NotificationsInteractor) notificationsInteractor);
    return instance;
  }

  // The slices' four wiring methods run in turn; each fills its own providers.
  private DaggerFragmentComponent(final LessonSettingsModule lessonSettingsModule, final FragmentModule fragmentModule,
      final JukeboxModule jukeboxModule, final PhrasebookModule phrasebookModule, final AppRatingModule appRatingModule,
      final PresenterModule presenterModule, final RsTvModule2 rsTvModule2,
      final SpeechRecognitionModule speechRecognitionModule, final AppComponent3 appComponent) {
    this.appComponent = appComponent;
    this.fragmentModule = fragmentModule;
    this.appRatingModule = appRatingModule;
    this.daggerComponent = appRatingModule;
    this.presenterModule = presenterModule;
    this.module = jukeboxModule;
    initialize(fragmentModule, lessonSettingsModule, jukeboxModule, phrasebookModule, appRatingModule, presenterModule,
        rsTvModule2, speechRecognitionModule, appComponent);
    initialize(lessonSettingsModule, fragmentModule, jukeboxModule, phrasebookModule, appRatingModule, presenterModule,
        rsTvModule2, speechRecognitionModule, appComponent);
    initProvidersB(lessonSettingsModule, fragmentModule, jukeboxModule, phrasebookModule, appRatingModule,
        presenterModule, rsTvModule2, speechRecognitionModule, appComponent);
    configureProviders(lessonSettingsModule, fragmentModule, jukeboxModule, phrasebookModule, appRatingModule,
        presenterModule, rsTvModule2, speechRecognitionModule, appComponent);
  }

  // Injections the interfaces declare, done by the helpers below.
  @Override public void injectBuyLanguagesScreen(final LanguagePurchaseFragment fragment) { injectBuyLanguagesFragment(fragment); }
  @Override public void injectChooseLearningFocusFragment(final ChooseLearningFocusFragment fragment) { injectChooseLearningFocusFragment2(fragment); }
  @Override public void injectCountriesDialogFragment(final CountriesDialogFragment fragment) { injectCountriesDialogFragment2(fragment); }
  @Override public void injectEndOfLessonZeroDialog(final EndOfLessonZeroDialog fragment) { injectEndOfLessonZeroDialog2(fragment); }
  @Override public void injectExtendedLearningCompletionScreen(final ExtendedLearningCompletionScreenFragment fragment) { injectCompletionFragment(fragment); }
  @Override public void injectExtendedLearningContainerFragment(final ExtendedLearningContainerFragment fragment) { injectExtendedLearningContainerFragment2(fragment); }
  @Override public void injectExtendedLearningFragment(final ExtendedLearningFragment fragment) { injectExtendedLearningFragment2(fragment); }
  @Override public void injectFreeTrialCongratsFragment(final FreeTrialCongratsFragment fragment) { injectFreeTrialCongratsFragment2(fragment); }
  @Override public void injectPhrasebookTopicsOverviewFragment(final PhrasebookTopicsOverviewFragment fragment) { injectTopicsOverviewFragment(fragment); }
  @Override public void injectSettingsPreferencesScreen(final ReferFriendFragment fragment) { injectSettingsFragment(fragment); }
  @Override public void injectStoriesHomeFragment(final StoriesHomeFragment fragment) { injectStoriesHomeFragment2(fragment); }
  @Override public void injectStoryInstructionFragment(final StoryInstructionFragment fragment) { injectStoryInstructionFragment2(fragment); }
  @Override public void injectStoryPlayerFragment(final StoryPlayerFragment fragment) { injectStoryPlayerFragment2(fragment); }
  @Override public void injectPlayerOverviewDialog(final PlayerOverviewDialogFragment fragment) { injectPlayerOverviewFragment(fragment); }
  @Override public void inject(final SpeechSettingsFragment fragment) { injectSpeechSettingsFragment2(fragment); }
  @Override public void inject(final EndOfLessonZeroDialog fragment) { injectEndOfLessonZeroDialog2(fragment); }
  @Override public void inject(final UnitsContainerFragment fragment) { injectUnitsContainerFragment(fragment); }
  @Override public void injectSelectTrainingPlanFragment(final SelectTrainingPlanFragment fragment) { injectSelectTrainingPlanFragment2(fragment); }
  @Override public void inject(final ExtendedLearningContainerFragment fragment) { injectExtendedLearningContainerFragment2(fragment); }
  @Override public void inject(final ExtendedLearningFragment fragment) { injectExtendedLearningFragment2(fragment); }
  @Override public void inject(final StoryInstructionFragment fragment) { injectStoryInstructionFragment2(fragment); }
  @Override public void openHome(final RsTvHomeFragment fragment) { injectRsTvHomeFragment(fragment); }
  @Override public void openFeedback(final RsTvFeedbackFragment fragment) { injectFeedbackFragment(fragment); }

  @Override public void inject(final BaseLanguageSubscriptionsFragment fragment) { injectBaseLanguageSubscriptionsFragment(fragment); }
  @Override public void inject(final AudioOnlyFragment fragment) { injectAudioOnlyFragment(fragment); }
  @Override public void inject(final AudioOnlyLessonsFragment fragment) { injectAudioOnlyLessonsFragment(fragment); }
  @Override public void inject(final AudioOnlyPortraitFragment fragment) { injectAudioOnlyPortraitFragment(fragment); }
  @Override public void inject(final AudioOnlyUnitsDialogFragment fragment) { injectAudioOnlyUnitsDialogFragment(fragment); }
  // The interfaces name these injections twice.
  @Override public void injectLessonsOverviewFragment(final LessonsOverviewFragment fragment) { inject(fragment); }
  @Override public void injectSignInFragment(final SignInFragment fragment) { inject(fragment); }
  @Override public void injectLessonDetailsContainerFragment(final LessonDetailsContainerFragment fragment) { inject(fragment); }
  @Override public void injectAudioPathPlayerFragment(final AudioPathPlayerFragment fragment) { inject(fragment); }
  @Override public void injectNewsletterLearnMoreFragment(final NewsletterLearnMoreFragment fragment) { inject(fragment); }

  // Parent provisions this component exposes unchanged.
  @Override public org.apache.http.client.CookieStore getBasicCookieStore() { return appComponent.getBasicCookieStore(); }
  @Override public rosetta.PlayerHolder getConnectivityManagerWrapper() { return appComponent.getConnectivityManagerWrapper(); }
  @Override public rosetta.OnlineStatusProvider getConnectivityMonitor() { return appComponent.getConnectivityMonitor(); }
  @Override public com.google.gson.Gson getGson() { return appComponent.getGson(); }
  @Override public org.apache.http.client.CookieStore getPersistedCookieStore() { return appComponent.getPersistedCookieStore(); }
  @Override public com.galneno.core.utils.ResourceProvider getResourceUtils() { return appComponent.getResourceUtils(); }
  @Override public com.galneno.core.utils.DeviceFeatures getResourceWrapper() { return appComponent.getResourceWrapper(); }
  @Override public com.galneno.core.utils.RetryScheduler getRetryScheduler() { return appComponent.getRetryScheduler(); }
  @Override public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() { return appComponent.getRxApolloUtils(); }
  @Override public WelcomePacketStore getUpdateService() { return appComponent.getUpdateService(); }
  @Override public LearningItemResolver getSessionCache() { return appComponent.getSessionCache(); }
  @Override public SessionManager2 getNetworkClient() { return appComponent.getNetworkClient(); }
  @Override public ProgressStore2 getRemoteRepository() { return appComponent.getRemoteRepository(); }
  @Override public Presenter getLocalRepository() { return appComponent.getLocalRepository(); }
  @Override public AnalyticsLogger2 getAnalytics() { return appComponent.getAnalytics(); }
  @Override public NotificationHub getNotificationHub() { return appComponent.getNotificationHub(); }
  @Override public ConversationRepository conversationRepository() { return appComponent.conversationRepository(); }
  @Override public RecordService recordService() { return appComponent.recordService(); }
  @Override public ContentRepository3 contentRepository3() { return appComponent.contentRepository3(); }
  @Override public StoryDataSource2 storyDataSource() { return appComponent.storyDataSource(); }
  @Override public ContentSourceFactory contentSourceFactory() { return appComponent.contentSourceFactory(); }
  @Override public LessonDisplaySource exposeLessonDisplaySource() { return appComponent.exposeLessonDisplaySource(); }
  @Override public com.galneno.ui.audioonly.LessonItemFactory2 exposeLessonItemFactory2() { return appComponent.exposeLessonItemFactory2(); }
  @Override public ResultFactory exposeResultFactory() { return appComponent.exposeResultFactory(); }
  @Override public PathChunkScorer exposePathChunkScorer() { return appComponent.exposePathChunkScorer(); }
  @Override public LanguageItemProvider exposeLanguageItemProvider() { return appComponent.exposeLanguageItemProvider(); }
  @Override public CourseResolver exposeCourseResolver() { return appComponent.exposeCourseResolver(); }
  @Override public LegalLinks getLegalLinks() { return appComponent.getLegalLinks(); }
  @Override public com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector getInventoryRepositorySelector() { return appComponent.getInventoryRepositorySelector(); }
  @Override public com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase getVerifyPurchaseUseCase() { return appComponent.getVerifyPurchaseUseCase(); }
  @Override public LanguageRepositoryWrapper getLocaleProvider() { return appComponent.getLocaleProvider(); }
  @Override public SessionSingleProvider getSessionSingleProvider() { return appComponent.getSessionSingleProvider(); }
  @Override public LabelledItem getInstallerPackageNameProvider() { return appComponent.getInstallerPackageNameProvider(); }
  @Override public com.galneno.core.utils.BooleanCheck getBooleanCheck() { return appComponent.getBooleanCheck(); }
  @Override public FeatureGateUseCase getFeatureGates() { return appComponent.getFeatureGates(); }
  @Override public ThumbnailUiConfig getThumbnailUiConfig() { return appComponent.getThumbnailUiConfig(); }
  @Override public VideoStore getStore() { return appComponent.getStore(); }
  @Override public ServiceComponent getDelegate() { return appComponent.getDelegate(); }
  @Override public PreferenceStore getPreferenceManager() { return appComponent.getPreferenceManager(); }
  @Override public CourseModelCallback getBackgroundTask() { return appComponent.getBackgroundTask(); }
  @Override public AudioManagerWrapper audioManagerWrapper() { return appComponent.audioManagerWrapper(); }
  @Override public com.galneno.data.parser.TextParser textParser() { return appComponent.textParser(); }
  @Override public ProgressRepository4 progressRepository() { return appComponent.progressRepository(); }
  @Override public TrainingPlanReminderSettings trainingPlanReminderSettings() { return appComponent.trainingPlanReminderSettings(); }
  @Override public OfflineSignInInteractor courseAccessChecker() { return appComponent.courseAccessChecker(); }
  @Override public CourseLearningItemsProvider learningItemModelUpdater() { return appComponent.learningItemModelUpdater(); }
  @Override public com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase() { return appComponent.updateProgressUseCase(); }
  @Override public com.galneno.domain.DomainPreferences domainPreferences() { return appComponent.domainPreferences(); }
  @Override public LessonZeroDescriptorLoader lessonHistoryInteractor() { return appComponent.lessonHistoryInteractor(); }
  @Override public LessonListLoader lessonVoiceInteractor() { return appComponent.lessonVoiceInteractor(); }
  @Override public VoiceSettingsLoader voiceSettingsLoader() { return appComponent.voiceSettingsLoader(); }
  @Override public CompletableFactory completableFactory() { return appComponent.completableFactory(); }
  @Override public WarmUpUserInteractor courseDownloadInteractor() { return appComponent.courseDownloadInteractor(); }
  @Override public PathLoader pathLoader() { return appComponent.pathLoader(); }
  @Override public com.galneno.domain.interactor.CompletableAdapter refreshUseCase() { return appComponent.refreshUseCase(); }
  @Override public ProgressStateInteractor languageAccessInteractor() { return appComponent.languageAccessInteractor(); }
  @Override public StoryListUseCase storyCompletionInteractor() { return appComponent.storyCompletionInteractor(); }
  @Override public com.galneno.domain.interactor.UnitsForLevelUseCase unitsForLevelUseCase() { return appComponent.unitsForLevelUseCase(); }
  @Override public com.galneno.domain.interactor.LabelInteractor labelInteractor() { return appComponent.labelInteractor(); }
  @Override public TranslationLocaleSource storageCleaner() { return appComponent.storageCleaner(); }
  @Override public AccountStatusLoader userTypeLoader() { return appComponent.userTypeLoader(); }
  @Override public ActionCompletable completableUseCase() { return appComponent.completableUseCase(); }
  @Override public com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase() { return appComponent.getPathByIdUseCase(); }
  @Override public com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker() { return appComponent.languageEnabledChecker(); }
  @Override public UserInfoInteractor userSettingsInteractor() { return appComponent.userSettingsInteractor(); }
  @Override public @javax.inject.Named("BASE_FEATURE") FeatureProvider featureProvider() { return appComponent.featureProvider(); }
  @Override public PreferenceUpdater voiceScheduleUpdater() { return appComponent.voiceScheduleUpdater(); }
  @Override public com.galneno.domain.interactor.UserProfileLoader userProfileLoader() { return appComponent.userProfileLoader(); }
  @Override public com.galneno.domain.interactor.LoadCourseUseCase lessonAudioInteractor() { return appComponent.lessonAudioInteractor(); }
  @Override public ActivityTopicUseCase progressUploader() { return appComponent.progressUploader(); }
  @Override public LessonTranslationProvider translationsAvailabilityChecker() { return appComponent.translationsAvailabilityChecker(); }
  @Override public OfflineModeGate courseAccessUseCase() { return appComponent.courseAccessUseCase(); }
  @Override public CourseListLoader lessonStatusInteractor() { return appComponent.lessonStatusInteractor(); }
  @Override public TrainingPlanIdProvider activeTrainingPlanProvider() { return appComponent.activeTrainingPlanProvider(); }
  @Override public LanguageHintEligibilityUseCase guestModeInteractor() { return appComponent.guestModeInteractor(); }
  @Override public GetUnitByIdUseCase lessonTitleInteractor() { return appComponent.lessonTitleInteractor(); }
  @Override public AudioOnlyLessonsSource audioOnlyLessonsSource() { return appComponent.audioOnlyLessonsSource(); }
  @Override public CourseSectionsAvailability reviewAvailabilityInteractor() { return appComponent.reviewAvailabilityInteractor(); }
  @Override public Analytics analytics() { return appComponent.analytics(); }
  @Override public CourseActsTranslationUseCase translationsPreloader() { return appComponent.translationsPreloader(); }
  @Override public com.galneno.domain.interactor.BooleanFlagInteractor booleanFlagInteractor() { return appComponent.booleanFlagInteractor(); }
  @Override public UserEnabledChecker courseLanguageLoader() { return appComponent.courseLanguageLoader(); }
  @Override public UserCoursesInteractor itemSelectionInteractor() { return appComponent.itemSelectionInteractor(); }
  @Override public UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor() { return appComponent.trainingPlanRefreshInteractor(); }
  @Override public TrainingPlanStateUseCase learningItemCompletionChecker() { return appComponent.learningItemCompletionChecker(); }
  @Override public ValueSingleProvider valueSingleProvider() { return appComponent.valueSingleProvider(); }
  @Override public TrainingPlanLevelUseCase trainingPlanLanguageLoader() { return appComponent.trainingPlanLanguageLoader(); }
  @Override public com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase() { return appComponent.isAvailableUseCase(); }
  @Override public LanguageCourseCountUseCase currentLessonInteractor() { return appComponent.currentLessonInteractor(); }
  @Override public PhraseInfoLoader subscriptionStatusInteractor() { return appComponent.subscriptionStatusInteractor(); }
  @Override public TrainingPlanReminderScheduler trainingPlanReminderScheduler() { return appComponent.trainingPlanReminderScheduler(); }
  @Override public SessionInfoLoader lessonValueInteractor() { return appComponent.lessonValueInteractor(); }
  @Override public TryTrainingPlanVisibilityUseCase learningItemAccessChecker() { return appComponent.learningItemAccessChecker(); }
  @Override public PathStartUseCase lessonModelInteractor() { return appComponent.lessonModelInteractor(); }
  @Override public AppLaunchInteractor trainingPlanSetupUseCase() { return appComponent.trainingPlanSetupUseCase(); }
  @Override public CanUseTrainingPlanUseCase userCapabilitySource() { return appComponent.userCapabilitySource(); }
  @Override public RecommendedTrainingPlanDayProvider recommendedItemLogger() { return appComponent.recommendedItemLogger(); }
  @Override public StoryListLoader storyProgressLoader() { return appComponent.storyProgressLoader(); }
  @Override public ChunkMerger getBubbleStepViewModelMapper() { return appComponent.getBubbleStepViewModelMapper(); }
  @Override public IdResolver getStepTypeResolver() { return appComponent.getStepTypeResolver(); }
  @Override public TutorDetailsSource tvContentUseCase() { return appComponent.tvContentUseCase(); }

  public static AppComponentAccessor builder() {
    return new AppComponentAccessor();
  }

  /**
   * Base members first, then the presenter, keyboard helper and the other sign-in fields. The
   * presenter and keyboard helper come from providers wrapped in initialize. getDialogFactory is
   * called once for the base field and again for this fragment's own field.
   */
  private SignInFragment injectSignInFragment2(SignInFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    SignInFragment_MembersInjector.injectPresenter(instance, signInPresenterProvider.get());
    SignInFragment_MembersInjector.injectKeyboardHelper(instance, keyboardHelperProvider.get());
    TransitionHelper transitionHelper = appComponent.transitionHelper();
    Preconditions2.checkNonNullComponentReturn(transitionHelper);
    SignInFragment_MembersInjector.injectLogger(instance, (TransitionHelper) transitionHelper);
    SignInFragment_MembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    DialogFactory dialogFactory2 = appComponent.dialogFactory();
    Preconditions2.checkNonNullComponentReturn(dialogFactory2);
    SignInFragment_MembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory2);
    FragmentTransactor fragmentTransactor = appComponent.fragmentTransactor();
    Preconditions2.checkNonNullComponentReturn(fragmentTransactor);
    SignInFragment_MembersInjector.injectNavigator(instance, (FragmentTransactor) fragmentTransactor);
    return instance;
  }

  /**
   * The local appRatingModule shadows the field and holds the same reference. Both collaborators
   * are checked with Preconditions2.checkNonNullComponentReturn before they go to the factory.
   */
  private StoreNavigator createStoreNavigator() {
    AppRatingModule appRatingModule = this.appRatingModule;
    ItemLabelProvider itemLabelProvider = appComponent.getItemLabelProvider();
    Preconditions2.checkNonNullComponentReturn(itemLabelProvider);
    ItemLabelProvider itemLabelProvider2 = (ItemLabelProvider) itemLabelProvider;
    IntentFactory intentFactory = appComponent.getIntentFactory();
    Preconditions2.checkNonNullComponentReturn(intentFactory);
    return AppRatingModuleStoreNavigatorFactory.provide(appRatingModule, itemLabelProvider2,
        (IntentFactory) intentFactory);
  }

  /**
   * Same base-first order as the other fragment injectors. The auth settings and server
   * environments are read from appComponent on each injection.
   */
  private SignInTypeFragment injectSignInTypeFragment2(SignInTypeFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    SignInTypeFragment_MembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    SignInTypeFragment_MembersInjector.injectPresenter(instance, signInTypePresenterProvider.get());
    SignInTypeFragment_MembersInjector.injectKeyboardHelper(instance, keyboardHelperProvider.get());
    DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory2);
    SignInTypeFragment_MembersInjector.injectTracker(instance, dialogFactory2);
    AuthSettings authSettings = appComponent.getAuthSettings();
    Preconditions2.checkNonNullComponentReturn(authSettings);
    SignInTypeFragment_MembersInjector.injectAuthSettings(instance, (AuthSettings) authSettings);
    ServerEnvironments serverEnvironments = appComponent.getTrackingService();
    Preconditions2.checkNonNullComponentReturn(serverEnvironments);
    SignInTypeFragment_MembersInjector.injectSettings(instance, (ServerEnvironments) serverEnvironments);
    return instance;
  }

  /**
   * Calls createStoreNavigator every time, so each presenter built here gets the navigator made
   * for it. Nothing on this path is cached.
   */
  private InAppReviewPresenter createInAppReviewPresenter() {
    AppRatingModule appRatingModule = this.appRatingModule;
    StoreNavigator storeNavigator = createStoreNavigator();
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    return AppRatingModuleInAppReviewPresenterFactory.provide(appRatingModule, storeNavigator, (AnalyticsLogger2) logSink);
  }

  /**
   * Only three members are set. None of the base fragment members (log sink, view controller,
   * tracker) are injected here.
   */
  private SreFragment injectSreFragment(SreFragment instance) {
    SreFragmentMembersInjector.injectPresenter(instance, srePresenterProvider.get());
    SreFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    TransitionHelper transitionHelper = appComponent.transitionHelper();
    Preconditions2.checkNonNullComponentReturn(transitionHelper);
    SreFragmentMembersInjector.injectSettings(instance, (TransitionHelper) transitionHelper);
    return instance;
  }

  // Wires the providers of this component; scoped ones are wrapped so they create their value once.
  private void initialize(final FragmentModule fragmentModule,
      final LessonSettingsModule presenterFragmentModule, final JukeboxModule jukeboxModule,
      final PhrasebookModule phrasebookModule, final AppRatingModule appRatingModule,
      final PresenterModule presenterModule, final RsTvModule2 rsTvModule,
      final SpeechRecognitionModule speechRecognitionModule, final AppComponent3 component) {
    // Every FragmentMembersInjector-based method reads this field, so it must be set before any of
    // those inject methods runs.
    viewControllerProvider = DoubleCheck.provider(ViewControllerFactory.create(fragmentModule));
    backgroundSchedulerProvider = new BackgroundSchedulerProvider(component);
    mainSchedulerProvider = new MainSchedulerProvider(component);
    networkStateMonitorProvider = new NetworkStateMonitorProvider(component);
    userContextProvider = new UserContextProvider(component);
    loginRepositoryProvider = new LoginRepositoryProvider(component);
    deviceUtilsProvider = new DeviceUtilsProvider(component);
    userRepositoryProvider = new UserRepositoryProvider(component);
    // The assignment sets the field and keeps the same object in a typed local. Both names refer
    // to one provider, so the factory below receives what the field holds.
    SessionManagerProvider sessionManagerSource = (SessionManagerProvider) (sessionManagerProvider = new SessionManagerProvider(component));
    // A factory receives the value of each provider argument at the moment create is called, so a
    // field still null here would be passed on as null. That is why the scheduler, network, user
    // and login providers are assigned on the lines above.
    loginUseCaseProvider = DoubleCheck.provider(LoginUseCaseFactory.create(presenterFragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, networkStateMonitorProvider, userContextProvider, loginRepositoryProvider, deviceUtilsProvider, userRepositoryProvider, sessionManagerSource));
    // resourceUtilsProvider is assigned inside this call's arguments. The sign-in, registration,
    // profile-name, audio-session and settings factories below all read it, so this line must stay
    // ahead of them.
    localizedTextProvider = DoubleCheck.provider(LocalizedTextFactory.create(fragmentModule, resourceUtilsProvider = new ResourceUtilsProvider(component)));
    analyticsTrackerProvider = new AnalyticsTrackerProvider(component);
    userPreferencesProvider = new UserPreferencesProvider(component);
    errorReporterProvider = new ErrorReporterProvider(component);
    signInRouterProvider = DoubleCheck.provider(SignInRouterFactory.create(fragmentModule));
    AppLoggerProvider appLoggerSource = (AppLoggerProvider) (appLoggerProvider = new AppLoggerProvider(component));
    // Depends on loginUseCaseProvider, localizedTextProvider and signInRouterProvider from the
    // lines above. Moving it above any of them would pass null.
    signInPresenterProvider = DoubleCheck.provider(SignInPresenterFactory.create(presenterFragmentModule, loginUseCaseProvider, userRepositoryProvider, localizedTextProvider, mainSchedulerProvider, backgroundSchedulerProvider, analyticsTrackerProvider, userPreferencesProvider, errorReporterProvider, resourceUtilsProvider, signInRouterProvider, appLoggerSource));
    // inputMethodManagerProvider is assigned inline as the factory argument, and both fields are
    // set by this one line.
    keyboardHelperProvider = DoubleCheck.provider(KeyboardHelperFactory.create(fragmentModule, inputMethodManagerProvider = new InputMethodManagerProvider(component)));
    viewUtilsProvider = DoubleCheck.provider(ViewUtilsFactory.create(presenterFragmentModule));
    deviceInfoRepositoryProvider = new DeviceInfoRepositoryProvider(component);
    gdprEligibilityInteractorProvider = new GdprEligibilityInteractorProvider(component);
    profileNameUseCaseProvider = new ProfileNameUseCaseProvider(component);
    currentUserNameInteractorProvider = new CurrentUserNameInteractorProvider(component);
    profileNameLoaderProvider = new ProfileNameLoaderProvider(component);
    gdprEligibilityCheckerProvider = new GdprEligibilityCheckerProvider(component);
    AppUtilsProvider appUtilsSource = (AppUtilsProvider) (appUtilsProvider = new AppUtilsProvider(component));
    // Takes the eleven providers assigned on the lines just above. registrationPresenterProvider
    // below takes this one in turn.
    accountSetupInteractorProvider = DoubleCheck.provider(AccountSetupInteractorFactory.create(presenterFragmentModule, mainSchedulerProvider, backgroundSchedulerProvider, userRepositoryProvider, deviceInfoRepositoryProvider, userContextProvider, gdprEligibilityInteractorProvider, profileNameUseCaseProvider, currentUserNameInteractorProvider, profileNameLoaderProvider, gdprEligibilityCheckerProvider, appUtilsSource));
    activityRouterProvider = DoubleCheck.provider(ActivityRouterFactory.create(fragmentModule));
    settingsRepositoryProvider = new SettingsRepositoryProvider(component);
    textSpanFormatterProvider = new TextSpanFormatterProvider(component);
    logSinkProvider = new LogSinkProvider(component);
    emailValidatorProvider = new EmailValidatorProvider(component);
    analyticsReporterProvider = new AnalyticsReporterProvider(component);
    PermissionsManagerProvider permissionsManagerSource;
    // Same chained form as the lines above, with the local declared first and assigned together
    // with the field.
    permissionsManagerProvider = permissionsManagerSource = new PermissionsManagerProvider(component);
    registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenterFactory.create(presenterFragmentModule, accountSetupInteractorProvider, userRepositoryProvider, localizedTextProvider, deviceUtilsProvider, mainSchedulerProvider, backgroundSchedulerProvider, activityRouterProvider, settingsRepositoryProvider, textSpanFormatterProvider, errorReporterProvider, resourceUtilsProvider, networkStateMonitorProvider, analyticsTrackerProvider, appUtilsProvider, logSinkProvider, appLoggerProvider, emailValidatorProvider, analyticsReporterProvider, permissionsManagerSource));
    profileNamePresenterProvider = DoubleCheck.provider(ProfileNamePresenterFactory.create(presenterFragmentModule, userRepositoryProvider, mainSchedulerProvider, backgroundSchedulerProvider, errorReporterProvider, resourceUtilsProvider, profileNameLoaderProvider, activityRouterProvider, appLoggerProvider));
    AudioSessionRepositoryProvider audioSessionRepositorySource = (AudioSessionRepositoryProvider) (audioSessionRepositoryProvider = new AudioSessionRepositoryProvider(component));
    audioSessionPresenterProvider = DoubleCheck.provider(AudioSessionPresenterFactory.create(presenterFragmentModule, userRepositoryProvider, audioSessionRepositorySource, mainSchedulerProvider, backgroundSchedulerProvider, errorReporterProvider, resourceUtilsProvider, appLoggerProvider));
    settingsListLoaderProvider = new SettingsListLoaderProvider(component);
    userProfileRepositoryProvider = new UserProfileRepositoryProvider(component);
    languageRepositoryProvider = new LanguageRepositoryProvider(component);
    purchaseRepositoryProvider = new PurchaseRepositoryProvider(component);
    subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(component);
    notificationSettingsProvider = new NotificationSettingsProvider(component);
    courseSettingsProvider = new CourseSettingsProvider(component);
    learningGoalsProvider = new LearningGoalsProvider(component);
    speechSettingsRepositoryProvider = new SpeechSettingsRepositoryProvider(component);
    AppVersionProvider appVersionSource;
    appVersionProvider = appVersionSource = new AppVersionProvider(component);
    settingsInteractorProvider = DoubleCheck.provider(SettingsInteractorFactory.create(presenterFragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, userContextProvider, settingsListLoaderProvider, userProfileRepositoryProvider, languageRepositoryProvider, purchaseRepositoryProvider, subscriptionRepositoryProvider, notificationSettingsProvider, profileNameLoaderProvider, currentUserNameInteractorProvider, userRepositoryProvider, courseSettingsProvider, learningGoalsProvider, speechSettingsRepositoryProvider, resourceUtilsProvider, appVersionSource));
    settingsRouterProvider = DoubleCheck.provider(SettingsRouterFactory.create(fragmentModule));
    userSettingsStoreProvider = new UserSettingsStoreProvider(component);
    SupportRepositoryProvider supportRepositorySource = (SupportRepositoryProvider) (supportRepositoryProvider = new SupportRepositoryProvider(component));
    // settingsPresenterProvider is assigned inside this expression, and the contract factory then
    // takes it. Both fields are set by this single line.
    settingsContractProvider = DoubleCheck.provider(SettingsContractFactory.create(presenterFragmentModule, settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(presenterFragmentModule, settingsInteractorProvider, userRepositoryProvider, backgroundSchedulerProvider, mainSchedulerProvider, activityRouterProvider, settingsRouterProvider, analyticsTrackerProvider, errorReporterProvider, resourceUtilsProvider, userSettingsStoreProvider, appLoggerProvider, supportRepositorySource))));
    lessonRepositoryProvider = new LessonRepositoryProvider(component);
    unitRepositoryProvider = new UnitRepositoryProvider(component);
    progressRepositoryProvider = new ProgressRepositoryProvider(component);
    offlineLessonsProvider = new OfflineLessonsProvider(component);
    courseProgressProvider = new CourseProgressProvider(component);
    lessonScoresProvider = new LessonScoresProvider(component);
    purchaseEligibilityUseCaseProvider = new PurchaseEligibilityUseCaseProvider(component);
    pathScoresProvider = new PathScoresProvider(component);
    lessonUnlockUseCaseProvider = new LessonUnlockUseCaseProvider(component);
    unitProgressProvider = new UnitProgressProvider(component);
    downloadManagerProvider = new DownloadManagerProvider(component);
    storageInfoProvider = new StorageInfoProvider(component);
    lessonSelectionProvider = new LessonSelectionProvider(component);
    lessonsRouterProvider = DoubleCheck.provider(LessonsRouterFactory.create(presenterFragmentModule));
    lessonDownloadUseCaseProvider = new LessonDownloadUseCaseProvider(component);
    offlineModeProvider = new OfflineModeProvider(component);
    audioOnlyProvider = new AudioOnlyProvider(component);
    trainingPlanItemsRepositoryProvider = new TrainingPlanItemsRepositoryProvider(component);
    courseLessonLocatorProvider = new CourseLessonLocatorProvider(component);
    pathComponentsProvider = new PathComponentsProvider(component);
    courseSectionsAvailabilityProvider = new CourseSectionsAvailabilityProvider(component);
    UnlockedUnitLessonsUseCaseProvider unlockedUnitLessonsSource;
    unlockedUnitLessonsUseCaseProvider = unlockedUnitLessonsSource = new UnlockedUnitLessonsUseCaseProvider(component);
    // lessonsOverviewPresenterProvider below takes this provider as an argument, so this line must
    // come first.
    lessonPresenterProvider = DoubleCheck.provider(LessonPresenterFactory.create(fragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, userRepositoryProvider, lessonRepositoryProvider, unitRepositoryProvider, languageRepositoryProvider, progressRepositoryProvider, offlineLessonsProvider, courseProgressProvider, lessonScoresProvider, purchaseEligibilityUseCaseProvider, pathScoresProvider, lessonUnlockUseCaseProvider, unitProgressProvider, downloadManagerProvider, storageInfoProvider, lessonSelectionProvider, networkStateMonitorProvider, lessonsRouterProvider,
        lessonDownloadUseCaseProvider, offlineModeProvider, audioOnlyProvider, trainingPlanItemsRepositoryProvider, courseLessonLocatorProvider, pathComponentsProvider, courseSectionsAvailabilityProvider, unlockedUnitLessonsSource));
    unitsHelperProvider = new UnitsHelperProvider(component);
    pauseActionHandlerProvider = new PauseActionHandlerProvider(component);
    lessonContentRequestProvider = new LessonContentRequestProvider(component);
    modelCheckUseCaseProvider = new ModelCheckUseCaseProvider(component);
    coursePrefetcherProvider = new CoursePrefetcherProvider(component);
    modelCallbackProvider = new ModelCallbackProvider(component);
    createOfflineLessonViewProvider = DoubleCheck.provider(CreateOfflineLessonViewFactory.create(fragmentModule));
    pendingActionStoreProvider = new PendingActionStoreProvider(component);
    AudioPathPlayerProvider audioPathPlayerSource;
    audioPathPlayerProvider = audioPathPlayerSource = new AudioPathPlayerProvider(component);
    // Receives lessonPresenterProvider itself rather than a presenter, so creating the lesson
    // presenter is left to that provider.
    lessonsOverviewPresenterProvider = DoubleCheck.provider(LessonsOverviewPresenterFactory.create(presenterFragmentModule, lessonPresenterProvider, userRepositoryProvider, userPreferencesProvider, unitsHelperProvider, mainSchedulerProvider, backgroundSchedulerProvider, downloadManagerProvider, offlineModeProvider, pauseActionHandlerProvider, lessonContentRequestProvider, audioOnlyProvider, modelCheckUseCaseProvider, coursePrefetcherProvider, activityRouterProvider, courseLessonLocatorProvider, networkStateMonitorProvider, modelCallbackProvider, lessonDownloadUseCaseProvider, errorReporterProvider, resourceUtilsProvider, logSinkProvider, analyticsTrackerProvider,
        createOfflineLessonViewProvider, pendingActionStoreProvider, audioPathPlayerSource, appLoggerProvider));
    Provider lessonsFilter;
    // The raw local holds the same wrapped provider as lessonsFilterProvider.
    // unitsPresenterProvider on the next line takes it, which fixes their order.
    lessonsFilterProvider = lessonsFilter = DoubleCheck.provider(LessonsFilterFactory.create(presenterFragmentModule, mainSchedulerProvider, backgroundSchedulerProvider, userRepositoryProvider));
    unitsPresenterProvider = DoubleCheck.provider(UnitsPresenterFactory.create(presenterFragmentModule, lessonsFilter, userRepositoryProvider, pathScoresProvider, lessonUnlockUseCaseProvider, unitProgressProvider, unitsHelperProvider, mainSchedulerProvider, backgroundSchedulerProvider, resourceUtilsProvider, activityRouterProvider, errorReporterProvider, courseProgressProvider, trainingPlanItemsRepositoryProvider, appLoggerProvider, pathComponentsProvider, courseSectionsAvailabilityProvider, unlockedUnitLessonsUseCaseProvider));
    storyRepositoryProvider = new StoryRepositoryProvider(component);
    phrasebookRepositoryProvider = new PhrasebookRepositoryProvider(component);
    resetPathScoreUseCaseProvider = new ResetPathScoreUseCaseProvider(component);
    extendedLearningProvider = new ExtendedLearningProvider(component);
    unitsRouterProvider = DoubleCheck.provider(UnitsRouterFactory.create(presenterFragmentModule));
    liveLessonsProvider = new LiveLessonsProvider(component);
    tutoringSessionsProvider = new TutoringSessionsProvider(component);
    coachingProvider = new CoachingProvider(component);
    rewardsProvider = new RewardsProvider(component);
  }

  /**
   * Base members first, then the presenter and the speech-specific fields. getDialogFactory is
   * called twice, once for the base field and once for this fragment's own field.
   */
  private SpeechSettingsFragment injectSpeechSettingsFragment2(SpeechSettingsFragment instance) {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    Preconditions2.checkNonNullComponentReturn(logSink);
    FragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsLogger2) logSink);
    DialogFactory2 dialogFactory = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory);
    FragmentMembersInjector.injectDialogHelper(instance, dialogFactory);
    FragmentMembersInjector.injectAppNavigator(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AnalyticsFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    SpeechSettingsFragment_MembersInjector.injectNavigator(instance, speechSettingsPresenterProvider.get());
    TransitionHelper transitionHelper = appComponent.transitionHelper();
    Preconditions2.checkNonNullComponentReturn(transitionHelper);
    SpeechSettingsFragment_MembersInjector.injectSpeechManager(instance, (TransitionHelper) transitionHelper);
    DialogFactory2 dialogFactory2 = appComponent.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn(dialogFactory2);
    SpeechSettingsFragment_MembersInjector.injectSpeechPresenter(instance, dialogFactory2);
    BundleValueResolver bundleValueResolver = appComponent.bundleValueResolver();
    Preconditions2.checkNonNullComponentReturn(bundleValueResolver);
    SpeechSettingsFragment_MembersInjector.injectPreferences(instance, (BundleValueResolver) bundleValueResolver);
    SpeechSettingsFragment_MembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    return instance;
  }

    private Provider<com.galneno.ui.settings.speech.SpeechSettingsInteractor> speechSettingsInteractorProvider;

    private Provider<ComputationExecutor> computationExecutorProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    /**
     * Built from computationExecutorProvider, so it must be assigned after that field.
     * SpeechSettingsPresenterFactory, LanguageSettingsPresenterFactory and
     * PathPlayerPresenterFactory take it in the slot where other presenters take ioScheduler.
     */
    private Provider<Scheduler> computationSchedulerProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter> speechSettingsPresenterProvider;

    private Provider<rosetta.DialogFactory> dialogFactoryProvider;

    private Provider<LessonProgressRepository> lessonProgressRepositoryProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<com.galneno.core.utils.DeviceUtils> deviceUtilsProvider;

    private Provider<com.galneno.application.AppInfo> appInfoProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<StoreTypeResolver> storeTypeResolverProvider;

    private Provider<DeviceFeatures> timeUtilsProvider;
    /**
     * Providers held by this component itself. Several of these types are also exposed through
     * accessors below that read from the parent instead: exit, next and back action handlers,
     * language and unit mappers, the current-course, units and course-progress use cases, the
     * resource loader and the dialog factory. The field and the accessor are separate routes, so
     * changing one does not change what the other yields.
     */
    private Provider<CourseRepository> courseRepositoryProvider;

    private Provider<BillingConfiguration> billingConfigurationProvider;

    private Provider<com.galneno.domain.interactor.GetStoryPageUseCase> getStoryPageUseCaseProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

    private Provider<com.galneno.ui.buylanguages.PurchaseProductMapper> purchaseProductMapperProvider;

    private Provider<com.galneno.domain.interactor.GetStoryAudioUseCase> getStoryAudioUseCaseProvider;
    private Provider<UserRepository2> userRepositoryProvider;

    private Provider<IapHelper> iapHelperProvider;

    private Provider<com.galneno.domain.interactor.UpdateStoryProgressUseCase> updateStoryProgressUseCaseProvider;

    private Provider<com.galneno.core.utils.StringUtils> stringUtilsProvider;

    private Provider<LessonRepository> lessonRepositoryProvider;

    private Provider<com.galneno.core.utils.DeviceInfoUtils> deviceInfoUtilsProvider;

    private Provider<com.galneno.domain.interactor.SaveStoryProgressUseCase> saveStoryProgressUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<OfflineDownloadManager> offlineDownloadManagerProvider;

    private Provider<InAppPurchaseManager> inAppPurchaseManagerProvider;

    private Provider<rosetta.EventTracker> eventTrackerProvider;

    private Provider<com.galneno.ui.lessons.LessonsViewModelMapper> lessonsViewModelMapperProvider;

    private Provider<GetPurchasableProductsUseCase> getPurchasableProductsUseCaseProvider;

    private Provider<com.galneno.ui.stories.player.StoryPlayerInteractor> storyPlayerInteractorProvider;

    private Provider<LanguageDataSource> languageDataSourceProvider;

    private Provider<com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase> getSkuDetailsUseCaseProvider;

    private Provider<StoryContentParser> storyContentParserProvider;

    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerMapper> audioPathPlayerMapperProvider;

    private Provider<ProductMapper> productMapperProvider;

    private Provider<LessonDownloadController> lessonDownloadControllerProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<com.galneno.ui.stories.player.presenter.StoryPlayerPresenter> storyPlayerPresenterProvider;

    private Provider<PurchaseValidator> purchaseValidatorProvider;

    private Provider<com.galneno.domain.interactor.GetLevelIntroUseCase> getLevelIntroUseCaseProvider;

    private Provider<ReceiptVerifier> receiptVerifierProvider;

    private Provider<com.galneno.domain.LocalizationUtils> localizationUtilsProvider;

    private Provider<com.galneno.domain.interactor.GetLessonDetailsUseCase> getLessonDetailsUseCaseProvider;

    private Provider<com.galneno.inappbilling.domain.interactor.PurchaseProductUseCase> purchaseProductUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetUnitUseCase> getUnitUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetCourseUseCase> getCourseUseCaseProvider;

    private Provider<PurchaseStatusRepository> purchaseStatusRepositoryProvider;

    private Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> levelIntroPresenterProvider;

    private Provider<com.galneno.domain.interactor.GetLessonProgressUseCase> getLessonProgressUseCaseProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<com.galneno.domain.interactor.GetCurriculumUseCase> getCurriculumUseCaseProvider;

    private Provider<ConnectivityReceiver> connectivityReceiverProvider;

    private Provider<com.galneno.domain.interactor.GetLessonPathsUseCase> getLessonPathsUseCaseProvider;

    private Provider<BillingResultMapper> billingResultMapperProvider;

    private Provider<rosetta.GetUnitProgressUseCase> getUnitProgressUseCaseProvider;

    private Provider<com.galneno.ui.lessons.LessonPathViewModelMapper> lessonPathViewModelMapperProvider;

    private Provider<BillingClientFactory> billingClientFactoryProvider;

    private Provider<com.galneno.domain.interactor.GetLevelUseCase> getLevelUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetPathStepsUseCase> getPathStepsUseCaseProvider;

    private Provider<PendingPurchaseStore> pendingPurchaseStoreProvider;

    private Provider<LessonThumbnailLoader> lessonThumbnailLoaderProvider;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesInteractor> buyLanguagesInteractorProvider;

    private Provider<LessonDownloadStatusChecker> lessonDownloadStatusCheckerProvider;

    private Provider<StoreLinkBuilder> storeLinkBuilderProvider;

    private Provider<LessonDetailsMapper> lessonDetailsMapperProvider;

    private Provider<TabletDetector> tabletDetectorProvider;

    private Provider<ActivityTracker> activityTrackerProvider;

    private Provider<com.galneno.ui.lessondetails.LessonDetailsInteractor> lessonDetailsInteractorProvider;

    private Provider<com.galneno.domain.interactor.GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    private Provider<SpeechSettingsRepository> speechSettingsRepositoryProvider;

    private Provider<CourseTypeResolver> courseTypeResolverProvider;

    private Provider<com.galneno.domain.interactor.GetLanguagesUseCase> getLanguagesUseCaseProvider;

    private Provider<LanguageNameFormatter> languageNameFormatterProvider;

    private Provider<com.galneno.pathplayer.presentation.PathPlayerScreenState> pathPlayerScreenStateProvider;

    private Provider<LanguageChangeAnalytics> languageChangeAnalyticsProvider;

    private Provider<ResourceDownloader> resourceDownloaderProvider;

    private Provider<LessonPathRepository> lessonPathRepositoryProvider;

    private Provider<com.galneno.jukebox.Jukebox> jukeboxProvider;

    private Provider<com.galneno.ui.settings.language.LanguageSettingsPresenter> languageSettingsPresenterProvider;

    /**
     * mainScheduler, ioScheduler and computationSchedulerProvider share the type
     * Provider<Scheduler>. A swapped argument still compiles. The factories do not agree on order:
     * LessonDetailsInteractorFactory takes io then main, while PathPlayerScreenStateFactory,
     * SpeechSettingsInteractorFactory and StoryPlayerPresenterFactory take main then io. Check
     * each factory's parameter order when editing a call.
     */
    private Provider<Scheduler> mainScheduler;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<com.galneno.domain.interactor.GetTopicsUseCase> getTopicsUseCaseProvider;

    private Provider<DownloadNotificationManager> downloadNotificationManagerProvider;

    /**
     * Same type as mainScheduler. A swap between them is not caught at compile time; only the
     * position in each create call decides which scheduler a class gets.
     */
    private Provider<Scheduler> ioScheduler;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<com.galneno.domain.interactor.GetTopicProgressUseCase> getTopicProgressUseCaseProvider;

    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<com.galneno.ui.settings.SettingsPresenter> settingsPresenterProvider;

    /**
     * Assigns providers in dependency order. A Java argument is the field's value at the moment of
     * the call, so a field passed to a factory before it is assigned is passed as null. Keep each
     * new assignment above every factory call that takes it: speechSettingsRepositoryProvider
     * before LessonDetailsPresenterFactory, jukeboxProvider before SoundPlayerFactory,
     * computationExecutorProvider before ComputationSchedulerFactory.
     */
    private void initialize(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule,
                            JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule,
                            AppRatingModule appRatingModule, PresenterModule presenterModule,
                            RsTvModule2 rsTvModule2, SpeechRecognitionModule speechRecognitionModule,
                            AppComponent3 appComponent3) {

        // Built before the presenter because LessonDetailsPresenterFactory takes this field. The
        // arguments are positional, and ioScheduler comes before mainScheduler in this call.
        lessonDetailsInteractorProvider = DoubleCheck.provider(LessonDetailsInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                getLessonUseCaseProvider,
                getLessonDetailsUseCaseProvider,
                getLessonScoresUseCaseProvider,
                getLessonStepsUseCaseProvider,
                getCourseUseCaseProvider,
                getLessonProgressUseCaseProvider,
                appSettingsRepositoryProvider,
                getUnitsUseCaseProvider,
                getCourseProgressUseCaseProvider,
                lessonPathRepositoryProvider,
                userProfileRepositoryProvider,
                getSpeechSettingsUseCaseProvider,
                courseRepositoryProvider,
                lessonMapperProvider,
                getLessonPathsUseCaseProvider,
                lessonPathViewModelMapperProvider,
                getPathStepsUseCaseProvider,
                lessonThumbnailLoaderProvider,
                lessonDownloadStatusCheckerProvider,
                lessonDetailsMapperProvider,
                lessonProgressRepositoryProvider
        ));

        // Must be set before the LessonDetailsPresenterFactory call below, which takes it as its
        // last argument.
        speechSettingsRepositoryProvider = new SpeechSettingsRepositoryProvider(appComponent3);

        lessonDetailsPresenterProvider = DoubleCheck.provider(LessonDetailsPresenterFactory.create(
                fragmentModule,
                lessonDetailsInteractorProvider,
                currentLanguageProvider,
                errorReporterProvider,
                ioScheduler,
                mainScheduler,
                activityRouterProvider,
                licenseManagerProvider,
                errorMessageMapperProvider,
                crashReporterProvider,
                speechSettingsRepositoryProvider
        ));

        // This factory takes mainScheduler before ioScheduler, the reverse of the lesson details
        // interactor above.
        pathPlayerScreenStateProvider = DoubleCheck.provider(PathPlayerScreenStateFactory.create(fragmentModule, mainScheduler,
                ioScheduler, currentLanguageProvider));

        // jukeboxProvider is also passed to StoryPlayerInteractorFactory,
        // StoryPlayerPresenterFactory and RoleplayPresenterFactory, so its assignment must stay
        // above all of them.
        jukeboxProvider = new JukeboxProvider(appComponent3);
        soundPlayerProvider = DoubleCheck.provider(SoundPlayerFactory.create(jukeboxModule, jukeboxProvider));

        deepLinkHandlerProvider = DoubleCheck.provider(DeepLinkHandlerFactory.create(lessonSettingsModule));

        // sharedPreferencesStoreProvider is taken by StoryCompletionHandlerFactory,
        // InAppPurchaseManagerFactory, TabletDetectorFactory and, in initProvidersB,
        // OnboardingStoreFactory. It has to be assigned before any of them.
        sharedPreferencesStoreProvider = DoubleCheck.provider(SharedPreferencesStoreFactory.create(lessonSettingsModule));
        // storyCompletionHandlerProvider is reused by StoryPlayerPresenterFactory here and by
        // MapPresenterFactory in initProvidersB.
        storyCompletionHandlerProvider = DoubleCheck.provider(StoryCompletionHandlerFactory.create(lessonSettingsModule,
                sharedPreferencesStoreProvider));

        storiesRepositoryProvider = new StoriesRepositoryProvider(appComponent3);
        storiesLocalStoreProvider = new StoriesLocalStoreProvider(appComponent3);

        // Read by injectStoriesHomeFragment via get(), so this must be set before any
        // StoriesHomeFragment is injected.
        storiesDataManagerProvider = DoubleCheck.provider(StoriesDataManagerFactory.create(
                lessonSettingsModule,
                storiesRepositoryProvider,
                ioScheduler,
                mainScheduler,
                storiesLocalStoreProvider
        ));

        storiesFeatureProvider = DoubleCheck.provider(StoriesFeatureFactory.create(lessonSettingsModule));

        // These four fields are taken only from appComponent3. speechRecognizerProvider is reused
        // by the buy-languages, stories, lesson player and upgrade factories, so it must stay
        // above them.
        audioRecorderProvider = new AudioRecorderProvider(appComponent3);
        audioPlayerProvider = new AudioPlayerProvider(appComponent3);
        speechRecognizerProvider = new SpeechRecognizerProvider(appComponent3);
        speechScoreCalculatorProvider = new SpeechScoreCalculatorProvider(appComponent3);

        storyLessonInteractorProvider = DoubleCheck.provider(StoryLessonInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                audioRecorderProvider,
                recordingPermissionCheckerProvider,
                connectivityReceiverProvider,
                getCourseUseCaseProvider,
                audioPlayerProvider,
                getCourseProgressUseCaseProvider,
                speechEngineConfigProvider,
                speechRecognizerProvider,
                audioSessionManagerProvider,
                speechScoreCalculatorProvider,
                getSpeechSettingsUseCaseProvider,
                saveRecordingUseCaseProvider
        ));

        lessonAnalyticsProvider = new LessonAnalyticsProvider(appComponent3);

        // The StoryLessonInteractorFactory result assigned just above is passed as the second
        // argument here.
        storyLessonPresenterProvider = DoubleCheck.provider(StoryLessonPresenterFactory.create(
                fragmentModule,
                storyLessonInteractorProvider,
                currentLanguageProvider,
                storyContentRepositoryProvider,
                appSettingsRepositoryProvider,
                errorReporterProvider,
                lessonAnalyticsProvider,
                ioScheduler,
                mainScheduler,
                getCourseProgressUseCaseProvider,
                saveRecordingUseCaseProvider,
                courseRepositoryProvider,
                trainingPlanRepositoryProvider,
                speechEngineConfigProvider,
                userRepositoryProvider,
                lessonRepositoryProvider,
                getSpeechSettingsUseCaseProvider,
                offlineDownloadManagerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                featureFlagsProvider,
                audioPathPlayerMapperProvider,
                languageDataSourceProvider,
                crashReporterProvider
        ));

        // userSettingsRepositoryProvider is also read later by StoryPlayerInteractorFactory and
        // RoleplayPresenterFactory.
        userSettingsRepositoryProvider = new UserSettingsRepositoryProvider(appComponent3);
        speechSettingsStoreProvider = new SpeechSettingsStoreProvider(appComponent3);
        microphoneCheckerProvider = new MicrophoneCheckerProvider(appComponent3);
        speechEngineManagerProvider = new SpeechEngineManagerProvider(appComponent3);
        voiceTypeStoreProvider = new VoiceTypeStoreProvider(appComponent3);

        // This interactor is wired through lessonSettingsModule rather than fragmentModule, and it
        // takes mainScheduler before ioScheduler.
        speechSettingsInteractorProvider = DoubleCheck.provider(SpeechSettingsInteractorFactory.create(
                lessonSettingsModule,
                mainScheduler,
                ioScheduler,
                currentLanguageProvider,
                userProfileRepositoryProvider,
                userSettingsRepositoryProvider,
                speechSettingsStoreProvider,
                microphoneCheckerProvider,
                speechEngineManagerProvider,
                voiceTypeStoreProvider
        ));

        // The executor comes first because ComputationSchedulerFactory takes it.
        computationExecutorProvider = DoubleCheck.provider(ComputationExecutorFactory.create(lessonSettingsModule));
        computationSchedulerProvider = DoubleCheck.provider(ComputationSchedulerFactory.create(lessonSettingsModule,
                computationExecutorProvider));

        // This presenter gets mainScheduler and computationSchedulerProvider, not ioScheduler.
        speechSettingsPresenterProvider = DoubleCheck.provider(SpeechSettingsPresenterFactory.create(
                fragmentModule,
                speechSettingsInteractorProvider,
                currentLanguageProvider,
                mainScheduler,
                computationSchedulerProvider,
                errorReporterProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                licenseManagerProvider,
                crashReporterProvider
        ));

        productRepositoryProvider = new ProductRepositoryProvider(appComponent3);
        appInfoProvider = new AppInfoProvider(appComponent3);
        storeTypeResolverProvider = new StoreTypeResolverProvider(appComponent3);
        billingConfigurationProvider = new BillingConfigurationProvider(appComponent3);
        purchaseProductMapperProvider = new PurchaseProductMapperProvider(appComponent3);
        iapHelperProvider = new IapHelperProvider(appComponent3);
        deviceInfoUtilsProvider = new DeviceInfoUtilsProvider(appComponent3);

        // One inAppPurchaseManagerProvider field feeds both BuyLanguagesInteractorFactory and, in
        // initProvidersB, UpgradeInteractorFactory.
        inAppPurchaseManagerProvider = DoubleCheck.provider(InAppPurchaseManagerFactory.create(
                lessonSettingsModule,
                sharedPreferencesStoreProvider,
                productRepositoryProvider,
                licenseManagerProvider,
                appInfoProvider,
                storeTypeResolverProvider,
                billingConfigurationProvider,
                purchaseProductMapperProvider,
                iapHelperProvider,
                deviceInfoUtilsProvider
        ));

        // Most of these billing providers are also passed to UpgradeInteractorFactory in
        // initProvidersB. receiptVerifierProvider and billingResultMapperProvider are passed only
        // to BuyLanguagesInteractorFactory.
        getPurchasableProductsUseCaseProvider = new GetPurchasableProductsUseCaseProvider(appComponent3);
        getSkuDetailsUseCaseProvider = new GetSkuDetailsUseCaseProvider(appComponent3);
        productMapperProvider = new ProductMapperProvider(appComponent3);
        priceFormatterProvider = new PriceFormatterProvider(appComponent3);
        purchaseValidatorProvider = new PurchaseValidatorProvider(appComponent3);
        receiptVerifierProvider = new ReceiptVerifierProvider(appComponent3);
        purchaseProductUseCaseProvider = new PurchaseProductUseCaseProvider(appComponent3);
        purchaseStatusRepositoryProvider = new PurchaseStatusRepositoryProvider(appComponent3);
        subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(appComponent3);
        billingResultMapperProvider = new BillingResultMapperProvider(appComponent3);
        billingClientFactoryProvider = new BillingClientFactoryProvider(appComponent3);
        pendingPurchaseStoreProvider = new PendingPurchaseStoreProvider(appComponent3);

        buyLanguagesInteractorProvider = DoubleCheck.provider(BuyLanguagesInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                inAppPurchaseManagerProvider,
                getPurchasableProductsUseCaseProvider,
                getSkuDetailsUseCaseProvider,
                productMapperProvider,
                priceFormatterProvider,
                purchaseValidatorProvider,
                getCourseUseCaseProvider,
                connectivityReceiverProvider,
                speechRecognizerProvider,
                receiptVerifierProvider,
                purchaseProductMapperProvider,
                purchaseProductUseCaseProvider,
                purchaseStatusRepositoryProvider,
                subscriptionRepositoryProvider,
                billingResultMapperProvider,
                billingClientFactoryProvider,
                pendingPurchaseStoreProvider
        ));

        // These three are assigned before BuyLanguagesPresenterFactory, which takes all of them.
        // storeLinkBuilderProvider and getSubscriptionStatusUseCaseProvider are reused by the
        // upgrade and path player presenters.
        storeLinkBuilderProvider = new StoreLinkBuilderProvider(appComponent3);
        tabletDetectorProvider = DoubleCheck.provider(TabletDetectorFactory.create(lessonSettingsModule, sharedPreferencesStoreProvider));
        getSubscriptionStatusUseCaseProvider = new GetSubscriptionStatusUseCaseProvider(appComponent3);

        // The BuyLanguagesInteractorFactory result assigned above is passed as the second
        // argument.
        buyLanguagesPresenterProvider = DoubleCheck.provider(BuyLanguagesPresenterFactory.create(
                fragmentModule,
                buyLanguagesInteractorProvider,
                currentLanguageProvider,
                errorReporterProvider,
                ioScheduler,
                mainScheduler,
                connectivityReceiverProvider,
                purchaseProductUseCaseProvider,
                speechRecognizerProvider,
                purchaseProductMapperProvider,
                licenseManagerProvider,
                purchaseStatusRepositoryProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                stringUtilsProvider,
                crashReporterProvider,
                storeLinkBuilderProvider,
                tabletDetectorProvider,
                getSubscriptionStatusUseCaseProvider
        ));

        getLanguagesUseCaseProvider = new GetLanguagesUseCaseProvider(appComponent3);
        languageChangeAnalyticsProvider = new LanguageChangeAnalyticsProvider(appComponent3);

        // Like the speech settings presenter, this takes computationSchedulerProvider where others
        // take ioScheduler.
        languageSettingsPresenterProvider = DoubleCheck.provider(LanguageSettingsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                mainScheduler,
                computationSchedulerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                languageNameFormatterProvider,
                getLanguagesUseCaseProvider,
                crashReporterProvider,
                languageChangeAnalyticsProvider
        ));

        getTopicsUseCaseProvider = new GetTopicsUseCaseProvider(appComponent3);
        getTopicProgressUseCaseProvider = new GetTopicProgressUseCaseProvider(appComponent3);
        getTopicLessonsUseCaseProvider = new GetTopicLessonsUseCaseProvider(appComponent3);

        // This factory takes mainScheduler before ioScheduler.
        topicsPresenterProvider = DoubleCheck.provider(TopicsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                getTopicsUseCaseProvider,
                getTopicProgressUseCaseProvider,
                getTopicLessonsUseCaseProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                stringUtilsProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                crashReporterProvider
        ));

        // getStoriesUseCaseProvider is also read by LiveLessonsPresenterFactory, and
        // getStoryCompletionUseCaseProvider by StoriesFilterPresenterFactory, both in
        // initProvidersB.
        getStoriesUseCaseProvider = new GetStoriesUseCaseProvider(appComponent3);
        getStoryDetailsUseCaseProvider = new GetStoryDetailsUseCaseProvider(appComponent3);
        getStoryCompletionUseCaseProvider = new GetStoryCompletionUseCaseProvider(appComponent3);
        // storyAudioRepositoryProvider is reused by StoryPlayerInteractorFactory and
        // ExtendedLearningInteractorFactory.
        storyAudioRepositoryProvider = new StoryAudioRepositoryProvider(appComponent3);
        getStoryLevelUseCaseProvider = new GetStoryLevelUseCaseProvider(appComponent3);
        storyImagesRepositoryProvider = new StoryImagesRepositoryProvider(appComponent3);
        storyFilterStoreProvider = new StoryFilterStoreProvider(appComponent3);

        storiesInteractorProvider = DoubleCheck.provider(StoriesInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                connectivityReceiverProvider,
                speechRecognizerProvider,
                getStoriesUseCaseProvider,
                getStoryDetailsUseCaseProvider,
                getStoryCompletionUseCaseProvider,
                storyAudioRepositoryProvider,
                getStoryLevelUseCaseProvider,
                storyImagesRepositoryProvider,
                storyFilterStoreProvider
        ));

        // storiesViewModelMapperProvider is also passed to DownloadsPresenterFactory in
        // initProvidersB.
        storiesViewModelMapperProvider = DoubleCheck.provider(StoriesViewModelMapperFactory.create(fragmentModule));
        storiesAnalyticsProvider = new StoriesAnalyticsProvider(appComponent3);

        // This field is what injectStoriesHomeFragment reads when it sets the fragment's
        // presenter.
        storiesHomePresenterProvider = DoubleCheck.provider(StoriesHomePresenterFactory.create(
                fragmentModule,
                storiesInteractorProvider,
                currentLanguageProvider,
                storyImagesRepositoryProvider,
                lessonRepositoryProvider,
                lessonsViewModelMapperProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                errorMessageMapperProvider,
                storyContentRepositoryProvider,
                activityRouterProvider,
                licenseManagerProvider,
                crashReporterProvider,
                storiesViewModelMapperProvider,
                storiesAnalyticsProvider
        ));

        storiesIntroPresenterProvider = DoubleCheck.provider(StoriesIntroPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                errorMessageMapperProvider,
                storyContentRepositoryProvider,
                activityRouterProvider,
                crashReporterProvider
        ));

        // Both settings providers feed the highlight and transcript configs below. They are also
        // passed on their own to StoryPlayerPresenterFactory and RoleplayPresenterFactory.
        storyPlaybackSettingsProvider = new StoryPlaybackSettingsProvider(appComponent3);
        storyTextSettingsProvider = new StoryTextSettingsProvider(appComponent3);

        // Unlike most factory results here, this one is assigned without passing through x65.a, so
        // the field holds what StoryHighlightConfigFactory.create returns.
        storyHighlightConfigProvider = StoryHighlightConfigFactory.create(fragmentModule, storyPlaybackSettingsProvider,
                storyTextSettingsProvider);
        // Also assigned without x65.a, the same as the highlight config above.
        storyTranscriptConfigProvider = StoryTranscriptConfigFactory.create(fragmentModule, storyPlaybackSettingsProvider,
                storyTextSettingsProvider);

        // The providers from here to eventTrackerProvider are assigned before the story player
        // interactor and presenter that take them. networkUtilsProvider, resourceManagerProvider,
        // dialogFactoryProvider and eventTrackerProvider are reused in initProvidersB.
        imageLoaderProvider = new ImageLoaderProvider(appComponent3);
        resourceManagerProvider = new ResourceManagerProvider(appComponent3);
        localeManagerProvider = new LocaleManagerProvider(appComponent3);
        dialogFactoryProvider = new DialogFactoryProvider(appComponent3);
        deviceUtilsProvider = new DeviceUtilsProvider(appComponent3);
        networkUtilsProvider = new NetworkUtilsProvider(appComponent3);
        timeUtilsProvider = new TimeUtilsProvider(appComponent3);
        getStoryPageUseCaseProvider = new GetStoryPageUseCaseProvider(appComponent3);
        getStoryAudioUseCaseProvider = new GetStoryAudioUseCaseProvider(appComponent3);
        updateStoryProgressUseCaseProvider = new UpdateStoryProgressUseCaseProvider(appComponent3);
        saveStoryProgressUseCaseProvider = new SaveStoryProgressUseCaseProvider(appComponent3);
        eventTrackerProvider = new EventTrackerProvider(appComponent3);

        // This interactor is built before StoryPlayerPresenterFactory, which takes it by position.
        storyPlayerInteractorProvider = DoubleCheck.provider(StoryPlayerInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                timeUtilsProvider,
                userSettingsRepositoryProvider,
                getStoryPageUseCaseProvider,
                storyAudioRepositoryProvider,
                getStoryAudioUseCaseProvider,
                updateStoryProgressUseCaseProvider,
                saveStoryProgressUseCaseProvider,
                eventTrackerProvider,
                jukeboxProvider
        ));

        storyContentParserProvider = new StoryContentParserProvider(appComponent3);
        // lessonDownloadControllerProvider is also read by MapPresenterFactory in initProvidersB.
        lessonDownloadControllerProvider = new LessonDownloadControllerProvider(appComponent3);

        // Takes 28 positional arguments. Here mainScheduler precedes ioScheduler, and the two
        // settings providers come after the configs built from them.
        storyPlayerPresenterProvider = DoubleCheck.provider(StoryPlayerPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                storyHighlightConfigProvider,
                storyTranscriptConfigProvider,
                userProfileRepositoryProvider,
                storyTextSettingsProvider,
                storyPlaybackSettingsProvider,
                lessonsViewModelMapperProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                storyProgressTrackerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                imageLoaderProvider,
                jukeboxProvider,
                licenseManagerProvider,
                resourceManagerProvider,
                localeManagerProvider,
                dialogFactoryProvider,
                crashReporterProvider,
                deviceUtilsProvider,
                networkUtilsProvider,
                storyPlayerInteractorProvider,
                storyContentParserProvider,
                lessonDownloadControllerProvider,
                appReviewManagerProvider,
                storyCompletionHandlerProvider
        ));

        getLevelIntroUseCaseProvider = new GetLevelIntroUseCaseProvider(appComponent3);
        localizationUtilsProvider = new LocalizationUtilsProvider(appComponent3);
        getUnitUseCaseProvider = new GetUnitUseCaseProvider(appComponent3);

        // LevelIntroPresenterFactory takes ioScheduler before mainScheduler.
        levelIntroPresenterProvider = DoubleCheck.provider(LevelIntroPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                ioScheduler,
                mainScheduler,
                errorMessageMapperProvider,
                activityRouterProvider,
                getLevelIntroUseCaseProvider,
                getUnitsUseCaseProvider,
                userProfileRepositoryProvider,
                errorReporterProvider,
                appSettingsRepositoryProvider,
                crashReporterProvider,
                licenseManagerProvider,
                localizationUtilsProvider,
                getUnitUseCaseProvider
        ));

        // These three are assigned here but read only by UnitsPresenterFactory and
        // PathPlayerInteractorFactory in initProvidersB. That is one reason initProvidersB must
        // follow this method.
        getCurriculumUseCaseProvider = new GetCurriculumUseCaseProvider(appComponent3);
        getUnitProgressUseCaseProvider = new GetUnitProgressUseCaseProvider(appComponent3);
        getLevelUseCaseProvider = new GetLevelUseCaseProvider(appComponent3);
    }

    /**
     * Fills a SreWarningDialog handed in by the caller and returns that same instance. Members
     * declared by the dialog base class are set first, then the dialog's own. Every value read
     * from appComponent passes through a75.d before its inject call; keep that pairing for any
     * member added here.
     */
    private SreWarningDialog injectSreWarningDialog2(SreWarningDialog sreWarningDialog) {
        ResourceUtils resourceUtils = appComponent.resourceUtils();
        a75.d(resourceUtils);
        BaseDialogMembersInjector.injectResourceUtils(sreWarningDialog, resourceUtils);
        BaseDialogMembersInjector.injectNavigator(sreWarningDialog, navigatorProvider.get());
        SpeechRecognitionPreferences speechRecognitionPreferences = appComponent.speechRecognitionPreferences();
        a75.d(speechRecognitionPreferences);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector
                .injectSpeechRecognitionPreferences(sreWarningDialog, speechRecognitionPreferences);
        // The presenter is whatever sreWarningPresenterProvider.get() yields at injection time.
        // That field is assigned in initProvidersB, so this method only works once the providers
        // are initialized.
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector
                .injectPresenter(sreWarningDialog, sreWarningPresenterProvider.get());
        // The main-thread and background schedulers are both plain Scheduler values. Swapping the
        // two variables between the two injectors would compile, so the names are the only guard.
        Scheduler mainThreadScheduler = appComponent.getMainScheduler();
        a75.d(mainThreadScheduler);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector
                .injectMainThreadScheduler(sreWarningDialog, mainThreadScheduler);
        Scheduler backgroundThreadScheduler = appComponent.getBackgroundScheduler2();
        a75.d(backgroundThreadScheduler);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector
                .injectBackgroundThreadScheduler(sreWarningDialog, backgroundThreadScheduler);
        ActivityLogger activityLogger = appComponent.activityLogger();
        a75.d(activityLogger);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog_MembersInjector
                .injectActivityLogger(sreWarningDialog, activityLogger);
        return sreWarningDialog;
    }

    /**
     * Second half of the wiring. It reads fields that initialize assigns, such as
     * getCurriculumUseCaseProvider, getUnitProgressUseCaseProvider, getLevelUseCaseProvider,
     * computationSchedulerProvider, inAppPurchaseManagerProvider, storyCompletionHandlerProvider
     * and storiesViewModelMapperProvider. So it has to run after initialize, or those arguments
     * are null. It takes the same nine parameters as initialize.
     */
    private void initProvidersB(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule, JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule, AppRatingModule appRatingModule, PresenterModule presenterModule, RsTvModule2 rsTvModule2, SpeechRecognitionModule speechRecognitionModule, AppComponent3 appComponent3) {
        this.getLessonDownloadsUseCaseProvider = new GetLessonDownloadsUseCaseProvider(appComponent3);
        this.unitImageRepositoryProvider = new UnitImageRepositoryProvider(appComponent3);
        // getCurriculumUseCaseProvider, getUnitProgressUseCaseProvider, getLevelUseCaseProvider
        // and tabletDetectorProvider come from initialize. unitImageRepositoryProvider is set on
        // the line above.
        this.unitsPresenterProvider = DoubleCheck.provider(UnitsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                ioScheduler,
                mainScheduler,
                getCourseProgressUseCaseProvider,
                connectivityReceiverProvider,
                getCurriculumUseCaseProvider,
                recordingPermissionCheckerProvider,
                getUnitProgressUseCaseProvider,
                getUnitsOverviewUseCaseProvider,
                errorReporterProvider,
                getLevelUseCaseProvider,
                lessonStatusMapperProvider,
                getLessonDownloadsUseCaseProvider,
                languageNameFormatterProvider,
                stringUtilsProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                getSpeechSettingsUseCaseProvider,
                crashReporterProvider,
                tabletDetectorProvider,
                this.unitImageRepositoryProvider
        ));
        // pathPlayerConfigProvider and pathScoreFormatterProvider are taken later by
        // PathPlayerPresenterFactory, so they stay above it.
        this.pathPlayerConfigProvider = DoubleCheck.provider(PathPlayerConfigFactory.create(lessonSettingsModule));
        this.pathScoreFormatterProvider = DoubleCheck.provider(PathScoreFormatterFactory.create(lessonSettingsModule));
        this.getActivityUseCaseProvider = new GetActivityUseCaseProvider(appComponent3);
        this.getPathProgressUseCaseProvider = new GetPathProgressUseCaseProvider(appComponent3);
        this.resourceDownloaderProvider = new ResourceDownloaderProvider(appComponent3);
        this.getLessonPathUseCaseProvider = new GetLessonPathUseCaseProvider(appComponent3);
        this.savePathProgressUseCaseProvider = new SavePathProgressUseCaseProvider(appComponent3);
        this.pathAnalyticsProvider = new PathAnalyticsProvider(appComponent3);
        this.audioOnlyPathRepositoryProvider = new AudioOnlyPathRepositoryProvider(appComponent3);
        // Assigned before PathPlayerPresenterFactory, which takes pathPlayerInteractorProvider.
        this.pathPlayerInteractorProvider = DoubleCheck.provider(PathPlayerInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, getActivityUseCaseProvider, pathActivityMapperProvider, connectivityReceiverProvider, getLevelUseCaseProvider, getPathProgressUseCaseProvider, getCourseProgressUseCaseProvider, resourceDownloaderProvider, appSettingsRepositoryProvider, getLessonPathUseCaseProvider, pathStepScoreCalculatorProvider, getSpeechSettingsUseCaseProvider, savePathProgressUseCaseProvider, pathAnalyticsProvider, audioOnlyPathRepositoryProvider, featureFlagsProvider, pathResourceCacheProvider, audioFocusManagerProvider));
        // Like the speech settings presenter, this gets mainScheduler and
        // computationSchedulerProvider rather than ioScheduler. It also takes eventTrackerProvider
        // and getSubscriptionStatusUseCaseProvider from initialize.
        this.pathPlayerPresenterProvider = DoubleCheck.provider(PathPlayerPresenterFactory.create(fragmentModule, currentLanguageProvider, errorReporterProvider, pathPlayerConfigProvider, pathScoreFormatterProvider, mainScheduler, computationSchedulerProvider, licenseManagerProvider, errorMessageMapperProvider, activityRouterProvider, eventTrackerProvider, pathPlayerInteractorProvider, crashReporterProvider, getSubscriptionStatusUseCaseProvider));
        this.getExtendedLearningItemsUseCaseProvider = new GetExtendedLearningItemsUseCaseProvider(appComponent3);
        this.getVideoLessonsUseCaseProvider = new GetVideoLessonsUseCaseProvider(appComponent3);
        this.getAudioLessonsUseCaseProvider = new GetAudioLessonsUseCaseProvider(appComponent3);
        this.getPhrasebookTopicsUseCaseProvider = new GetPhrasebookTopicsUseCaseProvider(appComponent3);
        this.getExtendedLearningProgressUseCaseProvider = new GetExtendedLearningProgressUseCaseProvider(appComponent3);
        this.extendedLearningAnalyticsProvider = new ExtendedLearningAnalyticsProvider(appComponent3);
        this.getLiveTutoringUseCaseProvider = new GetLiveTutoringUseCaseProvider(appComponent3);
        this.getStoriesPreviewUseCaseProvider = new GetStoriesPreviewUseCaseProvider(appComponent3);
        // This interactor is wired through lessonSettingsModule, takes mainScheduler before
        // ioScheduler, and reuses storyAudioRepositoryProvider from initialize.
        this.extendedLearningInteractorProvider = DoubleCheck.provider(ExtendedLearningInteractorFactory.create(lessonSettingsModule, mainScheduler, ioScheduler, currentLanguageProvider, getExtendedLearningItemsUseCaseProvider, getVideoLessonsUseCaseProvider, getAudioLessonsUseCaseProvider, getPhrasebookTopicsUseCaseProvider, getExtendedLearningProgressUseCaseProvider, extendedLearningAnalyticsProvider, getLiveTutoringUseCaseProvider, storyAudioRepositoryProvider, getStoriesPreviewUseCaseProvider, licenseManagerProvider));
        this.extendedLearningPresenterProvider = DoubleCheck.provider(ExtendedLearningPresenterFactory.create(fragmentModule, extendedLearningInteractorProvider, currentLanguageProvider, mainScheduler, ioScheduler, errorReporterProvider, languageNameFormatterProvider, stringUtilsProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.trainingPlanAnalyticsProvider = new TrainingPlanAnalyticsProvider(appComponent3);
        this.trainingPlanPresenterProvider = DoubleCheck.provider(TrainingPlanPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorReporterProvider, trainingPlanAnalyticsProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.getAchievementsUseCaseProvider = new GetAchievementsUseCaseProvider(appComponent3);
        this.achievementsRepositoryProvider = new AchievementsRepositoryProvider(appComponent3);
        // achievementsRouterProvider and kidsInteractorProvider are both assigned before
        // AchievementsPresenterFactory, which takes them.
        this.achievementsRouterProvider = DoubleCheck.provider(AchievementsRouterFactory.create(lessonSettingsModule, activityRouterProvider, achievementsMapperProvider));
        this.getKidsLessonsUseCaseProvider = new GetKidsLessonsUseCaseProvider(appComponent3);
        this.kidsProgressRepositoryProvider = new KidsProgressRepositoryProvider(appComponent3);
        this.kidsAnalyticsProvider = new KidsAnalyticsProvider(appComponent3);
        this.kidsInteractorProvider = DoubleCheck.provider(KidsInteractorFactory.create(lessonSettingsModule, ioScheduler, mainScheduler, currentLanguageProvider, getKidsLessonsUseCaseProvider, kidsProgressRepositoryProvider, kidsContentRepositoryProvider, achievementsRepositoryProvider, kidsAnalyticsProvider));
        this.achievementsAnalyticsProvider = new AchievementsAnalyticsProvider(appComponent3);
        this.achievementsPresenterProvider = DoubleCheck.provider(AchievementsPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, getAchievementsUseCaseProvider, achievementsRepositoryProvider, achievementsMapperProvider, achievementsRouterProvider, kidsInteractorProvider, licenseManagerProvider, crashReporterProvider, achievementsAnalyticsProvider));
        // roleplayContentRepositoryProvider is read by RoleplayInteractorFactory and also by
        // LessonPlayerInteractorFactory further down.
        this.roleplayContentRepositoryProvider = new RoleplayContentRepositoryProvider(appComponent3);
        this.roleplayInteractorProvider = DoubleCheck.provider(RoleplayInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, roleplayContentRepositoryProvider, featureFlagsProvider));
        this.getRoleplayUseCaseProvider = new GetRoleplayUseCaseProvider(appComponent3);
        this.roleplayAudioRepositoryProvider = new RoleplayAudioRepositoryProvider(appComponent3);
        this.roleplayProgressRepositoryProvider = new RoleplayProgressRepositoryProvider(appComponent3);
        this.roleplayConfigProvider = DoubleCheck.provider(RoleplayConfigFactory.create(lessonSettingsModule));
        this.roleplayAnalyticsProvider = new RoleplayAnalyticsProvider(appComponent3);
        // Takes 22 positional arguments. Several come from initialize, including jukeboxProvider,
        // the story settings providers, resourceManagerProvider, dialogFactoryProvider and
        // userSettingsRepositoryProvider.
        this.roleplayPresenterProvider = DoubleCheck.provider(RoleplayPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, roleplayInteractorProvider, getRoleplayUseCaseProvider, jukeboxProvider, storyPlaybackSettingsProvider, storyTextSettingsProvider, errorReporterProvider, roleplayAudioRepositoryProvider, roleplayProgressRepositoryProvider, userProfileRepositoryProvider, roleplayConfigProvider, resourceManagerProvider, dialogFactoryProvider, userSettingsRepositoryProvider, roleplayAnalyticsProvider, crashReporterProvider, eventTrackerProvider));
        this.getLessonContentUseCaseProvider = new GetLessonContentUseCaseProvider(appComponent3);
        this.saveLessonScoreUseCaseProvider = new SaveLessonScoreUseCaseProvider(appComponent3);
        this.getLessonStatusUseCaseProvider = new GetLessonStatusUseCaseProvider(appComponent3);
        this.lessonAudioRepositoryProvider = new LessonAudioRepositoryProvider(appComponent3);
        this.lessonImageRepositoryProvider = new LessonImageRepositoryProvider(appComponent3);
        this.lessonTimerManagerProvider = new LessonTimerManagerProvider(appComponent3);
        this.lessonResultMapperProvider = new LessonResultMapperProvider(appComponent3);
        this.lessonPlaybackAnalyticsProvider = new LessonPlaybackAnalyticsProvider(appComponent3);
        this.speechScoringConfigProvider = new SpeechScoringConfigProvider(appComponent3);
        this.lessonCompletionHandlerProvider = new LessonCompletionHandlerProvider(appComponent3);
        this.lessonResumeStoreProvider = new LessonResumeStoreProvider(appComponent3);
        this.lessonHintsRepositoryProvider = new LessonHintsRepositoryProvider(appComponent3);
        this.lessonTranscriptRepositoryProvider = new LessonTranscriptRepositoryProvider(appComponent3);
        // The lesson player interactor is set before LessonPlayerPresenterFactory, which takes it.
        this.lessonPlayerInteractorProvider = DoubleCheck.provider(LessonPlayerInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, getLessonContentUseCaseProvider, saveLessonScoreUseCaseProvider, getLessonStatusUseCaseProvider, lessonAudioRepositoryProvider, lessonImageRepositoryProvider, lessonTimerManagerProvider, lessonRepositoryProvider, appSettingsRepositoryProvider, lessonResultMapperProvider, lessonPlaybackAnalyticsProvider, connectivityReceiverProvider, speechRecognizerProvider, audioSessionManagerProvider, speechScoringConfigProvider, getSpeechSettingsUseCaseProvider, lessonCompletionHandlerProvider, lessonResumeStoreProvider, lessonHintsRepositoryProvider, lessonTranscriptRepositoryProvider, roleplayContentRepositoryProvider, featureFlagsProvider));
        this.lessonPlayerPresenterProvider = DoubleCheck.provider(LessonPlayerPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, lessonPlayerInteractorProvider, lessonsViewModelMapperProvider, licenseManagerProvider, errorReporterProvider, storyContentRepositoryProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider));
        // This is the only place phrasebookModule is read.
        this.phrasebookRepositoryProvider = DoubleCheck.provider(PhrasebookRepositoryFactory.create(phrasebookModule));
        this.learningGoalsConfigProvider = DoubleCheck.provider(LearningGoalsConfigFactory.create(fragmentModule));
        this.learningGoalsPresenterProvider = DoubleCheck.provider(LearningGoalsPresenterFactory.create(fragmentModule, learningGoalsConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, errorReporterProvider, crashReporterProvider));
        this.homeTabsConfigProvider = DoubleCheck.provider(HomeTabsConfigFactory.create(lessonSettingsModule));
        this.downloadsViewModelMapperProvider = DoubleCheck.provider(DownloadsViewModelMapperFactory.create(fragmentModule));
        this.downloadsStorageProvider = DoubleCheck.provider(DownloadsStorageFactory.create(lessonSettingsModule));
        // downloadManagerProvider comes first because DownloadQueueFactory takes it.
        this.downloadManagerProvider = new DownloadManagerProvider(appComponent3);
        this.downloadQueueProvider = DoubleCheck.provider(DownloadQueueFactory.create(lessonSettingsModule, downloadManagerProvider));
        // downloadsStorageProvider and downloadQueueProvider are set just above.
        // downloadsStorageProvider is also passed to PronunciationPresenterFactory.
        this.downloadsPresenterProvider = DoubleCheck.provider(DownloadsPresenterFactory.create(fragmentModule, downloadsViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, lessonsViewModelMapperProvider, downloadsStorageProvider, downloadQueueProvider, storiesViewModelMapperProvider, errorReporterProvider, crashReporterProvider));
        this.pronunciationViewModelMapperProvider = DoubleCheck.provider(PronunciationViewModelMapperFactory.create(fragmentModule));
        this.pronunciationAudioRepositoryProvider = new PronunciationAudioRepositoryProvider(appComponent3);
        this.pronunciationAnalyticsProvider = new PronunciationAnalyticsProvider(appComponent3);
        this.pronunciationPresenterProvider = DoubleCheck.provider(PronunciationPresenterFactory.create(fragmentModule, pronunciationViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, appSettingsRepositoryProvider, storyContentRepositoryProvider, languageDataSourceProvider, featureFlagsProvider, errorReporterProvider, downloadsStorageProvider, pronunciationAudioRepositoryProvider, licenseManagerProvider, crashReporterProvider, pronunciationAnalyticsProvider));
        this.getUnitMapUseCaseProvider = new GetUnitMapUseCaseProvider(appComponent3);
        this.mapAnalyticsProvider = new MapAnalyticsProvider(appComponent3);
        this.mapProgressRepositoryProvider = new MapProgressRepositoryProvider(appComponent3);
        // Takes storyCompletionHandlerProvider, lessonDownloadControllerProvider and
        // networkUtilsProvider from initialize.
        this.mapPresenterProvider = DoubleCheck.provider(MapPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, getUnitMapUseCaseProvider, lessonsViewModelMapperProvider, mapAnalyticsProvider, crashReporterProvider, networkUtilsProvider, errorReporterProvider, lessonDownloadControllerProvider, appReviewManagerProvider, licenseManagerProvider, storyCompletionHandlerProvider, mapProgressRepositoryProvider));
        this.downloadSettingsPresenterProvider = DoubleCheck.provider(DownloadSettingsPresenterFactory.create(fragmentModule, downloadsViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.storyFilterMapperProvider = DoubleCheck.provider(StoryFilterMapperFactory.create(fragmentModule));
        this.storyFilterAnalyticsProvider = new StoryFilterAnalyticsProvider(appComponent3);
        this.storiesFilterPresenterProvider = DoubleCheck.provider(StoriesFilterPresenterFactory.create(fragmentModule, storyFilterMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, userProfileRepositoryProvider, getStoryCompletionUseCaseProvider, storyFilterAnalyticsProvider, crashReporterProvider));
        this.subscriptionInfoPresenterProvider = DoubleCheck.provider(SubscriptionInfoPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, crashReporterProvider, licenseManagerProvider, connectivityReceiverProvider));
        // Reuses sharedPreferencesStoreProvider from initialize.
        this.onboardingStoreProvider = DoubleCheck.provider(OnboardingStoreFactory.create(lessonSettingsModule, sharedPreferencesStoreProvider));
        // videoPlayerConfigProvider is shared by the video lesson and video list presenters below.
        this.videoPlayerConfigProvider = DoubleCheck.provider(VideoPlayerConfigFactory.create(fragmentModule));
        this.videoLessonPresenterProvider = DoubleCheck.provider(VideoLessonPresenterFactory.create(fragmentModule, videoPlayerConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider, licenseManagerProvider));
        this.videoDownloadConfigProvider = DoubleCheck.provider(VideoDownloadConfigFactory.create(lessonSettingsModule));
        this.videoListPresenterProvider = DoubleCheck.provider(VideoListPresenterFactory.create(fragmentModule, videoPlayerConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, errorReporterProvider, languageNameFormatterProvider, stringUtilsProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider, licenseManagerProvider, tabletDetectorProvider, videoDownloadConfigProvider));
        this.sreWarningAnalyticsProvider = new SreWarningAnalyticsProvider(appComponent3);
        // injectSreWarningDialog2 reads this field when it sets the dialog's presenter.
        this.sreWarningPresenterProvider = DoubleCheck.provider(SreWarningPresenterFactory.create(fragmentModule, sreWarningAnalyticsProvider, errorReporterProvider));
        this.getLiveLessonsUseCaseProvider = new GetLiveLessonsUseCaseProvider(appComponent3);
        this.liveLessonsRepositoryProvider = new LiveLessonsRepositoryProvider(appComponent3);
        this.liveLessonsAnalyticsProvider = new LiveLessonsAnalyticsProvider(appComponent3);
        this.liveLessonsPresenterProvider = DoubleCheck.provider(LiveLessonsPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, errorReporterProvider, liveLessonsConfigProvider, connectivityReceiverProvider, getLiveLessonsUseCaseProvider, liveLessonsRepositoryProvider, getStoriesUseCaseProvider, crashReporterProvider, liveLessonsAnalyticsProvider));
        this.restorePurchasesUseCaseProvider = new RestorePurchasesUseCaseProvider(appComponent3);
        // Shares most of its billing providers with BuyLanguagesInteractorFactory in initialize.
        // It adds restorePurchasesUseCaseProvider, set on the line above.
        this.upgradeInteractorProvider = DoubleCheck.provider(UpgradeInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, inAppPurchaseManagerProvider, getPurchasableProductsUseCaseProvider, getSkuDetailsUseCaseProvider, productMapperProvider, priceFormatterProvider, purchaseValidatorProvider, connectivityReceiverProvider, speechRecognizerProvider, purchaseProductUseCaseProvider, purchaseStatusRepositoryProvider, purchaseProductMapperProvider, subscriptionRepositoryProvider, purchaseLoggerProvider, purchaseErrorMapperProvider, getCourseUseCaseProvider, restorePurchasesUseCaseProvider, billingClientFactoryProvider, pendingPurchaseStoreProvider));
        this.upgradePresenterProvider = DoubleCheck.provider(UpgradePresenterFactory.create(fragmentModule, upgradeInteractorProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, connectivityReceiverProvider, purchaseProductUseCaseProvider, purchaseStatusRepositoryProvider, errorReporterProvider, stringUtilsProvider, licenseManagerProvider, speechRecognizerProvider, purchaseProductMapperProvider, crashReporterProvider, storeLinkBuilderProvider, getSubscriptionStatusUseCaseProvider));
        this.welcomeAnalyticsProvider = new WelcomeAnalyticsProvider(appComponent3);
        this.welcomePresenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider, connectivityReceiverProvider, welcomeAnalyticsProvider, errorReporterProvider, licenseManagerProvider));
        this.tutorialPresenterProvider = DoubleCheck.provider(TutorialPresenterFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider));
        this.feedbackSenderProvider = new FeedbackSenderProvider(appComponent3);
        this.supportEmailBuilderProvider = new SupportEmailBuilderProvider(appComponent3);
        this.appVersionInfoProvider = new AppVersionInfoProvider(appComponent3);
    }

    /**
     * Fills a StoriesHomeFragment and returns the same instance. Members from BaseFragment come
     * first, then the analytics wrapper, then the fragment's own members. As in the dialog
     * injector, each appComponent value goes through a75.d right before it is injected.
     */
    private StoriesHomeFragment injectStoriesHomeFragment2(StoriesHomeFragment fragment) {
        FeatureFlags featureFlags = appComponent.featureFlags();
        a75.d(featureFlags);
        BaseFragmentMembersInjector.injectFeatureFlags(fragment, featureFlags);
        ResourceUtils resourceUtils = appComponent.resourceUtils();
        a75.d(resourceUtils);
        BaseFragmentMembersInjector.injectResourceUtils(fragment, resourceUtils);
        BaseFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.analyticsWrapper();
        a75.d(analyticsWrapper);
        AnalyticsFragmentMembersInjector.injectAnalyticsWrapper(fragment, analyticsWrapper);
        // Reads storiesHomePresenterProvider, which initialize assigns. Injecting before
        // initialize has run would call get() on a null field.
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectPresenter(fragment,
                storiesHomePresenterProvider.get());
        ActivityLogger activityLogger = appComponent.activityLogger();
        a75.d(activityLogger);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectActivityLogger(fragment, activityLogger);
        UserSessionManager userSessionManager = appComponent.userSessionManager();
        a75.d(userSessionManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectUserSessionManager(fragment,
                userSessionManager);
        com.galneno.core.utils.UiUtils uiUtils = appComponent.uiUtils();
        a75.d(uiUtils);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectUiUtils(fragment, uiUtils);
        // storiesDataManagerProvider is assigned in initialize from StoriesDataManagerFactory.
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectStoriesDataManager(fragment,
                storiesDataManagerProvider.get());
        // The same storyProgressTrackerProvider field is also passed to
        // StoryPlayerPresenterFactory.
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectStoryProgressTracker(fragment,
                storyProgressTrackerProvider.get());
        // A separate resourceUtils() call feeds the fragment's own field. It is distinct from the
        // one injected through BaseFragmentMembersInjector, so both injections are needed.
        ResourceUtils homeResourceUtils = appComponent.resourceUtils();
        a75.d(homeResourceUtils);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectResourceUtils(fragment,
                homeResourceUtils);
        ImageLoader imageLoader = appComponent.imageLoader();
        a75.d(imageLoader);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectImageLoader(fragment, imageLoader);
        FontManager fontManager = appComponent.fontManager();
        a75.d(fontManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectFontManager(fragment, fontManager);
        ExperimentsManager experimentsManager = appComponent.experimentsManager();
        a75.d(experimentsManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectExperimentsManager(fragment,
                experimentsManager);
        // featureFlags() is read again for the fragment's own field, separately from the
        // BaseFragment injection at the top of this method.
        FeatureFlags homeFeatureFlags = appComponent.featureFlags();
        a75.d(homeFeatureFlags);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectFeatureFlags(fragment, homeFeatureFlags);
        return fragment;
    }
    private Provider<ProgressRepository> progressRepositoryProvider;
    private Provider<com.galneno.rstv.ui.interactive.InteractivePresenter> interactivePresenterProvider;
    private Provider<AudioPlayer> audioPlayerProvider;
    private Provider<com.galneno.rstv.ui.feedback.FeedbackPresenter> feedbackPresenterProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter> videoPlayerPresenterProvider;
    private Provider<com.galneno.domain.interactor.GetActiveCourseUseCase> getActiveCourseUseCaseProvider;
    private Provider<MicrophoneTestPresenter> microphoneTestPresenterProvider;
    private Provider<LessonPlayerPresenter> lessonPlayerPresenterProvider;
    private Provider<SpeechSetupMode> speechSetupModeProvider;
    private Provider<com.galneno.sre.ui.setup.SpeechSetupPresenter> speechSetupPresenterProvider;
    private Provider<com.galneno.ui.units.UnitViewModelMapper> unitViewModelMapperProvider;
    private Provider<com.galneno.core.utils.ResourceUtils> resourceUtilsProvider;
    private Provider<com.galneno.domain.interactor.GetUserProfileUseCase> getUserProfileUseCaseProvider;
    private Provider<LessonSummaryPresenter> lessonSummaryPresenterProvider;
    private Provider<com.galneno.domain.interactor.GetUnitsUseCase> getUnitsUseCaseProvider;
    private Provider<PathViewModelMapper> pathViewModelMapperProvider;
    private Provider<CurriculumRepository> curriculumRepositoryProvider;
    private Provider<OfflineResourcesRepository> offlineResourcesRepositoryProvider;
    private Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GetTrainingPlanLearningItemsUseCase> getTrainingPlanLearningItemsUseCaseProvider;
    private Provider<UnitsOverviewPresenter> unitsOverviewPresenterProvider;
    private Provider<StoryRepository> storyRepositoryProvider;
    private Provider<VideoDownloader> videoDownloaderProvider;
    private Provider<LearningItemMapper> learningItemMapperProvider;
    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningPresenter> extendedLearningPresenterProvider;
    private Provider<TrainingPlanLearningItemsPresenter> trainingPlanLearningItemsPresenterProvider;
    private Provider<ScreenRouter> screenRouterProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<LessonFlowPresenter> lessonFlowPresenterProvider;
    private Provider<com.galneno.ui.trainingplan.TrainingPlanSettingsPresenter> trainingPlanSettingsPresenterProvider;
    private Provider<PlaybackPositionStore> reminderRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetCourseProgressUseCase> getCourseProgressUseCaseProvider;
    private Provider<com.galneno.ui.trainingplan.TrainingPlanRouter> trainingPlanRouterProvider;
    private Provider<com.galneno.domain.FeatureConfiguration> featureConfigurationProvider;
    private Provider<com.galneno.domain.CourseMapper> courseMapperProvider;
    private Provider<com.galneno.ui.trainingplan.TrainingPlanReminderPresenter> trainingPlanReminderPresenterProvider;
    private Provider<com.galneno.domain.interactor.UpdateLessonProgressUseCase> updateLessonProgressUseCaseProvider;
    private Provider<ExtendedLearningRepository> extendedLearningRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetLastUsedUnitUseCase> getLastUsedUnitUseCaseProvider;
    private Provider<SyncRepository> syncRepositoryProvider;
    private Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> getTrainingPlanDataUseCaseProvider;
    private Provider<StoryItemMapper> storyItemMapperProvider;
    private Provider<PurchaseRepository> purchaseRepositoryProvider;
    private Provider<StoryListDataSource> storyListDataSourceProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<com.galneno.domain.interactor.SetActiveUnitUseCase> setActiveUnitUseCaseProvider;
    private Provider<StoryListPresenter> storyListPresenterProvider;
    private Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedItemUseCase> getRecommendedItemUseCaseProvider;
    private Provider<RecommendationsRepository> recommendationsRepositoryProvider;
    private Provider<CourseDownloadManager> courseDownloadManagerProvider;
    private Provider<com.galneno.domain.interactor.GetDownloadedUnitsUseCase> getDownloadedUnitsUseCaseProvider;
    private Provider<TrainingPlanStorage> trainingPlanStorageProvider;
    private Provider<ActivityRepository> activityRepositoryProvider;
    private Provider<UnitProgressCalculator> unitProgressCalculatorProvider;
    private Provider<com.galneno.domain.interactor.GetTrainingPlanUseCase> getTrainingPlanUseCaseProvider;
    private Provider<ContentFilter> contentFilterProvider;
    private Provider<com.galneno.domain.interactor.GetLearningGoalUseCase> getLearningGoalUseCaseProvider;
    private Provider<EventRepository> eventRepositoryProvider;
    private Provider<NotificationScheduler> notificationSchedulerProvider;
    private Provider<BitmapLoader> bitmapLoaderProvider;
    private Provider<RecommendedContentPresenter> recommendedContentPresenterProvider;
    private Provider<LearningItemRepository> learningItemRepositoryProvider;
    private Provider<PlaylistRepository> playlistRepositoryProvider;
    private Provider<com.galneno.ui.phrasebook.overview.PhrasebookOverviewPresenter> phrasebookOverviewPresenterProvider;
    private Provider<LocaleHelper> localeHelperProvider;
    private Provider<PlaylistMapper> playlistMapperProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<ErrorLogger> errorLoggerProvider;
    private Provider<AudioCompanionPresenter> audioCompanionPresenterProvider;
    private Provider<ContentMapper> contentMapperProvider;
    private Provider<com.galneno.pathplayer.presentation.PathPlayerPresenter> pathPlayerPresenterProvider;
    private Provider<PathOverviewPresenter> pathOverviewPresenterProvider;
    private Provider<RatingStorage> ratingStorageProvider;
    private Provider<com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionPresenter> extendedLearningCompletionPresenterProvider;
    private Provider<ScoreCalculator> scoreCalculatorProvider;
    private Provider<com.galneno.jukebox.JukeboxPlayer> jukeboxPlayerProvider;
    private Provider<com.galneno.domain.interactor.UpdateTrainingPlanUseCase> updateTrainingPlanUseCaseProvider;
    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningRouter> extendedLearningRouterProvider;
    private Provider<RatingPromptConfig> ratingPromptConfigProvider;
    private Provider<Scheduler> uiSchedulerProvider;
    private Provider<com.galneno.domain.UserSession> userSessionProvider;
    private Provider<PhraseListPresenter> phraseListPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<StreamRepository> streamRepositoryProvider;
    private Provider<CategoryPresenter> categoryPresenterProvider;

    // Builds the scoped providers for this part of the component's dependency graph.
    private void configureProviders(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule, JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule, AppRatingModule appRatingModule, PresenterModule presenterModule, RsTvModule2 rsTvModule2, SpeechRecognitionModule speechRecognitionModule, AppComponent3 appComponent3) {
        // Each field passed to a factory is read when that create call runs, so every provider
        // field used as an argument must already be assigned by then. Reordering these lines can
        // hand a factory whatever the field held before. Several fields read below, such as
        // ioSchedulerProvider, errorReporterProvider and resourceUtilsProvider, are never assigned
        // in this method, so they carry whatever value they had on entry.
        this.getTrainingPlanDataUseCaseProvider = new ExecutorHelper(appComponent3);
        this.purchaseRepositoryProvider = new PurchaseRepositorySource(appComponent3);
        this.subscriptionRepositoryProvider = new SubscriptionRepositorySource(appComponent3);
        this.getRecommendedItemUseCaseProvider = new LayoutEdge(appComponent3);
        this.trainingPlanStorageProvider = new TrainingPlanStorageSource(appComponent3);
        this.getTrainingPlanUseCaseProvider = new GetTrainingPlanUseCaseSource(appComponent3);
        this.getLearningGoalUseCaseProvider = new GetLearningGoalUseCaseSource(appComponent3);
        this.bitmapLoaderProvider = new BitmapLoaderSource(appComponent3);
        this.learningItemRepositoryProvider = new LearningItemRepositorySource(appComponent3);
        this.localeHelperProvider = new LocaleHelperSource(appComponent3);
        this.errorLoggerProvider = new ErrorLoggerSource(appComponent3);
        this.ratingStorageProvider = new RatingStorageSource(appComponent3);
        this.ratingPromptConfigProvider = new RatingPromptConfigSource(appComponent3);
        this.contextProvider = new ContextSource(appComponent3);
        // An assignment expression takes the field's declared type, so the cast gets back the
        // concrete RatingDialogStateSource for the local that is passed on. The same
        // cast-and-assign pattern repeats further down.
        RatingDialogStateSource ratingDialogState = (RatingDialogStateSource) (this.ratingDialogStateProvider = new RatingDialogStateSource(appComponent3));
        // The rating conditions factory has to exist before the rating rules on the next line,
        // which take it as an argument.
        AppRatingModule_ProvideRatingConditionsFactory ratingConditionsFactory = (AppRatingModule_ProvideRatingConditionsFactory) (this.ratingConditionsProvider = AppRatingModule_ProvideRatingConditionsFactory.create(appRatingModule, this.ratingStorageProvider, this.contextProvider, this.resourceUtilsProvider, ratingDialogState));
        // This builds from the inside out: rules first, then the manager from the rules, then the
        // controller from the manager, and each one is also stored in its field.
        // appRatingControllerProvider must be set here, before the training plan home presenter
        // below reads it.
        this.appRatingControllerProvider = AppRatingModule_ProvideAppRatingControllerFactory.create(appRatingModule, this.ratingManagerProvider = AppRatingModule_ProvideRatingManagerFactory.create(appRatingModule, this.ratingRulesProvider = AppRatingModule_ProvideRatingRulesFactory.create(appRatingModule, this.ratingStorageProvider, this.ratingPromptConfigProvider, ratingConditionsFactory, this.resourceUtilsProvider)));
        this.eventTrackerProvider = new EventTrackerSource(appComponent3);
        this.userPermissionsProvider = new UserPermissionsSource(appComponent3);
        CourseSelectionSource courseSelection;
        this.courseSelectionProvider = courseSelection = new CourseSelectionSource(appComponent3);
        // Arguments bind to the factory's create parameters by position, not by field name. Many
        // of them, for example courseDataRepositoryProvider and pathDataRepositoryProvider, are
        // not assigned in this method, so the presenter gets whatever those fields held on entry.
        // courseSelection is the same object just stored in courseSelectionProvider.
        this.trainingPlanHomePresenterProvider = DoubleCheck.provider(FragmentModule_ProvideTrainingPlanHomePresenterFactory.create(fragmentModule, this.languageDataSourceProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.courseDataRepositoryProvider, this.pathDataRepositoryProvider, this.storyRepositoryProvider, this.userRepositoryProvider, this.courseMapperProvider, this.imageLoaderProvider, this.getTrainingPlanDataUseCaseProvider, this.purchaseRepositoryProvider, this.subscriptionRepositoryProvider, this.getRecommendedItemUseCaseProvider, this.connectivityMonitorProvider, this.userPreferencesProvider, this.trainingPlanStorageProvider, this.getTrainingPlanUseCaseProvider, this.getLearningGoalUseCaseProvider,
                this.deviceInfoProvider, this.bitmapLoaderProvider, this.learningItemRepositoryProvider, this.syncRepositoryProvider, this.featureTogglesProvider, this.localeHelperProvider, this.errorLoggerProvider, this.appRatingControllerProvider, this.eventTrackerProvider, this.userSessionProvider, this.notificationSchedulerProvider, this.userPermissionsProvider, courseSelection, this.analyticsWrapperProvider, this.purchaseManagerProvider, this.trainingPlanNotifierProvider, this.trainingPlanRepositoryProvider));
        this.getCurrentLanguageUseCaseProvider = new GetCurrentLanguageUseCaseSource(appComponent3);
        this.lessonStatisticsProvider = new LessonStatisticsSource(appComponent3);
        // The local is a raw Provider, so passing it to any Provider parameter compiles with only
        // an unchecked warning, and putting it in the wrong argument slot would not be rejected.
        // This one router provider is shared by the lesson settings, voice settings, lesson
        // player, lesson details and learning items presenters below, so it must be assigned
        // before all of them.
        Provider lessonSettingsRouter = this.lessonSettingsRouterProvider = DoubleCheck.provider(LessonSettingsModule_ProvideLessonSettingsRouterFactory.create(lessonSettingsModule, this.hostActivityProvider));
        this.lessonSettingsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideLessonSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.deviceInfoProvider, this.getCurrentLanguageUseCaseProvider, this.courseDownloadManagerProvider, this.lessonStatisticsProvider, lessonSettingsRouter, this.dialogHelperProvider, this.eventTrackerProvider));
        // keyboardEdge has to be assigned before the speech settings presenter on the next line
        // captures it.
        KeyboardEdge keyboardEdge = (KeyboardEdge) (this.keyboardEdgeProvider = new KeyboardEdge(appComponent3));
        this.speechSettingsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideSpeechSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.connectivityMonitorProvider, this.deviceInfoProvider, keyboardEdge, this.eventTrackerProvider));
        VoiceTypeRepositorySource voiceTypeRepository = (VoiceTypeRepositorySource) (this.voiceTypeRepositoryProvider = new VoiceTypeRepositorySource(appComponent3));
        // The router is read from the field here rather than the local. Both hold the same object
        // because they were assigned together above.
        this.voiceSettingsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideVoiceSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.lessonSettingsRouterProvider, this.getCurrentLanguageUseCaseProvider, this.deviceInfoProvider, voiceTypeRepository));
        LessonDataSource lessonData = (LessonDataSource) (this.lessonDataProvider = new LessonDataSource(appComponent3));
        // The lesson loader provider must exist before the lesson player presenter, which takes it
        // as its first dependency.
        this.lessonLoaderProvider = DoubleCheck.provider(FragmentModule_ProvideLessonLoaderFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, lessonData, this.getCurrentLanguageUseCaseProvider, this.deviceInfoProvider, this.courseDownloadManagerProvider));
        this.progressRepositoryProvider = new ProgressRepositorySource(appComponent3);
        this.audioPlayerProvider = new AudioPlayerSource(appComponent3);
        this.soundPlayerProvider = new SoundPlayerSource(appComponent3);
        GetActiveCourseUseCaseSource getActiveCourseUseCase = (GetActiveCourseUseCaseSource) (this.getActiveCourseUseCaseProvider = new GetActiveCourseUseCaseSource(appComponent3));
        // uiSchedulerProvider and computationSchedulerProvider are both Provider<Scheduler>, so
        // swapping them would still compile. Only their position decides which scheduler the
        // presenter uses for which role.
        this.lessonPlayerPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideLessonPlayerPresenterFactory.create(fragmentModule, this.lessonLoaderProvider, this.errorReporterProvider, this.uiSchedulerProvider, this.computationSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.lessonSettingsRouterProvider, this.progressRepositoryProvider, this.dialogHelperProvider, this.eventTrackerProvider, this.audioPlayerProvider, this.soundPlayerProvider, getActiveCourseUseCase));
        LessonRepositorySource lessonRepository = (LessonRepositorySource) (this.lessonRepositoryProvider = new LessonRepositorySource(appComponent3));
        this.lessonSummaryPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideLessonSummaryPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.uiSchedulerProvider, this.computationSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.progressRepositoryProvider, lessonRepository));
        PathViewModelMapperSource pathViewModelMapper = (PathViewModelMapperSource) (this.pathViewModelMapperProvider = new PathViewModelMapperSource(appComponent3));
        // lessonRepositoryProvider is read from the field, which holds the same
        // LessonRepositorySource assigned just above for the summary presenter.
        this.lessonDetailsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideLessonDetailsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.lessonSettingsRouterProvider, this.dialogHelperProvider, this.scoreCalculatorProvider, this.lessonRepositoryProvider, pathViewModelMapper, this.audioPlayerProvider, this.soundPlayerProvider, this.eventTrackerProvider));
        this.getTrainingPlanLearningItemsUseCaseProvider = new GetTrainingPlanLearningItemsUseCaseSource(appComponent3);
        LearningItemMapperSource learningItemMapper = (LearningItemMapperSource) (this.learningItemMapperProvider = new LearningItemMapperSource(appComponent3));
        this.trainingPlanLearningItemsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideTrainingPlanLearningItemsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.lessonSettingsRouterProvider, this.getTrainingPlanLearningItemsUseCaseProvider, learningItemMapper, this.settingsRepositoryProvider));
        // The session tracker is used by the lesson flow presenter on the next line and, through
        // the field, by the recommended content presenter further down, so it must stay above
        // both.
        SessionTrackerSource sessionTracker = (SessionTrackerSource) (this.sessionTrackerProvider = new SessionTrackerSource(appComponent3));
        // lessonDataProvider was assigned earlier, next to the lesson loader. Moving that
        // assignment below this line would pass its earlier value here.
        this.lessonFlowPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideLessonFlowPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.settingsRepositoryProvider, this.lessonDataProvider, sessionTracker, this.deviceInfoProvider, this.progressRepositoryProvider, this.scoreCalculatorProvider, this.connectivityMonitorProvider, this.userPreferencesProvider, this.eventTrackerProvider));
        // In this call errorReporterProvider comes first. Each factory has its own parameter
        // order, so an argument list cannot be copied from one call to another.
        this.trainingPlanSettingsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideTrainingPlanSettingsPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.timeUtilsProvider, this.dialogHelperProvider, this.settingsRepositoryProvider, this.eventTrackerProvider));
        this.reminderRepositoryProvider = new ReminderRepositorySource(appComponent3);
        // Like the lesson settings router, this depends only on lessonSettingsModule and
        // hostActivityProvider. hostActivityProvider is not assigned in this method, and the
        // result is held in a raw Provider local.
        Provider trainingPlanRouter = this.trainingPlanRouterProvider = DoubleCheck.provider(LessonSettingsModule_ProvideTrainingPlanRouterFactory.create(lessonSettingsModule, this.hostActivityProvider));
        this.trainingPlanReminderPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideTrainingPlanReminderPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.reminderRepositoryProvider, this.notificationSchedulerProvider, trainingPlanRouter));
        this.extendedLearningRepositoryProvider = new ExtendedLearningRepositorySource(appComponent3);
        StoryItemMapperSource storyItemMapper = (StoryItemMapperSource) (this.storyItemMapperProvider = new StoryItemMapperSource(appComponent3));
        // This factory takes uiSchedulerProvider before ioSchedulerProvider, the reverse of most
        // calls here. Position, not the field name, decides which scheduler fills which parameter.
        // The wrapped data source is what the story list presenter on the next line receives.
        Provider storyListDataSource = this.storyListDataSourceProvider = DoubleCheck.provider(FragmentModule_ProvideStoryListDataSourceFactory.create(fragmentModule, this.uiSchedulerProvider, this.ioSchedulerProvider, this.errorReporterProvider, this.settingsRepositoryProvider, this.extendedLearningRepositoryProvider, storyItemMapper, this.userPermissionsProvider));
        this.storyListPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideStoryListPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, storyListDataSource, this.contentMapperProvider, this.eventTrackerProvider));
        this.recommendationsRepositoryProvider = new RecommendationsRepositorySource(appComponent3);
        this.activityRepositoryProvider = new ActivityRepositorySource(appComponent3);
        this.contentFilterProvider = new ContentFilterSource(appComponent3);
        EventRepositorySource eventRepository = (EventRepositorySource) (this.eventRepositoryProvider = new EventRepositorySource(appComponent3));
        this.recommendedContentPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideRecommendedContentPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.extendedLearningRepositoryProvider, this.recommendationsRepositoryProvider, this.activityRepositoryProvider, this.connectivityMonitorProvider, this.contentMapperProvider, this.sessionTrackerProvider, this.contentFilterProvider, eventRepository));
        this.playlistRepositoryProvider = new PlaylistRepositorySource(appComponent3);
        PlaylistMapperSource playlistMapper = (PlaylistMapperSource) (this.playlistMapperProvider = new PlaylistMapperSource(appComponent3));
        this.audioCompanionPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideAudioCompanionPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.playlistRepositoryProvider, playlistMapper, this.contentMapperProvider));
        this.extendedLearningCompletionPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideExtendedLearningCompletionPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.connectivityMonitorProvider, this.analyticsWrapperProvider, this.extendedLearningTrackerProvider));
        // One router provider is shared by the episode, live session, show details, show list,
        // interactive, feedback and video player presenters, so it must be assigned before any of
        // them.
        this.rsTvRouterProvider = DoubleCheck.provider(RsTvModule2_ProvideRsTvRouterFactory.create(rsTvModule2));
        // The stream repository field is assigned inside the argument list, so it is set before
        // the video player factory is created. The resulting rsTvVideoPlayerProvider is then
        // shared by the episode, live session, show details, interactive and video player
        // presenters.
        this.rsTvVideoPlayerProvider = DoubleCheck.provider(RsTvModule2_ProvideVideoPlayerFactory.create(rsTvModule2, this.streamRepositoryProvider = new StreamRepositorySource(appComponent3), this.connectivityUtilsProvider));
        this.deviceOrientationProvider = new DeviceOrientationSource(appComponent3);
        this.episodeProgressProvider = new EpisodeProgressSource(appComponent3);
        this.videoQualitySettingsProvider = new VideoQualitySettingsSource(appComponent3);
        SubtitleSettingsSource subtitleSettings = (SubtitleSettingsSource) (this.subtitleSettingsProvider = new SubtitleSettingsSource(appComponent3));
        this.rsTvEpisodePresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideEpisodePresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.deviceOrientationProvider, this.episodeProgressProvider, this.videoQualitySettingsProvider, this.analyticsWrapperProvider, subtitleSettings));
        // rsTvScheduleProvider is also assigned inside the argument list.
        // channelRepositoryProvider is not assigned in this method.
        this.rsTvChannelPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideChannelPresenterFactory.create(rsTvModule2, this.rsTvScheduleProvider = new RsTvScheduleSource(appComponent3), this.ioSchedulerProvider, this.uiSchedulerProvider, this.channelRepositoryProvider));
        // The exit handler depends only on lessonSettingsModule and lessonHostProvider, which is
        // not assigned in this method.
        this.lessonExitHandlerProvider = DoubleCheck.provider(LessonSettingsModule_ProvideLessonExitHandlerFactory.create(lessonSettingsModule, this.lessonHostProvider));
        LiveSessionRepositorySource liveSessionRepository = (LiveSessionRepositorySource) (this.liveSessionRepositoryProvider = new LiveSessionRepositorySource(appComponent3));
        this.liveSessionPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideLiveSessionPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, liveSessionRepository, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider));
        this.showRepositoryProvider = new ShowRepositorySource(appComponent3);
        this.userEntitlementsProvider = new UserEntitlementsSource(appComponent3);
        RsTvPreferencesSource rsTvPreferences = (RsTvPreferencesSource) (this.rsTvPreferencesProvider = new RsTvPreferencesSource(appComponent3));
        this.showDetailsPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideShowDetailsPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider, this.showRepositoryProvider, this.featureTogglesProvider, this.userEntitlementsProvider, rsTvPreferences));
        this.showListPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideShowListPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.analyticsWrapperProvider, this.showRepositoryProvider));
        // The interactive session provider must be set before the interactive presenter, which
        // takes it as its first dependency.
        this.interactiveSessionProvider = DoubleCheck.provider(RsTvModule2_ProvideInteractiveSessionFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider));
        this.quizRepositoryProvider = new QuizRepositorySource(appComponent3);
        VideoAnswerCheckerSource videoAnswerChecker = (VideoAnswerCheckerSource) (this.videoAnswerCheckerProvider = new VideoAnswerCheckerSource(appComponent3));
        // rsTvPreferencesProvider is read from the field set when the show details presenter was
        // built. videoDownloaderProvider and jukeboxPlayerProvider are not assigned in this
        // method.
        this.interactivePresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideInteractivePresenterFactory.create(rsTvModule2, this.interactiveSessionProvider, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.quizRepositoryProvider, this.videoDownloaderProvider, videoAnswerChecker, this.jukeboxPlayerProvider, this.analyticsWrapperProvider, this.rsTvPreferencesProvider));
        this.feedbackPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideFeedbackPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.analyticsWrapperProvider));
        this.videoPlayerPresenterProvider = DoubleCheck.provider(RsTvModule2_ProvideVideoPlayerPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider, this.showRepositoryProvider, this.deviceUtilsProvider));
        // The microphone test presenter provider is built first because the speech setup presenter
        // takes it as a dependency.
        this.microphoneTestPresenterProvider = DoubleCheck.provider(SpeechRecognitionModule_ProvideMicrophoneTestPresenterFactory.create(speechRecognitionModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.speechEngineProvider));
        // The speech setup mode depends only on lessonSettingsModule. It is held in a raw Provider
        // local, so its argument slot below is not type-checked.
        Provider speechSetupMode = this.speechSetupModeProvider = DoubleCheck.provider(LessonSettingsModule_ProvideSpeechSetupModeFactory.create(lessonSettingsModule));
        this.speechSetupPresenterProvider = DoubleCheck.provider(SpeechRecognitionModule_ProvideSpeechSetupPresenterFactory.create(speechRecognitionModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.microphoneTestPresenterProvider, speechSetupMode, this.analyticsWrapperProvider));
        this.courseRepositoryProvider = new CourseRepositorySource(appComponent3);
        this.curriculumRepositoryProvider = new CurriculumRepositorySource(appComponent3);
        OfflineResourcesRepositorySource offlineResourcesRepository;
        this.offlineResourcesRepositoryProvider = offlineResourcesRepository = new OfflineResourcesRepositorySource(appComponent3);
        // Only courseRepositoryProvider, curriculumRepositoryProvider and the offline resources
        // repository are assigned just above. The other providers passed here keep whatever values
        // they held on entry or were set earlier in this method.
        this.unitsOverviewPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideUnitsOverviewPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.deviceInfoProvider, this.getUserProfileUseCaseProvider, this.getCurriculumUseCaseProvider, this.getUnitStatusUseCaseProvider, this.scoreCalculatorProvider, this.unitViewModelMapperProvider, this.unitImageLoaderProvider, this.featureTogglesProvider, this.getUnitsUseCaseProvider, this.getLessonsUseCaseProvider, this.errorLoggerProvider, this.courseRepositoryProvider, this.curriculumRepositoryProvider, this.getUserTypeUseCaseProvider, this.getLessonScoresUseCaseProvider, this.getPathScoresUseCaseProvider, this.getPathStepsUseCaseProvider, this.courseDownloadManagerProvider, this.setActiveUnitUseCaseProvider,
                this.getCourseProgressUseCaseProvider, this.courseDataRepositoryProvider, this.getCourseLessonsUseCaseProvider, this.getOfflineStatusUseCaseProvider, this.getDownloadedUnitsUseCaseProvider, this.getCourseUseCaseProvider, this.getLastUsedUnitUseCaseProvider, this.getCurrentLanguageUseCaseProvider, offlineResourcesRepository, this.getUnitDownloadStatusUseCaseProvider, this.featureConfigurationProvider, this.updateLessonProgressUseCaseProvider, this.unitProgressCalculatorProvider));
        this.extendedLearningPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideExtendedLearningPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.extendedLearningDataProvider, this.errorReporterProvider));
        // The screen router is passed to the navigation presenter factory on the next line.
        Provider screenRouter = this.screenRouterProvider = DoubleCheck.provider(FragmentModule_ProvideScreenRouterFactory.create(fragmentModule));
        DoubleCheck.provider(FragmentModule_ProvideNavigationPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, screenRouter));
    }

    /**
     * Fills the dialog fragment in place and returns the same instance. Every value taken from
     * appComponent passes through Preconditions2.checkNotNull before it is injected, while values
     * from provider fields are passed on exactly as get() returns them. get() runs on every call,
     * so each injection asks those providers again.
     */
    private StoriesUnitsDialogFragment injectStoriesUnitsDialogFragment(StoriesUnitsDialogFragment fragment) {
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        BaseDialogFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        BaseDialogFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectPresenter(fragment, storiesUnitsDialogPresenterProvider.get());
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        Scheduler scheduler = appComponent.getBackgroundScheduler2();
        Preconditions2.checkNotNull(scheduler);
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragmentMembersInjector.injectMainScheduler(fragment, (Scheduler) scheduler);
        return fragment;
    }

    /**
     * The helper gets two schedulers, one for background work and one for the main thread. Both
     * are Scheduler, so crossing which getter feeds which injector would still compile.
     */
    private SoundPlaybackHelper injectSoundPlaybackHelper(SoundPlaybackHelper soundPlaybackHelper) {
        SoundPlaybackHelper_MembersInjector.injectSoundController(soundPlaybackHelper, soundControllerProvider.get());
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        Preconditions2.checkNotNull(backgroundScheduler);
        SoundPlaybackHelper_MembersInjector.injectBackgroundScheduler(soundPlaybackHelper, (Scheduler) backgroundScheduler);
        Scheduler mainThreadScheduler = appComponent.getMainScheduler();
        Preconditions2.checkNotNull(mainThreadScheduler);
        SoundPlaybackHelper_MembersInjector.injectMainThreadScheduler(soundPlaybackHelper, (Scheduler) mainThreadScheduler);
        AudioSettings audioSettings = appComponent.getAudioSettings();
        Preconditions2.checkNotNull(audioSettings);
        SoundPlaybackHelper_MembersInjector.injectAudioSettings(soundPlaybackHelper, (AudioSettings) audioSettings);
        EventLogger eventLogger = appComponent.getEventLogger();
        Preconditions2.checkNotNull(eventLogger);
        SoundPlaybackHelper_MembersInjector.injectEventLogger(soundPlaybackHelper, (EventLogger) eventLogger);
        return soundPlaybackHelper;
    }

    /**
     * Navigator, theme manager and app state observer go through BaseFragment_MembersInjector.
     * After that come the fragment's own presenter and story content repository.
     */
    private StoryInstructionFragment injectStoryInstructionFragment2(StoryInstructionFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.ui.stories.StoryInstructionFragmentMembersInjector.injectPresenter(fragment, storyInstructionPresenterProvider.get());
        StoryContentRepository storyContentRepository = appComponent.getStoryContentRepository();
        Preconditions2.checkNotNull(storyContentRepository);
        com.galneno.ui.stories.StoryInstructionFragmentMembersInjector.injectStoryContentRepository(fragment, (StoryContentRepository) storyContentRepository);
        return fragment;
    }

    /**
     * getThemeManager is called twice, once for the BaseFragment member and once for the list
     * fragment's own. Whether both calls return the same object depends on appComponent.
     */
    private StoryListFragment injectStoryListFragment(StoryListFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager baseThemeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(baseThemeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) baseThemeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNotNull(analyticsWrapper);
        AnalyticsFragment_MembersInjector.injectAnalyticsWrapper(fragment, (com.galneno.analytics.AnalyticsWrapper) analyticsWrapper);
        StoryListFragment_MembersInjector.injectPresenter(fragment, storyListPresenterProvider.get());
        StoryListFragment_MembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        com.galneno.core.utils.ConnectivityUtils connectivityUtils = appComponent.connectivityUtils();
        Preconditions2.checkNotNull(connectivityUtils);
        StoryListFragment_MembersInjector.injectConnectivityUtils(fragment, (com.galneno.core.utils.ConnectivityUtils) connectivityUtils);
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        StoryListFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        return fragment;
    }

    /**
     * This follows the same base and analytics steps as the list fragment, then injects the
     * player's own dependencies. Five of them come from provider fields: presenter, image loader,
     * sound controller, connectivity monitor and router. The rest come from appComponent with a
     * non-null check.
     */
    private StoryPlayerFragment injectStoryPlayerFragment2(StoryPlayerFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager baseThemeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(baseThemeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) baseThemeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNotNull(analyticsWrapper);
        AnalyticsFragment_MembersInjector.injectAnalyticsWrapper(fragment, (com.galneno.analytics.AnalyticsWrapper) analyticsWrapper);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectPresenter(fragment, storyPlayerPresenterProvider.get());
        StoryContentRepository storyContentRepository = appComponent.getStoryContentRepository();
        Preconditions2.checkNotNull(storyContentRepository);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectStoryContentRepository(fragment, (StoryContentRepository) storyContentRepository);
        com.galneno.core.utils.ConnectivityUtils connectivityUtils = appComponent.connectivityUtils();
        Preconditions2.checkNotNull(connectivityUtils);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectConnectivityUtils(fragment, (com.galneno.core.utils.ConnectivityUtils) connectivityUtils);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSoundController(fragment, soundControllerProvider.get());
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        SpeechRecognitionWrapper speechRecognitionWrapper = appComponent.speechRecognitionWrapper();
        Preconditions2.checkNotNull(speechRecognitionWrapper);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSpeechRecognitionWrapper(fragment, (SpeechRecognitionWrapper) speechRecognitionWrapper);
        SpeechRecorder speechRecorder = appComponent.getSpeechRecorder();
        Preconditions2.checkNotNull(speechRecorder);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSpeechRecorder(fragment, (SpeechRecorder) speechRecorder);
        AudioSettings audioSettings = appComponent.getAudioSettings();
        Preconditions2.checkNotNull(audioSettings);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectAudioSettings(fragment, (AudioSettings) audioSettings);
        com.galneno.core.utils.ResourceProvider resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNotNull(resourceUtils);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectResourceUtils(fragment, (com.galneno.core.utils.ResourceUtils) resourceUtils);
        VoicePlayer voicePlayer = appComponent.getVoicePlayer();
        Preconditions2.checkNotNull(voicePlayer);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectVoicePlayer(fragment, (VoicePlayer) voicePlayer);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        PermissionsManager permissionsManager = appComponent.getPermissionsManager();
        Preconditions2.checkNotNull(permissionsManager);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectPermissionsManager(fragment, (PermissionsManager) permissionsManager);
        SessionDataStore sessionDataStore = appComponent.getSessionDataStore();
        Preconditions2.checkNotNull(sessionDataStore);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSessionDataStore(fragment, (SessionDataStore) sessionDataStore);
        com.galneno.core.foreground_monitor.ForegroundMonitor foregroundMonitor = appComponent.getForegroundMonitor();
        Preconditions2.checkNotNull(foregroundMonitor);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectForegroundMonitor(fragment, (com.galneno.core.foreground_monitor.ForegroundMonitor) foregroundMonitor);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectRouter(fragment, storyPlayerRouterProvider.get());
        return fragment;
    }

    /**
     * The activity dependencies are whatever db() returns on this call. The lifecycle tracker is
     * null-checked like other appComponent values.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
        BaseActivityMembersInjector.injectActivityDependencies(activity, db());
        BaseActivityMembersInjector.injectAppStateObserver(activity, appStateObserverProvider.get());
        AppLifecycleTracker appLifecycleTracker = appComponent.appLifecycleTracker();
        Preconditions2.checkNotNull(appLifecycleTracker);
        BaseActivityMembersInjector.injectAppLifecycleTracker(activity, (AppLifecycleTracker) appLifecycleTracker);
        return activity;
    }

    /**
     * Only the event logger is injected, after the same non-null check used elsewhere.
     */
    private TrackedDialog injectTrackedDialog(TrackedDialog dialog) {
        EventLogger eventLogger = appComponent.getEventLogger();
        Preconditions2.checkNotNull(eventLogger);
        TrackedDialog_MembersInjector.injectEventLogger(dialog, (EventLogger) eventLogger);
        return dialog;
    }

    /**
     * This getter and the others like it hand out the app-wide component's object after a non-null
     * check. The cast keeps the declared return type unchanged.
     */
    @Override
    public com.galneno.domain.interactor.GetUserLanguagesUseCase getUserLanguagesUseCase() {
        com.galneno.domain.interactor.GetUserLanguagesUseCase useCase = appComponent.getUserLanguagesUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetUserLanguagesUseCase) useCase;
    }

    @Override
    public PhraseAudioCache getPhraseAudioCache() {
        PhraseAudioCache cache = appComponent.getPhraseAudioCache();
        Preconditions2.checkNotNull(cache);
        return (PhraseAudioCache) cache;
    }

    @Override
    public LessonProgressStorage getLessonProgressStorage() {
        LessonProgressStorage storage = appComponent.getLessonProgressStorage();
        Preconditions2.checkNotNull(storage);
        return (LessonProgressStorage) storage;
    }

    @Override
    public RatingStorage getRatingStorage() {
        RatingStorage storage = appComponent.getRatingStorage();
        Preconditions2.checkNotNull(storage);
        return (RatingStorage) storage;
    }

    @Override
    public SoundPlayer getSoundPlayer() {
        SoundPlayer player = appComponent.soundPlayer();
        Preconditions2.checkNotNull(player);
        return (SoundPlayer) player;
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase getPurchasesUseCase() {
        com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase useCase = appComponent.getPurchasesUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase) useCase;
    }

    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        DeepLinkHandler handler = appComponent.getDeepLinkHandler();
        Preconditions2.checkNotNull(handler);
        return (DeepLinkHandler) handler;
    }

    @Override
    public com.galneno.domain.interactor.GetSpeechSettingsUseCase getSpeechSettingsUseCase() {
        com.galneno.domain.interactor.GetSpeechSettingsUseCase useCase = appComponent.getSpeechSettingsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetSpeechSettingsUseCase) useCase;
    }

    @Override
    public com.galneno.domain.interactor.UpdateUserSettingsUseCase getUpdateUserSettingsUseCase() {
        com.galneno.domain.interactor.UpdateUserSettingsUseCase useCase = appComponent.getUpdateUserSettingsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.UpdateUserSettingsUseCase) useCase;
    }

    @Override
    public TutoringRepository getTutoringRepository() {
        TutoringRepository repository = appComponent.getTutoringRepository();
        Preconditions2.checkNotNull(repository);
        return (TutoringRepository) repository;
    }

    /**
     * Each inject overload delegates to a private helper that fills the fragment in place; the
     * helper's return value is not used here.
     */
    @Override
    public void injectPathPlayerFragment(PathPlayerFragment fragment) {
        injectPathPlayerFragment(fragment);
    }

    @Override
    public com.galneno.core.utils.DateFormatter getDateFormatter() {
        com.galneno.core.utils.DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNotNull(dateFormatter);
        return (com.galneno.core.utils.DateFormatter) dateFormatter;
    }

    @Override
    public StoryRepository getStoryRepository() {
        StoryRepository repository = appComponent.getStoryRepository();
        Preconditions2.checkNotNull(repository);
        return (StoryRepository) repository;
    }

    @Override
    public com.galneno.domain.interactor.GetNotificationsUseCase getNotificationsUseCase() {
        com.galneno.domain.interactor.GetNotificationsUseCase useCase = appComponent.getNotificationsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetNotificationsUseCase) useCase;
    }

    @Override
    public void inject(com.galneno.ui.settings.SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    @Override
    public ErrorReporter getErrorReporter() {
        ErrorReporter errorReporter = appComponent.getErrorReporter();
        Preconditions2.checkNotNull(errorReporter);
        return (ErrorReporter) errorReporter;
    }

    @Override
    public com.galneno.domain.interactor.GetActiveCourseUseCase getActiveCourseUseCase() {
        com.galneno.domain.interactor.GetActiveCourseUseCase useCase = appComponent.getActiveCourseUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetActiveCourseUseCase) useCase;
    }

    @Override
    public void inject(LessonsOverviewFragment fragment) {
        injectLessonsOverviewFragment(fragment);
    }
    private Provider<ScoreCardHandler> scoreCardHandlerProvider;

    private Provider<HomePresenterProvider> homePresenterProvider;

    /**
     * Typed for CourseDownloadsBuilder. The nested DownloadManagerProvider supplies
     * LessonListLoader and does not fit here.
     */
    private Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder>
            downloadManagerProvider;
    private Provider<com.galneno.rstv.ui.videoplayer.RsTvVideoPlayerPresenter> rsTvVideoPlayerPresenterProvider;
    private Provider<com.galneno.ui.SreIndicatorMapper> sreIndicatorMapperProvider;
    private Provider<com.galneno.ui.signin.SignInStore> signInStoreProvider;
    private Provider<com.galneno.ui.learning.portrait.UnitsPortraitPresenter> unitsPortraitPresenterProvider;
    private Provider<com.galneno.domain.interactor.GetLanguageDataUseCase> getLanguageDataUseCaseProvider;

    private Provider<com.galneno.ui.settings.learningfocus.LearningFocusPresenter>
            learningFocusPresenterProvider;
    private Provider<PurchaseMapper2> purchaseMapperProvider;
    private Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;
    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter> sreWarningPresenterProvider;
    private Provider<TrainingPlanPresenter> trainingPlanPresenterProvider;
    private Provider<PathPlayerRouter> pathPlayerRouterProvider;
    private Provider<com.galneno.ui.lessons.LessonListPresenter> lessonListPresenterProvider;
    private Provider<com.galneno.application.AppForegroundTracker> appForegroundTrackerProvider;
    private Provider<EventStream> eventStreamProvider;
    private Provider<com.galneno.ui.signin.SignInRouter> signInRouterProvider;
    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningNavigator> sreWarningNavigatorProvider;
    private Provider<com.galneno.ui.units.UnitMapper> unitMapperProvider;
    private Provider<com.galneno.core.utils.Clock> clockProvider;
    private Provider<SpeechConfigurator> speechConfiguratorProvider;
    private Provider<com.galneno.domain.interactor.GetCurrentCourseUseCase> getCurrentCourseUseCaseProvider;
    private Provider<ExitActionHandler> exitActionHandlerProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookStateProvider> phrasebookStateProviderProvider;
    private Provider<com.galneno.domain.interactor.GetActiveLanguageUseCase> getActiveLanguageUseCaseProvider;
    private Provider<LanguageMapper> languageMapperProvider;
    private Provider<ResumeActionHandler> resumeActionHandlerProvider;
    private Provider<NextActionHandler> nextActionHandlerProvider;
    private Provider<com.galneno.ui.buylanguages.LanguagePurchaseMapper> languagePurchaseMapperProvider;
    private Provider<SpeechEngineFactory> speechEngineFactoryProvider;
    private Provider<com.galneno.domain.interactor.GetLessonsUseCase> getLessonsUseCaseProvider;
    private Provider<LearningPresenter> learningPresenterProvider;
    private Provider<RateAppPresenter> rateAppPresenterProvider;
    private Provider<BackActionHandler> backActionHandlerProvider;
    private Provider<com.galneno.domain.interactor.StoryAccessInteractor> storyAccessInteractorProvider;
    private Provider<CloseActionHandler> closeActionHandlerProvider;
    private Provider<com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter> endOfLessonZeroPresenterProvider;
    private Provider<UnitDetailsRouter> unitDetailsRouterProvider;
    private Provider<RestartActionHandler> restartActionHandlerProvider;
    private Provider<com.galneno.core.utils.TextUtils> textUtilsProvider;
    private Provider<com.galneno.domain.interactor.GetStoriesUseCase> getStoriesUseCaseProvider;
    private Provider<AudioPlayerFactory> audioPlayerFactoryProvider;
    private Provider<TrainingPlanDetailsPresenter> trainingPlanDetailsPresenterProvider;
    private Provider<AnalyticsWrapper> analyticsWrapperProvider;
    private Provider<com.galneno.analytics.AnalyticsEventTracker> analyticsEventTrackerProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookActPresenter> phrasebookActPresenterProvider;
    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter> freeTrialPurchasePresenterProvider;
    private Provider<TrainingPlanSelectionPresenter> trainingPlanSelectionPresenterProvider;
    private Provider<com.galneno.ui.lessons.LessonTransitionController> lessonTransitionControllerProvider;
    private Provider<PhrasebookRouter> phrasebookRouterProvider;
    private Provider<com.galneno.ui.stories.player.StoryPlayerStore> storyPlayerStoreProvider;
    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel> freeTrialPurchaseViewModelProvider;
    private Provider<PhrasebookRepository> phrasebookRepositoryProvider;
    private Provider<com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector> inventoryRepositorySelectorProvider;
    private Provider<SessionView2> sessionViewProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookModel> phrasebookModelProvider;

    /**
     * Member injection for the fragment goes through injectFaqFragment. The fragment is filled in
     * place and nothing is returned, so the caller must already hold the instance it wants
     * populated.
     */
    @Override
    public void injectSettingsGeneralScreen(com.galneno.ui.settings.FaqFragment fragment) {
        injectFaqFragment(fragment);
    }

    /**
     * Pass-through pattern used by most accessors: fetch from the parent, run the reference
     * through checkNotNull, then return the variable fetched from the parent. The check's return
     * value is ignored, so a check that wrapped or replaced the value would have no effect on what
     * callers get.
     */
    @Override
    public ErrorMessageMapper errorMessageMapper() {
        ErrorMessageMapper errorMessageMapper = appComponent.errorMessageMapper();
        Preconditions2.checkNotNull(errorMessageMapper);
        return errorMessageMapper;
    }

    @Override
    public Handler getHandler() {
        // The Handler comes from the parent unchanged. The thread it posts to is fixed by the
        // parent's binding, not here.
        Handler handler = appComponent.getHandler();
        Preconditions2.checkNotNull(handler);
        return handler;
    }

    @Override
    public SpeechPreferences speechPreferences() {
        SpeechPreferences speechPreferences = appComponent.speechPreferences();
        Preconditions2.checkNotNull(speechPreferences);
        return speechPreferences;
    }

    @Override
    public com.galneno.domain.interactor.GetUserTypeUseCase getUserTypeUseCase() {
        com.galneno.domain.interactor.GetUserTypeUseCase getUserTypeUseCase = appComponent.getUserTypeUseCase();
        Preconditions2.checkNotNull(getUserTypeUseCase);
        return getUserTypeUseCase;
    }

    /**
     * The type name f is used as it stands. The override has to keep exactly this return type to
     * match the FragmentComponent signature.
     */
    @Override
    public com.google.gson.Gson gson() {
        com.google.gson.Gson gson = appComponent.getGson();
        Preconditions2.checkNotNull(gson);
        return gson;
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.UpdateTrainingPlanLearningItemUseCase updateTrainingPlanLearningItemUseCase() {
        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.UpdateTrainingPlanLearningItemUseCase updateTrainingPlanLearningItemUseCase = appComponent.updateTrainingPlanLearningItemUseCase();
        Preconditions2.checkNotNull(updateTrainingPlanLearningItemUseCase);
        return updateTrainingPlanLearningItemUseCase;
    }

    /**
     * In-place injection for the landscape units fragment. As with the other overloads, the
     * argument's static type picks which injector runs.
     */
    @Override
    public void injectUnitsLandscapeFragment(UnitsLandscapeFragment fragment) {
        injectUnitsLandscapeFragment(fragment);
    }

    @Override
    public com.galneno.domain.ApplicationSettings applicationSettings() {
        com.galneno.domain.ApplicationSettings applicationSettings = appComponent.applicationSettings();
        Preconditions2.checkNotNull(applicationSettings);
        return applicationSettings;
    }

    @Override
    public com.galneno.domain.interactor.GetPhrasebookTopicsUseCase getPhrasebookTopicsUseCase() {
        com.galneno.domain.interactor.GetPhrasebookTopicsUseCase getPhrasebookTopicsUseCase = appComponent.getPhrasebookTopicsUseCase();
        Preconditions2.checkNotNull(getPhrasebookTopicsUseCase);
        return getPhrasebookTopicsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetTrainingPlanUseCase getTrainingPlanUseCase() {
        com.galneno.domain.interactor.GetTrainingPlanUseCase getTrainingPlanUseCase = appComponent.getTrainingPlanUseCase();
        Preconditions2.checkNotNull(getTrainingPlanUseCase);
        return getTrainingPlanUseCase;
    }

    @Override
    public CrashReporter crashReporter() {
        CrashReporter crashReporter = appComponent.crashReporter();
        Preconditions2.checkNotNull(crashReporter);
        return crashReporter;
    }

    @Override
    public com.galneno.domain.interactor.GetAudioLessonsUseCase getAudioLessonsUseCase() {
        com.galneno.domain.interactor.GetAudioLessonsUseCase getAudioLessonsUseCase = appComponent.getAudioLessonsUseCase();
        Preconditions2.checkNotNull(getAudioLessonsUseCase);
        return getAudioLessonsUseCase;
    }

    @Override
    public com.galneno.data.parser.ContentParser contentParser() {
        com.galneno.data.parser.ContentParser contentParser = appComponent.contentParser();
        Preconditions2.checkNotNull(contentParser);
        return contentParser;
    }

    @Override
    public com.galneno.domain.interactor.GetCoursesUseCase getCoursesUseCase() {
        com.galneno.domain.interactor.GetCoursesUseCase getCoursesUseCase = appComponent.getCoursesUseCase();
        Preconditions2.checkNotNull(getCoursesUseCase);
        return getCoursesUseCase;
    }

    @Override
    public NetworkStateProvider networkStateProvider() {
        NetworkStateProvider networkStateProvider = appComponent.networkStateProvider();
        Preconditions2.checkNotNull(networkStateProvider);
        return networkStateProvider;
    }

    @Override
    public CourseDataSource courseDataSource() {
        CourseDataSource courseDataSource = appComponent.courseDataSource();
        Preconditions2.checkNotNull(courseDataSource);
        return courseDataSource;
    }

    @Override
    public com.galneno.domain.interactor.GetLearningItemsUseCase getLearningItemsUseCase() {
        com.galneno.domain.interactor.GetLearningItemsUseCase getLearningItemsUseCase = appComponent.getLearningItemsUseCase();
        Preconditions2.checkNotNull(getLearningItemsUseCase);
        return getLearningItemsUseCase;
    }

    @Override
    public PreferencesRepository preferencesRepository() {
        PreferencesRepository preferencesRepository = appComponent.preferencesRepository();
        Preconditions2.checkNotNull(preferencesRepository);
        return preferencesRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetDownloadedLessonsUseCase getDownloadedLessonsUseCase() {
        com.galneno.domain.interactor.GetDownloadedLessonsUseCase getDownloadedLessonsUseCase = appComponent.getDownloadedLessonsUseCase();
        Preconditions2.checkNotNull(getDownloadedLessonsUseCase);
        return getDownloadedLessonsUseCase;
    }

    @Override
    public DialogRouter dialogRouter() {
        DialogRouter dialogRouter = appComponent.dialogRouter();
        Preconditions2.checkNotNull(dialogRouter);
        return dialogRouter;
    }

    /**
     * Playback controller from the parent. Every fragment asking this component gets whatever
     * instance the parent hands out, so shared state, if any, is decided there.
     */
    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController getAudioPathPlayerPresenter() {
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController audioPathPlaybackController = appComponent.getAudioPathPlayerPresenter();
        Preconditions2.checkNotNull(audioPathPlaybackController);
        return audioPathPlaybackController;
    }

    @Override
    public SpeechRecorderFactory speechRecorderFactory() {
        SpeechRecorderFactory speechRecorderFactory = appComponent.speechRecorderFactory();
        Preconditions2.checkNotNull(speechRecorderFactory);
        return speechRecorderFactory;
    }

    /**
     * Dialog fragments go through the same in-place injection. The instance has to exist before
     * this call.
     */
    @Override
    public void injectStoriesUnitsDialogFragment(StoriesUnitsDialogFragment fragment) {
        injectStoriesUnitsDialogFragment(fragment);
    }

    @Override
    public StoryProgressRepository storyProgressRepository() {
        StoryProgressRepository storyProgressRepository = appComponent.storyProgressRepository();
        Preconditions2.checkNotNull(storyProgressRepository);
        return storyProgressRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetSubscriptionStatusUseCase getSubscriptionStatusUseCase() {
        com.galneno.domain.interactor.GetSubscriptionStatusUseCase getSubscriptionStatusUseCase = appComponent.getSubscriptionStatusUseCase();
        Preconditions2.checkNotNull(getSubscriptionStatusUseCase);
        return getSubscriptionStatusUseCase;
    }

    @Override
    public LicenseRepository licenseRepository() {
        LicenseRepository licenseRepository = appComponent.licenseRepository();
        Preconditions2.checkNotNull(licenseRepository);
        return licenseRepository;
    }

    @Override
    public ImageLoader imageLoader() {
        ImageLoader imageLoader = appComponent.imageLoader();
        Preconditions2.checkNotNull(imageLoader);
        return imageLoader;
    }

    /**
     * Overloads of inject are chosen by the static type of the argument at the call site. A
     * subclass instance passed through a variable of a parent type reaches the parent type's
     * injector, not its own.
     */
    @Override
    public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
    }

    @Override
    public void injectPlayerOverlay(TrainingPlanSelectionOverviewFragment fragment) {
        injectTrainingPlanSelectionOverviewFragment(fragment);
    }

    @Override
    public ToastFactory toastFactory() {
        ToastFactory toastFactory = appComponent.toastFactory();
        Preconditions2.checkNotNull(toastFactory);
        return toastFactory;
    }

    @Override
    public com.galneno.domain.interactor.SaveLessonProgressUseCase saveLessonProgressUseCase() {
        com.galneno.domain.interactor.SaveLessonProgressUseCase saveLessonProgressUseCase = appComponent.saveLessonProgressUseCase();
        Preconditions2.checkNotNull(saveLessonProgressUseCase);
        return saveLessonProgressUseCase;
    }

    @Override
    public com.galneno.core.utils.DeviceUtils deviceUtils() {
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.deviceUtils();
        Preconditions2.checkNotNull(deviceUtils);
        return deviceUtils;
    }

    /**
     * Parent route. languageMapperProvider above is a separate path to the same type.
     */
    @Override
    public LanguageMapper languageMapper() {
        LanguageMapper languageMapper = appComponent.languageMapper();
        Preconditions2.checkNotNull(languageMapper);
        return languageMapper;
    }

    @Override
    public com.galneno.domain.interactor.CheckInternetConnectionUseCase checkInternetConnectionUseCase() {
        com.galneno.domain.interactor.CheckInternetConnectionUseCase checkInternetConnectionUseCase = appComponent.checkInternetConnectionUseCase();
        Preconditions2.checkNotNull(checkInternetConnectionUseCase);
        return checkInternetConnectionUseCase;
    }

    /**
     * This overload injects a view rather than a fragment. It has to run before the view reads any
     * injected member, or those members are still unset.
     */
    @Override
    public void inject(PathPlayerActView view) {
        injectPathPlayerActView(view);
    }

    @Override
    public com.galneno.domain.interactor.GetActiveTrainingPlanUseCase getActiveTrainingPlanUseCase() {
        com.galneno.domain.interactor.GetActiveTrainingPlanUseCase getActiveTrainingPlanUseCase = appComponent.getActiveTrainingPlanUseCase();
        Preconditions2.checkNotNull(getActiveTrainingPlanUseCase);
        return getActiveTrainingPlanUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetUserSettingsUseCase getUserSettingsUseCase() {
        com.galneno.domain.interactor.GetUserSettingsUseCase getUserSettingsUseCase = appComponent.getUserSettingsUseCase();
        Preconditions2.checkNotNull(getUserSettingsUseCase);
        return getUserSettingsUseCase;
    }

    @Override
    public PathScoresMapper pathScoresMapper() {
        PathScoresMapper pathScoresMapper = appComponent.pathScoresMapper();
        Preconditions2.checkNotNull(pathScoresMapper);
        return pathScoresMapper;
    }

    @Override
    public PhrasebookAudioPlayer phrasebookAudioPlayer() {
        PhrasebookAudioPlayer phrasebookAudioPlayer = appComponent.phrasebookAudioPlayer();
        Preconditions2.checkNotNull(phrasebookAudioPlayer);
        return phrasebookAudioPlayer;
    }

    @Override
    public com.galneno.domain.interactor.UpdateUserSettingsUseCase updateUserSettingsUseCase() {
        com.galneno.domain.interactor.UpdateUserSettingsUseCase updateUserSettingsUseCase = appComponent.updateUserSettingsUseCase();
        Preconditions2.checkNotNull(updateUserSettingsUseCase);
        return updateUserSettingsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetCourseLevelsUseCase getCourseLevelsUseCase() {
        com.galneno.domain.interactor.GetCourseLevelsUseCase getCourseLevelsUseCase = appComponent.getCourseLevelsUseCase();
        Preconditions2.checkNotNull(getCourseLevelsUseCase);
        return getCourseLevelsUseCase;
    }

    @Override
    public UnitRepository unitRepository() {
        UnitRepository unitRepository = appComponent.unitRepository();
        Preconditions2.checkNotNull(unitRepository);
        return unitRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetLessonPathsUseCase getLessonPathsUseCase() {
        com.galneno.domain.interactor.GetLessonPathsUseCase getLessonPathsUseCase = appComponent.getLessonPathsUseCase();
        Preconditions2.checkNotNull(getLessonPathsUseCase);
        return getLessonPathsUseCase;
    }

    /**
     * Returns whichever Context the parent binds. Objects kept alive longer than that context will
     * keep it reachable.
     */
    @Override
    public Context context() {
        Context context = appComponent.context();
        Preconditions2.checkNotNull(context);
        return context;
    }

    @Override
    public PathActionHandler pathActionHandler() {
        PathActionHandler pathActionHandler = appComponent.pathActionHandler();
        Preconditions2.checkNotNull(pathActionHandler);
        return pathActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.GetPathScoresUseCase getPathScoresUseCase() {
        com.galneno.domain.interactor.GetPathScoresUseCase getPathScoresUseCase = appComponent.getPathScoresUseCase();
        Preconditions2.checkNotNull(getPathScoresUseCase);
        return getPathScoresUseCase;
    }

    /**
     * Reads the handler from the parent, not from exitActionHandlerProvider. Code that asks this
     * accessor and code built from the field may not see the same object.
     */
    @Override
    public ExitActionHandler exitActionHandler() {
        ExitActionHandler exitActionHandler = appComponent.exitActionHandler();
        Preconditions2.checkNotNull(exitActionHandler);
        return exitActionHandler;
    }

    @Override
    public AlertDialogFactory alertDialogFactory() {
        AlertDialogFactory alertDialogFactory = appComponent.alertDialogFactory();
        Preconditions2.checkNotNull(alertDialogFactory);
        return alertDialogFactory;
    }

    @Override
    public void inject(TrainingPlanInitialProgressInfoFragment fragment) {
        injectTrainingPlanInitialProgressInfoFragment(fragment);
    }

    @Override
    public SpeechAnalyticsTracker speechAnalyticsTracker() {
        SpeechAnalyticsTracker speechAnalyticsTracker = appComponent.speechAnalyticsTracker();
        Preconditions2.checkNotNull(speechAnalyticsTracker);
        return speechAnalyticsTracker;
    }

    @Override
    public StoryMapper storyMapper() {
        StoryMapper storyMapper = appComponent.storyMapper();
        Preconditions2.checkNotNull(storyMapper);
        return storyMapper;
    }

    @Override
    public com.galneno.domain.interactor.SignOutUseCase signOutUseCase() {
        com.galneno.domain.interactor.SignOutUseCase signOutUseCase = appComponent.signOutUseCase();
        Preconditions2.checkNotNull(signOutUseCase);
        return signOutUseCase;
    }

    @Override
    public com.galneno.core.utils.StringUtils stringUtils() {
        com.galneno.core.utils.StringUtils stringUtils = appComponent.stringUtils();
        Preconditions2.checkNotNull(stringUtils);
        return stringUtils;
    }

    @Override
    public OfflineModeProvider offlineModeProvider() {
        OfflineModeProvider offlineModeProvider = appComponent.offlineModeProvider();
        Preconditions2.checkNotNull(offlineModeProvider);
        return offlineModeProvider;
    }

    /**
     * Unlike the pass-through accessors, this reads a provider owned by this component and skips
     * the null check. Whether two calls share one presenter depends on that provider's scope, so
     * callers should not assume a single instance.
     */
    @Override
    public com.galneno.ui.lessons.LessonPresenter lessonPresenter() {
        // A null from the provider would reach the caller unchanged, since nothing here checks it.
        return lessonPresenterProvider.get();
    }

    /**
     * Parent route. dialogFactoryProvider is a separate path, so swapping one does not affect the
     * other.
     */
    @Override
    public DialogFactory dialogFactory() {
        DialogFactory dialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNotNull(dialogFactory);
        return dialogFactory;
    }

    @Override
    public com.galneno.domain.interactor.GetUserProfileUseCase getUserProfileUseCase() {
        com.galneno.domain.interactor.GetUserProfileUseCase getUserProfileUseCase = appComponent.getUserProfileUseCase();
        Preconditions2.checkNotNull(getUserProfileUseCase);
        return getUserProfileUseCase;
    }

    @Override
    public UnitImageProvider unitImageProvider() {
        UnitImageProvider unitImageProvider = appComponent.unitImageProvider();
        Preconditions2.checkNotNull(unitImageProvider);
        return unitImageProvider;
    }

    @Override
    public TrainingPlanMapper trainingPlanMapper() {
        TrainingPlanMapper trainingPlanMapper = appComponent.trainingPlanMapper();
        Preconditions2.checkNotNull(trainingPlanMapper);
        return trainingPlanMapper;
    }

    /**
     * Parent route for the current-course use case. getCurrentCourseUseCaseProvider is a separate
     * path.
     */
    @Override
    public com.galneno.domain.interactor.GetCurrentCourseUseCase getCurrentCourseUseCase() {
        com.galneno.domain.interactor.GetCurrentCourseUseCase getCurrentCourseUseCase = appComponent.getCurrentCourseUseCase();
        Preconditions2.checkNotNull(getCurrentCourseUseCase);
        return getCurrentCourseUseCase;
    }

    /**
     * Parent route. resourceLoaderProvider is a separate path to the same type.
     */
    @Override
    public ResourceLoader resourceLoader() {
        rosetta.ResourceLoader3 resourceLoader = appComponent.resourceLoader();
        Preconditions2.checkNotNull(resourceLoader);
        return resourceLoader;
    }

    /**
     * Parent route for the next-action handler. nextActionHandlerProvider is a separate route.
     */
    @Override
    public NextActionHandler nextActionHandler() {
        NextActionHandler nextActionHandler = appComponent.nextActionHandler();
        Preconditions2.checkNotNull(nextActionHandler);
        return nextActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.SaveStoryProgressUseCase saveStoryProgressUseCase() {
        com.galneno.domain.interactor.SaveStoryProgressUseCase saveStoryProgressUseCase = appComponent.saveStoryProgressUseCase();
        Preconditions2.checkNotNull(saveStoryProgressUseCase);
        return saveStoryProgressUseCase;
    }

    /**
     * Parent route for the back-action handler. backActionHandlerProvider is a separate route.
     */
    @Override
    public BackActionHandler backActionHandler() {
        BackActionHandler backActionHandler = appComponent.backActionHandler();
        Preconditions2.checkNotNull(backActionHandler);
        return backActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.GetExtendedLearningUseCase getExtendedLearningUseCase() {
        com.galneno.domain.interactor.GetExtendedLearningUseCase getExtendedLearningUseCase = appComponent.getExtendedLearningUseCase();
        Preconditions2.checkNotNull(getExtendedLearningUseCase);
        return getExtendedLearningUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetCurriculumUseCase getCurriculumUseCase() {
        com.galneno.domain.interactor.GetCurriculumUseCase getCurriculumUseCase = appComponent.getCurriculumUseCase();
        Preconditions2.checkNotNull(getCurriculumUseCase);
        return getCurriculumUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetUnitProgressUseCase getUnitProgressUseCase() {
        com.galneno.domain.interactor.GetUnitProgressUseCase getUnitProgressUseCase = appComponent.getUnitProgressUseCase();
        Preconditions2.checkNotNull(getUnitProgressUseCase);
        return getUnitProgressUseCase;
    }

    /**
     * Parent route. getUnitsUseCaseProvider is a separate path to the same type.
     */
    @Override
    public com.galneno.domain.interactor.GetUnitsUseCase getUnitsUseCase() {
        com.galneno.domain.interactor.GetUnitsUseCase getUnitsUseCase = appComponent.getUnitsUseCase();
        Preconditions2.checkNotNull(getUnitsUseCase);
        return getUnitsUseCase;
    }

    /**
     * In-place injection. Nothing is returned, and the fragment passed in is the one populated.
     */
    @Override
    public void inject(PathCompletionFragment fragment) {
        injectPathCompletionFragment(fragment);
    }

    @Override
    public com.galneno.domain.CourseManager courseManager() {
        com.galneno.domain.CourseManager courseManager = appComponent.courseManager();
        Preconditions2.checkNotNull(courseManager);
        return courseManager;
    }

    @Override
    public com.galneno.domain.interactor.GetLanguageProductsUseCase getLanguageProductsUseCase() {
        com.galneno.domain.interactor.GetLanguageProductsUseCase getLanguageProductsUseCase = appComponent.getLanguageProductsUseCase();
        Preconditions2.checkNotNull(getLanguageProductsUseCase);
        return getLanguageProductsUseCase;
    }

    /**
     * Parent route. unitMapperProvider is a separate path to the same type.
     */
    @Override
    public com.galneno.ui.units.UnitMapper exposeUnitMapper() {
        com.galneno.ui.units.UnitMapper unitMapper = appComponent.exposeUnitMapper();
        Preconditions2.checkNotNull(unitMapper);
        return unitMapper;
    }

    /**
     * The FeedbackFragment parameter is given fully qualified, so this overload is tied to that
     * exact class. Overload choice follows the argument's static type.
     */
    @Override
    public void inject(com.galneno.rstv.ui.feedback.FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
    }

    /**
     * Parent route. getCourseProgressUseCaseProvider is a separate path to the same type.
     */
    @Override
    public com.galneno.domain.interactor.GetCourseProgressUseCase getCourseProgressUseCase() {
        com.galneno.domain.interactor.GetCourseProgressUseCase getCourseProgressUseCase = appComponent.getCourseProgressUseCase();
        Preconditions2.checkNotNull(getCourseProgressUseCase);
        return getCourseProgressUseCase;
    }

    @Override
    public void inject(TrainingPlanOnboardingFragment fragment) {
        injectTrainingPlanOnboardingFragment(fragment);
    }

    @Override
    public void inject(LessonDetailsContainerFragment fragment) {
        injectLessonDetailsContainerFragment(fragment);
    }

    @Override
    public com.galneno.domain.interactor.GetLanguagePairsUseCase getLanguagePairsUseCase() {
        com.galneno.domain.interactor.GetLanguagePairsUseCase getLanguagePairsUseCase = appComponent.getLanguagePairsUseCase();
        Preconditions2.checkNotNull(getLanguagePairsUseCase);
        return getLanguagePairsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetAlphabetUseCase getAlphabetUseCase() {
        com.galneno.domain.interactor.GetAlphabetUseCase getAlphabetUseCase = appComponent.getAlphabetUseCase();
        Preconditions2.checkNotNull(getAlphabetUseCase);
        return getAlphabetUseCase;
    }

    @Override
    public void inject(ChooseLanguageAbilityFragment fragment) {
        injectChooseLanguageAbilityFragment(fragment);
    }

    @Override
    public void injectLevelFragment(LevelFragment fragment) {
        injectLevelFragment(fragment);
    }

    @Override
    public SpeechPermissionChecker speechPermissionChecker() {
        SpeechPermissionChecker speechPermissionChecker = appComponent.speechPermissionChecker();
        Preconditions2.checkNotNull(speechPermissionChecker);
        return speechPermissionChecker;
    }

    /**
     * Same in-place member injection as the act view. It must happen before the cue view touches
     * its injected members.
     */
    @Override
    public void inject(PathPlayerCueView view) {
        injectPathPlayerCueView(view);
    }

    @Override
    public TrainingPlanDayMapper trainingPlanDayMapper() {
        TrainingPlanDayMapper trainingPlanDayMapper = appComponent.trainingPlanDayMapper();
        Preconditions2.checkNotNull(trainingPlanDayMapper);
        return trainingPlanDayMapper;
    }

    @Override
    public com.galneno.domain.interactor.GetDailyGoalUseCase getDailyGoalUseCase() {
        com.galneno.domain.interactor.GetDailyGoalUseCase getDailyGoalUseCase = appComponent.getDailyGoalUseCase();
        Preconditions2.checkNotNull(getDailyGoalUseCase);
        return getDailyGoalUseCase;
    }

    @Override
    public AppVersionProvider appVersionProvider() {
        AppVersionProvider appVersionProvider = appComponent.appVersionProvider();
        Preconditions2.checkNotNull(appVersionProvider);
        return appVersionProvider;
    }

    @Override
    public PhrasebookAudioRepository phrasebookAudioRepository() {
        PhrasebookAudioRepository phrasebookAudioRepository = appComponent.phrasebookAudioRepository();
        Preconditions2.checkNotNull(phrasebookAudioRepository);
        return phrasebookAudioRepository;
    }

    @Override
    public com.galneno.core.utils.FileUtils fileUtils() {
        com.galneno.core.utils.FileUtils fileUtils = appComponent.fileUtils();
        Preconditions2.checkNotNull(fileUtils);
        return fileUtils;
    }

    @Override
    public ScreenTracker getBuyLanguagesPresenter() {
        ScreenTracker screenTracker = appComponent.getBuyLanguagesPresenter();
        Preconditions2.checkNotNull(screenTracker);
        return screenTracker;
    }

    /**
     * Scheduler provider from the parent. Which threads work runs on is decided by the parent's
     * binding, not here.
     */
    @Override
    public SchedulerProvider schedulerProvider() {
        SchedulerProvider schedulerProvider = appComponent.schedulerProvider();
        Preconditions2.checkNotNull(schedulerProvider);
        return schedulerProvider;
    }

    /**
     * In-place injection for the audio path player fragment. It must run before that fragment
     * reads its injected members.
     */
    @Override
    public void inject(AudioPathPlayerFragment fragment) {
        injectAudioPathPlayerFragment(fragment);
    }

    /**
     * In-place injection, nothing returned. The caller keeps ownership of the fragment instance.
     */
    @Override
    public void injectVanishingFreeTrialFragment(VanishingFreeTrialFragment fragment) {
        injectVanishingFreeTrialFragment(fragment);
    }

    @Override
    public ErrorReporter errorReporter() {
        ErrorReporter errorReporter = appComponent.errorReporter();
        Preconditions2.checkNotNull(errorReporter);
        return errorReporter;
    }

    @Override
    public DownloadRepository downloadRepository() {
        DownloadRepository downloadRepository = appComponent.downloadRepository();
        Preconditions2.checkNotNull(downloadRepository);
        return downloadRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetReminderSettingsUseCase getReminderSettingsUseCase() {
        com.galneno.domain.interactor.GetReminderSettingsUseCase getReminderSettingsUseCase = appComponent.getReminderSettingsUseCase();
        Preconditions2.checkNotNull(getReminderSettingsUseCase);
        return getReminderSettingsUseCase;
    }

    /**
     * Audio session manager from the parent. Sharing across callers follows the parent's binding,
     * since this class keeps no copy.
     */
    @Override
    public AudioSessionManager audioSessionManager() {
        AudioSessionManager audioSessionManager = appComponent.audioSessionManager();
        Preconditions2.checkNotNull(audioSessionManager);
        return audioSessionManager;
    }

    @Override
    public com.galneno.domain.interactor.GetLicenseUseCase getLicenseUseCase() {
        com.galneno.domain.interactor.GetLicenseUseCase getLicenseUseCase = appComponent.getLicenseUseCase();
        Preconditions2.checkNotNull(getLicenseUseCase);
        // Last pass-through. The fetched reference is returned whether or not the check's result
        // is used.
        return getLicenseUseCase;
    }
  /**
   * getExtendedLearningComponent and getResultModel read from these provider fields. The other
   * provision methods below go to appComponent even where a field of the same type is declared
   * here, for example getCacheClearer and cacheClearerProvider. Replacing one of these providers
   * therefore does not change what those getters return.
   */
  private Provider<ResultModel> errorHandler;
  private Provider<ExtendedLearningPresenter> extendedLearningPresenter;
  private Provider<CompletionView> completionViewProvider;
  private Provider<AudioPathMapper> audioPathMapperProvider;
  private Provider<LessonSessionFactory> lessonSessionFactoryProvider;
  private Provider<LessonPathPresenter> lessonPathPresenterProvider;
  private Provider<RemoteConfigStepProvider> remoteConfigStepProvider;
  private Provider<LessonCacheCleaner> lessonCacheCleanerProvider;
  private Provider<ScreenStack> screenStack;
  private Provider<TrainingPlanHomePresenter> trainingPlanHomePresenterProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<AudioCacheCleaner> audioCacheCleanerProvider;
  private Provider<PlanDataStore> planDataStoreProvider;
  private Provider<PurchaseVerificationStore> purchaseVerificationStoreProvider;
  private Provider<GetLessonStateUseCase> getLessonStateUseCaseProvider;
  private Provider<CacheClearer2> cacheClearerProvider;
  private Provider<TrainingPlanIdProvider> trainingPlanIdProvider;
  private Provider<TrainingPlanHomeDataMapper> trainingPlanHomeDataMapperProvider;
  private Provider<LessonsDataMapper> lessonsDataMapperProvider;
  private Provider<LessonStepPresenter> lessonStepPresenterProvider;
  private Provider<PreferencesStore> preferencesStoreProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<TrainingPlanHomeRouter> trainingPlanHomeRouterProvider;
  private Provider<GetLessonScoresUseCase> getLessonScoresUseCaseProvider;
  private Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsUseCaseProvider;
  private Provider<ImageCacheCleaner> imageCacheCleanerProvider;
  private Provider<TrainingPlanFactory> trainingPlanFactoryProvider;
  private Provider<TrainingPlanReminderLoader> trainingPlanReminderLoaderProvider;
  private Provider<IsLessonCompletedUseCase> isLessonCompletedUseCaseProvider;
  private Provider<VideoCacheCleaner> videoCacheCleanerProvider;
  private Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase>
      trainingPlanDataUseCaseProvider;
  private Provider<ResetLessonProgressUseCase> resetLessonProgressUseCaseProvider;
  private Provider<TrainingPlanSettingsStore> trainingPlanSettingsStoreProvider;
  private Provider<GetLevelInfoUseCase> getLevelInfoUseCaseProvider;
  private Provider<CacheSizeCalculator> cacheSizeCalculatorProvider;
  private Provider<LearningPreferences> learningPreferencesProvider;
  private Provider<NotificationChannelManager> notificationChannelManagerProvider;
  private Provider<GetPathChunkScoresUseCase> getPathChunkScoresUseCaseProvider;
  private Provider<SkuFilterMapper> skuFilterMapperProvider;
  private Provider<UpdateUnitProgressUseCase> updateUnitProgressUseCaseProvider;
  private Provider<DownloadScheduler> downloadSchedulerProvider;
  private Provider<ViewContract> viewContractProvider;
  private Provider<LessonsRouter> lessonsRouterProvider;
  private Provider<FreeTrialEligibilityChecker> freeTrialEligibilityCheckerProvider;
  private Provider<GetCourseUnitsUseCase> getCourseUnitsUseCaseProvider;
  private Provider<PhrasebookOverviewPresenter> phraseOverviewPresenter;
  private Provider<TrainingPlanReminderScheduler> trainingPlanReminderSchedulerProvider;
  private Provider<SetCurrentLessonUseCase> setCurrentLessonUseCaseProvider;
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<DownloadStatusTracker> downloadStatusTrackerProvider;
  private Provider<TrainingPlanReminderTimeFormatter> trainingPlanReminderTimeFormatterProvider;
  private Provider<PurchaseAvailabilityChecker> purchaseAvailabilityCheckerProvider;
  private Provider<PurchaseStatusChecker> purchaseStatusCheckerProvider;
  private Provider<DownloadStorage> downloadStorageProvider;
  private Provider<CoursePlanInteractor> coursePlanInteractorProvider;
  private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;
  private Provider<LanguagePurchaseProvider> languagePurchaseProvider;
  private Provider<DeviceIdProvider> deviceIdProvider;
  private Provider<UnitsRouter> unitsRouterProvider;
  private Provider<DownloadLoader> downloadLoaderProvider;
  private Provider<GetActiveTrainingPlanUseCase> getActiveTrainingPlanUseCaseProvider;
    private Provider<TrainingPlanReminderUseCase2> trainingPlanReminderUseCaseProvider;

  /**
   * This is the pattern for every provision below: fetch from appComponent, pass the value to
   * a75.d, then return the same reference. The value passed to a75.d is the one handed back, so no
   * substitute object is produced on this path.
   */
  @Override
  public LessonTranslationsChecker lessonTranslationsChecker() {
    LessonTranslationsChecker translationsChecker = appComponent.lessonTranslationsChecker();
    a75.d(translationsChecker);
    return translationsChecker;
  }

  /**
   * The method name and the return type differ. Callers get whatever ServiceEnvironmentHolder the
   * application component's getReminderSchedule yields, and nothing reminder-specific is done
   * here.
   */
  @Override
  public ServiceEnvironmentHolder getReminderSchedule() {
    ServiceEnvironmentHolder environmentHolder = appComponent.getReminderSchedule();
    a75.d(environmentHolder);
    return environmentHolder;
  }

  @Override
  public void injectManageSubscriptionsFragment(ManageSubscriptionsFragment fragment) {
    injectManageSubscriptionsFragment2(fragment);
  }

  @Override
  public SessionFactory3 exposeSessionFactory3() {
    SessionFactory3 sessionFactory = appComponent.exposeSessionFactory3();
    a75.d(sessionFactory);
    return sessionFactory;
  }

  /**
   * The map is returned exactly as received, with no copy made here. Every caller shares the
   * reference the application component returned.
   */
  @Override
  public Map<String, String> getSettings() {
    Map<String, String> settings = appComponent.getSettings();
    a75.d(settings);
    return settings;
  }

  @Override
  public AnalyticsTracker getAnalyticsService() {
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    a75.d(analyticsTracker);
    return analyticsTracker;
  }

  @Override
  public void injectSreWarningDialog(SreWarningDialog dialog) {
    injectSreWarningDialog2(dialog);
  }

  @Override
  public PurchaseEligibilityUseCase getPurchaseEligibilityUseCase() {
    PurchaseEligibilityUseCase useCase = appComponent.purchaseEligibilityUseCase();
    a75.d(useCase);
    return useCase;
  }

  /**
   * The return type is DialogView, not a router type. The name is kept because it overrides the
   * FragmentComponent method of that name.
   */
  @Override
  public DialogView getActivityRouter() {
    DialogView dialogView = appComponent.getActivityRouter();
    a75.d(dialogView);
    return dialogView;
  }

  @Override
  public LessonsFilterUseCase getLessonsFilterUseCase() {
    LessonsFilterUseCase useCase = appComponent.getLessonsFilterUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public LessonsInteractor lessonsInteractor() {
    LessonsInteractor interactor = appComponent.lessonsInteractor();
    a75.d(interactor);
    return interactor;
  }

  @Override
  public Journal getJournal() {
    Journal journal = appComponent.getJournal();
    a75.d(journal);
    return journal;
  }

  @Override
  public Application application() {
    Application application = appComponent.application();
    a75.d(application);
    return application;
  }

  @Override
  public PurchaseRequest getPurchaseRequest() {
    PurchaseRequest purchaseRequest = appComponent.getPurchaseRequest();
    a75.d(purchaseRequest);
    return purchaseRequest;
  }

  @Override
  public GetSkuDetailsUseCase getSkuDetailsUseCase() {
    GetSkuDetailsUseCase useCase = appComponent.getSkuDetailsUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public RestoreLifecycle getBackgroundService() {
    RestoreLifecycle restoreLifecycle = appComponent.getBackgroundService();
    a75.d(restoreLifecycle);
    return restoreLifecycle;
  }

  @Override
  public UserInfoInteractor userInfoInteractor() {
    UserInfoInteractor interactor = appComponent.userInfoInteractor();
    a75.d(interactor);
    return interactor;
  }

  @Override
  public ContentFactory exposeContentFactory() {
    ContentFactory contentFactory = appComponent.exposeContentFactory();
    a75.d(contentFactory);
    return contentFactory;
  }

  @Override
  public SoundListProvider exposeSoundListProvider() {
    SoundListProvider soundListProvider = appComponent.exposeSoundListProvider();
    a75.d(soundListProvider);
    return soundListProvider;
  }

  @Override
  public AnalyticsLogger2 getLogSink() {
    AnalyticsLogger2 logSink = appComponent.getAnalytics();
    a75.d(logSink);
    return logSink;
  }

  /**
   * Served from appComponent, not from downloadLoaderProvider in this class.
   */
  @Override
  public DownloadLoader getDownloadLoader() {
    DownloadLoader downloadLoader = appComponent.getDownloadLoader();
    a75.d(downloadLoader);
    return downloadLoader;
  }

  @Override
  public ProgressUpdater getProgressUpdater() {
    ProgressUpdater progressUpdater = appComponent.getProgressUpdater();
    a75.d(progressUpdater);
    return progressUpdater;
  }

  @Override
  public CourseSummaryLoader getCourseSummaryLoader() {
    CourseSummaryLoader loader = appComponent.getCourseSummaryLoader();
    a75.d(loader);
    return loader;
  }

  @Override
  public ServerEnvironments getTrackingService() {
    ServerEnvironments serverEnvironments = appComponent.getTrackingService();
    a75.d(serverEnvironments);
    return serverEnvironments;
  }

  @Override
  public PauseActionHandler getPauseActionHandler() {
    PauseActionHandler handler = appComponent.getPauseActionHandler();
    a75.d(handler);
    return handler;
  }

  @Override
  public CourseModelOperations getEncryptor() {
    CourseModelOperations operations = appComponent.getEncryptor();
    a75.d(operations);
    return operations;
  }

  /**
   * This is an RxJava 1 scheduler (rx.Scheduler). It is not interchangeable with the Scheduler
   * types of later RxJava versions.
   */
  @Override
  public Scheduler getMainScheduler() {
    Scheduler scheduler = appComponent.getMainScheduler();
    a75.d(scheduler);
    return scheduler;
  }

  @Override
  public PracticeStore getFeatureToggles() {
    PracticeStore practiceStore = appComponent.getFeatureToggles();
    a75.d(practiceStore);
    return practiceStore;
  }

  @Override
  public void injectRegisterFragment(RegisterFragment fragment) {
    injectRegisterFragment2(fragment);
  }

  /**
   * The interface method name and the helper name differ: the screen variant forwards to
   * injectSelectLearningLanguage2.
   */
  @Override
  public void injectSelectLearningLanguageScreen(SelectLearningLanguageFragment fragment) {
    injectSelectLearningLanguage2(fragment);
  }

  @Override
  public GetPathChunkScoresUseCase getPathChunkScoresUseCase() {
    GetPathChunkScoresUseCase useCase = appComponent.getPathChunkScoresUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public LessonTextService getLessonTextService() {
    LessonTextService service = appComponent.getLessonTextService();
    a75.d(service);
    return service;
  }

  @Override
  public PendingActionProvider getBackgroundScheduler() {
    PendingActionProvider provider = appComponent.getBackgroundScheduler();
    a75.d(provider);
    return provider;
  }

  @Override
  public CompletableAdapter2 getCompletableAdapter() {
    CompletableAdapter2 adapter = appComponent.getCompletableAdapter();
    a75.d(adapter);
    return adapter;
  }

  @Override
  public void injectBaseLanguageSubscriptionsFragment(BaseLanguageSubscriptionsFragment fragment) {
    injectBaseLanguageSubscriptionsFragment2(fragment);
  }

  @Override
  public SavedUserNameInteractor getSavedUserNameInteractor() {
    SavedUserNameInteractor interactor = appComponent.getSavedUserNameInteractor();
    a75.d(interactor);
    return interactor;
  }

  /**
   * Both this method and getResourceLoader return a ResourceLoader3, but each calls a separate
   * application component method. Nothing here makes the two results the same instance.
   */
  @Override
  public ResourceLoader3 provideBaseFeatureBinding() {
    ResourceLoader3 resourceLoader = appComponent.resourceLoader();
    a75.d(resourceLoader);
    return resourceLoader;
  }

  @Override
  public ApiRequest getApiRequest() {
    ApiRequest apiRequest = appComponent.getApiRequest();
    a75.d(apiRequest);
    return apiRequest;
  }

  @Override
  public PreferenceUpdater getPreferenceUpdater() {
    PreferenceUpdater preferenceUpdater = appComponent.voiceScheduleUpdater();
    a75.d(preferenceUpdater);
    return preferenceUpdater;
  }

  /**
   * Served from appComponent, not from lessonPathPresenterProvider. Presenters obtained here and
   * those injected through the private helpers may come from different sources.
   */
  @Override
  public LessonPathPresenter getLessonPathPresenter() {
    LessonPathPresenter presenter = appComponent.getLessonPathPresenter();
    a75.d(presenter);
    return presenter;
  }

  @Override
  public UserProgressFetcher userProgressFetcher() {
    UserProgressFetcher fetcher = appComponent.userProgressFetcher();
    a75.d(fetcher);
    return fetcher;
  }

  @Override
  public ReviewEligibilityChecker reviewEligibilityChecker() {
    ReviewEligibilityChecker checker = appComponent.reviewEligibilityChecker();
    a75.d(checker);
    return checker;
  }

  /**
   * Despite the name, this only performs member injection on the fragment; no navigation or
   * display happens in this method.
   */
  @Override
  public void openVideoFeedback(VideoFeedbackFragment fragment) {
    injectVideoFeedbackFragment(fragment);
  }

    @Override
    public UserRepository getUserRepository() {
        UserRepository userRepository = appComponent.getSyncManager();
        Preconditions2.checkNonNullComponentReturn(userRepository);
        return userRepository;
    }

  /**
   * Like openVideoFeedback, this injects members into the fragment and nothing more.
   */
  @Override
  public void openVideoDetails(VideoDetailsFragment fragment) {
    injectVideoDetailsFragment(fragment);
  }

  @Override
  public com.galneno.domain.interactor.LoadCourseUseCase getLoadCourseUseCase() {
    com.galneno.domain.interactor.LoadCourseUseCase useCase = appComponent.lessonAudioInteractor();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public RequestFactory2 exposeRequestFactory2() {
    RequestFactory2 requestFactory = appComponent.exposeRequestFactory2();
    a75.d(requestFactory);
    return requestFactory;
  }

  /**
   * Served from appComponent, not from lessonStepPresenterProvider declared above.
   */
  @Override
  public LessonStepPresenter getLessonStepPresenter() {
    LessonStepPresenter presenter = appComponent.getLessonStepPresenter();
    a75.d(presenter);
    return presenter;
  }

  /**
   * Served from appComponent, not from audioPathMapperProvider declared above.
   */
  @Override
  public AudioPathMapper getAudioPathMapper() {
    com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls mapper = appComponent.getAudioPathMapper();
    a75.d(mapper);
    return mapper;
  }

  @Override
  public ActivityTopicUseCase getActivityTopicUseCase() {
    ActivityTopicUseCase useCase = appComponent.progressUploader();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public ActivationService getActivationService() {
    ActivationService activationService = appComponent.getActivationService();
    a75.d(activationService);
    return activationService;
  }

  @Override
  public LanguageListLoader courseViewModel() {
    LanguageListLoader loader = appComponent.courseViewModel();
    a75.d(loader);
    return loader;
  }

  @Override
  public void injectLessonSettingsFragment(LessonSettingsFragment fragment) {
    injectLessonSettingsFragment2(fragment);
  }

  /**
   * Served from appComponent, not from remoteConfigStepProvider declared above.
   */
  @Override
  public RemoteConfigStepProvider getRemoteConfigStepProvider() {
    RemoteConfigStepProvider provider = appComponent.getRemoteConfigStepProvider();
    a75.d(provider);
    return provider;
  }

  @Override
  public void injectAudioOnlyLessonsFragment(AudioOnlyLessonsFragment fragment) {
    injectAudioOnlyLessonsFragment2(fragment);
  }

  @Override
  public RemoteConfigUseCase getRemoteConfigUseCase() {
    RemoteConfigUseCase useCase = appComponent.getRemoteConfigUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public LessonTranslationProvider getLessonTranslationProvider() {
    LessonTranslationProvider provider = appComponent.translationsAvailabilityChecker();
    a75.d(provider);
    return provider;
  }

  @Override
  public UserSeenFlowMarker getUserSeenFlowMarker() {
    UserSeenFlowMarker marker = appComponent.getUserSeenFlowMarker();
    a75.d(marker);
    return marker;
  }

  @Override
  public RequestFactory getFnService() {
    RequestFactory requestFactory = appComponent.getFnService();
    a75.d(requestFactory);
    return requestFactory;
  }

  @Override
  public TrainingPlanCompletionChecker trainingPlanCompletionChecker() {
    TrainingPlanCompletionChecker checker = appComponent.trainingPlanCompletionChecker();
    a75.d(checker);
    return checker;
  }

  @Override
  public AudioOnlyCoordinator getAudioOnlyCoordinator() {
    AudioOnlyCoordinator coordinator = appComponent.getAudioOnlyCoordinator();
    a75.d(coordinator);
    return coordinator;
  }

  @Override
  public TvLessonRepositoryWrapper tvLessonRepositoryWrapper() {
    TvLessonRepositoryWrapper wrapper = appComponent.tvLessonRepositoryWrapper();
    a75.d(wrapper);
    return wrapper;
  }

  /**
   * Separate call from provideBaseFeatureBinding even though the return type is the same; see the
   * note there.
   */
  @Override
  public ResourceLoader3 getResourceLoader() {
    ResourceLoader3 resourceLoader = appComponent.resourceLoader();
    a75.d(resourceLoader);
    return resourceLoader;
  }

  @Override
  public ItemStore getItemStore() {
    ItemStore itemStore = appComponent.getItemStore();
    a75.d(itemStore);
    return itemStore;
  }

  /**
   * The fragment's ExtendedLearningDataStore: created in its ViewModel store on the first call,
   * the same instance afterwards.
   */
  @Override
  public com.galneno.ui.extendedlearning.ExtendedLearningDataStore getExtendedLearningComponent() {
    return fragmentModule.provideExtendedLearningViewModel(appComponent.getMainScheduler(),
        appComponent.getBackgroundScheduler2(), appComponent.courseStatusLoader(), appComponent.getConnectivityMonitor());
  }

  /** The fragment's LessonsDataStore, shared in its ViewModel store by the lesson screens it hosts. */
  @Override
  public com.galneno.ui.lessons.LessonsDataStore getLessonsComponent() {
    return fragmentModule.provideLessonsViewModel(appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(),
        appComponent.getConnectivityMonitor());
  }

  @Override
  public void injectUnitsPortraitFragment(UnitsPortraitFragment fragment) {
    injectUnitsPortraitFragment2(fragment);
  }

  @Override
  public CourseRowsBuilder exposeCourseRowsBuilder() {
    CourseRowsBuilder builder = appComponent.exposeCourseRowsBuilder();
    a75.d(builder);
    return builder;
  }

  /**
   * Served from appComponent, not from freeTrialEligibilityCheckerProvider declared above.
   */
  @Override
  public FreeTrialEligibilityChecker getFreeTrialEligibilityChecker() {
    FreeTrialEligibilityChecker checker = appComponent.getFreeTrialEligibilityChecker();
    a75.d(checker);
    return checker;
  }

  /**
   * Served from appComponent, not from coursePlanInteractorProvider declared above.
   */
  @Override
  public CoursePlanInteractor coursePlanInteractor() {
    CoursePlanInteractor interactor = appComponent.coursePlanInteractor();
    a75.d(interactor);
    return interactor;
  }

  @Override
  public OfflineModeGate getOfflineModeGate() {
    OfflineModeGate gate = appComponent.courseAccessUseCase();
    a75.d(gate);
    return gate;
  }

  @Override
  public GetNextItemUseCase getNextItemUseCase() {
    GetNextItemUseCase useCase = appComponent.getNextItemUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public PackageDownloader getPackageDownloader() {
    PackageDownloader downloader = appComponent.getPackageDownloader();
    a75.d(downloader);
    return downloader;
  }

  @Override
  public UserLessonStatusUseCase userLessonStatusUseCase() {
    UserLessonStatusUseCase useCase = appComponent.userLessonStatusUseCase();
    a75.d(useCase);
    return useCase;
  }

  @Override
  public SaveProgressUseCase saveProgressUseCase() {
    SaveProgressUseCase useCase = appComponent.saveProgressUseCase();
    a75.d(useCase);
    return useCase;
  }

  /**
   * Like the other open methods, this injects the challenge fragment's members and performs no
   * navigation.
   */
  @Override
  public void openInteractive(ChallengeFragment fragment) {
    injectChallengeFragment(fragment);
  }

  @Override
  public CourseListLoader getCourseListLoader() {
    CourseListLoader loader = appComponent.lessonStatusInteractor();
    a75.d(loader);
    return loader;
  }

  @Override
  public AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper() {
    AppsFlyerDeeplinkMapper mapper = appComponent.exposeAppsFlyerDeeplinkMapper();
    a75.d(mapper);
    return mapper;
  }

  @Override
  public GdprEligibilityChecker getGdprEligibilityChecker() {
    GdprEligibilityChecker checker = appComponent.getGdprEligibilityChecker();
    a75.d(checker);
    return checker;
  }

  @Override
  public CurrencyParser getAnalyticsSink() {
    CurrencyParser parser = appComponent.getAnalyticsSink();
    a75.d(parser);
    return parser;
  }

  /**
   * Served from appComponent, not from trainingPlanIdProvider declared above.
   */
  @Override
  public TrainingPlanIdProvider getTrainingPlanIdProvider() {
    TrainingPlanIdProvider provider = appComponent.activeTrainingPlanProvider();
    a75.d(provider);
    return provider;
  }

  @Override
  public TrainingPlanItemProgressInteractor getTrainingPlanItemProgressInteractor() {
    TrainingPlanItemProgressInteractor interactor =
        appComponent.trainingPlanItemProgressInteractor();
    a75.d(interactor);
    return interactor;
  }

  @Override
  public SpeechRecognitionSetup speechRecognitionSetup() {
    SpeechRecognitionSetup setup = appComponent.speechRecognitionSetup();
    a75.d(setup);
    return setup;
  }

  /**
   * Forwards to injectPlayerOverviewFragment, which has no trailing 2, unlike most helpers.
   */
  @Override
  public void injectPlayerOverview(PlayerOverviewFragment fragment) {
    injectPlayerOverviewFragment(fragment);
  }

  @Override
  public UserLoadInteractor getUserLoadInteractor() {
    UserLoadInteractor interactor = appComponent.getUserLoadInteractor();
    a75.d(interactor);
    return interactor;
  }

  @Override
  public PlaybackRepository playbackRepository() {
    PlaybackRepository repository = appComponent.playbackRepository();
    a75.d(repository);
    return repository;
  }

  @Override
  public PurchaseRestorer getBackgroundWorker() {
    PurchaseRestorer restorer = appComponent.getBackgroundWorker();
    a75.d(restorer);
    return restorer;
  }

  /**
   * Served from appComponent even though cacheClearerProvider is declared in this class. The two
   * can differ, so switching between them can change which clearer callers see.
   */
  @Override
  public CacheClearer2 getCacheClearer() {
    CacheClearer2 cacheClearer = appComponent.getCacheClearer();
    a75.d(cacheClearer);
    return cacheClearer;
  }

  @Override
  public ForegroundMonitor getForegroundMonitor() {
    ForegroundMonitor monitor = appComponent.getForegroundMonitor();
    a75.d(monitor);
    return monitor;
  }

  @Override
  public SubscriptionRequest getSubscriptionRequest() {
    SubscriptionRequest request = appComponent.getSubscriptionRequest();
    a75.d(request);
    return request;
  }

  @Override
  public void injectLevelIntroFragment(LevelIntroFragment fragment) {
    injectLevelIntroFragment2(fragment);
  }

  /**
   * The field is named errorHandler but is typed Provider<ResultModel>. This getter resolves
   * through it rather than appComponent, and skips a75.d, the same way
   * getExtendedLearningComponent does.
   */
  @Override
  public ResultModel getPracticeComponent() {
    return errorHandler.get();
  }

  @Override
  public ErrorDialogProvider resourceBridge() {
    ErrorDialogProvider provider = appComponent.resourceBridge();
    a75.d(provider);
    return provider;
  }

  @Override
  public ErrorMessageResolver exposeErrorMessageResolver() {
    ErrorMessageResolver resolver = appComponent.exposeErrorMessageResolver();
    a75.d(resolver);
    return resolver;
  }

  @Override
  public LessonRepository2 lessonRepository() {
    LessonRepository2 repository = appComponent.lessonRepository();
    a75.d(repository);
    return repository;
  }

  /**
   * Served from appComponent, not from deviceIdProvider declared above.
   */
  @Override
  public DeviceIdProvider getDeviceIdProvider() {
    DeviceIdProvider provider = appComponent.getDeviceIdProvider();
    a75.d(provider);
    return provider;
  }
    private Provider<LanguageSource> languageSourceProvider;
    private Provider<ResultSource> resultSourceProvider;
    /**
     * Field names do not always match the type they hold. Pair a field with a provider class by
     * its generic type, never by its name. Several same-named pairs below have types that do not
     * fit each other.
     */
    private Provider<CourseItemMapper2> courseItemMapperProvider;
    private Provider<CourseUnitSource> courseUnitSourceProvider;
    private Provider<ReviewView> reviewViewProvider;

  /**
   * One Provider per binding. Callers read a field with get() each time they want the object.
   * Whether repeated calls yield one shared instance or a new one is decided by the Provider
   * stored here, not by the caller.
   */
  private Provider<OnboardingRouterProvider> onboardingPresenter;

    /**
     * Holds an AppLaunchInteractor provider. LessonInteractorProvider is the nested class whose
     * type fits this field, not a class named after "account".
     */
    private Provider<AppLaunchInteractor> accountInteractorProvider;
    private Provider<SignInNavigatorProvider2> signInProvider;

    /**
     * Member injection fills the passed screen in place. It must run before the screen reads any
     * injected field.
     */
    @Override
    public void injectRpScreen(RpFragment screen) {
        injectRpMembers(screen);
    }

    /**
     * Every provision method below follows one shape: fetch from appComponent, run the check,
     * return the reference unchanged. Any rule about the value, such as non-null, must come from
     * the check or the component, because nothing else is added here.
     */
    @Override
    public LessonsOverviewDataMapper exposeLessonsOverviewDataMapper() {
        LessonsOverviewDataMapper mapper = this.appComponent.exposeLessonsOverviewDataMapper();
        // The check's return value is ignored. Its effect, if any, happens inside the call before
        // the mapper is returned.
        Preconditions2.checkNonNullComponentReturn(mapper);
        return mapper;
    }

    @Override
    public StoryAccessInteractor provideStoryAccessInteractor() {
        StoryAccessInteractor interactor = this.appComponent.storyAccessInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public CourseProgressRequest provideCourseProgressRequest() {
        CourseProgressRequest request = this.appComponent.provideCourseProgressRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public FeatureRules getFeatureRules() {
        rosetta.FeatureToggleUseCase rules = this.appComponent.getFeatureRules();
        Preconditions2.checkNonNullComponentReturn(rules);
        return rules;
    }

    @Override
    public TopicUseCase topicUseCase() {
        TopicUseCase useCase = this.appComponent.topicUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    /**
     * This forwards to the member-injection helper for the settings stub. Nothing is returned.
     */
    @Override
    public void injectSettingsItemStubFragment(SettingsItemStubFragment fragment) {
        injectSettingsItemStubFragmentMembers(fragment);
    }

    /**
     * The method is named enrollmentInteractor, but it returns a WelcomePacketUnlockUseCase.
     */
    @Override
    public WelcomePacketUnlockUseCase enrollmentInteractor() {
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
        LessonItemUseCase useCase = this.appComponent.provideLessonItemUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public LanguageHintEligibilityUseCase provideLanguageHintEligibilityUseCase() {
        LanguageHintEligibilityUseCase useCase = this.appComponent.guestModeInteractor();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public SyncManager getSyncManager() {
        rosetta.UserRepository manager = this.appComponent.getSyncManager();
        Preconditions2.checkNonNullComponentReturn(manager);
        return manager;
    }

    /**
     * The method is named exposeSrePresenter, but it returns a SreWarningFactory. Callers must
     * rely on the declared type, not the name.
     */
    @Override
    public SreWarningFactory exposeSreWarningFactory() {
        SreWarningFactory factory = this.appComponent.exposeSreWarningFactory();
        Preconditions2.checkNonNullComponentReturn(factory);
        return factory;
    }

    @Override
    public SpeechRecognitionInteractor speechRecognitionInteractor() {
        SpeechRecognitionInteractor interactor = this.appComponent.speechRecognitionInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public GetUnitByIdUseCase provideGetUnitByIdUseCase() {
        GetUnitByIdUseCase useCase = this.appComponent.lessonTitleInteractor();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public UserCapabilityInteractor userCapabilityInteractor() {
        UserCapabilityInteractor interactor = this.appComponent.userCapabilityInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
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

    /**
     * The method is named provideBillingInteractor, but it returns a PurchasedSkuDetailsUseCase.
     */
    @Override
    public PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase() {
        PurchasedSkuDetailsUseCase useCase = this.appComponent.getPurchasedSkuDetailsUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public ResourceHelper resourceHelper() {
        rosetta.EventStream helper = this.appComponent.resourceHelper();
        Preconditions2.checkNonNullComponentReturn(helper);
        return helper;
    }

    @Override
    public ItemListInteractor provideItemListInteractor() {
        ItemListInteractor interactor = this.appComponent.provideItemListInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * This passes on the in-app purchase helper from the component. This class creates no
     * IapHelper of its own.
     */
    @Override
    public IapHelper getIapHelper() {
        IapHelper helper = this.appComponent.getIapHelper();
        Preconditions2.checkNonNullComponentReturn(helper);
        return helper;
    }

    @Override
    public CourseLanguageUpdateInteractor courseLanguageUpdateInteractor() {
        CourseLanguageUpdateInteractor interactor = this.appComponent.courseLanguageUpdateInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * This injects a view, not a fragment. Call it before the tooltip reads any injected field,
     * since those fields stay unset until this runs.
     */
    @Override
    public void injectTooltip(TooltipView tooltip) {
        injectTooltipMembers(tooltip);
    }

    @Override
    public SupportedLanguagesInteractor supportedLanguagesInteractor() {
        SupportedLanguagesInteractor interactor = this.appComponent.supportedLanguagesInteractor();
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
        CourseSwitchInteractor interactor = this.appComponent.provideCourseSwitchInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * This is the active-plan home screen. The completed variant is
     * injectTrainingPlanCompletedHomeScreen.
     */
    @Override
    public void inject(TrainingPlanHomeFragment screen) {
        injectTrainingPlanHomeFragmentMembers(screen);
    }

    /**
     * The dialog is injected like any fragment. Nothing is returned, and the dialog object itself
     * is filled.
     */
    @Override
    public void injectAppRatingDialog(AppRatingFragment dialog) {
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
    public CourseStatusInteractor courseStatusInteractor() {
        CourseStatusInteractor interactor = this.appComponent.courseStatusInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public CourseLessonRequest provideCourseLessonRequest() {
        CourseLessonRequest request = this.appComponent.provideCourseLessonRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    @Override
    public DomainConfiguration provideDomainConfiguration() {
        DomainConfiguration configuration = this.appComponent.provideDomainConfiguration();
        Preconditions2.checkNonNullComponentReturn(configuration);
        return configuration;
    }

    @Override
    public ActivityService provideActivityService() {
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
        DownloadInteractor interactor = this.appComponent.provideDownloadInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public RecentLessonInteractor provideRecentLessonInteractor() {
        RecentLessonInteractor interactor = this.appComponent.provideRecentLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * This uses in-place member injection for the free-trial purchase screen.
     */
    @Override
    public void injectFreeTrialPurchaseFragment(FreeTrialPurchaseFragment fragment) {
        injectFreeTrialPurchaseFragmentMembers(fragment);
    }

    /**
     * This fills the active training plan settings screen in place.
     */
    @Override
    public void inject(ActiveTrainingPlanSettingsFragment fragment) {
        injectActiveTrainingPlanSettingsFragmentMembers(fragment);
    }

    /**
     * The method is named getAppSettings, but it yields LocalizedStrings, passed on unchanged.
     */
    @Override
    public LocalizedStrings getAppSettings() {
        LocalizedStrings strings = this.appComponent.getAppSettings();
        Preconditions2.checkNonNullComponentReturn(strings);
        return strings;
    }

    @Override
    public LanguagePurchaseMapper exposeLanguagePurchaseMapper() {
        LanguagePurchaseMapper mapper = this.appComponent.exposeLanguagePurchaseMapper();
        Preconditions2.checkNonNullComponentReturn(mapper);
        return mapper;
    }

    /**
     * Despite the name, this method only forwards the player to injectVideoPlayerFragmentMembers,
     * the same member-injection route as the other inject methods.
     */
    @Override
    public void openVideoPlayer(VideoPlayerFragment player) {
        injectVideoPlayerFragmentMembers(player);
    }

    @Override
    public ProfileNameLoader provideProfileNameLoader() {
        ProfileNameLoader loader = this.appComponent.provideProfileNameLoader();
        Preconditions2.checkNonNullComponentReturn(loader);
        return loader;
    }

    @Override
    public StoryProgressResetInteractor storyProgressResetInteractor() {
        StoryProgressResetInteractor interactor = this.appComponent.storyProgressResetInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    @Override
    public BitmapDecoder getBitmapDecoder() {
        BitmapDecoder decoder = this.appComponent.getBitmapDecoder();
        Preconditions2.checkNonNullComponentReturn(decoder);
        return decoder;
    }

    @Override
    public CourseSectionsAvailability provideCourseSectionsAvailability() {
        CourseSectionsAvailability availability = this.appComponent.reviewAvailabilityInteractor();
        Preconditions2.checkNonNullComponentReturn(availability);
        return availability;
    }

    /**
     * The parameter is the completed-congratulations fragment, not a general training plan screen.
     * Match inject methods by parameter type, because their names overlap.
     */
    @Override
    public void injectTrainingPlanScreen(TrainingPlanCompletedCongratulationsFragment fragment) {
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

    /**
     * AppConfig and RemoteConfig below are separate objects from separate component methods.
     */
    @Override
    public AppConfig getConfig() {
        AppConfig config = this.appComponent.getConfig();
        Preconditions2.checkNonNullComponentReturn(config);
        return config;
    }

    /**
     * LoadCourseUseCase lives in this package, rosetta, unlike the other use cases, which are
     * imported from the domain interactor package.
     */
    @Override
    public LoadCourseUseCase provideLoadCourseUseCase() {
        LoadCourseUseCase useCase = this.appComponent.lessonAudioInteractor();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public ReminderScheduler getReminderScheduler() {
        ReminderScheduler reminderScheduler = appComponent.getReminderScheduler();
        Preconditions2.checkNonNullComponentReturn(reminderScheduler);
        return reminderScheduler;
    }

    @Override
    public ImageRequest provideImageRequest() {
        ImageRequest request = this.appComponent.provideImageRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    /**
     * RemoteConfig is kept apart from getConfig(), and the two are not interchangeable.
     */
    @Override
    public RemoteConfig getRemoteConfig() {
        rosetta.ValueStore config = this.appComponent.getRemoteConfig();
        Preconditions2.checkNonNullComponentReturn(config);
        return config;
    }

    @Override
    public LanguageConfigLoader offlineModeInteractor() {
        LanguageConfigLoader interactor = this.appComponent.offlineModeInteractor();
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
     * TrainingPlanReminderUseCase2 is also the type of the trainingPlanReminderUseCaseProvider
     * field. This method reads appComponent directly, not that field.
     */
    @Override
    public TrainingPlanReminderUseCase2 provideTrainingPlanReminderUseCase() {
        TrainingPlanReminderUseCase2 useCase = this.appComponent.provideTrainingPlanReminderUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    @Override
    public StoryDialogBuilder exposeStoryDialogBuilder() {
        StoryDialogBuilder builder = this.appComponent.exposeStoryDialogBuilder();
        Preconditions2.checkNonNullComponentReturn(builder);
        return builder;
    }

    /**
     * The method is named analyticsLogger, but it returns TrainingPlanAnalytics. The separate
     * AnalyticsEventTracker comes from analyticsTracker().
     */
    @Override
    public TrainingPlanAnalytics analyticsLogger() {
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

    /**
     * FluberSignInStatus is returned as the component gives it. No state is read or changed here.
     */
    @Override
    public FluberSignInStatus provideFluberSignInStatus() {
        FluberSignInStatus status = this.appComponent.provideFluberSignInStatus();
        Preconditions2.checkNonNullComponentReturn(status);
        return status;
    }

    /**
     * This fills the continue-learning screen in place.
     */
    @Override
    public void inject(TrainingPlanContinueLearningFragment fragment) {
        injectTrainingPlanContinueLearningFragmentMembers(fragment);
    }

    @Override
    public CookieStore provideCookieStore() {
        CookieStore store = this.appComponent.provideCookieStore();
        Preconditions2.checkNonNullComponentReturn(store);
        return store;
    }

    /**
     * The secure preferences provider is shared through appComponent. This class never builds or
     * caches one.
     */
    @Override
    public SecurePreferencesProvider getSecurePreferences() {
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

    /**
     * This is the completed-plan home screen. The active home screen goes through
     * injectTrainingPlanHomeScreen instead.
     */
    @Override
    public void inject(TrainingPlanCompletedHomeFragment screen) {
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
    public UserGuidInteractor userGuidInteractor() {
        UserGuidInteractor interactor = this.appComponent.userGuidInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * This is a separate object from getTelephonyManagerWrapper(). The two are not
     * interchangeable.
     */
    @Override
    public TelephonyInfo getTelephonyInfo() {
        rosetta.CountryProvider info = this.appComponent.getTelephonyInfo();
        Preconditions2.checkNonNullComponentReturn(info);
        return info;
    }

    @Override
    public DeviceInfoDependency provideDeviceInfoDependency() {
        DeviceInfoDependency dependency = this.appComponent.provideDeviceInfoDependency();
        Preconditions2.checkNonNullComponentReturn(dependency);
        return dependency;
    }

    /**
     * The method is named getClock, but its type is CollectionHelper. Callers receive exactly that
     * object. The name and type are fixed together by FragmentComponent, so a change to one must
     * go through the interface.
     */
    @Override
    public CollectionHelper getClock() {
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
    public PurchaseOptionsRequest providePurchaseOptionsRequest() {
        PurchaseOptionsRequest request = this.appComponent.providePurchaseOptionsRequest();
        Preconditions2.checkNonNullComponentReturn(request);
        return request;
    }

    /**
     * This fills the details card screen in place. It is distinct from the container that
     * injectTrainingPlanDetailsScreen handles.
     */
    @Override
    public void inject(TrainingPlanDetailsCardFragment fragment) {
        injectTrainingPlanDetailsCardFragmentMembers(fragment);
    }

    @Override
    public DeleteLanguageUseCase deleteLanguageUseCase() {
        DeleteLanguageUseCase useCase = this.appComponent.deleteLanguageUseCase();
        Preconditions2.checkNonNullComponentReturn(useCase);
        return useCase;
    }

    /**
     * The method is named getTelephonyManagerWrapper, but it returns a PhoneStateProvider. It is
     * distinct from getTelephonyInfo(), which returns a TelephonyInfo.
     */
    @Override
    public PhoneStateProvider getTelephonyManagerWrapper() {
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
    public LessonProgressInteractor lessonProgressInteractor() {
        LessonProgressInteractor interactor = this.appComponent.lessonProgressInteractor();
        Preconditions2.checkNonNullComponentReturn(interactor);
        return interactor;
    }

    /**
     * The parameter is TrainingPlanHomeContainerFragment, even though the name mentions details.
     * TrainingPlanDetailsCardFragment has its own method, injectTrainingPlanDetailsCardScreen.
     */
    @Override
    public void injectTrainingPlanDetailsScreen(TrainingPlanHomeContainerFragment container) {
        injectTrainingPlanHomeContainerFragmentMembers(container);
    }

    /**
     * The method is named getDomainCache, but it yields a StringListSource.
     */
    @Override
    public StringListSource getDomainCache() {
        StringListSource source = this.appComponent.getDomainCache();
        Preconditions2.checkNonNullComponentReturn(source);
        return source;
    }

    /**
     * AnalyticsEventTracker is separate from the TrainingPlanAnalytics returned by
     * analyticsLogger().
     */
    @Override
    public AnalyticsEventTracker analyticsTracker() {
        AnalyticsEventTracker tracker = this.appComponent.analyticsTracker();
        Preconditions2.checkNonNullComponentReturn(tracker);
        return tracker;
    }

    /**
     * Lazy bridge to resourceHelper(). It is static and holds only the AppComponent3, so handing
     * this Provider to a longer-lived object keeps no reference to the enclosing fragment
     * component. Nothing is fetched when the Provider is built, only when get() is called.
     */
    private static final class ResourceHelperProvider implements Provider<ResourceHelper> {
        private final AppComponent3 component;

        ResourceHelperProvider(AppComponent3 component) {
            this.component = component;
        }

        /**
         * Each get() asks the component again and keeps nothing, so repeated calls follow the
         * component's own sharing rules. The check also runs on every call rather than once.
         */
        @Override
        public ResourceHelper get() {
            ResourceHelper helper = this.component.resourceHelper();
            Preconditions2.checkNonNullComponentReturn(helper);
            return helper;
        }
    }

    /**
     * Same lazy pattern for the platform InputMethodManager, read through getInputMethodManager().
     * This gives screens deferred access without touching the system service until get() is
     * called.
     */
    private static final class InputMethodManagerProvider implements Provider<InputMethodManager> {
        private final AppComponent3 component;

        InputMethodManagerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public InputMethodManager get() {
            InputMethodManager manager = this.component.inputMethodManager();
            Preconditions2.checkNonNullComponentReturn(manager);
            return manager;
        }
    }

    /**
     * This is the only route here to provideLanguageOrderResolver().
     */
    private static final class LanguageOrderResolverProvider implements Provider<LanguageOrderResolver> {
        private final AppComponent3 component;

        LanguageOrderResolverProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public LanguageOrderResolver get() {
            LanguageOrderResolver resolver = this.component.provideLanguageOrderResolver();
            Preconditions2.checkNonNullComponentReturn(resolver);
            return resolver;
        }
    }

    /**
     * This mirrors provideDownloadInteractor() above. Both read the same component method, so the
     * eager and the lazy route stay in agreement only while that method is the single source.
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

    /**
     * This mirrors provideSupportedLanguagesInteractor(). The lazy form lets the interactor be
     * fetched after construction rather than up front.
     */
    private static final class SupportedLanguagesInteractorProvider implements Provider<SupportedLanguagesInteractor> {
        private final AppComponent3 component;

        SupportedLanguagesInteractorProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SupportedLanguagesInteractor get() {
            SupportedLanguagesInteractor interactor = this.component.supportedLanguagesInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * This is the only place in this class that reaches provideCurrentUserNameInteractor(). No
     * public provision method exposes it.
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
     * This mirrors provideProfileNameLoader(). Keep both pointed at the same component method so
     * eager and lazy callers see the same source.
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
     * The provided type and the component method do not share a name. SubscriptionUtils comes from
     * getHistoryInteractor(). If either side is renamed, its declared return type must stay
     * assignable to SubscriptionUtils, or this provider no longer compiles.
     */
    private static final class SubscriptionUtilsProvider implements Provider<SubscriptionUtils> {
        private final AppComponent3 component;

        SubscriptionUtilsProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SubscriptionUtils get() {
            // The check's return value is ignored. Whatever it enforces must happen inside the
            // call, and the original reference is returned.
            SubscriptionUtils utils = this.component.getSubscriptionUtils();
            Preconditions2.checkNonNullComponentReturn(utils);
            return utils;
        }
    }

    /**
     * This is the only route here to provideCourseSummaryLoader(), which is exposed lazily and
     * never eagerly.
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
     * This mirrors provideCourseLessonRequest(). The same component call serves both routes.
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
     * This is the only route here to provideUnitRequest().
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
     * This is the only route here to provideOpenPathRequest().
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
   * Supplies GetTrainingPlanDataForTrainingPlanHomeScreenUseCase from the component accessor of
   * the same name, which starts with get.
   */
  private static class TrainingPlanHomeProvider implements Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> {
    private final AppComponent3 component;

    TrainingPlanHomeProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase get() {
      GetTrainingPlanDataForTrainingPlanHomeScreenUseCase trainingPlanDataUseCase = component.getTrainingPlanDataForTrainingPlanHomeScreenUseCase();
      Preconditions2.checkNonNullComponentReturn(trainingPlanDataUseCase);
      return trainingPlanDataUseCase;
    }
  }

    private Provider<TvLessonRepositoryWrapper> networkProvider;
    private Provider<ProgressStateInteractor> progressStateInteractorProvider;
    private Provider<com.galneno.domain.interactor.ItemListInteractor> itemListInteractorProvider;
    private Provider<com.galneno.ui.audioonly.AudioOnlyPresenter> audioOnlyPresenterProvider;
    private Provider<CheckBooleanInteractor> speechProvider;
    private Provider<SupportedLanguageChecker> supportedLanguageCheckerProvider;
    private Provider<com.galneno.domain.interactor.CourseOverviewLoader> courseOverviewLoaderProvider;
    private Provider<StoryListLoader> storyListLoaderProvider;
    private Provider<com.galneno.domain.interactor.LessonCacheLoader> lessonCacheLoaderProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<BaselineChecker> baselineCheckerProvider;

    /**
     * Static nested class, so an instance holds only the AppComponent3 it was given and no hidden
     * reference to the enclosing DaggerFragmentComponent. Keep it static if this provider may be kept
     * longer than the component that made it.
     */
    private static class GetRecognizerFactoryProvider implements Provider<RecognizerFactory> {
        private final AppComponent3 appComponent;

        GetRecognizerFactoryProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * get() keeps no result in a field, so each call asks appComponent again. Whether repeated
         * calls return one shared RecognizerFactory or a new one each time depends only on the
         * parent.
         */
        @Override
        public RecognizerFactory get() {
            RecognizerFactory recognizerFactory = appComponent.exposeRecognizerFactory();
            // The check sits between fetch and return, so a value reaches callers only after
            // passing it. Moving the return above the check would hand out an unchecked value.
            Preconditions2.checkNonNullComponentReturn(recognizerFactory);
            return recognizerFactory;
        }
    }

    /**
     * Supplies the same value as getPresenterFactory11() below, but lazily, one lookup per get()
     * call. Code holding this Provider sees whatever the parent returns at that moment, not a
     * value fixed when the Provider was made.
     */
    private static class GetPresenterFactory11Provider implements Provider<PresenterFactory11> {
        private final AppComponent3 appComponent;

        GetPresenterFactory11Provider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PresenterFactory11 get() {
            PresenterFactory11 presenterFactory11 = appComponent.exposePresenterFactory11();
            Preconditions2.checkNonNullComponentReturn(presenterFactory11);
            return presenterFactory11;
        }
    }

    /**
     * Same shape as the other wrappers: one final AppComponent3 and a get() with no state. Adding a
     * cached field here would change sharing for every consumer of this Provider.
     */
    private static class GetStringSaveUseCaseProvider implements Provider<StringSaveUseCase> {
        private final AppComponent3 appComponent;

        GetStringSaveUseCaseProvider(AppComponent3 appComponent) {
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
     * The type is written fully qualified, here and in several getters. Switching to a simple name
     * needs an import that does not clash with a type of the same simple name in package rosetta.
     */
    private static class GetTrackingInteractorProvider
            implements Provider<com.galneno.domain.interactor.TrackingInteractor> {
        private final AppComponent3 appComponent;

        GetTrackingInteractorProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.TrackingInteractor get() {
            com.galneno.domain.interactor.TrackingInteractor trackingInteractor =
                    appComponent.getTrackingInteractor();
            Preconditions2.checkNonNullComponentReturn(trackingInteractor);
            return trackingInteractor;
        }
    }

    /**
     * get() fetches, checks and returns in that order on every call. Nothing is stored between
     * calls, so the wrapper holds no state across threads.
     */
    private static class GetLessonProgressInteractorProvider
            implements Provider<com.galneno.domain.interactor.LessonProgressInteractor> {
        private final AppComponent3 appComponent;

        GetLessonProgressInteractorProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonProgressInteractor get() {
            com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor =
                    appComponent.lessonProgressInteractor();
            Preconditions2.checkNonNullComponentReturn(lessonProgressInteractor);
            return lessonProgressInteractor;
        }
    }

    /**
     * Constructed with a parent reference only; get() is the single point where the parent is
     * asked. A parent that returns a different object per call makes this Provider do the same.
     */
    private static class GetLanguageHintEligibilityUseCaseProvider
            implements Provider<LanguageHintEligibilityUseCase> {
        private final AppComponent3 appComponent;

        GetLanguageHintEligibilityUseCaseProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LanguageHintEligibilityUseCase get() {
            LanguageHintEligibilityUseCase languageHintEligibilityUseCase =
                    appComponent.getLanguageHintEligibilityUseCase();
            Preconditions2.checkNonNullComponentReturn(languageHintEligibilityUseCase);
            return languageHintEligibilityUseCase;
        }
    }

    private static class GetLearningItemIndexFinderProvider
            implements Provider<com.galneno.domain.interactor.LearningItemIndexFinder> {
        private final AppComponent3 appComponent;

        GetLearningItemIndexFinderProvider(AppComponent3 appComponent) {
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
     * UserPreferences is read through the parent on each get(). A caller that keeps the returned
     * object, rather than this Provider, will not see a later replacement made by the parent.
     */
    private static class GetUserPreferencesProvider implements Provider<UserPreferences> {
        private final AppComponent3 appComponent;

        GetUserPreferencesProvider(AppComponent3 appComponent) {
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
     * The wrapper follows the same fetch, check, return order as the others. Keep that order here
     * too, so all Provider wrappers behave the same on a null from the parent.
     */
    private static class GetFreeTrialEligibilityCheckerProvider
            implements Provider<FreeTrialEligibilityChecker> {
        private final AppComponent3 appComponent;

        GetFreeTrialEligibilityCheckerProvider(AppComponent3 appComponent) {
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
     * No lookup happens at construction; the parent is first asked for a ProgressUpdater when
     * get() is first called.
     */
    private static class GetProgressUpdaterProvider implements Provider<ProgressUpdater> {
        private final AppComponent3 appComponent;

        GetProgressUpdaterProvider(AppComponent3 appComponent) {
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
     * Both the wrapper and its field are private to this component, so only code in this class can
     * create one.
     */
    private static class GetPathScoreUpdateUseCaseProvider
            implements Provider<com.galneno.domain.interactor.PathScoreUpdateUseCase> {
        private final AppComponent3 appComponent;

        GetPathScoreUpdateUseCaseProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.PathScoreUpdateUseCase get() {
            com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase =
                    appComponent.pathScoreUpdateUseCase();
            Preconditions2.checkNonNullComponentReturn(pathScoreUpdateUseCase);
            return pathScoreUpdateUseCase;
        }
    }

    /**
     * Another stateless pass-through to the parent. The result of every get() call is checked on
     * its own, not just the first.
     */
    private static class GetLoadCourseUseCaseProvider
            implements Provider<com.galneno.domain.interactor.LoadCourseUseCase> {
        private final AppComponent3 appComponent;

        GetLoadCourseUseCaseProvider(AppComponent3 appComponent) {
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
     * The name ends in ProviderProvider because it wraps a getter that already returns a
     * FirebaseConfigProvider. The outer word names this wrapper, the inner word the type it
     * supplies.
     */
    private static class GetFirebaseConfigProviderProvider implements Provider<FirebaseConfigProvider> {
        private final AppComponent3 appComponent;

        GetFirebaseConfigProviderProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseConfigProvider get() {
            FirebaseConfigProvider firebaseConfigProvider = appComponent.firebaseConfigProvider();
            Preconditions2.checkNonNullComponentReturn(firebaseConfigProvider);
            return firebaseConfigProvider;
        }
    }

    /**
     * Forwards to injectScriptSystemFragment2 with the argument as given. The fragment is not
     * checked for null here, so a null reaches the helper unchanged.
     */
    @Override
    public void injectScriptSystemFragment(ScriptSystemFragment scriptSystemFragment) {
        injectScriptSystemFragment2(scriptSystemFragment);
    }

    /**
     * Template for every getter below: fetch from appComponent, pass the value through
     * checkNonNullComponentReturn, return it. None of them keeps a copy, so every call goes to the
     * parent again.
     */
    @Override
    public AnalyticsWrapper getAnalyticsWrapper() {
        AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNonNullComponentReturn(analyticsWrapper);
        return analyticsWrapper;
    }

    @Override
    public void injectManageDownloadsFragment(ManageDownloadsFragment manageDownloadsFragment) {
        injectManageDownloadsFragment2(manageDownloadsFragment);
    }

    @Override
    public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase provideTrainingPlanHomeScreenData() {
        GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase =
                appComponent.getTrainingPlanDataForTrainingPlanHomeScreenUseCase();
        Preconditions2.checkNonNullComponentReturn(getTrainingPlanDataForTrainingPlanHomeScreenUseCase);
        return getTrainingPlanDataForTrainingPlanHomeScreenUseCase;
    }

    @Override
    public com.galneno.domain.ApplicationSettings getApplicationSettings() {
        com.galneno.domain.ApplicationSettings applicationSettings =
                appComponent.getApplicationSettings();
        Preconditions2.checkNonNullComponentReturn(applicationSettings);
        return applicationSettings;
    }

    @Override
    public SkuFilterMapper skuFilterMapper() {
        SkuFilterMapper skuFilterMapper = appComponent.skuFilterMapper();
        Preconditions2.checkNonNullComponentReturn(skuFilterMapper);
        return skuFilterMapper;
    }

    @Override
    public TrainingPlanMapper2 exposeTrainingPlanMapper2() {
        TrainingPlanMapper2 trainingPlanMapper2 = appComponent.exposeTrainingPlanMapper2();
        Preconditions2.checkNonNullComponentReturn(trainingPlanMapper2);
        return trainingPlanMapper2;
    }

    @Override
    public com.galneno.domain.interactor.UnitDataLoader getUnitDataLoader() {
        com.galneno.domain.interactor.UnitDataLoader unitDataLoader =
                appComponent.getUnitDataLoader();
        Preconditions2.checkNonNullComponentReturn(unitDataLoader);
        return unitDataLoader;
    }

    @Override
    public SubscriptionChecker subscriptionChecker() {
        SubscriptionChecker subscriptionChecker = appComponent.subscriptionChecker();
        Preconditions2.checkNonNullComponentReturn(subscriptionChecker);
        return subscriptionChecker;
    }

    @Override
    public com.galneno.domain.LanguageSettings getLanguageSettings() {
        com.galneno.domain.LanguageSettings languageSettings = appComponent.getLanguageSettings();
        Preconditions2.checkNonNullComponentReturn(languageSettings);
        return languageSettings;
    }

    /**
     * Same lookup as GetPresenterFactory11Provider.get(). A change to how this value is obtained
     * has to be made in both places to stay consistent.
     */
    @Override
    public PresenterFactory11 getPresenterFactory11() {
        PresenterFactory11 presenterFactory11 = appComponent.exposePresenterFactory11();
        Preconditions2.checkNonNullComponentReturn(presenterFactory11);
        return presenterFactory11;
    }

    @Override
    public void injectLessonDetailsFragment(LessonDetailsFragment lessonDetailsFragment) {
        injectLessonDetailsFragment2(lessonDetailsFragment);
    }

    @Override
    public UserCoursesInteractor getUserCoursesInteractor() {
        UserCoursesInteractor userCoursesInteractor =
                appComponent.getUserCoursesInteractor();
        Preconditions2.checkNonNullComponentReturn(userCoursesInteractor);
        return userCoursesInteractor;
    }

    @Override
    public ImageCache getImageCache() {
        ImageCache imageCache = appComponent.imageCache();
        Preconditions2.checkNonNullComponentReturn(imageCache);
        return imageCache;
    }

    @Override
    public UpdateActiveDayPropertiesUseCase getUpdateActiveDayPropertiesUseCase() {
        UpdateActiveDayPropertiesUseCase updateActiveDayPropertiesUseCase =
                appComponent.getUpdateActiveDayPropertiesUseCase();
        Preconditions2.checkNonNullComponentReturn(updateActiveDayPropertiesUseCase);
        return updateActiveDayPropertiesUseCase;
    }

    /**
     * Forwards to injectLessonPathFragment2. Nothing is done to the fragment before or after the
     * call, so member injection is entirely in that helper.
     */
    @Override
    public void injectLessonPathFragment(LessonPathFragment lessonPathFragment) {
        injectLessonPathFragment2(lessonPathFragment);
    }

    @Override
    public SpeechEngineConfig getSpeechEngineConfig() {
        SpeechEngineConfig speechEngineConfig = appComponent.speechEngineConfig();
        Preconditions2.checkNonNullComponentReturn(speechEngineConfig);
        return speechEngineConfig;
    }

    /**
     * Public name injectRstvHome, helper injectRstvHome2. The fragment type is RstvHomeFragment,
     * so a search by fragment name does not find these methods.
     */
    @Override
    public void injectRstvHome(com.galneno.rstv.ui.home.RstvHomeFragment rstvHomeFragment) {
        injectRstvHome2(rstvHomeFragment);
    }

    @Override
    public SpeechEngineFactory getSpeechEngineFactory() {
        SpeechEngineFactory speechEngineFactory = appComponent.getSpeechEngineFactory();
        Preconditions2.checkNonNullComponentReturn(speechEngineFactory);
        return speechEngineFactory;
    }

    @Override
    public com.galneno.ui.buylanguages.ScreenTracker getScreenTracker() {
        com.galneno.ui.buylanguages.ScreenTracker screenTracker = appComponent.getBuyLanguagesPresenter();
        Preconditions2.checkNonNullComponentReturn(screenTracker);
        return screenTracker;
    }

    @Override
    public CompletableAdapter3 getCompletableAdapter3() {
        CompletableAdapter3 completableAdapter3 = appComponent.getCompletableAdapter3();
        Preconditions2.checkNonNullComponentReturn(completableAdapter3);
        return completableAdapter3;
    }

    @Override
    public ObservableUseCase getObservableUseCase() {
        ObservableUseCase observableUseCase = appComponent.getObservableUseCase();
        Preconditions2.checkNonNullComponentReturn(observableUseCase);
        return observableUseCase;
    }

    @Override
    public LanguageConfigLoader getOfflineModeInteractor() {
        LanguageConfigLoader offlineModeInteractor =
                appComponent.offlineModeInteractor();
        Preconditions2.checkNonNullComponentReturn(offlineModeInteractor);
        return offlineModeInteractor;
    }

    @Override
    public CrashReporter getCrashReporter() {
        CrashReporter crashReporter = appComponent.crashReporter();
        Preconditions2.checkNonNullComponentReturn(crashReporter);
        return crashReporter;
    }

    @Override
    public DownloadQueue getDownloadQueue() {
        DownloadQueue downloadQueue = appComponent.getDownloadQueue();
        Preconditions2.checkNonNullComponentReturn(downloadQueue);
        return downloadQueue;
    }

    @Override
    public UserSessionStore userSessionStore() {
        UserSessionStore userSessionStore = appComponent.userSessionStore();
        Preconditions2.checkNonNullComponentReturn(userSessionStore);
        return userSessionStore;
    }

    @Override
    public PhrasebookLoader getPhrasebookLoader() {
        PhrasebookLoader phrasebookLoader = appComponent.getPhrasebookLoader();
        Preconditions2.checkNonNullComponentReturn(phrasebookLoader);
        return phrasebookLoader;
    }

    @Override
    public AudioCache getAudioCache() {
        AudioCache audioCache = appComponent.getAudioCache();
        Preconditions2.checkNonNullComponentReturn(audioCache);
        return audioCache;
    }

    /**
     * Forwards directly to injectMainSettingsFragment2. Any order between injecting this fragment
     * and other setup is set by the caller.
     */
    @Override
    public void injectMainSettingsFragment(MainSettingsFragment mainSettingsFragment) {
        injectMainSettingsFragment2(mainSettingsFragment);
    }

    @Override
    public com.galneno.domain.interactor.UnitFilterService getUnitFilterService() {
        com.galneno.domain.interactor.UnitFilterService unitFilterService =
                appComponent.getUnitFilterService();
        Preconditions2.checkNonNullComponentReturn(unitFilterService);
        return unitFilterService;
    }

    @Override
    public TrainingPlanReminderLoader getTrainingPlanReminderLoader() {
        TrainingPlanReminderLoader trainingPlanReminderLoader =
                appComponent.getTrainingPlanReminderLoader();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderLoader);
        return trainingPlanReminderLoader;
    }

    @Override
    public DefineFont2 getDefineFont2() {
        DefineFont2 defineFont2 = appComponent.getDefineFont2();
        Preconditions2.checkNonNullComponentReturn(defineFont2);
        return defineFont2;
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        com.galneno.core.utils.TextSpanFormatter textSpanFormatter =
                appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        return textSpanFormatter;
    }

    @Override
    public MediaPlayerFactory getMediaPlayerFactory() {
        MediaPlayerFactory mediaPlayerFactory = appComponent.getMediaPlayerFactory();
        Preconditions2.checkNonNullComponentReturn(mediaPlayerFactory);
        return mediaPlayerFactory;
    }

    @Override
    public ImageResourceMapper getImageResourceMapper() {
        ImageResourceMapper imageResourceMapper = appComponent.getImageResourceMapper();
        Preconditions2.checkNonNullComponentReturn(imageResourceMapper);
        return imageResourceMapper;
    }

    /**
     * The public name says Screen but the helper is injectBuyLanguagesFragment with no 2 suffix. A
     * rename by pattern must cover this pair separately.
     */
    @Override
    public void injectBuyLanguagesScreen(com.galneno.ui.buylanguages.BuyLanguagesFragment buyLanguagesFragment) {
        injectBuyLanguagesFragment(buyLanguagesFragment);
    }

    @Override
    public SingleStringProvider getSyncCallbackFactory() {
        SingleStringProvider singleStringProvider = appComponent.getSyncCallbackFactory();
        Preconditions2.checkNonNullComponentReturn(singleStringProvider);
        return singleStringProvider;
    }

    @Override
    public void injectStoryFragment(StoryFragment storyFragment) {
        injectStoryFragment2(storyFragment);
    }

    @Override
    public CourseItemMapper2 exposeCourseItemMapper2() {
        CourseItemMapper2 courseItemMapper2 = appComponent.exposeCourseItemMapper2();
        Preconditions2.checkNonNullComponentReturn(courseItemMapper2);
        return courseItemMapper2;
    }

    @Override
    public void injectPhrasebookActFragment(PhrasebookActFragment phrasebookActFragment) {
        injectPhrasebookActFragment2(phrasebookActFragment);
    }

    /**
     * Returns the use case object, not a boolean. Any build-type decision happens when the caller
     * runs it, not when this getter is called.
     */
    @Override
    public IsEnterpriseBuildUseCase getIsEnterpriseBuildUseCase() {
        IsEnterpriseBuildUseCase isEnterpriseBuildUseCase = appComponent.getIsEnterpriseBuildUseCase();
        Preconditions2.checkNonNullComponentReturn(isEnterpriseBuildUseCase);
        return isEnterpriseBuildUseCase;
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
        injectWebFragment2(webFragment);
    }

    @Override
    public TrainingPlanLevelUseCase getTrainingPlanLevelUseCase() {
        TrainingPlanLevelUseCase trainingPlanLevelUseCase = appComponent.trainingPlanLanguageLoader();
        Preconditions2.checkNonNullComponentReturn(trainingPlanLevelUseCase);
        return trainingPlanLevelUseCase;
    }

    @Override
    public ScreenSizeProvider getScreenSizeProvider() {
        ScreenSizeProvider screenSizeProvider = appComponent.getScreenSizeProvider();
        Preconditions2.checkNonNullComponentReturn(screenSizeProvider);
        return screenSizeProvider;
    }

    @Override
    public LimitProvider getLimitProvider() {
        LimitProvider limitProvider = appComponent.getLimitProvider();
        Preconditions2.checkNonNullComponentReturn(limitProvider);
        return limitProvider;
    }

    /**
     * SreSetupFragment is in a different package from most fragments here and is written fully
     * qualified. The forwarding is the same as for the others.
     */
    @Override
    public void injectSreSetupFragment(com.galneno.sre.ui.SreSetupFragment sreSetupFragment) {
        injectSreSetupFragment2(sreSetupFragment);
    }

    /**
     * The dialog fragment is injected through this component like the other fragments, by
     * forwarding to injectAudioOnlyUnitsDialogFragment2.
     */
    @Override
    public void injectAudioOnlyUnitsDialogFragment(
            AudioOnlyUnitsDialogFragment audioOnlyUnitsDialogFragment) {
        injectAudioOnlyUnitsDialogFragment2(audioOnlyUnitsDialogFragment);
    }

    @Override
    public com.galneno.domain.interactor.CurrentLanguageInteractor getCurrentLanguageInteractor() {
        com.galneno.domain.interactor.CurrentLanguageInteractor currentLanguageInteractor =
                appComponent.getCurrentLanguageInteractor();
        Preconditions2.checkNonNullComponentReturn(currentLanguageInteractor);
        return currentLanguageInteractor;
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        com.galneno.core.utils.PercentageCalculator percentageCalculator =
                appComponent.getPercentageCalculator();
        Preconditions2.checkNonNullComponentReturn(percentageCalculator);
        return percentageCalculator;
    }

    @Override
    public NetworkStateProvider getNetworkStateProvider() {
        NetworkStateProvider networkStateProvider = appComponent.getNetworkStateProvider();
        Preconditions2.checkNonNullComponentReturn(networkStateProvider);
        return networkStateProvider;
    }

    @Override
    public SessionTracker getSessionTracker() {
        SessionTracker sessionTracker = appComponent.getSessionTracker();
        Preconditions2.checkNonNullComponentReturn(sessionTracker);
        return sessionTracker;
    }

    @Override
    public com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory() {
        com.galneno.ui.audioonly.LessonItemFactory lessonItemFactory =
                appComponent.exposeLessonItemFactory();
        Preconditions2.checkNonNullComponentReturn(lessonItemFactory);
        return lessonItemFactory;
    }

    /**
     * The long fully qualified parameter type is part of the signature FragmentComponent declares.
     * Shortening it with an import is fine, but the type must stay the same.
     */
    @Override
    public void injectExtendedLearningCompletionFragment(
            com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionFragment extendedLearningCompletionFragment) {
        injectExtendedLearningCompletionFragment2(extendedLearningCompletionFragment);
    }

    @Override
    public com.galneno.domain.interactor.SyncProgressInteractor getSyncProgressInteractor() {
        com.galneno.domain.interactor.SyncProgressInteractor syncProgressInteractor =
                appComponent.getSyncProgressInteractor();
        Preconditions2.checkNonNullComponentReturn(syncProgressInteractor);
        return syncProgressInteractor;
    }

    @Override
    public com.galneno.domain.interactor.CheckUserInteractor getCheckUserInteractor() {
        com.galneno.domain.interactor.CheckUserInteractor checkUserInteractor =
                appComponent.getCheckUserInteractor();
        Preconditions2.checkNonNullComponentReturn(checkUserInteractor);
        return checkUserInteractor;
    }

    @Override
    public SettingsRepository getSettingsRepository() {
        SettingsRepository settingsRepository = appComponent.settingsRepository();
        Preconditions2.checkNonNullComponentReturn(settingsRepository);
        return settingsRepository;
    }

    @Override
    public ExerciseTextFormatter exposeExerciseTextFormatter() {
        ExerciseTextFormatter exerciseTextFormatter = appComponent.exposeExerciseTextFormatter();
        Preconditions2.checkNonNullComponentReturn(exerciseTextFormatter);
        return exerciseTextFormatter;
    }

    @Override
    public void injectPhraseDetailsFragment(PhraseDetailsFragment phraseDetailsFragment) {
        injectPhraseDetailsFragment2(phraseDetailsFragment);
    }

    @Override
    public TimeProvider getTimeProvider() {
        TimeProvider timeProvider = appComponent.getTimeProvider();
        Preconditions2.checkNonNullComponentReturn(timeProvider);
        return timeProvider;
    }

    @Override
    public SpeechSettingsStore getSpeechSettingsStore() {
        SpeechSettingsStore speechSettingsStore = appComponent.getSpeechSettingsStore();
        Preconditions2.checkNonNullComponentReturn(speechSettingsStore);
        return speechSettingsStore;
    }

    @Override
    public com.galneno.domain.interactor.LearnedItemsInteractor getLearnedItemsInteractor() {
        com.galneno.domain.interactor.LearnedItemsInteractor learnedItemsInteractor =
                appComponent.getLearnedItemsInteractor();
        Preconditions2.checkNonNullComponentReturn(learnedItemsInteractor);
        return learnedItemsInteractor;
    }

    @Override
    public com.galneno.domain.interactor.SessionGoalInteractor getSessionGoalInteractor() {
        com.galneno.domain.interactor.SessionGoalInteractor sessionGoalInteractor =
                appComponent.getSessionGoalInteractor();
        Preconditions2.checkNonNullComponentReturn(sessionGoalInteractor);
        return sessionGoalInteractor;
    }

    @Override
    public void injectSpeechSettingsFragment(SpeechSettingsFragment speechSettingsFragment) {
        injectSpeechSettingsFragment2(speechSettingsFragment);
    }

    @Override
    public ModuleInfoProvider getModuleInfoProvider() {
        ModuleInfoProvider moduleInfoProvider = appComponent.getModuleInfoProvider();
        Preconditions2.checkNonNullComponentReturn(moduleInfoProvider);
        return moduleInfoProvider;
    }

    @Override
    public CookieStore getCookieStore() {
        CookieStore cookieStore = appComponent.getCookieStore();
        Preconditions2.checkNonNullComponentReturn(cookieStore);
        return cookieStore;
    }

    @Override
    public com.galneno.domain.interactor.DownloadManagerInteractor getDownloadManagerInteractor() {
        com.galneno.domain.interactor.DownloadManagerInteractor downloadManagerInteractor =
                appComponent.getDownloadManagerInteractor();
        Preconditions2.checkNonNullComponentReturn(downloadManagerInteractor);
        return downloadManagerInteractor;
    }

    @Override
    public com.galneno.domain.interactor.DeleteItemsInteractor getDeleteItemsInteractor() {
        com.galneno.domain.interactor.DeleteItemsInteractor deleteItemsInteractor =
                appComponent.getDeleteItemsInteractor();
        Preconditions2.checkNonNullComponentReturn(deleteItemsInteractor);
        return deleteItemsInteractor;
    }

    @Override
    public com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper() {
        com.galneno.ui.SreIndicatorMapper sreIndicatorMapper = appComponent.exposeSreIndicatorMapper();
        Preconditions2.checkNonNullComponentReturn(sreIndicatorMapper);
        return sreIndicatorMapper;
    }

    @Override
    public com.galneno.domain.interactor.NextLessonInteractor getNextLessonInteractor() {
        com.galneno.domain.interactor.NextLessonInteractor nextLessonInteractor =
                appComponent.getNextLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(nextLessonInteractor);
        return nextLessonInteractor;
    }

    @Override
    public com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages() {
        com.galneno.ui.welcome.SignInErrorMessages signInErrorMessages =
                appComponent.exposeSignInErrorMessages();
        Preconditions2.checkNonNullComponentReturn(signInErrorMessages);
        return signInErrorMessages;
    }

    @Override
    public com.galneno.domain.interactor.UserLanguagesInteractor getUserLanguagesInteractor() {
        com.galneno.domain.interactor.UserLanguagesInteractor userLanguagesInteractor =
                appComponent.getUserLanguagesInteractor();
        Preconditions2.checkNonNullComponentReturn(userLanguagesInteractor);
        return userLanguagesInteractor;
    }

    @Override
    public TimeZoneProvider getTimeZoneProvider() {
        TimeZoneProvider timeZoneProvider = appComponent.getTimeZoneProvider();
        Preconditions2.checkNonNullComponentReturn(timeZoneProvider);
        return timeZoneProvider;
    }

    @Override
    public PurchaseRepository getPurchaseRepository() {
        PurchaseRepository purchaseRepository = appComponent.getPurchaseRepository();
        Preconditions2.checkNonNullComponentReturn(purchaseRepository);
        return purchaseRepository;
    }

    @Override
    public void injectUnitOverviewFragment(UnitOverviewFragment unitOverviewFragment) {
        injectUnitOverviewFragment2(unitOverviewFragment);
    }

    @Override
    public EventQueue getEventQueue() {
        EventQueue eventQueue = appComponent.getEventQueue();
        Preconditions2.checkNonNullComponentReturn(eventQueue);
        return eventQueue;
    }

    @Override
    public GlobalSettings getGlobalSettings() {
        GlobalSettings globalSettings = appComponent.getGlobalSettings();
        Preconditions2.checkNonNullComponentReturn(globalSettings);
        return globalSettings;
    }

    /**
     * The public name is injectTutorDetailsFragment but the helper is injectTutorDetailsMembers.
     * This pair does not follow the 2-suffix pattern of the other inject methods.
     */
    @Override
    public void openTutorDetails(
            com.galneno.rstv.ui.tutordetails.TutorDetailsFragment tutorDetailsFragment) {
        injectTutorDetailsMembers(tutorDetailsFragment);
    }

    @Override
    public TrainingPlanReminderUseCase trainingPlanReminderUseCase() {
        TrainingPlanReminderUseCase trainingPlanReminderUseCase =
                appComponent.trainingPlanReminderUseCase();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderUseCase);
        return trainingPlanReminderUseCase;
    }

    @Override
    public VideoPlayerFactory getVideoPlayerFactory() {
        VideoPlayerFactory videoPlayerFactory = appComponent.getVideoPlayerFactory();
        Preconditions2.checkNonNullComponentReturn(videoPlayerFactory);
        return videoPlayerFactory;
    }

    @Override
    public TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase() {
        TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase =
                appComponent.trainingPlanReminderCancelUseCase();
        Preconditions2.checkNonNullComponentReturn(trainingPlanReminderCancelUseCase);
        return trainingPlanReminderCancelUseCase;
    }

    @Override
    public com.galneno.core.utils.DateUtils getDateUtils() {
        com.galneno.core.utils.DateUtils dateUtils = appComponent.dateUtils();
        Preconditions2.checkNonNullComponentReturn(dateUtils);
        return dateUtils;
    }

    @Override
    public GetConversationPracticePathUseCase getGetConversationPracticePathUseCase() {
        GetConversationPracticePathUseCase getConversationPracticePathUseCase =
                appComponent.getGetConversationPracticePathUseCase();
        Preconditions2.checkNonNullComponentReturn(getConversationPracticePathUseCase);
        return getConversationPracticePathUseCase;
    }

    @Override
    public LocalizedStringRepository localizedStringRepository() {
        LocalizedStringRepository localizedStringRepository =
                appComponent.localizedStringRepository();
        Preconditions2.checkNonNullComponentReturn(localizedStringRepository);
        return localizedStringRepository;
    }

    @Override
    public LanguageNameProvider getLanguageNameProvider() {
        LanguageNameProvider languageNameProvider = appComponent.getLanguageNameProvider();
        Preconditions2.checkNonNullComponentReturn(languageNameProvider);
        return languageNameProvider;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = appComponent.errorHandler();
        Preconditions2.checkNonNullComponentReturn(errorHandler);
        return errorHandler;
    }

    @Override
    public InstallationIdProvider getInstallationIdProvider() {
        InstallationIdProvider installationIdProvider = appComponent.getInstallationIdProvider();
        Preconditions2.checkNonNullComponentReturn(installationIdProvider);
        return installationIdProvider;
    }

    @Override
    public BookmarkStore getBookmarkStore() {
        BookmarkStore bookmarkStore = appComponent.getBookmarkStore();
        Preconditions2.checkNonNullComponentReturn(bookmarkStore);
        return bookmarkStore;
    }

    @Override
    public com.galneno.domain.interactor.FilteredListLoader filteredListLoader() {
        com.galneno.domain.interactor.FilteredListLoader filteredListLoader =
                appComponent.filteredListLoader();
        Preconditions2.checkNonNullComponentReturn(filteredListLoader);
        return filteredListLoader;
    }

    /**
     * AudioOnlyFragment and AudioOnlyPortraitFragment below have separate inject methods and
     * helpers. A change meant for both fragments must be made in both.
     */
    @Override
    public void injectAudioOnlyFragment(AudioOnlyFragment audioOnlyFragment) {
        injectAudioOnlyFragment2(audioOnlyFragment);
    }

    @Override
    public com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser() {
        com.galneno.ui.deeplinking.DeepLinkParser deepLinkParser = appComponent.exposeDeepLinkParser();
        Preconditions2.checkNonNullComponentReturn(deepLinkParser);
        return deepLinkParser;
    }

    @Override
    public void injectAudioOnlyPortraitFragment(AudioOnlyPortraitFragment audioOnlyPortraitFragment) {
        injectAudioOnlyPortraitFragment2(audioOnlyPortraitFragment);
    }

    @Override
    public AudioRecorderFactory getAudioRecorderFactory() {
        AudioRecorderFactory audioRecorderFactory = appComponent.getAudioRecorderFactory();
        Preconditions2.checkNonNullComponentReturn(audioRecorderFactory);
        return audioRecorderFactory;
    }

    @Override
    public SizeFormatter getSizeFormatter() {
        SizeFormatter sizeFormatter = appComponent.getSizeFormatter();
        Preconditions2.checkNonNullComponentReturn(sizeFormatter);
        return sizeFormatter;
    }

    @Override
    public BackgroundTaskScheduler getBackgroundTaskScheduler() {
        BackgroundTaskScheduler backgroundTaskScheduler = appComponent.getBackgroundTaskScheduler();
        Preconditions2.checkNonNullComponentReturn(backgroundTaskScheduler);
        return backgroundTaskScheduler;
    }

    @Override
    public com.galneno.domain.interactor.LessonInteractor getLessonInteractor() {
        com.galneno.domain.interactor.LessonInteractor lessonInteractor =
                appComponent.getLessonInteractor();
        Preconditions2.checkNonNullComponentReturn(lessonInteractor);
        return lessonInteractor;
    }

    @Override
    public ContentUnzipper getContentUnzipper() {
        ContentUnzipper contentUnzipper = appComponent.getContentUnzipper();
        Preconditions2.checkNonNullComponentReturn(contentUnzipper);
        return contentUnzipper;
    }

    @Override
    public PathStartUseCase getPathStartUseCase() {
        PathStartUseCase pathStartUseCase = appComponent.lessonModelInteractor();
        Preconditions2.checkNonNullComponentReturn(pathStartUseCase);
        return pathStartUseCase;
    }

    @Override
    public com.galneno.domain.interactor.CourseMenuInteractor getCourseMenuInteractor() {
        com.galneno.domain.interactor.CourseMenuInteractor courseMenuInteractor =
                appComponent.getCourseMenuInteractor();
        Preconditions2.checkNonNullComponentReturn(courseMenuInteractor);
        return courseMenuInteractor;
    }

    /**
     * Last forwarder in the class; as with the others, the argument goes to
     * injectSignInTypeFragment2 unchecked and nothing is returned.
     */
    @Override
    public void injectSignInTypeFragment(SignInTypeFragment signInTypeFragment) {
        injectSignInTypeFragment2(signInTypeFragment);
    }
  /**
   * These Provider fields are read through get() on every request, so an object reached through
   * one of them is looked up at that moment, not when this component is built. Its lifetime is
   * whatever the stored Provider gives.
   */
  private Provider<StoryHomeDataStore> storyHomeDataStoreProvider;
  /**
   * getUserTypeInteractor() does not read this field; it asks appComponent directly, so replacing
   * the provider stored here does not change what that getter returns.
   */
  private Provider<com.galneno.domain.interactor.UserTypeInteractor> userTypeInteractorProvider;
  private Provider<SessionDataStore> sessionDataStoreProvider;
  private Provider<com.galneno.sre.SpeechEngine> speechEngineProvider;
  private Provider<ScreenStateStore> screenStateStoreProvider;
  private Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder> storyDialogBuilderProvider;
  private Provider<ViewStateStore> viewStateStoreProvider;
  private Provider<com.galneno.rstv.ui.interactive.InteractiveDataStore> interactiveDataStoreProvider;
  private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
  /**
   * getUpdateFlagInteractor() reads appComponent directly, not this field, so the two can differ
   * if this field holds a different provider.
   */
  private Provider<com.galneno.domain.interactor.UpdateFlagInteractor> updateFlagInteractorProvider;
  private Provider<CourseContentSource> courseContentSourceProvider;
  private Provider<ToggleCallback> toggleCallbackProvider;
  private Provider<TrainingPlanLevelUseCase> trainingPlanLevelUseCaseProvider;
  private Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider;

  /**
   * The nested Provider classes below share one pattern. Each holds the parent component and asks
   * it for the value on every get(), which lets a binding be resolved late and repeatedly without
   * holding the value. They are static, so they keep no reference to this outer component.
   */
  private static final class UpdateActiveDayPropertiesUseCaseProvider implements Provider<UpdateActiveDayPropertiesUseCase> {
    private final AppComponent3 component;

    UpdateActiveDayPropertiesUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UpdateActiveDayPropertiesUseCase get() {
      // Looked up anew on every get(); no value is kept between calls.
      UpdateActiveDayPropertiesUseCase value = component.getUpdateActiveDayPropertiesUseCase();
      // The value goes through the null check before it is returned, so this Provider applies the
      // same rule as the direct getters.
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanUseCaseProvider implements Provider<TrainingPlanUseCase> {
    private final AppComponent3 component;

    TrainingPlanUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanUseCase get() {
      TrainingPlanUseCase value = component.getTrainingPlanUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class StoryDialogFactoryProvider implements Provider<com.galneno.ui.stories.dialog.StoryDialogFactory> {
    private final AppComponent3 component;

    StoryDialogFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.ui.stories.dialog.StoryDialogFactory get() {
      com.galneno.ui.stories.dialog.StoryDialogFactory value = component.getStoryDialogFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class CourseUseCaseProvider implements Provider<CourseUseCase> {
    private final AppComponent3 component;

    CourseUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseUseCase get() {
      CourseUseCase value = component.getCourseUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class PreferencesInteractorProvider implements Provider<com.galneno.domain.interactor.PreferencesInteractor> {
    private final AppComponent3 component;

    PreferencesInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.PreferencesInteractor get() {
      com.galneno.domain.interactor.PreferencesInteractor value = component.getPreferencesInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class FeatureFlagInteractorProvider implements Provider<com.galneno.domain.interactor.FeatureFlagInteractor> {
    private final AppComponent3 component;

    FeatureFlagInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.FeatureFlagInteractor get() {
      com.galneno.domain.interactor.FeatureFlagInteractor value = component.getFeatureFlagInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class UserStateInteractorProvider implements Provider<com.galneno.domain.interactor.UserStateInteractor> {
    private final AppComponent3 component;

    UserStateInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.UserStateInteractor get() {
      com.galneno.domain.interactor.UserStateInteractor value = component.getUserStateInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Backed by getAlternateResourceLoader(), not getResourceLoader3(). It shares the type
   * Provider<ResourceLoader3> with ResourceLoader3Provider below, so the compiler will accept
   * either in the same place, yet they hand out different loaders.
   */
  private static final class AlternateResourceLoaderProvider implements Provider<ResourceLoader3> {
    private final AppComponent3 component;

    AlternateResourceLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceLoader3 get() {
      ResourceLoader3 value = component.resourceLoader();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanLearningItemsInteractorProvider
      implements Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsInteractor> {
    private final AppComponent3 component;

    TrainingPlanLearningItemsInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsInteractor get() {
      com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsInteractor value = component.getTrainingPlanLearningItemsInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ResourceSourceProvider implements Provider<ResourceSource> {
    private final AppComponent3 component;

    ResourceSourceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceSource get() {
      ResourceSource value = component.getResourceSource();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Pass-through accessors start here. Each reads from appComponent and checks the result before
   * returning it, and this component keeps no state of its own for these types.
   */
  @Override
  public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor loginInteractor() {
    com.galneno.domain.interactor.IsUserNotInstitutionalInteractor interactor = appComponent.loginInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  /**
   * Overload picked by the argument's static type; the injection steps live in
   * injectNewsletterLearnMoreFragment.
   */
  @Override
  public void inject(NewsletterLearnMoreFragment fragment) {
    injectNewsletterLearnMoreFragment(fragment);
  }

  @Override
  public CanUseTrainingPlanUseCase getCanUseTrainingPlanUseCase() {
    CanUseTrainingPlanUseCase useCase = appComponent.userCapabilitySource();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  @Override
  public UserEnabledChecker getUserEnabledChecker() {
    UserEnabledChecker checker = appComponent.courseLanguageLoader();
    NullChecks.checkNotNull(checker);
    return checker;
  }

  /**
   * Same pattern as the fragment overload, routed to injectInjectionTarget.
   */
  @Override
  public void inject(InjectionTarget target) {
    injectInjectionTarget(target);
  }

  @Override
  public com.galneno.domain.interactor.FlagNegationInteractor getFlagNegationInteractor() {
    com.galneno.domain.interactor.FlagNegationInteractor interactor = appComponent.getFlagNegationInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  @Override
  public SupportedLanguageChecker supportedLanguageChecker() {
    SupportedLanguageChecker checker = appComponent.supportedLanguageChecker();
    NullChecks.checkNotNull(checker);
    return checker;
  }

  @Override
  public Presenter2 networkReceiver() {
    Presenter2 presenter = appComponent.networkReceiver();
    NullChecks.checkNotNull(presenter);
    return presenter;
  }

  /**
   * Unlike its neighbours, this goes through storyHomeDataStoreProvider rather than appComponent,
   * and no null check is applied here; the instance and its lifetime are whatever that provider
   * yields.
   */
  @Override
  public StoryHomeDataStore getProgressComponent() {
    return storyHomeDataStoreProvider.get();
  }

  @Override
  public com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController getAudioOnlyPresenter() {
    com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController controller = appComponent.getAudioOnlyPresenter();
    NullChecks.checkNotNull(controller);
    return controller;
  }

  @Override
  public CourseRepository4 mainPresenter() {
    CourseRepository4 repository = appComponent.mainPresenter();
    NullChecks.checkNotNull(repository);
    return repository;
  }

  @Override
  public ContentRepository getContentRepository() {
    ContentRepository repository = appComponent.contentRepository();
    NullChecks.checkNotNull(repository);
    return repository;
  }

  @Override
  public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper() {
    com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper mapper = appComponent.exposePhrasebookOverviewMapper();
    NullChecks.checkNotNull(mapper);
    return mapper;
  }

  @Override
  public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
    com.galneno.core.utils.NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
    NullChecks.checkNotNull(nullSafeOps);
    return nullSafeOps;
  }

  @Override
  public RecommendedTrainingPlanDayProvider getRecommendedTrainingPlanDayProvider() {
    RecommendedTrainingPlanDayProvider provider = appComponent.recommendedItemLogger();
    NullChecks.checkNotNull(provider);
    return provider;
  }

  @Override
  public TrainingPlanFactory exposeTrainingPlanFactory() {
    TrainingPlanFactory factory = appComponent.exposeTrainingPlanFactory();
    NullChecks.checkNotNull(factory);
    return factory;
  }

  @Override
  public LanguageUseCase getLanguageUseCase() {
    LanguageUseCase useCase = appComponent.getLanguageUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * A primitive boolean cannot be null, so unlike the object-returning getters this one has no
   * null check.
   */
  @Override
  public boolean isReady() {
    return appComponent.isReady();
  }

  /**
   * Reads appComponent directly rather than userTypeInteractorProvider.
   */
  @Override
  public com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor() {
    com.galneno.domain.interactor.UserTypeInteractor interactor = appComponent.userTypeInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  @Override
  public com.galneno.domain.interactor.LoadProfileUseCase loadProfileUseCase() {
    com.galneno.domain.interactor.LoadProfileUseCase useCase = appComponent.loadProfileUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  @Override
  public TrainingPlanReminderUseCase3 getTrainingPlanReminderUseCase3() {
    TrainingPlanReminderUseCase3 useCase = appComponent.getTrainingPlanReminderUseCase3();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  @Override
  public DeviceInfoProvider getDeviceInfo() {
    DeviceInfoProvider provider = appComponent.getDeviceInfo();
    NullChecks.checkNotNull(provider);
    return provider;
  }

  /**
   * rx.Scheduler taken from the parent; which thread runs the scheduled work is set where
   * appComponent builds it, not here.
   */
  @Override
  public Scheduler getBackgroundScheduler2() {
    Scheduler scheduler = appComponent.getBackgroundScheduler2();
    NullChecks.checkNotNull(scheduler);
    return scheduler;
  }

  @Override
  public StoryListLoader getStoryListLoader() {
    StoryListLoader loader = appComponent.storyProgressLoader();
    NullChecks.checkNotNull(loader);
    return loader;
  }

  /**
   * Reads through selectTrainingPlanDataStoreProvider, so like getStoryHomeDataStore it skips the
   * null check used by the direct appComponent getters.
   */
  @Override
  public SelectTrainingPlanDataStore getReviewComponent() {
    return selectTrainingPlanDataStoreProvider.get();
  }

  @Override
  public EventTracker downloadManager() {
    EventTracker tracker = appComponent.downloadManager();
    NullChecks.checkNotNull(tracker);
    return tracker;
  }

  /**
   * Reads appComponent directly rather than updateFlagInteractorProvider.
   */
  @Override
  public com.galneno.domain.interactor.UpdateFlagInteractor updateFlagInteractor() {
    com.galneno.domain.interactor.UpdateFlagInteractor interactor = appComponent.updateFlagInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  private static final class TryTrainingPlanVisibilityProvider implements Provider<TryTrainingPlanVisibilityUseCase> {
    private final AppComponent3 component;

    TryTrainingPlanVisibilityProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TryTrainingPlanVisibilityUseCase get() {
      TryTrainingPlanVisibilityUseCase value = component.getTryTrainingPlanVisibilityUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class CompletableAdapter3Provider implements Provider<CompletableAdapter3> {
    private final AppComponent3 component;

    CompletableAdapter3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CompletableAdapter3 get() {
      CompletableAdapter3 value = component.getCompletableAdapter3();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class CourseUnitsInteractorProvider implements Provider<CourseUnitsInteractor> {
    private final AppComponent3 component;

    CourseUnitsInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseUnitsInteractor get() {
      CourseUnitsInteractor value = component.getCourseUnitsInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ChallengeScoreSubmitterProvider implements Provider<ChallengeScoreSubmitter> {
    private final AppComponent3 component;

    ChallengeScoreSubmitterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ChallengeScoreSubmitter get() {
      ChallengeScoreSubmitter value = component.challengeScoreSubmitter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class SoundResourceUseCaseProvider implements Provider<SoundResourceUseCase> {
    private final AppComponent3 component;

    SoundResourceUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SoundResourceUseCase get() {
      SoundResourceUseCase value = component.soundResourceUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class StoryRepositoryProvider implements Provider<StoryRepository> {
    private final AppComponent3 component;

    StoryRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StoryRepository get() {
      StoryRepository value = component.getStoryRepository();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class RsTvVideoRepositoryProvider implements Provider<RsTvVideoRepository> {
    private final AppComponent3 component;

    RsTvVideoRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RsTvVideoRepository get() {
      RsTvVideoRepository value = component.rsTvVideoRepository();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class MediaRepositoryProvider implements Provider<MediaRepository> {
    private final AppComponent3 component;

    MediaRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public MediaRepository get() {
      MediaRepository value = component.getMediaRepository();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class MediaDataSourceProvider implements Provider<MediaDataSource> {
    private final AppComponent3 component;

    MediaDataSourceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public MediaDataSource get() {
      MediaDataSource value = component.getMediaDataSource();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Same type as AlternateResourceLoaderProvider but backed by a different parent getter; swapping
   * the two changes which loader a consumer receives.
   */
  private static final class ResourceLoader3Provider implements Provider<ResourceLoader3> {
    private final AppComponent3 component;

    ResourceLoader3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceLoader3 get() {
      ResourceLoader3 value = component.resourceLoader();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reaches the same parent getter as getSupportedLanguageChecker() above. That method fetches the
   * value once per call, while this one fetches it each time get() is called.
   */
  private static final class SupportedLanguageCheckerProvider implements Provider<SupportedLanguageChecker> {
    private final AppComponent3 component;

    SupportedLanguageCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SupportedLanguageChecker get() {
      SupportedLanguageChecker value = component.supportedLanguageChecker();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TvLessonRepositoryWrapperProvider implements Provider<TvLessonRepositoryWrapper> {
    private final AppComponent3 component;

    TvLessonRepositoryWrapperProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TvLessonRepositoryWrapper get() {
      TvLessonRepositoryWrapper value = component.tvLessonRepositoryWrapper();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TranslationLocaleSourceProvider implements Provider<TranslationLocaleSource> {
    private final AppComponent3 component;

    TranslationLocaleSourceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TranslationLocaleSource get() {
      TranslationLocaleSource value = component.getTranslationLocaleSource();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

    /**
     * Same shape as ComponentProvider. Each get() re-reads the identifier from AppComponent3 and
     * runs it through NullChecks.
     */
    private static class CurrentLanguageIdentifierProvider implements Provider<CurrentLanguageIdentifier> {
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

  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final AppComponent3 component;

    LocaleProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LocaleProvider get() {
      LocaleProvider value = component.getLocaleProvider();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class FeatureToggleUseCaseProvider implements Provider<FeatureToggleUseCase> {
    private final AppComponent3 component;

    FeatureToggleUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public FeatureToggleUseCase get() {
      FeatureToggleUseCase value = component.getFeatureRules();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class CourseProgressUseCaseProvider implements Provider<CourseProgressUseCase> {
    private final AppComponent3 component;

    CourseProgressUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseProgressUseCase get() {
      CourseProgressUseCase value = component.getCourseProgressUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ScheduleFactoryProvider implements Provider<ScheduleFactory> {
    private final AppComponent3 component;

    ScheduleFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ScheduleFactory get() {
      ScheduleFactory value = component.exposeScheduleFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ReminderSchedulerProvider implements Provider<ReminderScheduler> {
    private final AppComponent3 component;

    ReminderSchedulerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ReminderScheduler get() {
      ReminderScheduler value = component.getReminderScheduler();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Backed by the same parent getter as getTrainingPlanReminderUseCase3(); the Provider form
   * delays the lookup until get().
   */
  private static final class TrainingPlanReminderUseCase3Provider implements Provider<TrainingPlanReminderUseCase3> {
    private final AppComponent3 component;

    TrainingPlanReminderUseCase3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderUseCase3 get() {
      TrainingPlanReminderUseCase3 value = component.getTrainingPlanReminderUseCase3();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class LessonSessionFactoryProvider implements Provider<LessonSessionFactory> {
    private final AppComponent3 component;

    LessonSessionFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LessonSessionFactory get() {
      LessonSessionFactory value = component.exposeLessonSessionFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanReminderLoaderProvider implements Provider<TrainingPlanReminderLoader> {
    private final AppComponent3 component;

    TrainingPlanReminderLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderLoader get() {
      TrainingPlanReminderLoader value = component.getTrainingPlanReminderLoader();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanStateUseCaseProvider implements Provider<TrainingPlanStateUseCase> {
    private final AppComponent3 component;

    TrainingPlanStateUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanStateUseCase get() {
      TrainingPlanStateUseCase value = component.getTrainingPlanStateUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanReminderCancelUseCaseProvider implements Provider<TrainingPlanReminderCancelUseCase> {
    private final AppComponent3 component;

    TrainingPlanReminderCancelUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderCancelUseCase get() {
      TrainingPlanReminderCancelUseCase value = component.trainingPlanReminderCancelUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class SessionFactory3Provider implements Provider<SessionFactory3> {
    private final AppComponent3 component;

    SessionFactory3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SessionFactory3 get() {
      SessionFactory3 value = component.exposeSessionFactory3();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class RecognizerFactoryProvider implements Provider<RecognizerFactory> {
    private final AppComponent3 component;

    RecognizerFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RecognizerFactory get() {
      RecognizerFactory value = component.exposeRecognizerFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class UpdateActiveTrainingPlanUseCaseProvider implements Provider<UpdateActiveTrainingPlanUseCase> {
    private final AppComponent3 component;

    UpdateActiveTrainingPlanUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UpdateActiveTrainingPlanUseCase get() {
      UpdateActiveTrainingPlanUseCase value = component.getUpdateActiveTrainingPlanUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanInitialProgressUseCaseProvider implements Provider<TrainingPlanInitialProgressUseCase> {
    private final AppComponent3 component;

    TrainingPlanInitialProgressUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanInitialProgressUseCase get() {
      TrainingPlanInitialProgressUseCase value = component.trainingPlanInitialProgressUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ExerciseTextFormatterProvider implements Provider<ExerciseTextFormatter> {
    private final AppComponent3 component;

    ExerciseTextFormatterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ExerciseTextFormatter get() {
      ExerciseTextFormatter value = component.exposeExerciseTextFormatter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class PresenterFactory11Provider implements Provider<PresenterFactory11> {
    private final AppComponent3 component;

    PresenterFactory11Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PresenterFactory11 get() {
      PresenterFactory11 value = component.exposePresenterFactory11();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ScreenFactory2Provider implements Provider<ScreenFactory2> {
    private final AppComponent3 component;

    ScreenFactory2Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ScreenFactory2 get() {
      ScreenFactory2 value = component.exposeScreenFactory2();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ConverterProvider implements Provider<Converter> {
    private final AppComponent3 component;

    ConverterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Converter get() {
      Converter value = component.exposeConverter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class UserInfoInteractorProvider implements Provider<UserInfoInteractor> {
    private final AppComponent3 component;

    UserInfoInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserInfoInteractor get() {
      UserInfoInteractor value = component.userInfoInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class ScreenTrackerProvider implements Provider<com.galneno.ui.buylanguages.ScreenTracker> {
    private final AppComponent3 component;

    ScreenTrackerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.ui.buylanguages.ScreenTracker get() {
      com.galneno.ui.buylanguages.ScreenTracker value = component.getBuyLanguagesPresenter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class SetActivePlanAndCancelReminderUseCaseProvider implements Provider<SetActivePlanAndCancelReminderUseCase> {
    private final AppComponent3 component;

    SetActivePlanAndCancelReminderUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SetActivePlanAndCancelReminderUseCase get() {
      SetActivePlanAndCancelReminderUseCase value = component.getSetActivePlanAndCancelReminderUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class TrainingPlanAnalyticsProvider implements Provider<com.galneno.analytics.TrainingPlanAnalytics> {
    private final AppComponent3 component;

    TrainingPlanAnalyticsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.analytics.TrainingPlanAnalytics get() {
      com.galneno.analytics.TrainingPlanAnalytics value = component.analyticsLogger();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class VersionCodeSourceProvider implements Provider<com.galneno.core.utils.VersionCodeSource> {
    private final AppComponent3 component;

    VersionCodeSourceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.core.utils.VersionCodeSource get() {
      com.galneno.core.utils.VersionCodeSource value = component.versionCodeSource();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Hands out whatever Context the parent exposes. This component does not choose which Context
   * that is, so any assumption about its kind belongs with appComponent.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent3 component;

    ContextProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.context();
      NullChecks.checkNotNull(context);
      return context;
    }
  }

  private static final class UserRepository2Provider implements Provider<UserRepository2> {
    private final AppComponent3 component;

    UserRepository2Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserRepository2 get() {
      UserRepository2 value = component.userRepository();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  private static final class UserSessionApiProvider implements Provider<UserSessionApi> {
    private final AppComponent3 component;

    UserSessionApiProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserSessionApi get() {
      UserSessionApi value = component.getUserManager();
      NullChecks.checkNotNull(value);
      return value;
    }
  }
  private Provider<LessonDetailsDataStore> lessonDetailsDataStore;
  private Provider<FeatureAvailabilityChecker> featureAvailabilityChecker;
  private Provider<LessonLabelFormatter> lessonLabelFormatter;
  private Provider<FeatureToggleUseCase> playbackController;
  private Provider<SettingsDataStore> settingsDataStore;
  private Provider<LessonProgressInteractor> lessonProgressInteractor;
  private Provider<HintStore> hintStore;
  /**
   * SessionProvider2 is a different type from the nested SessionProvider class below, which
   * supplies SessionInfoSource.
   */
  private Provider<SessionProvider2> accountRepository;
  private Provider<UnitProgressInteractor> unitProgressInteractor;
  private Provider<Subscribable> courseRepository;
  private Provider<WelcomePacketUnlockUseCase> progressInteractor2;
  private Provider<AppRatingView> audioPlayerHelper;
  private Provider<LanguageSelectionStore> languageSelector;
  private Provider<ResourceLoader3> pathPlayerCoordinator;
  private Provider<SubscriptionLoader> lessonInteractor;
  private Provider<AudioOnlyFragmentLauncher> audioNotifier;
  private Provider<CourseOverviewLoader> courseOverviewLoader;
  private Provider<SignInNamespaceMapper> signInNamespaceMapper;
  private Provider<SignInDataSource> signInController;
  private Provider<NameLookupLoader> downloadInteractor;
  private Provider<ResourceProvider> preferenceStore;
  private Provider<ResetPathScoreUseCase> resetPathScoreUseCase;
  private Provider<HomeScreenDataSource> homeScreenDataSource;
  private Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper;
  private Provider<ManageDownloadsViewModel> downloadManager2;

  private Provider<GetPathByIdUseCase> getPathByIdUseCase;
  private Provider<IsAvailableUseCase> isAvailableUseCase;
  private Provider<StoryInstructionView> storyInstructionView;
  private Provider<SpeechEngineLifecycle> speechRecognitionService;
  private Provider<InteractiveDataStore> interactiveDataStore;
  private Provider<ViewConsumer> viewConsumer;

  private Provider<LoadCourseUseCase> loadCourseUseCase;

  private Provider<SpeechRecognitionStartUseCase> achievementInteractor;

  private Provider<ChallengeScoreSubmitter> challengeScoreSubmitter;

  /**
   * Static, so each provider holds only its AppComponent3 and no implicit reference to an
   * enclosing DaggerFragmentComponent. It supplies CourseModelOperations by calling
   * AppComponent3.courseModelOperations().
   */
  private static class RecordProvider implements Provider<CourseModelOperations> {
    /**
     * Set once in the constructor. Every get() on this provider reads from this same component.
     */
    private final AppComponent3 component;

    /**
     * This only stores the component and calls no accessor. Building the provider therefore never
     * triggers courseModelOperations(); that waits until the first get().
     */
    RecordProvider(AppComponent3 component) {
      this.component = component;
    }

    /**
     * The component is asked again on every call and nothing is cached here. Whether the same
     * object comes back each time is up to AppComponent3.
     */
    @Override
    public CourseModelOperations get() {
      CourseModelOperations courseModelOperations = component.getEncryptor();
      // The check runs before the value leaves get(). Whatever it does with a null result happens
      // at lookup time inside this provider, not later where the object is first used.
      Preconditions2.checkNonNullComponentReturn(courseModelOperations);
      return courseModelOperations;
    }
  }

  /**
   * Supplies SessionInfoSource from AppComponent3.sessionInfoSource(), following the same pattern
   * as RecordProvider.
   */
  private static class SessionProvider implements Provider<SessionInfoSource> {
    private final AppComponent3 component;

    SessionProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SessionInfoSource get() {
      SessionInfoSource sessionInfoSource = component.sessionInfoSource();
      Preconditions2.checkNonNullComponentReturn(sessionInfoSource);
      return sessionInfoSource;
    }
  }

  /**
   * Supplies CourseItemMapper2 from courseItemMapper().
   */
  private static class ScoreProvider implements Provider<CourseItemMapper2> {
    private final AppComponent3 component;

    ScoreProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseItemMapper2 get() {
      CourseItemMapper2 courseItemMapper2 = component.exposeCourseItemMapper2();
      Preconditions2.checkNonNullComponentReturn(courseItemMapper2);
      return courseItemMapper2;
    }
  }

  /**
   * Supplies GetUnitByIdUseCase from getUnitByIdUseCase().
   */
  private static class QueryProvider implements Provider<GetUnitByIdUseCase> {
    private final AppComponent3 component;

    QueryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public GetUnitByIdUseCase get() {
      GetUnitByIdUseCase getUnitByIdUseCase = component.getUnitByIdUseCase();
      Preconditions2.checkNonNullComponentReturn(getUnitByIdUseCase);
      return getUnitByIdUseCase;
    }
  }

  private static class CoursePlanInteractorProvider implements Provider<CoursePlanInteractor> {
    private final AppComponent3 component;

    CoursePlanInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CoursePlanInteractor get() {
      CoursePlanInteractor coursePlanInteractor = component.coursePlanInteractor();
      Preconditions2.checkNonNullComponentReturn(coursePlanInteractor);
      return coursePlanInteractor;
    }
  }

  private static class AudioCompanionLessonsInteractorProvider implements Provider<AudioCompanionLessonsInteractor> {
    private final AppComponent3 component;

    AudioCompanionLessonsInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioCompanionLessonsInteractor get() {
      AudioCompanionLessonsInteractor audioCompanionLessonsInteractor = component.audioCompanionLessonsInteractor();
      Preconditions2.checkNonNullComponentReturn(audioCompanionLessonsInteractor);
      return audioCompanionLessonsInteractor;
    }
  }

  /**
   * Supplies the RecommendedTrainingPlanDayProvider object itself, taken from
   * recommendedTrainingPlanDayProvider(). It is not a javax.inject.Provider wrapper around it.
   */
  private static class RecommendedItemProvider implements Provider<RecommendedTrainingPlanDayProvider> {
    private final AppComponent3 component;

    RecommendedItemProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RecommendedTrainingPlanDayProvider get() {
      RecommendedTrainingPlanDayProvider recommendedTrainingPlanDayProvider = component.recommendedTrainingPlanDayProvider();
      Preconditions2.checkNonNullComponentReturn(recommendedTrainingPlanDayProvider);
      return recommendedTrainingPlanDayProvider;
    }
  }

  private static class PathStartUseCaseProvider implements Provider<PathStartUseCase> {
    private final AppComponent3 component;

    PathStartUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PathStartUseCase get() {
      PathStartUseCase pathStartUseCase = component.pathStartUseCase();
      Preconditions2.checkNonNullComponentReturn(pathStartUseCase);
      return pathStartUseCase;
    }
  }

  private static class TrainingPlanFactoryProvider implements Provider<TrainingPlanFactory> {
    private final AppComponent3 component;

    TrainingPlanFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanFactory get() {
      TrainingPlanFactory trainingPlanFactory = component.exposeTrainingPlanFactory();
      Preconditions2.checkNonNullComponentReturn(trainingPlanFactory);
      return trainingPlanFactory;
    }
  }

  private static class FeatureFlagsProvider implements Provider<FeatureFlags> {
    private final AppComponent3 component;

    FeatureFlagsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public FeatureFlags get() {
      FeatureFlags featureFlags = component.featureFlags();
      Preconditions2.checkNonNullComponentReturn(featureFlags);
      return featureFlags;
    }
  }

  /**
   * get() hands back the component's TrainingPlanIdProvider directly. Callers receive that object,
   * not one more Provider layer around it.
   */
  private static class TrainingPlanIdProviderProvider implements Provider<TrainingPlanIdProvider> {
    private final AppComponent3 component;

    TrainingPlanIdProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanIdProvider get() {
      TrainingPlanIdProvider trainingPlanIdProvider = component.trainingPlanIdProvider();
      Preconditions2.checkNonNullComponentReturn(trainingPlanIdProvider);
      return trainingPlanIdProvider;
    }
  }

  /**
   * As with TrainingPlanIdProviderProvider, get() returns the ContentPathProvider itself.
   */
  private static class ContentPathProviderProvider implements Provider<ContentPathProvider> {
    private final AppComponent3 component;

    ContentPathProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ContentPathProvider get() {
      ContentPathProvider contentPathProvider = component.contentPathProvider();
      Preconditions2.checkNonNullComponentReturn(contentPathProvider);
      return contentPathProvider;
    }
  }

  /**
   * get() returns the SkuFilterProvider itself, fetched anew from skuFilterProvider() on each
   * call.
   */
  private static class SkuFilterProviderProvider implements Provider<SkuFilterProvider> {
    private final AppComponent3 component;

    SkuFilterProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SkuFilterProvider get() {
      SkuFilterProvider skuFilterProvider = component.skuFilterProvider();
      Preconditions2.checkNonNullComponentReturn(skuFilterProvider);
      return skuFilterProvider;
    }
  }

  private static class CourseProgressInteractorProvider implements Provider<CourseProgressInteractor> {
    private final AppComponent3 component;

    CourseProgressInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseProgressInteractor get() {
      CourseProgressInteractor courseProgressInteractor = component.courseProgressInteractor();
      Preconditions2.checkNonNullComponentReturn(courseProgressInteractor);
      return courseProgressInteractor;
    }
  }

  private static class UserTokenInteractorProvider implements Provider<UserTokenInteractor> {
    private final AppComponent3 component;

    UserTokenInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserTokenInteractor get() {
      UserTokenInteractor userTokenInteractor = component.userTokenInteractor();
      Preconditions2.checkNonNullComponentReturn(userTokenInteractor);
      return userTokenInteractor;
    }
  }

  private static class CourseLessonLoaderProvider implements Provider<CourseLessonLoader> {
    private final AppComponent3 component;

    CourseLessonLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseLessonLoader get() {
      CourseLessonLoader courseLessonLoader = component.courseLessonLoader();
      Preconditions2.checkNonNullComponentReturn(courseLessonLoader);
      return courseLessonLoader;
    }
  }

  /**
   * Supplies SreWarningFactory from sreWarningFactory().
   */
  private static class SreWarningsProvider implements Provider<SreWarningFactory> {
    private final AppComponent3 component;

    SreWarningsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SreWarningFactory get() {
      SreWarningFactory sreWarningFactory = component.exposeSreWarningFactory();
      Preconditions2.checkNonNullComponentReturn(sreWarningFactory);
      return sreWarningFactory;
    }
  }

  private static class StoryDialogBuilderProvider implements Provider<StoryDialogBuilder> {
    private final AppComponent3 component;

    StoryDialogBuilderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StoryDialogBuilder get() {
      StoryDialogBuilder storyDialogBuilder = component.exposeStoryDialogBuilder();
      Preconditions2.checkNonNullComponentReturn(storyDialogBuilder);
      return storyDialogBuilder;
    }
  }

  private static class AudioNotificationControllerProvider implements Provider<AudioNotificationController> {
    private final AppComponent3 component;

    AudioNotificationControllerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioNotificationController get() {
      AudioNotificationController audioNotificationController = component.getAudioOnlyPresenter();
      Preconditions2.checkNonNullComponentReturn(audioNotificationController);
      return audioNotificationController;
    }
  }

  private static class LessonNavigatorProvider implements Provider<LessonNavigator> {
    private final AppComponent3 component;

    LessonNavigatorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LessonNavigator get() {
      LessonNavigator lessonNavigator = component.lessonNavigator();
      Preconditions2.checkNonNullComponentReturn(lessonNavigator);
      return lessonNavigator;
    }
  }

  private static class AudioPathPlaybackControllerProvider implements Provider<AudioPathPlaybackController> {
    private final AppComponent3 component;

    AudioPathPlaybackControllerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioPathPlaybackController get() {
      AudioPathPlaybackController audioPathPlaybackController = component.getAudioPathPlayerPresenter();
      Preconditions2.checkNonNullComponentReturn(audioPathPlaybackController);
      return audioPathPlaybackController;
    }
  }

  private static class BaselineCheckerProvider implements Provider<BaselineChecker> {
    private final AppComponent3 component;

    BaselineCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public BaselineChecker get() {
      BaselineChecker baselineChecker = component.baselineChecker();
      Preconditions2.checkNonNullComponentReturn(baselineChecker);
      return baselineChecker;
    }
  }

  private static class FragmentNavigatorProvider implements Provider<FragmentNavigator> {
    private final AppComponent3 component;

    FragmentNavigatorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public FragmentNavigator get() {
      FragmentNavigator fragmentNavigator = component.fragmentNavigator();
      Preconditions2.checkNonNullComponentReturn(fragmentNavigator);
      return fragmentNavigator;
    }
  }

  private static class TopicListUseCaseProvider implements Provider<TopicListUseCase> {
    private final AppComponent3 component;

    TopicListUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TopicListUseCase get() {
      TopicListUseCase topicListUseCase = component.topicListUseCase();
      Preconditions2.checkNonNullComponentReturn(topicListUseCase);
      return topicListUseCase;
    }
  }

  private static class TopicDetailsUseCaseProvider implements Provider<TopicDetailsUseCase> {
    private final AppComponent3 component;

    TopicDetailsUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TopicDetailsUseCase get() {
      TopicDetailsUseCase topicDetailsUseCase = component.topicDetailsUseCase();
      Preconditions2.checkNonNullComponentReturn(topicDetailsUseCase);
      return topicDetailsUseCase;
    }
  }

  private static class TopicProgressUseCaseProvider implements Provider<TopicProgressUseCase> {
    private final AppComponent3 component;

    TopicProgressUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TopicProgressUseCase get() {
      TopicProgressUseCase topicProgressUseCase = component.topicProgressUseCase();
      Preconditions2.checkNonNullComponentReturn(topicProgressUseCase);
      return topicProgressUseCase;
    }
  }

  private static class TopicsUseCaseProvider implements Provider<TopicsUseCase> {
    private final AppComponent3 component;

    TopicsUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TopicsUseCase get() {
      TopicsUseCase topicsUseCase = component.topicsUseCase();
      Preconditions2.checkNonNullComponentReturn(topicsUseCase);
      return topicsUseCase;
    }
  }

  /**
   * Supplies PhrasebookOverviewMapper from phrasebookOverviewMapper().
   */
  private static class PhrasebookProvider implements Provider<PhrasebookOverviewMapper> {
    private final AppComponent3 component;

    PhrasebookProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PhrasebookOverviewMapper get() {
      PhrasebookOverviewMapper phrasebookOverviewMapper = component.exposePhrasebookOverviewMapper();
      Preconditions2.checkNonNullComponentReturn(phrasebookOverviewMapper);
      return phrasebookOverviewMapper;
    }
  }

  private static class TopicSelectionUseCaseProvider implements Provider<TopicSelectionUseCase> {
    private final AppComponent3 component;

    TopicSelectionUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TopicSelectionUseCase get() {
      TopicSelectionUseCase topicSelectionUseCase = component.topicSelectionUseCase();
      Preconditions2.checkNonNullComponentReturn(topicSelectionUseCase);
      return topicSelectionUseCase;
    }
  }

  private static class StringLoadUseCaseProvider implements Provider<StringLoadUseCase> {
    private final AppComponent3 component;

    StringLoadUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StringLoadUseCase get() {
      StringLoadUseCase stringLoadUseCase = component.stringLoadUseCase();
      Preconditions2.checkNonNullComponentReturn(stringLoadUseCase);
      return stringLoadUseCase;
    }
  }

  private static class ValueSaveUseCaseProvider implements Provider<ValueSaveUseCase> {
    private final AppComponent3 component;

    ValueSaveUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ValueSaveUseCase get() {
      ValueSaveUseCase valueSaveUseCase = component.valueSaveUseCase();
      Preconditions2.checkNonNullComponentReturn(valueSaveUseCase);
      return valueSaveUseCase;
    }
  }

  private static class StringSaveUseCaseProvider implements Provider<StringSaveUseCase> {
    private final AppComponent3 component;

    StringSaveUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StringSaveUseCase get() {
      StringSaveUseCase stringSaveUseCase = component.stringSaveUseCase();
      Preconditions2.checkNonNullComponentReturn(stringSaveUseCase);
      return stringSaveUseCase;
    }
  }

  private static class ClearRepositoryCompletableProvider implements Provider<ClearRepositoryCompletable> {
    private final AppComponent3 component;

    ClearRepositoryCompletableProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ClearRepositoryCompletable get() {
      ClearRepositoryCompletable clearRepositoryCompletable = component.clearRepositoryCompletable();
      Preconditions2.checkNonNullComponentReturn(clearRepositoryCompletable);
      return clearRepositoryCompletable;
    }
  }

  private static class ValueLoadUseCaseProvider implements Provider<ValueLoadUseCase> {
    private final AppComponent3 component;

    ValueLoadUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ValueLoadUseCase get() {
      ValueLoadUseCase valueLoadUseCase = component.valueLoadUseCase();
      Preconditions2.checkNonNullComponentReturn(valueLoadUseCase);
      return valueLoadUseCase;
    }
  }

  private static class CacheStateCheckerProvider implements Provider<CacheStateChecker> {
    private final AppComponent3 component;

    CacheStateCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CacheStateChecker get() {
      CacheStateChecker cacheStateChecker = component.cacheStateChecker();
      Preconditions2.checkNonNullComponentReturn(cacheStateChecker);
      return cacheStateChecker;
    }
  }

  private static class ActivityTopicUseCaseProvider implements Provider<ActivityTopicUseCase> {
    private final AppComponent3 component;

    ActivityTopicUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ActivityTopicUseCase get() {
      ActivityTopicUseCase activityTopicUseCase = component.activityTopicUseCase();
      Preconditions2.checkNonNullComponentReturn(activityTopicUseCase);
      return activityTopicUseCase;
    }
  }

  private static class SpeechRecognitionControllerProvider implements Provider<SpeechRecognitionController> {
    private final AppComponent3 component;

    SpeechRecognitionControllerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SpeechRecognitionController get() {
      SpeechRecognitionController speechRecognitionController = component.speechRecognitionController();
      Preconditions2.checkNonNullComponentReturn(speechRecognitionController);
      return speechRecognitionController;
    }
  }

  private static class RefreshInteractorProvider implements Provider<RefreshInteractor> {
    private final AppComponent3 component;

    RefreshInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RefreshInteractor get() {
      RefreshInteractor refreshInteractor = component.refreshInteractor();
      Preconditions2.checkNonNullComponentReturn(refreshInteractor);
      return refreshInteractor;
    }
  }

  /**
   * get() returns the ViewStateProvider itself, fetched from viewStateProvider() on each call.
   */
  private static class ViewStateProviderProvider implements Provider<ViewStateProvider> {
    private final AppComponent3 component;

    ViewStateProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ViewStateProvider get() {
      ViewStateProvider viewStateProvider = component.viewStateProvider();
      Preconditions2.checkNonNullComponentReturn(viewStateProvider);
      return viewStateProvider;
    }
  }

  private static class PhrasebookPortraitBaselineCheckerProvider implements Provider<PhrasebookPortraitBaselineChecker> {
    private final AppComponent3 component;

    PhrasebookPortraitBaselineCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PhrasebookPortraitBaselineChecker get() {
      PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker = component.phrasebookPortraitBaselineChecker();
      Preconditions2.checkNonNullComponentReturn(phrasebookPortraitBaselineChecker);
      return phrasebookPortraitBaselineChecker;
    }
  }

  private static class SwitchableProvider implements Provider<Switchable> {
    private final AppComponent3 component;

    SwitchableProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Switchable get() {
      Switchable switchable = component.switchable();
      Preconditions2.checkNonNullComponentReturn(switchable);
      return switchable;
    }
  }

  private static class AuthSessionConverterProvider implements Provider<AuthSessionConverter> {
    private final AppComponent3 component;

    AuthSessionConverterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AuthSessionConverter get() {
      AuthSessionConverter authSessionConverter = component.authSessionConverter();
      Preconditions2.checkNonNullComponentReturn(authSessionConverter);
      return authSessionConverter;
    }
  }

  private static class DeleteLanguageUseCaseProvider implements Provider<DeleteLanguageUseCase> {
    private final AppComponent3 component;

    DeleteLanguageUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public DeleteLanguageUseCase get() {
      DeleteLanguageUseCase deleteLanguageUseCase = component.deleteLanguageUseCase();
      Preconditions2.checkNonNullComponentReturn(deleteLanguageUseCase);
      return deleteLanguageUseCase;
    }
  }

  private static class UserGuidInteractorProvider implements Provider<UserGuidInteractor> {
    private final AppComponent3 component;

    UserGuidInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserGuidInteractor get() {
      UserGuidInteractor userGuidInteractor = component.userGuidInteractor();
      Preconditions2.checkNonNullComponentReturn(userGuidInteractor);
      return userGuidInteractor;
    }
  }

  private static class UsageTrackerProvider implements Provider<UsageTracker> {
    private final AppComponent3 component;

    UsageTrackerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UsageTracker get() {
      UsageTracker usageTracker = component.usageTracker();
      Preconditions2.checkNonNullComponentReturn(usageTracker);
      return usageTracker;
    }
  }

  private static class ServerEnvironmentsProvider implements Provider<ServerEnvironments> {
    private final AppComponent3 component;

    ServerEnvironmentsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ServerEnvironments get() {
      ServerEnvironments serverEnvironments = component.getTrackingService();
      Preconditions2.checkNonNullComponentReturn(serverEnvironments);
      return serverEnvironments;
    }
  }

  private static class CourseLanguageUpdateInteractorProvider implements Provider<CourseLanguageUpdateInteractor> {
    private final AppComponent3 component;

    CourseLanguageUpdateInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseLanguageUpdateInteractor get() {
      CourseLanguageUpdateInteractor courseLanguageUpdateInteractor = component.courseLanguageUpdateInteractor();
      Preconditions2.checkNonNullComponentReturn(courseLanguageUpdateInteractor);
      return courseLanguageUpdateInteractor;
    }
  }

  private static class ReviewEligibilityCheckerProvider implements Provider<ReviewEligibilityChecker> {
    private final AppComponent3 component;

    ReviewEligibilityCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ReviewEligibilityChecker get() {
      ReviewEligibilityChecker reviewEligibilityChecker = component.reviewEligibilityChecker();
      Preconditions2.checkNonNullComponentReturn(reviewEligibilityChecker);
      return reviewEligibilityChecker;
    }
  }

  /**
   * Supplies ProgressRepository2. The accessor it calls is progressRepository(), without the 2.
   */
  private static class ProgressRepositoryProvider implements Provider<ProgressRepository2> {
    private final AppComponent3 component;

    ProgressRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ProgressRepository2 get() {
      ProgressRepository2 progressRepository2 = component.progressRepository();
      Preconditions2.checkNonNullComponentReturn(progressRepository2);
      return progressRepository2;
    }
  }

  private static class CourseSwitchPreparerProvider implements Provider<CourseSwitchPreparer> {
    private final AppComponent3 component;

    CourseSwitchPreparerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseSwitchPreparer get() {
      CourseSwitchPreparer courseSwitchPreparer = component.courseSwitchPreparer();
      Preconditions2.checkNonNullComponentReturn(courseSwitchPreparer);
      return courseSwitchPreparer;
    }
  }

  private static class LanguageCourseLoaderProvider implements Provider<LanguageCourseLoader> {
    private final AppComponent3 component;

    LanguageCourseLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LanguageCourseLoader get() {
      LanguageCourseLoader languageCourseLoader = component.languageCourseLoader();
      Preconditions2.checkNonNullComponentReturn(languageCourseLoader);
      return languageCourseLoader;
    }
  }

  private static class LoadProfileUseCaseProvider implements Provider<LoadProfileUseCase> {
    private final AppComponent3 component;

    LoadProfileUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LoadProfileUseCase get() {
      LoadProfileUseCase loadProfileUseCase = component.loadProfileUseCase();
      Preconditions2.checkNonNullComponentReturn(loadProfileUseCase);
      return loadProfileUseCase;
    }
  }

  private static class LessonCacheLoaderProvider implements Provider<LessonCacheLoader> {
    private final AppComponent3 component;

    LessonCacheLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LessonCacheLoader get() {
      LessonCacheLoader lessonCacheLoader = component.lessonCacheLoader();
      Preconditions2.checkNonNullComponentReturn(lessonCacheLoader);
      return lessonCacheLoader;
    }
  }

  private static class ItemListInteractorProvider implements Provider<ItemListInteractor> {
    private final AppComponent3 component;

    ItemListInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ItemListInteractor get() {
      ItemListInteractor itemListInteractor = component.itemListInteractor();
      Preconditions2.checkNonNullComponentReturn(itemListInteractor);
      return itemListInteractor;
    }
  }

    /**
     * Holds a DownloadManager provider, and NavigatorProvider fits it. NavigatorProvider2 supplies
     * FreeTrialEligibilityChecker, so it cannot be assigned here.
     */
    private Provider<DownloadManager> navigatorProvider;

    private Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter>
            languagePresenter;

    private Provider<LocaleProvider> localeProvider;

    /**
     * Typed for SaveLanguageInteractor, so ZoneInteractorProvider fits it. The class
     * CourseInteractorProvider supplies UserCapabilityInteractor and would not compile here.
     */
    private Provider<com.galneno.domain.interactor.SaveLanguageInteractor>
            courseInteractorProvider;

    private Provider<com.galneno.ui.settings.SettingsPresenter> settingsPresenter;

    /**
     * Typed for UserLessonStatusUseCase, so UserLessonStatusProvider fits it.
     * LessonInteractorProvider supplies AppLaunchInteractor instead.
     */
    private Provider<com.galneno.domain.interactor.UserLessonStatusUseCase>
            lessonInteractorProvider;

    /**
     * SettingsInteractorProvider matches this field's type exactly.
     */
    private Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor>
            settingsInteractorProvider;

    /**
     * Holds a ProgressRecorder provider. The field name does not describe the type.
     */
    private Provider<ProgressRecorder> dialogProvider;

    private Provider<TranslationLocaleSource> translationLocaleSourceProvider;

    private Provider<com.galneno.core.utils.CollectionHelper> collectionHelperProvider;

    /**
     * Typed for CourseSwitchPreparer. The nested ProgressInteractorProvider supplies
     * LanguageHintEligibilityUseCase, so the two are not interchangeable despite the shared name.
     */
    private Provider<com.galneno.domain.interactor.CourseSwitchPreparer> progressInteractorProvider;

    private Provider<com.galneno.domain.interactor.CourseStatusLoader> courseStatusLoaderProvider;

    /**
     * This field and audioPathPlayerProvider2 hold different types. One supplies
     * AudioPathPlaybackController and the other AudioNotificationController, so the two cannot be
     * swapped.
     */
    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController>
            audioPathPlayerProvider;

    private Provider<LessonNavigator> lessonNavigatorProvider;

    private Provider<Converter> converterProvider;

    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController>
            audioPathPlayerProvider2;

    /**
     * Typed for LessonSettingsDataStore. The nested LessonSettingsProvider supplies
     * FirstCourseTitleUseCase and does not fit here.
     */
    private Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore>
            lessonSettingsProvider;

    private Provider<ConversationRouter> analyticsProvider3;

    private Provider<com.galneno.domain.interactor.CourseLanguageUpdateInteractor>
            courseLanguageUpdateInteractorProvider;

    private Provider<com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter>
            scriptSystemProvider;

    private Provider<ServerEnvironments> serverEnvironmentsProvider;

    private Provider<OverviewPresenter> overviewPresenterProvider;

    /**
     * Typed for SoundResourceUseCase. The nested VideoProvider supplies VideoUseCase and does not
     * fit here.
     */
    private Provider<SoundResourceUseCase> videoProvider;

    private Provider<com.galneno.domain.interactor.CourseFlagUpdater> courseFlagUpdaterProvider;

    /**
     * Typed for StringActionProvider. The nested TutorialProvider supplies UnitProgressFetcher and
     * does not fit here.
     */
    private Provider<StringActionProvider> tutorialProvider;

    /**
     * The nested classes below are static. They keep no reference to an DaggerFragmentComponent
     * instance, only to the AppComponent3 passed in, so one can be built before this component's
     * fields are set. Each supplies the type in its implements clause. Where the class name
     * suggests another type, the type parameter is what counts.
     */
    private static class SettingsInteractorProvider implements Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> {

        private final AppComponent3 component;

        /**
         * The component is stored without a check. A null argument is accepted here and only
         * fails, with a NullPointerException, on the first get().
         */
        SettingsInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        /**
         * Nothing is cached. Each call asks AppComponent3 again, so whether callers share one
         * instance is decided by AppComponent3, not here.
         */
        @Override
        public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor get() {
            // The accessor is named loginInteractor, but its declared return type is what this
            // provider hands out.
            com.galneno.domain.interactor.IsUserNotInstitutionalInteractor instance = component.loginInteractor();
            // The result passes through Preconditions2.checkNonNullComponentReturn before it
            // leaves. Whatever that check returns is ignored, and the exact reference from the
            // component is returned unchanged.
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies WelcomePacketUnlockUseCase through the accessor enrollmentInteractor. Nothing in
     * this class depends on the accessor's name.
     */
    private static class ActivityInteractorProvider implements Provider<com.galneno.domain.interactor.WelcomePacketUnlockUseCase> {

        private final AppComponent3 component;

        ActivityInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.WelcomePacketUnlockUseCase get() {
            com.galneno.domain.interactor.WelcomePacketUnlockUseCase instance = component.enrollmentInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Forwards getOfflineLanguageSelector, with the same fetch, check and return order as every
     * provider here.
     */
    private static class OfflineLanguageSelectorProvider implements Provider<OfflineLanguageSelector> {

        private final AppComponent3 component;

        OfflineLanguageSelectorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public OfflineLanguageSelector get() {
            OfflineLanguageSelector instance = component.getOfflineLanguageSelector();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class SessionInteractorProvider implements Provider<com.galneno.domain.interactor.LessonProgressInteractor> {

        private final AppComponent3 component;

        SessionInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonProgressInteractor get() {
            com.galneno.domain.interactor.LessonProgressInteractor instance = component.lessonProgressInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * The only nested class whose type fits the navigatorProvider field.
     */
    private static class NavigatorProvider implements Provider<DownloadManager> {

        private final AppComponent3 component;

        NavigatorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DownloadManager get() {
            DownloadManager instance = component.getDownloadManager();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies UnitProgressMapper. TutorialProvider supplies the separate UnitProgressFetcher
     * type, so the two are not interchangeable.
     */
    private static class HistoryProvider implements Provider<UnitProgressMapper> {

        private final AppComponent3 component;

        HistoryProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public UnitProgressMapper get() {
            UnitProgressMapper instance = component.getUnitProgressMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies UserCapabilityInteractor. It does not fit the courseInteractorProvider field, which
     * expects SaveLanguageInteractor.
     */
    private static class CourseInteractorProvider implements Provider<com.galneno.domain.interactor.UserCapabilityInteractor> {

        private final AppComponent3 component;

        CourseInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.UserCapabilityInteractor get() {
            com.galneno.domain.interactor.UserCapabilityInteractor instance = component.userCapabilityInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies CourseAvailabilityInteractor through getCourseAvailabilityInteractor.
     */
    private static class LessonStateProvider implements Provider<com.galneno.domain.interactor.CourseAvailabilityInteractor> {

        private final AppComponent3 component;

        LessonStateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.CourseAvailabilityInteractor get() {
            com.galneno.domain.interactor.CourseAvailabilityInteractor instance = component.getCourseAvailabilityInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies LessonListLoader. It does not fit the downloadManagerProvider field, which expects
     * CourseDownloadsBuilder.
     */
    private static class DownloadManagerProvider implements Provider<LessonListLoader> {

        private final AppComponent3 component;

        DownloadManagerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LessonListLoader get() {
            LessonListLoader instance = component.getLessonListLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies FluberSignInStatus from the domain package, not an interactor, through
     * getFluberSignInStatus.
     */
    private static class AppStateProvider implements Provider<com.galneno.domain.FluberSignInStatus> {

        private final AppComponent3 component;

        AppStateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.FluberSignInStatus get() {
            com.galneno.domain.FluberSignInStatus instance = component.getFluberSignInStatus();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class LessonZeroDescriptorLoaderProvider implements Provider<LessonZeroDescriptorLoader> {

        private final AppComponent3 component;

        LessonZeroDescriptorLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LessonZeroDescriptorLoader get() {
            LessonZeroDescriptorLoader instance = component.getLessonZeroDescriptorLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class TopicInteractorProvider implements Provider<RemoteConfigStepProvider> {

        private final AppComponent3 component;

        TopicInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public RemoteConfigStepProvider get() {
            RemoteConfigStepProvider instance = component.getRemoteConfigStepProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SessionView2 through getSessionView. The class name does not reflect the type.
     */
    private static class AccountProvider implements Provider<SessionView2> {

        private final AppComponent3 component;

        AccountProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SessionView2 get() {
            SessionView2 instance = component.sessionView2();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies StoryProgressResetInteractor. StoreProvider further down is a separate billing
     * provider.
     */
    private static class StoreInteractorProvider implements Provider<com.galneno.domain.interactor.StoryProgressResetInteractor> {

        private final AppComponent3 component;

        StoreInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryProgressResetInteractor get() {
            com.galneno.domain.interactor.StoryProgressResetInteractor instance = component.storyProgressResetInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies FirstCourseTitleUseCase. It does not fit the lessonSettingsProvider field, which
     * expects LessonSettingsDataStore.
     */
    private static class LessonSettingsProvider implements Provider<com.galneno.domain.interactor.FirstCourseTitleUseCase> {

        private final AppComponent3 component;

        LessonSettingsProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.FirstCourseTitleUseCase get() {
            com.galneno.domain.interactor.FirstCourseTitleUseCase instance = component.getFirstCourseTitleUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class StoryByIdLoaderProvider implements Provider<com.galneno.domain.interactor.StoryByIdLoader> {

        private final AppComponent3 component;

        StoryByIdLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryByIdLoader get() {
            com.galneno.domain.interactor.StoryByIdLoader instance = component.getStoryByIdLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies Clock, not a settings presenter.
     */
    private static class SettingsPresenterProvider implements Provider<com.galneno.core.utils.Clock> {

        private final AppComponent3 component;

        SettingsPresenterProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.core.utils.Clock get() {
            com.galneno.core.utils.Clock instance = component.getClock();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies EventStream through the accessor resourceHelper.
     */
    private static class EventStreamProvider implements Provider<EventStream> {

        private final AppComponent3 component;

        EventStreamProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public EventStream get() {
            // The declared EventStream return type is what binds here. Renaming or retyping
            // resourceHelper in AppComponent3 changes what this class provides.
            EventStream instance = component.resourceHelper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies PercentageCalculator through getPercentageCalculator.
     */
    private static class DeviceInfoProvider implements Provider<com.galneno.core.utils.PercentageCalculator> {

        private final AppComponent3 component;

        DeviceInfoProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.core.utils.PercentageCalculator get() {
            com.galneno.core.utils.PercentageCalculator instance = component.getPercentageCalculator();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SreIndicatorMapper through getSreIndicatorMapper.
     */
    private static class UiProvider implements Provider<com.galneno.ui.SreIndicatorMapper> {

        private final AppComponent3 component;

        UiProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.ui.SreIndicatorMapper get() {
            com.galneno.ui.SreIndicatorMapper instance = component.exposeSreIndicatorMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * SpeechEngine, SpeechEngineLifecycle and SpeechRecognitionWrapper each have their own
     * provider below, so one cannot stand in for another.
     */
    private static class SpeechEngineProvider implements Provider<SpeechEngine> {

        private final AppComponent3 component;

        SpeechEngineProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SpeechEngine get() {
            SpeechEngine instance = component.getSpeechEngine();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies StateSource through the accessor audioPlayer. The returned type, not the accessor
     * name, decides what is injected.
     */
    private static class ScreenProvider implements Provider<StateSource> {

        private final AppComponent3 component;

        ScreenProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public StateSource get() {
            StateSource instance = component.audioPlayer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SreSettings through getSreSettings.
     */
    private static class ModelProvider implements Provider<SreSettings> {

        private final AppComponent3 component;

        ModelProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SreSettings get() {
            SreSettings instance = component.getSreSettings();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class SpeechServiceProvider implements Provider<com.galneno.sre.SpeechEngineLifecycle> {

        private final AppComponent3 component;

        SpeechServiceProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.sre.SpeechEngineLifecycle get() {
            com.galneno.sre.SpeechEngineLifecycle instance = component.speechEngineLifecycle();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class SpeechRecognitionProvider implements Provider<SpeechRecognitionWrapper> {

        private final AppComponent3 component;

        SpeechRecognitionProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SpeechRecognitionWrapper get() {
            SpeechRecognitionWrapper instance = component.speechRecognitionWrapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies ThemeProvider, not a user interactor.
     */
    private static class UserInteractorProvider implements Provider<ThemeProvider> {

        private final AppComponent3 component;

        UserInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ThemeProvider get() {
            ThemeProvider instance = component.getThemeProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies EventTracker. AnalyticsTrackerProvider supplies AnalyticsEventTracker, which is a
     * separate type with its own accessor.
     */
    private static class CoachProvider implements Provider<EventTracker> {

        private final AppComponent3 component;

        CoachProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public EventTracker get() {
            EventTracker instance = component.downloadManager();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies NameLookupLoader through getNameLookupLoader.
     */
    private static class OverviewProvider implements Provider<com.galneno.domain.interactor.NameLookupLoader> {

        private final AppComponent3 component;

        OverviewProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.NameLookupLoader get() {
            com.galneno.domain.interactor.NameLookupLoader instance = component.getNameLookupLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class StoryListLoaderProvider implements Provider<StoryListLoader> {

        private final AppComponent3 component;

        StoryListLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public StoryListLoader get() {
            StoryListLoader instance = component.getStoryListLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class LearningItemIndexFinderProvider implements Provider<com.galneno.domain.interactor.LearningItemIndexFinder> {

        private final AppComponent3 component;

        LearningItemIndexFinderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LearningItemIndexFinder get() {
            com.galneno.domain.interactor.LearningItemIndexFinder instance = component.getLearningItemIndexFinder();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class SubscriptionLoaderProvider implements Provider<com.galneno.domain.interactor.SubscriptionLoader> {

        private final AppComponent3 component;

        SubscriptionLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SubscriptionLoader get() {
            com.galneno.domain.interactor.SubscriptionLoader instance = component.subscriptionLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * The only nested class whose type fits the lessonInteractorProvider field.
     */
    private static class UserLessonStatusProvider implements Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> {

        private final AppComponent3 component;

        UserLessonStatusProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.UserLessonStatusUseCase get() {
            com.galneno.domain.interactor.UserLessonStatusUseCase instance = component.userLessonStatusUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * The only nested class whose type fits the courseInteractorProvider field.
     */
    private static class ZoneInteractorProvider implements Provider<com.galneno.domain.interactor.SaveLanguageInteractor> {

        private final AppComponent3 component;

        ZoneInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SaveLanguageInteractor get() {
            com.galneno.domain.interactor.SaveLanguageInteractor instance = component.getSaveLanguageInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies VideoUseCase. It does not fit the videoProvider field, which expects
     * SoundResourceUseCase.
     */
    private static class VideoProvider implements Provider<com.galneno.domain.interactor.VideoUseCase> {

        private final AppComponent3 component;

        VideoProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.VideoUseCase get() {
            com.galneno.domain.interactor.VideoUseCase instance = component.videoUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies UnitProgressFetcher. It does not fit the tutorialProvider field, which expects
     * StringActionProvider.
     */
    private static class TutorialProvider implements Provider<UnitProgressFetcher> {

        private final AppComponent3 component;

        TutorialProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public UnitProgressFetcher get() {
            UnitProgressFetcher instance = component.getUnitProgressFetcher();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies ReadinessChecker through getReadinessChecker.
     */
    private static class ReviewProvider implements Provider<com.galneno.domain.interactor.ReadinessChecker> {

        private final AppComponent3 component;

        ReviewProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.ReadinessChecker get() {
            com.galneno.domain.interactor.ReadinessChecker instance = component.getReadinessChecker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies AppLaunchInteractor, which fits the accountInteractorProvider field rather than
     * lessonInteractorProvider.
     */
    private static class LessonInteractorProvider implements Provider<AppLaunchInteractor> {

        private final AppComponent3 component;

        LessonInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public AppLaunchInteractor get() {
            AppLaunchInteractor instance = component.getAppLaunchInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies DeviceIdProvider through getDeviceIdProvider.
     */
    private static class MediaInteractorProvider implements Provider<DeviceIdProvider> {

        private final AppComponent3 component;

        MediaInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceIdProvider get() {
            DeviceIdProvider instance = component.getDeviceIdProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class TrainingPlanRequestProvider implements Provider<TrainingPlanRequest> {

        private final AppComponent3 component;

        TrainingPlanRequestProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public TrainingPlanRequest get() {
            TrainingPlanRequest instance = component.getTrainingPlanRequest();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies FreeTrialEligibilityChecker and shares nothing with NavigatorProvider except its
     * name.
     */
    private static class NavigatorProvider2 implements Provider<FreeTrialEligibilityChecker> {

        private final AppComponent3 component;

        NavigatorProvider2(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public FreeTrialEligibilityChecker get() {
            FreeTrialEligibilityChecker instance = component.getFreeTrialEligibilityChecker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SkuFilterMapper through getSkuFilterMapper.
     */
    private static class StatsProvider implements Provider<SkuFilterMapper> {

        private final AppComponent3 component;

        StatsProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SkuFilterMapper get() {
            SkuFilterMapper instance = component.skuFilterMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies CanUseTrainingPlanUseCase. TrainingPlanRequestProvider above covers the separate
     * TrainingPlanRequest type.
     */
    private static class ProgressProvider implements Provider<CanUseTrainingPlanUseCase> {

        private final AppComponent3 component;

        ProgressProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public CanUseTrainingPlanUseCase get() {
            CanUseTrainingPlanUseCase instance = component.getCanUseTrainingPlanUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies PurchasedSkuDetailsUseCase from the inappbilling package through the accessor
     * provideBillingInteractor.
     */
    private static class StoreProvider implements Provider<com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase> {

        private final AppComponent3 component;

        StoreProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase get() {
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase instance = component.getPurchasedSkuDetailsUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class AppInitializerProvider implements Provider<AppInitializer> {

        private final AppComponent3 component;

        AppInitializerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public AppInitializer get() {
            AppInitializer instance = component.getAppInitializer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    private static class ResolverProvider implements Provider<Resolver> {

        private final AppComponent3 component;

        ResolverProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public Resolver get() {
            Resolver instance = component.resolver();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies ActivityResolver. ResolverProvider covers the separate Resolver type through its
     * own accessor.
     */
    private static class BillingProvider implements Provider<ActivityResolver> {

        private final AppComponent3 component;

        BillingProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActivityResolver get() {
            ActivityResolver instance = component.getActivityResolver();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }
    private Provider<LanguageCourseLoader> languageCourseLoaderProvider;
    private Provider<CourseListLoader> courseListLoaderProvider;
    private Provider<PreferencesInteractor> preferencesInteractorProvider;
    private Provider<CourseInitializer> courseInitializerProvider;
    private Provider<ScreenFactory> screenFactoryProvider;
    private Provider<TrainingPlanReminderUseCase2> trainingPlanReminderProvider;
    private Provider<LessonContentView> lessonContentViewProvider;
    private Provider<AudioOnlyLessonsPresenter> audioLessonListProvider;
    private Provider<PlaybackView> playbackViewProvider;
    private Provider<PresenterFactory11> presenterFactoryProvider;
    private Provider<RsTvVideoRepository> videoRepositoryProvider;
    private Provider<CourseFlagsUpdater> flagUpdaterProvider;
    private Provider<VersionCodeSource> versionCodeSourceProvider;
    private Provider<RsTvSource> rsTvSourceProvider;
    private Provider<LanguageStorage> languageStorageProvider;
    /**
     * Provider of the Fragment itself, separate from the app-wide objects above.
     */
    private Provider<Fragment> fragment;
    private Provider<LearningItemLoader> learningItemLoaderProvider;

    /**
     * Builder for DaggerFragmentComponent. Each setter stores one module and returns this, so calls can
     * be chained. Nothing is built until build() is called.
     */
    public static final class AppComponentAccessor {

        private FragmentModule fragmentModule;
        private LessonSettingsModule lessonSettingsModule;
        private JukeboxModule jukeboxModule;
        private PhrasebookModule phrasebookModule;
        private AppRatingModule appRatingModule;
        private RsTvModule2 rsTvModule;
        private PresenterModule presenterModule;
        private SpeechRecognitionModule speechRecognitionModule;
        private AppComponent3 appComponent;

        /**
         * The constructor is private, so only code inside DaggerFragmentComponent can create a builder.
         */
        private AppComponentAccessor() {
        }

        /**
         * Every setter passes its argument to a75.b before storing it. Calling a setter twice
         * keeps only the last module.
         */
        public AppComponentAccessor appRatingModule(AppRatingModule appRatingModule) {
            a75.b(appRatingModule);
            this.appRatingModule = appRatingModule;
            return this;
        }

        /**
         * Checks every module, fills in the two that have defaults, then builds the component. The
         * order of the constructor arguments must match the order of the constructor's parameters.
         * Swapping two modules of compatible type would compile but wire the wrong module.
         */
        public FragmentComponent build() {
            // Modules with no default are passed to a75.a together with their class.
            // FragmentModule, LessonSettingsModule, PhrasebookModule, AppRatingModule, PresenterModule,
            // RsTvModule2 and SpeechRecognitionModule all take this path.
            a75.a(fragmentModule, FragmentModule.class);
            a75.a(lessonSettingsModule, LessonSettingsModule.class);
            // JukeboxModule has a default. No setter here assigns jukeboxModule, so this branch
            // always creates one with the no-argument constructor.
            if (jukeboxModule == null) {
                this.jukeboxModule = new JukeboxModule();
            }
            a75.a(phrasebookModule, PhrasebookModule.class);
            a75.a(appRatingModule, AppRatingModule.class);
            a75.a(rsTvModule, RsTvModule2.class);
            a75.a(presenterModule, PresenterModule.class);
            a75.a(speechRecognitionModule, SpeechRecognitionModule.class);
            // The parent component is checked last with the same a75.a call as the modules. It has
            // no default, so build() cannot supply one.
            a75.a(appComponent, AppComponent3.class);
            // Each build() call creates a new DaggerFragmentComponent. Calling it twice on one builder
            // gives two components that share the same module instances.
            return new DaggerFragmentComponent(lessonSettingsModule, fragmentModule, jukeboxModule, phrasebookModule, appRatingModule, presenterModule, rsTvModule, speechRecognitionModule, appComponent);
        }

        /**
         * The fragment module has no default in build(), so it must be set before build() is
         * called.
         */
        public AppComponentAccessor fragmentModule(FragmentModule fragmentModule) {
            a75.b(fragmentModule);
            this.fragmentModule = fragmentModule;
            return this;
        }

        public AppComponentAccessor phrasebookModule(PhrasebookModule phrasebookModule) {
            a75.b(phrasebookModule);
            this.phrasebookModule = phrasebookModule;
            return this;
        }

        public AppComponentAccessor lessonSettingsModule(LessonSettingsModule lessonSettingsModule) {
            a75.b(lessonSettingsModule);
            this.lessonSettingsModule = lessonSettingsModule;
            return this;
        }

        public AppComponentAccessor presenterModule(PresenterModule presenterModule) {
            a75.b(presenterModule);
            this.presenterModule = presenterModule;
            return this;
        }

        public AppComponentAccessor rsTvModule(RsTvModule2 rsTvModule2) {
            a75.b(rsTvModule2);
            this.rsTvModule = rsTvModule2;
            return this;
        }

        public AppComponentAccessor speechRecognitionModule(SpeechRecognitionModule speechRecognitionModule) {
            a75.b(speechRecognitionModule);
            this.speechRecognitionModule = speechRecognitionModule;
            return this;
        }

        /**
         * The parent that every provider class below reads from. It must be set before build().
         */
        public AppComponentAccessor appComponent(AppComponent3 appComponent) {
            a75.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each nested class below follows one pattern. It keeps the parent AppComponent3, calls one
     * accessor on it in get(), passes the result to a75.d and returns it. These classes cache
     * nothing, so each get() asks the component again. Whether callers share one instance is
     * decided by AppComponent3, not here.
     */
    private static class ProgressStateProvider implements Provider<ProgressStateInteractor> {
        private final AppComponent3 component;

        ProgressStateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ProgressStateInteractor get() {
            // get() is called each time a dependency is needed, not only once at construction.
            ProgressStateInteractor interactor = this.component.progressStateInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    /**
     * CourseListInteractor comes from AppComponent.courseListInteractor(), the same way as the
     * other interactors.
     */
    private static class CourseListProvider implements Provider<CourseListInteractor> {
        private final AppComponent3 component;

        CourseListProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public CourseListInteractor get() {
            CourseListInteractor interactor = this.component.courseListInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    private static class OfflineModeGateProvider implements Provider<OfflineModeGateInteractor> {
        private final AppComponent3 component;

        OfflineModeGateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public OfflineModeGateInteractor get() {
            OfflineModeGateInteractor interactor = this.component.offlineModeGateInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    /**
     * Delegates to AppComponent.fluberSignIn(). The result is checked the same way as the other
     * providers.
     */
    private static class FluberSignInProvider implements Provider<FluberSignIn> {
        private final AppComponent3 component;

        FluberSignInProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public FluberSignIn get() {
            FluberSignIn signIn = this.component.fluberSignIn();
            a75.d(signIn);
            return signIn;
        }
    }

    private static class HintStoreProvider implements Provider<HintStore> {
        private final AppComponent3 component;

        HintStoreProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public HintStore get() {
            HintStore hintStore = this.component.hintStore();
            a75.d(hintStore);
            return hintStore;
        }
    }

    private static class LanguageOrderProvider implements Provider<LanguageOrderResolver> {
        private final AppComponent3 component;

        LanguageOrderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LanguageOrderResolver get() {
            LanguageOrderResolver resolver = this.component.languageOrderResolver();
            a75.d(resolver);
            return resolver;
        }
    }

    private static class ActiveUserProvider implements Provider<ActiveUserUseCase> {
        private final AppComponent3 component;

        ActiveUserProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActiveUserUseCase get() {
            ActiveUserUseCase useCase = this.component.activeUserUseCase();
            a75.d(useCase);
            return useCase;
        }
    }

    /**
     * LearningItemLoader is also held in the learningItemLoaderProvider field. This class is one
     * way to fill such a field from the parent.
     */
    private static class LearningItemProvider implements Provider<LearningItemLoader> {
        private final AppComponent3 component;

        LearningItemProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LearningItemLoader get() {
            LearningItemLoader loader = this.component.learningItemLoader();
            a75.d(loader);
            return loader;
        }
    }

    private static class PurchaseRestorerProvider implements Provider<PurchaseRestorer> {
        private final AppComponent3 component;

        PurchaseRestorerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public PurchaseRestorer get() {
            PurchaseRestorer restorer = this.component.getBackgroundWorker();
            a75.d(restorer);
            return restorer;
        }
    }

    private static class DomainServiceProvider implements Provider<DomainService> {
        private final AppComponent3 component;

        DomainServiceProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DomainService get() {
            DomainService service = this.component.domainService();
            a75.d(service);
            return service;
        }
    }

    private static class ServiceConnectorProvider implements Provider<ServiceConnector> {
        private final AppComponent3 component;

        ServiceConnectorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ServiceConnector get() {
            ServiceConnector connector = this.component.serviceConnector();
            a75.d(connector);
            return connector;
        }
    }

    private static class SupportedLanguagesProvider implements Provider<SupportedLanguagesInteractor> {
        private final AppComponent3 component;

        SupportedLanguagesProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SupportedLanguagesInteractor get() {
            SupportedLanguagesInteractor interactor = this.component.supportedLanguagesInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    private static class LocaleProviderSource implements Provider<LocaleProvider> {
        private final AppComponent3 component;

        LocaleProviderSource(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public LocaleProvider get() {
            LocaleProvider localeProvider = this.component.localeProvider();
            a75.d(localeProvider);
            return localeProvider;
        }
    }

    private static class ItemFactoryProvider implements Provider<ItemFactory> {
        private final AppComponent3 component;

        ItemFactoryProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ItemFactory get() {
            ItemFactory factory = this.component.exposeItemFactory();
            a75.d(factory);
            return factory;
        }
    }

    private static class SettingsListProvider implements Provider<SettingsListInteractor> {
        private final AppComponent3 component;

        SettingsListProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SettingsListInteractor get() {
            SettingsListInteractor interactor = this.component.settingsListInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    private static class RequestHandlerProvider implements Provider<RequestHandler> {
        private final AppComponent3 component;

        RequestHandlerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public RequestHandler get() {
            RequestHandler handler = this.component.requestHandler();
            a75.d(handler);
            return handler;
        }
    }

    /**
     * Forwards AppComponent.firebaseConfig(). Configuration values are not read or changed here.
     */
    private static class FirebaseConfigProvider implements Provider<FirebaseConfig> {
        private final AppComponent3 component;

        FirebaseConfigProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public FirebaseConfig get() {
            FirebaseConfig config = this.component.firebaseConfig();
            a75.d(config);
            return config;
        }
    }

    private static class ErrorMessageResolverProvider implements Provider<ErrorMessageResolver> {
        private final AppComponent3 component;

        ErrorMessageResolverProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ErrorMessageResolver get() {
            ErrorMessageResolver resolver = this.component.exposeErrorMessageResolver();
            a75.d(resolver);
            return resolver;
        }
    }

    private static class EmailValidatorProvider implements Provider<EmailValidator> {
        private final AppComponent3 component;

        EmailValidatorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public EmailValidator get() {
            EmailValidator validator = this.component.emailValidator();
            a75.d(validator);
            return validator;
        }
    }

    private static class LogSinkProvider implements Provider<AnalyticsLogger2> {
        private final AppComponent3 component;

        LogSinkProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public AnalyticsLogger2 get() {
            AnalyticsLogger2 logSink = this.component.logSink();
            a75.d(logSink);
            return logSink;
        }
    }

    private static class TextSpanFormatterProvider implements Provider<TextSpanFormatter> {
        private final AppComponent3 component;

        TextSpanFormatterProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public TextSpanFormatter get() {
            TextSpanFormatter formatter = this.component.getTextSpanFormatter();
            a75.d(formatter);
            return formatter;
        }
    }

    private static class PlayerHolderProvider implements Provider<PlayerHolder> {
        private final AppComponent3 component;

        PlayerHolderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public PlayerHolder get() {
            PlayerHolder holder = this.component.getConnectivityManagerWrapper();
            a75.d(holder);
            return holder;
        }
    }

    private static class PhoneStateSource implements Provider<PhoneStateMonitor> {
        private final AppComponent3 component;

        PhoneStateSource(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public PhoneStateMonitor get() {
            PhoneStateMonitor monitor = this.component.phoneStateMonitor();
            a75.d(monitor);
            return monitor;
        }
    }

    private static class GdprEligibilityProvider implements Provider<GdprEligibilityUseCase> {
        private final AppComponent3 component;

        GdprEligibilityProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public GdprEligibilityUseCase get() {
            GdprEligibilityUseCase useCase = this.component.gdprEligibilityUseCase();
            a75.d(useCase);
            return useCase;
        }
    }

    private static class CurrentUserNameProvider implements Provider<CurrentUserNameInteractor> {
        private final AppComponent3 component;

        CurrentUserNameProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public CurrentUserNameInteractor get() {
            CurrentUserNameInteractor interactor = this.component.currentUserNameInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    private static class GdprEligibilityInteractorProvider implements Provider<GdprEligibilityInteractor> {
        private final AppComponent3 component;

        GdprEligibilityInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public GdprEligibilityInteractor get() {
            GdprEligibilityInteractor interactor = this.component.gdprEligibilityInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    private static class DeviceInfoHolder implements Provider<DeviceInfoProvider> {
        private final AppComponent3 component;

        DeviceInfoHolder(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceInfoProvider get() {
            DeviceInfoProvider deviceInfoProvider = this.component.getDeviceInfo();
            a75.d(deviceInfoProvider);
            return deviceInfoProvider;
        }
    }

    /**
     * InputMethodManager is an Android framework type. It is obtained from AppComponent3, not
     * looked up from a Context in this class.
     */
    private static class InputMethodSource implements Provider<InputMethodManager> {
        private final AppComponent3 component;

        InputMethodSource(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public InputMethodManager get() {
            InputMethodManager manager = this.component.inputMethodManager();
            a75.d(manager);
            return manager;
        }
    }

    private static class RetrySchedulerProvider implements Provider<RetryScheduler> {
        private final AppComponent3 component;

        RetrySchedulerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public RetryScheduler get() {
            RetryScheduler retryScheduler = this.component.getRetryScheduler();
            a75.d(retryScheduler);
            return retryScheduler;
        }
    }

    /**
     * Reads AppComponent.audioPlayer(). The accessor name differs from the type name AudioPlayer2.
     */
    private static class AudioPlayer2Provider implements Provider<AudioPlayer2> {
        private final AppComponent3 component;

        AudioPlayer2Provider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public AudioPlayer2 get() {
            AudioPlayer2 player = this.component.audioPlayer();
            a75.d(player);
            return player;
        }
    }

    private static class ResourceSource implements Provider<ResourceResolver> {
        private final AppComponent3 component;

        ResourceSource(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ResourceResolver get() {
            ResourceResolver resolver = this.component.resourceResolver();
            a75.d(resolver);
            return resolver;
        }
    }

    private static class SignInNamespaceProvider implements Provider<SignInNamespace> {
        private final AppComponent3 component;

        SignInNamespaceProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SignInNamespace get() {
            SignInNamespace namespace = this.component.signInNamespace();
            a75.d(namespace);
            return namespace;
        }
    }

    private static class OnlineStatusSource implements Provider<OnlineStatusMonitor> {
        private final AppComponent3 component;

        OnlineStatusSource(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public OnlineStatusMonitor get() {
            OnlineStatusMonitor monitor = this.component.onlineStatusMonitor();
            a75.d(monitor);
            return monitor;
        }
    }

    private static class DeviceFeaturesProvider implements Provider<DeviceFeatures> {
        private final AppComponent3 component;

        DeviceFeaturesProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceFeatures get() {
            DeviceFeatures features = this.component.getResourceWrapper();
            a75.d(features);
            return features;
        }
    }

    private static class SavedUserNameProvider implements Provider<SavedUserNameInteractor> {
        private final AppComponent3 component;

        SavedUserNameProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SavedUserNameInteractor get() {
            SavedUserNameInteractor interactor = this.component.savedUserNameInteractor();
            a75.d(interactor);
            return interactor;
        }
    }

    /**
     * Reads the user session from the parent component each time, so a later call can return a
     * different session if AppComponent3 replaces it.
     */
    private static class UserSessionProvider implements Provider<UserSession> {
        private final AppComponent3 component;

        UserSessionProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public UserSession get() {
            UserSession session = this.component.userSession();
            a75.d(session);
            return session;
        }
    }

    /**
     * This class and BackgroundSchedulerProvider both implement Provider<Scheduler>. The type
     * alone does not tell them apart. Wiring one where the other is expected still compiles but
     * moves work to the other scheduler.
     */
    private static class MainSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent3 component;

        MainSchedulerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public Scheduler get() {
            // The main scheduler comes from AppComponent.mainScheduler().
            Scheduler scheduler = this.component.getBackgroundScheduler2();
            a75.d(scheduler);
            return scheduler;
        }
    }

    /**
     * Same type as MainSchedulerProvider, but reads AppComponent.backgroundScheduler().
     */
    private static class BackgroundSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent3 component;

        BackgroundSchedulerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public Scheduler get() {
            // Only the accessor called differs from MainSchedulerProvider.get(). Keep the two
            // methods pointing at different accessors.
            Scheduler scheduler = this.component.getBackgroundScheduler2();
            a75.d(scheduler);
            return scheduler;
        }
    }

    private Provider<com.galneno.pathplayer.presentation.PathPlayerViewModel> phasePresenterProvider;
    private Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter> languagePresenterProvider;
    private Provider<com.galneno.ui.settings.MainSettingsPresenter> mainSettingsPresenterProvider;
    private Provider<ExitRouter> exitRouterProvider;
    private Provider<com.galneno.ui.managedownloads.ManageDownloadsPresenter> manageDownloadsPresenterProvider;
    private final JukeboxModule module;

    /**
     * Static, so the provider holds only the AppComponent3 and not this outer instance. get() asks
     * the component every time rather than keeping the first result.
     */
    private static class ComponentProvider implements Provider<RsTvVideoRepository> {
        private final AppComponent3 component;

        ComponentProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public RsTvVideoRepository get() {
            // The repository is re-read from the component on each get(), and the result goes
            // through the same null check as the direct getters.
            RsTvVideoRepository repository = component.rsTvVideoRepository();
            NullChecks.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Each get() fetches the use case from AppComponent3 anew and null-checks it. Any caching
     * depends on the component, not on this provider.
     */
    private static class RsTvSearchTermsUseCaseProvider
            implements Provider<com.galneno.domain.interactor.RsTvSearchTermsUseCase> {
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
     * Each get() returns the component's current Clock after a null check. It is static, so it
     * holds no reference to the enclosing component.
     */
    private static class ClockProvider implements Provider<com.galneno.core.utils.Clock> {
        private final AppComponent3 component;

        ClockProvider(AppComponent3 component) {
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
     * Assembles the rating policy from the rating module and four collaborators. Every value taken
     * from appComponent goes through NullChecks.checkNotNull before it is handed on.
     */
    private RatingPolicy buildRatingPolicy() {
        AppRatingModule ratingModule = this.daggerComponent;
        UserSessionApi userSessionApi = appComponent.getUserManager();
        NullChecks.checkNotNull(userSessionApi);
        UserRepository userRepository = appComponent.getSyncManager();
        NullChecks.checkNotNull(userRepository);
        // A new LessonsRepositoryComponent is created for every policy and is not stored on this
        // class.
        LessonsRepositoryComponent lessonsRepositoryComponent = createLessonsRepositoryComponent();
        com.galneno.core.utils.Clock clock = appComponent.clock();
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
        AnalyticsLogger2 levelIntroFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(levelIntroFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, levelIntroFragmentLogSink);
        DialogFactory2 levelIntroFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(levelIntroFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, levelIntroFragmentDialogFactory);
        // The view controller comes from a provider, is not null-checked here, and is drawn once
        // per injected fragment.
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker levelIntroAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(levelIntroAnalyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, levelIntroAnalyticsTracker);

        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectPresenter(fragment,
                levelIntroPresenterProvider.get());
        WindowManager levelIntroWindowManager = appComponent.windowManager();
        NullChecks.checkNotNull(levelIntroWindowManager);
        com.galneno.ui.units.levelintro.LevelIntroFragmentMembersInjector.injectWindowManager(fragment,
                levelIntroWindowManager);
        // getDialogFactory is called a second time for the error dialog helper and checked again.
        // Whether it returns the same object as the one at 139 depends on AppComponent.
        DialogFactory levelIntroFragmentDialogFactory2 = appComponent.dialogFactory();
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
        com.galneno.domain.interactor.GetPathByIdUseCase pathByIdUseCase = appComponent.getPathByIdUseCase();
        NullChecks.checkNotNull(pathByIdUseCase);
        ItemSyncService itemSyncService = buildItemSyncService();
        com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor =
                appComponent.courseStatusInteractor();
        NullChecks.checkNotNull(courseStatusInteractor);
        com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase =
                appComponent.updateProgressUseCase();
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
                appComponent.resetPathScoreUseCase();
        NullChecks.checkNotNull(resetPathScoreUseCase);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLocaleProvider();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        CompletableSetAdapter completableSetAdapter = appComponent.getCompletableSetAdapter();
        NullChecks.checkNotNull(completableSetAdapter);
        AudioCache audioCache = appComponent.getAudioCache();
        NullChecks.checkNotNull(audioCache);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        NullChecks.checkNotNull(backgroundScheduler);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        com.galneno.core.utils.EntriesMapper entriesMapper = appComponent.getCollectionHelper();
        NullChecks.checkNotNull(entriesMapper);
        com.galneno.core.utils.Clock clock = appComponent.clock();
        NullChecks.checkNotNull(clock);
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.getDeviceUtils();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        // Each controller gets its own RatingPolicy, with its own LessonsRepositoryComponent,
        // since buildRatingPolicy creates one per call.
        RatingPolicy ratingPolicy = buildRatingPolicy();
        com.galneno.analytics.AnalyticsEventTracker analyticsEventTracker =
                appComponent.analyticsTracker();
        NullChecks.checkNotNull(analyticsEventTracker);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(logSink);
        PreferenceUpdater preferenceUpdater = appComponent.voiceScheduleUpdater();
        NullChecks.checkNotNull(preferenceUpdater);
        com.galneno.pathplayer.utils.PlayerCallback playerCallback = appComponent.playerCallback();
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
        LessonLabelFormatter lessonLabelFormatter = appComponent.lessonLabelFormatter();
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
        AnalyticsLogger2 mainSettingsFragmentLogSink = appComponent.getAnalytics();
        NullChecks.checkNotNull(mainSettingsFragmentLogSink);
        FragmentMembersInjector.injectAnalyticsTracker(fragment, mainSettingsFragmentLogSink);
        DialogFactory2 mainSettingsFragmentDialogFactory = appComponent.dialogFactory2();
        NullChecks.checkNotNull(mainSettingsFragmentDialogFactory);
        FragmentMembersInjector.injectDialogHelper(fragment, mainSettingsFragmentDialogFactory);
        FragmentMembersInjector.injectAppNavigator(fragment, viewControllerProvider.get());
        com.galneno.analytics.AnalyticsTracker mainSettingsFragmentAnalyticsTracker =
                appComponent.getAnalyticsService();
        NullChecks.checkNotNull(mainSettingsFragmentAnalyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, mainSettingsFragmentAnalyticsTracker);

        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectPresenter(fragment,
                mainSettingsPresenterProvider.get());
        // The throttler supplier is drawn from its provider for each fragment and passed on
        // without a null check.
        com.galneno.ui.settings.MainSettingsFragmentMembersInjector.injectHelper(fragment,
                throttlerSupplierProvider.get());
        // This is a separate getDialogFactory call from the one at 289, passed to injectBus. The
        // parameter type of injectBus decides what it accepts; the getter name does not.
        DialogFactory mainSettingsFragmentDialogFactory2 = appComponent.dialogFactory();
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
     * supplies the WriteFlagInteractor here, the same getter buildPathController uses.
     */
    private StepRunner buildStepRunner() {
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        StepRepository stepRepository = appComponent.getStepRepository();
        NullChecks.checkNotNull(stepRepository);
        // The main and background schedulers are two separate getters of the same type. Keep each
        // variable tied to its own getter, because the compiler cannot tell them apart.
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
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
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.speechEngineLifecycle();
        NullChecks.checkNotNull(speechEngineLifecycle);
        SoundEffectsPlayer soundEffectsPlayer = appComponent.soundEffectsPlayer();
        NullChecks.checkNotNull(soundEffectsPlayer);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        CourseUnlockInteractor courseUnlockInteractor = appComponent.getCourseUnlockInteractor();
        NullChecks.checkNotNull(courseUnlockInteractor);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.domain.interactor.CourseIdUseCase courseIdUseCase = appComponent.getCourseIdUseCase();
        NullChecks.checkNotNull(courseIdUseCase);
        HintStore hintStore = appComponent.getHintStore();
        NullChecks.checkNotNull(hintStore);
        AnalyticsLogger2 logSink = appComponent.getAnalytics();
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
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, manageDownloadsFragmentAnalyticsTracker);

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
        DialogFactory downloadsDialogFactory = appComponent.dialogFactory();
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
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        // Both collaborators have already passed NullChecks, and the module reference is final.
        return ItemSyncServiceFactory.createItemSyncService(this.module, lessonStateLoader, lessonDisplayHelper);
    }

    /**
     * This fragment receives only the shared members plus its presenter, with no extra
     * collaborators.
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
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, manageSubscriptionsAnalyticsTracker);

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
        com.galneno.core.utils.NullSafeOps stringUtils = appComponent.getNullSafeOps();
        NullChecks.checkNotNull(stringUtils);
        LessonDisplayHelper lessonDisplayHelper = appComponent.lessonDisplayHelper();
        NullChecks.checkNotNull(lessonDisplayHelper);
        com.galneno.domain.interactor.FlagNegationInteractor flagNegationInteractor =
                appComponent.getFlagNegationInteractor();
        NullChecks.checkNotNull(flagNegationInteractor);
        com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle = appComponent.speechEngineLifecycle();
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
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler2();
        NullChecks.checkNotNull(backgroundScheduler);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        NullChecks.checkNotNull(mainScheduler);
        // This provider is read partway through the list, so its get() runs after the appComponent
        // getters above it and before those below. The same applies to the activity router and
        // session supplier providers further down.
        AnswerSoundsPlayer answerSoundsPlayer = answerSoundsPlayerProvider.get();
        SpeechRecognitionWrapper speechRecognitionWrapper = appComponent.speechRecognitionWrapper();
        NullChecks.checkNotNull(speechRecognitionWrapper);
        SpeechSettingsRepository speechSettingsRepository = appComponent.getSpeechSettingsRepository();
        NullChecks.checkNotNull(speechSettingsRepository);
        CourseUnlockInteractor courseUnlockInteractor = appComponent.getCourseUnlockInteractor();
        NullChecks.checkNotNull(courseUnlockInteractor);
        SpeechModelRepository speechModelRepository = appComponent.getSpeechModelRepository();
        NullChecks.checkNotNull(speechModelRepository);
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.getDeviceUtils();
        NullChecks.checkNotNull(deviceUtils);
        com.galneno.core.utils.ResourceProvider resourceProvider = appComponent.getResourceUtils();
        NullChecks.checkNotNull(resourceProvider);
        com.galneno.analytics.AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        NullChecks.checkNotNull(analyticsTracker);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningsHandler sreWarningsHandler =
                appComponent.getSreWarningsHandler();
        NullChecks.checkNotNull(sreWarningsHandler);
        PathAnalyticsTracker pathAnalyticsTracker = appComponent.getPathAnalyticsTracker();
        NullChecks.checkNotNull(pathAnalyticsTracker);
        PathScoreCalculator pathScoreCalculator = appComponent.pathScoreCalculator();
        NullChecks.checkNotNull(pathScoreCalculator);
        AudioFocusHelper audioFocusHelper = appComponent.getAudioFocusHelper();
        NullChecks.checkNotNull(audioFocusHelper);
        // The activity router and session supplier come from providers and are not null-checked,
        // unlike the AppComponent3 values around them.
        ActivityRouter activityRouter = activityRouterProvider.get();
        SessionSupplier sessionSupplier = sessionSupplierProvider.get();
        TutorialStore tutorialStore = appComponent.getTutorialStore();
        NullChecks.checkNotNull(tutorialStore);
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLocaleProvider();
        NullChecks.checkNotNull(languageRepositoryWrapper);
        NetworkStatusChecker networkStatusChecker = appComponent.getNetworkStatusChecker();
        NullChecks.checkNotNull(networkStatusChecker);
        PathPreferences pathPreferences = appComponent.getPathPreferences();
        NullChecks.checkNotNull(pathPreferences);
        com.galneno.domain.interactor.MapToProgress mapToProgress = appComponent.getCourseSwitchInteractor();
        NullChecks.checkNotNull(mapToProgress);
        PlaybackSettings playbackSettings = appComponent.getPlaybackSettings();
        NullChecks.checkNotNull(playbackSettings);
        LessonLabelFormatter lessonLabelFormatter = appComponent.lessonLabelFormatter();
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
