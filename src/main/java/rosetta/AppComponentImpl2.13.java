/*
 * Adapts an AppComponent3 into a set of javax.inject.Provider objects, one per dependency type.
 * Each nested provider keeps the component it was built with. On every get() it calls one accessor
 * on that component, passes the result to Preconditions2.checkNonNullComponentReturn, and returns
 * that same reference. Nothing is cached at this level, so whether repeated get() calls share an
 * instance is decided by the component's accessor. The outer class implements FragmentComponent
 * and declares its own Provider-typed fields for the dependencies it deals in.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.FeatureFlags;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.CourseProgressInteractor;
import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SpeechRecognitionStartUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UnitProgressInteractor;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.rstv.ui.interactive.InteractiveDataStore;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.ui.audioonly.AudioOnlyFragmentLauncher;
import com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController;
import com.galneno.ui.lessondetails.LessonDetailsDataStore;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.managedownloads.ManageDownloadsViewModel;
import com.galneno.ui.onboarding.OnboardingRouterProvider;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.selectlearninglanguage.LanguageSelectionStore;
import com.galneno.ui.signin.SignInDataSource;
import com.galneno.ui.stories.StoryInstructionView;
import com.galneno.ui.stories.dialog.StoryDialogBuilder;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Provider;

/**
 * Keeps its dependencies as Provider fields rather than as ready instances, so a holder can ask
 * for a value only when it needs one, and possibly more than once, depending on the provider
 * stored behind each field.
 */
public final class AppComponentImpl2 implements FragmentComponent {

  /**
   * Each field below is typed Provider<T>, where T is what get() yields. Several names describe
   * something other than T; this one yields OnboardingRouterProvider. When wiring or reading, go
   * by the generic type, not the field name.
   */
  private Provider<OnboardingRouterProvider> onboardingPresenter;
  private Provider<ReviewView> reviewViewProvider;
  private Provider<LessonDetailsDataStore> lessonDetailsDataStore;
  private Provider<FeatureAvailabilityChecker> featureAvailabilityChecker;
  private Provider<LessonLabelFormatter> lessonLabelFormatter;
  /**
   * Yields FeatureToggleUseCase, whatever the field name suggests; assign only a Provider of that
   * type here.
   */
  private Provider<FeatureToggleUseCase> playbackController;
  private Provider<SettingsDataStore> settingsDataStore;
  private Provider<LessonProgressInteractor> lessonProgressInteractor;
  private Provider<HintStore> hintStore;
  /**
   * RsTvRouterProvider is a different type from the nested SessionProvider class below, which
   * supplies SessionInfoSource.
   */
  private Provider<RsTvRouterProvider> accountRepository;
  private Provider<UnitProgressInteractor> unitProgressInteractor;
  /**
   * Yields Subscribable; the field name does not tell you the supplied type.
   */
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
  /**
   * Typed Provider<SaveLessonSettingsUseCase>, which is exactly the type
   * ResetPathScoreUseCaseProvider implements. An instance of that nested class could therefore be
   * stored here, and it would answer each get() with component.resetPathScoreUseCase().
   */
  private Provider<SaveLessonSettingsUseCase> resetPathScoreUseCase;
  private Provider<HomeScreenDataSource> homeScreenDataSource;
  private Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper;
  private Provider<ManageDownloadsViewModel> downloadManager2;

  private Provider<GetPathByIdUseCase> getPathByIdUseCase;
  private Provider<IsAvailableUseCase> isAvailableUseCase;
  private Provider<StoryInstructionView> storyInstructionView;
  /**
   * Yields SpeechEngineLifecycle, while achievementInteractor below yields
   * SpeechRecognitionStartUseCase; these two speech-related fields have different types and are
   * not interchangeable.
   */
  private Provider<SpeechEngineLifecycle> speechRecognitionService;
  private Provider<InteractiveDataStore> interactiveDataStore;
  private Provider<ViewConsumer> viewConsumer;



  /**
   * Yields LoadCourseUseCase; this type has no import, so it is resolved by the language's
   * ordinary lookup rather than from the imported packages.
   */
  private Provider<LoadCourseUseCase> loadCourseUseCase;

  private Provider<SpeechRecognitionStartUseCase> achievementInteractor;


  private Provider<ChallengeScoreSubmitter> challengeScoreSubmitter;

  /**
   * Yields CourseModelOperations through component.courseModelOperations(). Like every nested
   * provider in this class it is static, so it holds no reference to an AppComponentImpl2 and
   * depends only on the AppComponent3 it is given.
   */
  private static class RecordProvider implements Provider<CourseModelOperations> {
    private final AppComponent3 component;

    /**
     * Accepts any AppComponent3, null included. A null is not rejected here and would only show up
     * as a NullPointerException on the first get().
     */
    RecordProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseModelOperations get() {
      // Runs on every get(). The component is asked afresh each time and nothing is stored, so any
      // caching belongs to courseModelOperations() itself.
      CourseModelOperations courseModelOperations = component.courseModelOperations();
      // The fetched value passes through this check before it is returned, so callers never
      // receive it ahead of the check. The method then returns the fetched reference, not anything
      // the check might hand back.
      Preconditions2.checkNonNullComponentReturn(courseModelOperations);
      return courseModelOperations;
    }
  }

  /**
   * Same shape as RecordProvider: fetch from sessionInfoSource(), check, return. Two get() calls
   * mean two calls to the accessor.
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
   * Supplies TrainingPlanReminderTimeUseCase. The accessor it calls is trainingPlanReminderUseCase(),
   * whose name has no trailing 2.
   */
  private static class TrainingPlanReminderUseCaseProvider implements Provider<TrainingPlanReminderTimeUseCase> {
    private final AppComponent3 component;

    TrainingPlanReminderUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderTimeUseCase get() {
      // The local variable keeps a trailing 2 while the accessor does not; only the fetched
      // reference matters, and it is returned unchanged after the check.
      TrainingPlanReminderTimeUseCase trainingPlanReminderUseCase2 = component.trainingPlanReminderUseCase();
      Preconditions2.checkNonNullComponentReturn(trainingPlanReminderUseCase2);
      return trainingPlanReminderUseCase2;
    }
  }

  /**
   * Yields CourseItemMapper2, fetched from component.courseItemMapper(). The accessor's name lacks
   * the 2, but its result must be assignable to CourseItemMapper2 for this to compile.
   */
  private static class ScoreProvider implements Provider<CourseItemMapper2> {
    private final AppComponent3 component;

    ScoreProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseItemMapper2 get() {
      CourseItemMapper2 courseItemMapper2 = component.courseItemMapper();
      Preconditions2.checkNonNullComponentReturn(courseItemMapper2);
      return courseItemMapper2;
    }
  }

  /**
   * Yields GetUnitByIdUseCase via component.getUnitByIdUseCase(). The class name does not state
   * the type, so find this provider by its generic parameter when wiring.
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

  /**
   * Nothing in get() catches exceptions, so a failure inside coursePlanInteractor() propagates
   * unchanged to whoever called get().
   */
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

  /**
   * Delegates to audioCompanionLessonsInteractor(). Changing what that accessor returns changes
   * what every holder of this provider receives on its next get().
   */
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
   * Yields RecommendedTrainingPlanDayProvider, fetched from recommendedTrainingPlanDayProvider()
   * on each get(). The class name mentions only recommended items.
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

  private static class UpdateActiveDayPropertiesUseCaseProvider implements Provider<UpdateActiveDayPropertiesUseCase> {
    private final AppComponent3 component;

    UpdateActiveDayPropertiesUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UpdateActiveDayPropertiesUseCase get() {
      // Fetched per call, so two holders that each call get() trigger two separate
      // updateActiveDayPropertiesUseCase() calls.
      UpdateActiveDayPropertiesUseCase updateActiveDayPropertiesUseCase = component.updateActiveDayPropertiesUseCase();
      Preconditions2.checkNonNullComponentReturn(updateActiveDayPropertiesUseCase);
      return updateActiveDayPropertiesUseCase;
    }
  }

  private static class PathStartUseCaseProvider implements Provider<PathStartUseCase> {
    private final AppComponent3 component;

    PathStartUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PathStartUseCase get() {
      // Keep the three steps in this order; returning before the check would hand out a value the
      // check never saw.
      PathStartUseCase pathStartUseCase = component.pathStartUseCase();
      Preconditions2.checkNonNullComponentReturn(pathStartUseCase);
      return pathStartUseCase;
    }
  }

  /**
   * Supplies GetTrainingPlanDataForTrainingPlanHomeScreenUseCase from the accessor of the same
   * name in lower camel case; the class name is the short form.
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

  /**
   * get() does not build a training plan; it only fetches the TrainingPlanFactory object from
   * trainingPlanFactory().
   */
  private static class TrainingPlanFactoryProvider implements Provider<TrainingPlanFactory> {
    private final AppComponent3 component;

    TrainingPlanFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanFactory get() {
      TrainingPlanFactory trainingPlanFactory = component.trainingPlanFactory();
      Preconditions2.checkNonNullComponentReturn(trainingPlanFactory);
      return trainingPlanFactory;
    }
  }

  /**
   * Supplies the FeatureFlags object from featureFlags(). Because it is fetched on each get(), a
   * holder that calls get() late receives whatever object the component returns at that moment.
   */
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
   * get() returns the TrainingPlanIdProvider object itself, one level below this
   * javax.inject.Provider, not a further wrapper.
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
   * Same two-level shape: this wrapper's get() yields the ContentPathProvider fetched from
   * contentPathProvider(), and callers then use that object directly.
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
   * Yields SkuFilterProvider from skuFilterProvider(). Any filtering happens in that object, not
   * in this wrapper.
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

  /**
   * Compiles only while courseProgressInteractor() returns something assignable to
   * CourseProgressInteractor, so a change to that accessor's return type fails here first.
   */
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
      // The local variable lets the check and the return act on one fetched reference, instead of
      // calling userTokenInteractor() twice and possibly getting two different objects.
      UserTokenInteractor userTokenInteractor = component.userTokenInteractor();
      Preconditions2.checkNonNullComponentReturn(userTokenInteractor);
      return userTokenInteractor;
    }
  }

  /**
   * The constructor argument is stored in a final field, so each provider stays tied to one
   * component for its whole life.
   */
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
   * Yields a single SreWarningFactory from sreWarningFactory(), despite the plural in the class
   * name.
   */
  private static class SreWarningsProvider implements Provider<SreWarningFactory> {
    private final AppComponent3 component;

    SreWarningsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SreWarningFactory get() {
      SreWarningFactory sreWarningFactory = component.sreWarningFactory();
      Preconditions2.checkNonNullComponentReturn(sreWarningFactory);
      return sreWarningFactory;
    }
  }

  /**
   * Whether each get() yields a fresh StoryDialogBuilder or a shared one depends on
   * storyDialogBuilder(). This matters if callers keep state in the builder between uses.
   */
  private static class StoryDialogBuilderProvider implements Provider<StoryDialogBuilder> {
    private final AppComponent3 component;

    StoryDialogBuilderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StoryDialogBuilder get() {
      StoryDialogBuilder storyDialogBuilder = component.storyDialogBuilder();
      Preconditions2.checkNonNullComponentReturn(storyDialogBuilder);
      return storyDialogBuilder;
    }
  }

  /**
   * Yields AudioNotificationController. Together with AudioPathPlaybackControllerProvider further
   * down, both audio path player types are taken from the same component.
   */
  private static class AudioNotificationControllerProvider implements Provider<AudioNotificationController> {
    private final AppComponent3 component;

    AudioNotificationControllerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioNotificationController get() {
      AudioNotificationController audioNotificationController = component.audioNotificationController();
      Preconditions2.checkNonNullComponentReturn(audioNotificationController);
      return audioNotificationController;
    }
  }

  /**
   * Delegates to lessonNavigator(). Any exception that accessor throws reaches the caller of
   * get(), possibly long after this provider was built.
   */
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

  /**
   * Supplies AudioPathPlaybackController from audioPathPlaybackController(). It is fetched
   * independently of the notification controller, so pairing the two objects is left to the
   * component.
   */
  private static class AudioPathPlaybackControllerProvider implements Provider<AudioPathPlaybackController> {
    private final AppComponent3 component;

    AudioPathPlaybackControllerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioPathPlaybackController get() {
      AudioPathPlaybackController audioPathPlaybackController = component.audioPathPlaybackController();
      Preconditions2.checkNonNullComponentReturn(audioPathPlaybackController);
      return audioPathPlaybackController;
    }
  }

  /**
   * Supplies BaselineChecker. PhrasebookPortraitBaselineCheckerProvider further down supplies a
   * separate type from a separate accessor, so the two are not substitutes.
   */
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

  private static class CollectionHelperProvider implements Provider<CollectionHelper> {
    private final AppComponent3 component;

    CollectionHelperProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CollectionHelper get() {
      // The utility object comes from collectionHelper(); this provider adds no behaviour beyond
      // the check.
      CollectionHelper collectionHelper = component.collectionHelper();
      Preconditions2.checkNonNullComponentReturn(collectionHelper);
      return collectionHelper;
    }
  }

  private static class FragmentNavigatorProvider implements Provider<FragmentNavigator> {
    private final AppComponent3 component;

    FragmentNavigatorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public FragmentNavigator get() {
      // Fetched from fragmentNavigator() on every get(); a holder that needs one stable navigator
      // should call get() once and keep the result.
      FragmentNavigator fragmentNavigator = component.fragmentNavigator();
      Preconditions2.checkNonNullComponentReturn(fragmentNavigator);
      return fragmentNavigator;
    }
  }

  /**
   * This provider and the next three, plus TopicSelectionUseCaseProvider and
   * ActivityTopicUseCaseProvider, each supply a distinct topic use case type from its own
   * accessor. None of them shares any field or state with another.
   */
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
      // Fetched from topicDetailsUseCase(), independently of the topic list use case above.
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
      // Fetched from topicProgressUseCase(); this has no link to CourseProgressInteractorProvider
      // beyond sharing the same component.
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
      // Yields TopicsUseCase, a different type from TopicListUseCase even though the names are
      // close.
      TopicsUseCase topicsUseCase = component.topicsUseCase();
      Preconditions2.checkNonNullComponentReturn(topicsUseCase);
      return topicsUseCase;
    }
  }

  /**
   * The class name mentions only the phrasebook, but it yields PhrasebookOverviewMapper from
   * phrasebookOverviewMapper().
   */
  private static class PhrasebookProvider implements Provider<PhrasebookOverviewMapper> {
    private final AppComponent3 component;

    PhrasebookProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PhrasebookOverviewMapper get() {
      PhrasebookOverviewMapper phrasebookOverviewMapper = component.phrasebookOverviewMapper();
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
      // Fetched from topicSelectionUseCase(); no selection happens until a caller uses the
      // returned object.
      TopicSelectionUseCase topicSelectionUseCase = component.topicSelectionUseCase();
      Preconditions2.checkNonNullComponentReturn(topicSelectionUseCase);
      return topicSelectionUseCase;
    }
  }

  /**
   * StringLoadUseCase, StringSaveUseCase, ValueLoadUseCase and ValueSaveUseCase each have their
   * own provider. Loaders and savers are fetched independently, so matching a load with its save
   * is up to the caller.
   */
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
      // Fetched from valueSaveUseCase(); nothing is saved merely by calling get().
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
      // Fetched from stringSaveUseCase(), separately from the value saver above.
      StringSaveUseCase stringSaveUseCase = component.stringSaveUseCase();
      Preconditions2.checkNonNullComponentReturn(stringSaveUseCase);
      return stringSaveUseCase;
    }
  }

  /**
   * Supplies the ClearRepositoryCompletable object itself. Calling get() clears nothing; it only
   * fetches the object from clearRepositoryCompletable().
   */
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

  private static class CacheClearerProvider implements Provider<CacheClearer2> {
    private final AppComponent3 component;

    CacheClearerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CacheClearer2 get() {
      // Yields CacheClearer2 from cacheClearer(). As with the repository clearer, get() only
      // fetches the object and does not clear anything.
      CacheClearer2 cacheClearer2 = component.cacheClearer();
      Preconditions2.checkNonNullComponentReturn(cacheClearer2);
      return cacheClearer2;
    }
  }

  private static class ValueLoadUseCaseProvider implements Provider<ValueLoadUseCase> {
    private final AppComponent3 component;

    ValueLoadUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ValueLoadUseCase get() {
      // Fetched from valueLoadUseCase(), independently of ValueSaveUseCaseProvider.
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
      // Fetched from cacheStateChecker(); no cache is inspected until a caller uses the returned
      // object.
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
      // Fetched from activityTopicUseCase(); it is one of the topic use case providers grouped
      // above.
      ActivityTopicUseCase activityTopicUseCase = component.activityTopicUseCase();
      Preconditions2.checkNonNullComponentReturn(activityTopicUseCase);
      return activityTopicUseCase;
    }
  }

  /**
   * Supplies SpeechRecognitionController. This is a different type from the SpeechEngineLifecycle
   * and SpeechRecognitionStartUseCase held by the outer fields.
   */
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
      // Fetched from refreshInteractor(); calling get() triggers no refresh by itself.
      RefreshInteractor refreshInteractor = component.refreshInteractor();
      Preconditions2.checkNonNullComponentReturn(refreshInteractor);
      return refreshInteractor;
    }
  }

  private static class ViewStateProviderProvider implements Provider<ViewStateProvider> {
    private final AppComponent3 component;

    ViewStateProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ViewStateProvider get() {
      // Yields the ViewStateProvider object from viewStateProvider(), again one level below this
      // wrapper.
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
      // Fetched from phrasebookPortraitBaselineChecker(), independently of
      // BaselineCheckerProvider.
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
      // Fetched from switchable(); whatever switching the object does happens only when a caller
      // uses it.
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
      // Fetched from authSessionConverter(); this provider is separate from SessionProvider, which
      // supplies SessionInfoSource.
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
      // Fetching the use case via get() deletes nothing; deletion only happens when a caller
      // invokes the returned object.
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
      // Fetched from userGuidInteractor(), separately from UserTokenInteractorProvider, even
      // though both concern the user.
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
      // Fetched from usageTracker() on every get().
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
      // Fetched from serverEnvironments(); whichever environment the returned object describes is
      // decided there, not by this provider.
      ServerEnvironments serverEnvironments = component.serverEnvironments();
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
      // Fetched from courseLanguageUpdateInteractor(); no course language changes merely because
      // get() was called.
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
      // Fetched from reviewEligibilityChecker(); no eligibility is checked until a caller uses the
      // returned object.
      ReviewEligibilityChecker reviewEligibilityChecker = component.reviewEligibilityChecker();
      Preconditions2.checkNonNullComponentReturn(reviewEligibilityChecker);
      return reviewEligibilityChecker;
    }
  }

  /**
   * Yields ProgressRepository2 from progressRepository(), whose name again drops the 2.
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

  /**
   * Yields SaveLessonSettingsUseCase from resetPathScoreUseCase(). Its type matches the outer
   * resetPathScoreUseCase field, the only outer field whose type equals a nested provider's type
   * in this class.
   */
  private static class ResetPathScoreUseCaseProvider implements Provider<SaveLessonSettingsUseCase> {
    private final AppComponent3 component;

    ResetPathScoreUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SaveLessonSettingsUseCase get() {
      SaveLessonSettingsUseCase resetPathScoreUseCase = component.resetPathScoreUseCase();
      Preconditions2.checkNonNullComponentReturn(resetPathScoreUseCase);
      return resetPathScoreUseCase;
    }
  }

  private static class CourseSwitchPreparerProvider implements Provider<CourseSwitchPreparer> {
    private final AppComponent3 component;

    CourseSwitchPreparerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CourseSwitchPreparer get() {
      // Fetched from courseSwitchPreparer(); no preparation takes place at get() time.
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
      // Fetched from languageCourseLoader(), independently of CourseLessonLoaderProvider.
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
      // Fetched from loadProfileUseCase(); obtaining the use case does not load a profile.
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
      // Fetched from lessonCacheLoader(); nothing is loaded into any cache by get() itself.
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
      // Last provider, following the same fetch, check, return sequence as all the others: the
      // reference from itemListInteractor() is checked and then returned unchanged.
      ItemListInteractor itemListInteractor = component.itemListInteractor();
      Preconditions2.checkNonNullComponentReturn(itemListInteractor);
      return itemListInteractor;
    }
  }

}
