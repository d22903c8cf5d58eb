/*
 * Builds a CompletionView on demand from a FragmentModule and fifteen injected providers. The
 * constructor and create only store them, and nothing is resolved until get runs. get dereferences
 * each provider and calls the static providePathPlayer. That method calls the module's
 * provideTrainingPlanSettingsPresenter and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. Nothing is cached, so every get
 * call resolves all providers again and calls the module again.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Use this factory to create {@link CompletionView} instances.
 */
public final class CompletionViewFactory implements Factory<CompletionView> {
  /**
   * The module is held directly rather than behind a Provider, so every get call goes to this same
   * instance.
   */
  private final FragmentModule module;
  /**
   * Providers stay unresolved here; each one is read once per get call, in declaration order, and
   * its value lands in the matching parameter of providePathPlayer. Two fields share the Scheduler
   * type, so mainScheduler and ioScheduler are told apart only by position.
   */
  private final Provider<Scheduler> mainScheduler;
  private final Provider<Scheduler> ioScheduler;
  private final Provider<OnlineStatusProvider> sessionCoordinator;
  private final Provider<RetryScheduler> resourceManager;
  private final Provider<ResourceProvider> preferences;
  private final Provider<AnalyticsTracker2> audioPlayer;
  private final Provider<LearningItemLoader> speechRecognizer;
  private final Provider<TrainingPlanLevelUseCase> eventLogger;
  private final Provider<TrainingPlanReminderCancelUseCase> pathRepository;
  private final Provider<LanguageRepositoryWrapper> currentLanguageUseCase;
  private final Provider<ExerciseTextFormatter> userProgressRepository;
  private final Provider<HintStore> featureToggles;
  private final Provider<ActivityRouter> pathPlayerAnalytics;
  private final Provider<PrefsProvider> pronunciationRepository;
  private final Provider<TrainingPlanAnalytics> analyticsTracker;

  /**
   * Stores the module and providers without calling any of them; the parameter order is the same
   * as in create and providePathPlayer.
   */
  public CompletionViewFactory(
      FragmentModule module,
      Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler,
      Provider<OnlineStatusProvider> sessionCoordinator,
      Provider<RetryScheduler> resourceManager,
      Provider<ResourceProvider> preferences,
      Provider<AnalyticsTracker2> audioPlayer,
      Provider<LearningItemLoader> speechRecognizer,
      Provider<TrainingPlanLevelUseCase> eventLogger,
      Provider<TrainingPlanReminderCancelUseCase> pathRepository,
      Provider<LanguageRepositoryWrapper> currentLanguageUseCase,
      Provider<ExerciseTextFormatter> userProgressRepository,
      Provider<HintStore> featureToggles,
      Provider<ActivityRouter> pathPlayerAnalytics,
      Provider<PrefsProvider> pronunciationRepository,
      Provider<TrainingPlanAnalytics> analyticsTracker) {
    this.module = module;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.sessionCoordinator = sessionCoordinator;
    this.resourceManager = resourceManager;
    this.preferences = preferences;
    this.audioPlayer = audioPlayer;
    this.speechRecognizer = speechRecognizer;
    this.eventLogger = eventLogger;
    this.pathRepository = pathRepository;
    this.currentLanguageUseCase = currentLanguageUseCase;
    this.userProgressRepository = userProgressRepository;
    this.featureToggles = featureToggles;
    this.pathPlayerAnalytics = pathPlayerAnalytics;
    this.pronunciationRepository = pronunciationRepository;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Forwards its arguments unchanged to the constructor and adds no checks of its own, so a null
   * provider is only noticed when get dereferences it.
   */
  public static CompletionViewFactory create(
      FragmentModule module,
      Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler,
      Provider<OnlineStatusProvider> sessionCoordinator,
      Provider<RetryScheduler> resourceManager,
      Provider<ResourceProvider> preferences,
      Provider<AnalyticsTracker2> audioPlayer,
      Provider<LearningItemLoader> speechRecognizer,
      Provider<TrainingPlanLevelUseCase> eventLogger,
      Provider<TrainingPlanReminderCancelUseCase> pathRepository,
      Provider<LanguageRepositoryWrapper> currentLanguageUseCase,
      Provider<ExerciseTextFormatter> userProgressRepository,
      Provider<HintStore> featureToggles,
      Provider<ActivityRouter> pathPlayerAnalytics,
      Provider<PrefsProvider> pronunciationRepository,
      Provider<TrainingPlanAnalytics> analyticsTracker) {
    return new CompletionViewFactory(
        module,
        mainScheduler,
        ioScheduler,
        sessionCoordinator,
        resourceManager,
        preferences,
        audioPlayer,
        speechRecognizer,
        eventLogger,
        pathRepository,
        currentLanguageUseCase,
        userProgressRepository,
        featureToggles,
        pathPlayerAnalytics,
        pronunciationRepository,
        analyticsTracker);
  }

  /**
   * Static so the module call can be made with dependencies that are already resolved. Argument
   * order must match the parameters of provideTrainingPlanSettingsPresenter.
   */
  public static CompletionView providePathPlayer(
      FragmentModule module,
      Scheduler mainScheduler,
      Scheduler ioScheduler,
      OnlineStatusProvider sessionCoordinator,
      RetryScheduler resourceManager,
      ResourceProvider preferences,
      AnalyticsTracker2 audioPlayer,
      LearningItemLoader speechRecognizer,
      TrainingPlanLevelUseCase eventLogger,
      TrainingPlanReminderCancelUseCase pathRepository,
      LanguageRepositoryWrapper currentLanguageUseCase,
      ExerciseTextFormatter userProgressRepository,
      HintStore featureToggles,
      ActivityRouter pathPlayerAnalytics,
      PrefsProvider pronunciationRepository,
      TrainingPlanAnalytics analyticsTracker) {
    // Arguments pass through in the order they arrived, leaving out only the module itself;
    // reordering either list would silently swap same-typed values such as the two schedulers.
    CompletionView completionView = module.provideTrainingPlanSettingsPresenter(
        mainScheduler,
        ioScheduler,
        sessionCoordinator,
        resourceManager,
        preferences,
        audioPlayer,
        speechRecognizer,
        eventLogger,
        pathRepository,
        currentLanguageUseCase,
        userProgressRepository,
        featureToggles,
        pathPlayerAnalytics,
        pronunciationRepository,
        analyticsTracker);
    // The module's result goes through Preconditions2.checkNonNullProvidesReturn, and the same
    // reference is then returned unchanged.
    Preconditions2.checkNonNullProvidesReturn(completionView);
    return completionView;
  }

  @Override
  public CompletionView get() {
    // Every provider's get is called here on each request, in field order, and the resolved values
    // feed a single providePathPlayer call. Example: two get calls on this factory make two module
    // calls and two rounds of provider lookups.
    return providePathPlayer(
        module,
        mainScheduler.get(),
        ioScheduler.get(),
        sessionCoordinator.get(),
        resourceManager.get(),
        preferences.get(),
        audioPlayer.get(),
        speechRecognizer.get(),
        eventLogger.get(),
        pathRepository.get(),
        currentLanguageUseCase.get(),
        userProgressRepository.get(),
        featureToggles.get(),
        pathPlayerAnalytics.get(),
        pronunciationRepository.get(),
        analyticsTracker.get());
  }
}
