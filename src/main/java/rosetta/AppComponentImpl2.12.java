/*
 * Serves dependencies for fragment-level code by forwarding to a parent AppComponent3 held in the
 * final appComponent field. Most FragmentComponent getters call the matching getter on that
 * parent, pass the result to NullChecks.checkNotNull and return the very reference they received,
 * and isReady forwards a boolean with no check. getStoryHomeDataStore and
 * getSelectTrainingPlanDataStore instead call get() on Provider fields, so those fields must hold
 * providers before either is called. Each static nested Provider class wraps an AppComponent3 and
 * repeats the fetch, check and return steps in get(), so a parent getter can be passed wherever a
 * javax.inject.Provider is expected.
 */
package rosetta;
import android.content.Context;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Keeps no caches of its own. Besides the Provider fields, its only state is the parent reference,
 * so two calls to the same getter return whatever the parent hands back each time, which may or
 * may not be one shared instance.
 */
public final class AppComponentImpl2 implements FragmentComponent {
  /**
   * Read only by getStoryHomeDataStore. The constructor never assigns it, so something must store
   * a provider here before that getter runs.
   */
  private Provider<StoryHomeDataStore> storyHomeDataStoreProvider;
  /**
   * getUserTypeInteractor goes to appComponent directly rather than through this field, so a
   * provider stored here does not change that getter's result.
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
   * As with the user-type field, getUpdateFlagInteractor reads appComponent directly, so this
   * field plays no part in that getter's result.
   */
  private Provider<com.galneno.domain.interactor.UpdateFlagInteractor> updateFlagInteractorProvider;
  private Provider<CourseContentSource> courseContentSourceProvider;
  private Provider<ToggleCallback> toggleCallbackProvider;
  private Provider<TrainingPlanLevelUseCase> trainingPlanLevelUseCaseProvider;
  private Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider;
  /**
   * Read by getSelectTrainingPlanDataStore, which adds no null check of its own, unlike the
   * getters that go to appComponent.
   */
  private Provider<SelectTrainingPlanDataStore> selectTrainingPlanDataStoreProvider;
  /**
   * Final and set once in the constructor. Every forwarding getter reads through it on each call,
   * so replacing the parent means building a new instance of this class.
   */
  private final AppComponent3 appComponent;

  /**
   * Package-private, so only code in the rosetta package can build one. It stores the parent and
   * nothing else, which leaves every Provider field at its default null until something assigns
   * it.
   */
  AppComponentImpl2(AppComponent3 appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each nested provider here is static, so it holds no link to an outer instance and needs its
   * own AppComponent3 passed in. get() reads getUpdateActiveDayPropertiesUseCase afresh on every
   * call.
   */
  private static final class UpdateActiveDayPropertiesUseCaseProvider implements Provider<UpdateActiveDayPropertiesUseCase> {
    /**
     * The provider's only state. Because nothing is cached here, the parent's getter alone decides
     * how many instances exist.
     */
    private final AppComponent3 component;

    UpdateActiveDayPropertiesUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UpdateActiveDayPropertiesUseCase get() {
      UpdateActiveDayPropertiesUseCase value = component.getUpdateActiveDayPropertiesUseCase();
      // The check's return value is not used. The method returns the local it already holds, so
      // the caller receives exactly the reference the parent produced.
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Building it never touches the parent. The first read of getTrainingPlanUseCase happens only
   * when get() runs, and every later get() repeats that read.
   */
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

  /**
   * Same fetch, check and return shape as its siblings. Its value type is the fully qualified
   * StoryDialogFactory, which differs from the StoryDialogBuilder type held by the
   * storyDialogBuilderProvider field.
   */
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

  /**
   * Each get() calls getCourseUseCase on the stored component again, so the result tracks the
   * parent rather than a value captured when the provider was built.
   */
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

  /**
   * Exposes the parent's PreferencesInteractor through the Provider interface. The class declares
   * no outer getter for this type, so code that needs it through this component goes via a
   * provider like this one.
   */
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

  /**
   * Reads getFeatureFlagInteractor on each get(). A separate FeatureToggleUseCaseProvider further
   * down reads a different parent getter, so the two are not interchangeable.
   */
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

  /**
   * Wraps getUserStateInteractor. As with every nested provider, a null from the parent reaches
   * NullChecks.checkNotNull before anything is returned to the caller.
   */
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
   * Shares its Provider type, ResourceLoader3, with ResourceLoader3Provider but reads
   * getAlternateResourceLoader instead. The two may therefore hand out different loaders, so
   * choose the class by the parent getter you want, not by the type.
   */
  private static final class AlternateResourceLoaderProvider implements Provider<ResourceLoader3> {
    private final AppComponent3 component;

    AlternateResourceLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceLoader3 get() {
      ResourceLoader3 value = component.getAlternateResourceLoader();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * The declaration is split over two lines only because the fully qualified interactor type is
   * long. get() follows the same three steps as the shorter providers.
   */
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

  /**
   * Supplies the parent's ResourceSource. This is a separate parent getter from both
   * resource-loader providers, so its value is not drawn from either loader.
   */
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
   * Returns the parent's interactor unchanged after the null check, with no wrapping, copying or
   * caching in between.
   */
  @Override
  public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor getIsUserNotInstitutionalInteractor() {
    com.galneno.domain.interactor.IsUserNotInstitutionalInteractor interactor = appComponent.getIsUserNotInstitutionalInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  /**
   * Hands the fragment, unchanged, to injectNewsletterLearnMoreFragment. This override adds no
   * step of its own, so what happens to the fragment is decided in that method.
   */
  @Override
  public void inject(NewsletterLearnMoreFragment fragment) {
    injectNewsletterLearnMoreFragment(fragment);
  }

  /**
   * Forwards to the parent's getCanUseTrainingPlanUseCase. Each call repeats the parent lookup,
   * because this class stores nothing between calls.
   */
  @Override
  public CanUseTrainingPlanUseCase getCanUseTrainingPlanUseCase() {
    CanUseTrainingPlanUseCase useCase = appComponent.getCanUseTrainingPlanUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * Returns the parent's UserEnabledChecker. Callers get the same reference the parent returned,
   * so any state it holds is shared with other users of that parent.
   */
  @Override
  public UserEnabledChecker getUserEnabledChecker() {
    UserEnabledChecker checker = appComponent.getUserEnabledChecker();
    NullChecks.checkNotNull(checker);
    return checker;
  }

  /**
   * Java chooses among the inject overloads by the argument's static type at compile time. An
   * InjectionTarget comes here and goes to injectInjectionTarget, while a
   * NewsletterLearnMoreFragment goes to the other overload.
   */
  @Override
  public void inject(InjectionTarget target) {
    injectInjectionTarget(target);
  }

  /**
   * Plain forward of the parent's FlagNegationInteractor through the usual null check.
   */
  @Override
  public com.galneno.domain.interactor.FlagNegationInteractor getFlagNegationInteractor() {
    com.galneno.domain.interactor.FlagNegationInteractor interactor = appComponent.getFlagNegationInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  /**
   * Reaches the same parent getter as SupportedLanguageCheckerProvider.get(), so the direct getter
   * and the provider route both yield whatever getSupportedLanguageChecker returns.
   */
  @Override
  public SupportedLanguageChecker getSupportedLanguageChecker() {
    SupportedLanguageChecker checker = appComponent.getSupportedLanguageChecker();
    NullChecks.checkNotNull(checker);
    return checker;
  }

  /**
   * Presenter2 comes straight from the parent. Whether each call yields a new presenter or a
   * shared one depends only on the parent, since nothing is held here.
   */
  @Override
  public Presenter2 getPresenter2() {
    Presenter2 presenter = appComponent.getPresenter2();
    NullChecks.checkNotNull(presenter);
    return presenter;
  }

  /**
   * Unlike the neighbouring getters, this one goes through storyHomeDataStoreProvider rather than
   * appComponent and applies no null check, so its result is whatever that provider's get()
   * returns.
   */
  @Override
  public StoryHomeDataStore getStoryHomeDataStore() {
    return storyHomeDataStoreProvider.get();
  }

  /**
   * Forwards the parent's notification controller. The fully qualified type is used in place of an
   * import, and the method behaves the same either way.
   */
  @Override
  public com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController getAudioNotificationController() {
    com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController controller = appComponent.getAudioNotificationController();
    NullChecks.checkNotNull(controller);
    return controller;
  }

  /**
   * Forwards getCourseRepository4 from the parent. A repository from this getter and one reached
   * through the parent directly are the same reference, because nothing is wrapped here.
   */
  @Override
  public CourseRepository4 getCourseRepository4() {
    CourseRepository4 repository = appComponent.getCourseRepository4();
    NullChecks.checkNotNull(repository);
    return repository;
  }

  /**
   * The method name drops the Get prefix of its GetUnitProgressUseCase return type, and it
   * forwards to a parent method with that same name.
   */
  @Override
  public GetUnitProgressUseCase getUnitProgressUseCase() {
    GetUnitProgressUseCase useCase = appComponent.getUnitProgressUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * Forwards the parent's ContentRepository with the standard null check.
   */
  @Override
  public ContentRepository getContentRepository() {
    ContentRepository repository = appComponent.getContentRepository();
    NullChecks.checkNotNull(repository);
    return repository;
  }

  /**
   * Forwards the phrasebook overview mapper. The fully qualified name is given inline because the
   * type is not imported in this file.
   */
  @Override
  public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper getPhrasebookOverviewMapper() {
    com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper mapper = appComponent.getPhrasebookOverviewMapper();
    NullChecks.checkNotNull(mapper);
    return mapper;
  }

  /**
   * Forwards the parent's NullSafeOps instance through the same NullChecks call used by the other
   * getters.
   */
  @Override
  public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
    com.galneno.core.utils.NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
    NullChecks.checkNotNull(nullSafeOps);
    return nullSafeOps;
  }

  /**
   * The local variable is named provider, but it holds the parent's
   * RecommendedTrainingPlanDayProvider returned as is, not a javax.inject.Provider.
   */
  @Override
  public com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider getRecommendedTrainingPlanDayProvider() {
    com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider provider = appComponent.getRecommendedTrainingPlanDayProvider();
    NullChecks.checkNotNull(provider);
    return provider;
  }

  /**
   * Forwards getTrainingPlanFactory from the parent. Any per-call construction would happen in the
   * parent, not here.
   */
  @Override
  public TrainingPlanFactory getTrainingPlanFactory() {
    TrainingPlanFactory factory = appComponent.getTrainingPlanFactory();
    NullChecks.checkNotNull(factory);
    return factory;
  }

  /**
   * Returns the parent's LanguageUseCase after the null check.
   */
  @Override
  public LanguageUseCase getLanguageUseCase() {
    LanguageUseCase useCase = appComponent.getLanguageUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * A plain boolean forward. A primitive cannot be null, so unlike the object getters it makes no
   * NullChecks call.
   */
  @Override
  public boolean isReady() {
    return appComponent.isReady();
  }

  /**
   * Reads appComponent directly, not userTypeInteractorProvider, so assigning that field has no
   * effect on what this returns.
   */
  @Override
  public com.galneno.domain.interactor.UserTypeInteractor getUserTypeInteractor() {
    com.galneno.domain.interactor.UserTypeInteractor interactor = appComponent.getUserTypeInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  /**
   * Forwards the parent's LoadProfileUseCase.
   */
  @Override
  public com.galneno.domain.interactor.LoadProfileUseCase getLoadProfileUseCase() {
    com.galneno.domain.interactor.LoadProfileUseCase useCase = appComponent.getLoadProfileUseCase();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * Reaches the same parent call as TrainingPlanReminderUseCase3Provider.get(), so both routes
   * yield whatever getTrainingPlanReminderUseCase3 returns.
   */
  @Override
  public TrainingPlanReminderUseCase3 getTrainingPlanReminderUseCase3() {
    TrainingPlanReminderUseCase3 useCase = appComponent.getTrainingPlanReminderUseCase3();
    NullChecks.checkNotNull(useCase);
    return useCase;
  }

  /**
   * Returns the parent's DeviceInfoProvider. Despite the name, it is a plain object and not a
   * javax.inject.Provider.
   */
  @Override
  public DeviceInfoProvider getDeviceInfoProvider() {
    DeviceInfoProvider provider = appComponent.getDeviceInfoProvider();
    NullChecks.checkNotNull(provider);
    return provider;
  }

  /**
   * The rx Scheduler comes from the parent as is. Which thread or executor it runs work on is set
   * there, not in this class.
   */
  @Override
  public Scheduler getScheduler() {
    Scheduler scheduler = appComponent.getScheduler();
    NullChecks.checkNotNull(scheduler);
    return scheduler;
  }

  /**
   * Forwards the parent's StoryListLoader.
   */
  @Override
  public com.galneno.domain.interactor.StoryListLoader getStoryListLoader() {
    com.galneno.domain.interactor.StoryListLoader loader = appComponent.getStoryListLoader();
    NullChecks.checkNotNull(loader);
    return loader;
  }

  /**
   * Goes through selectTrainingPlanDataStoreProvider rather than the parent and applies no null
   * check, so that field must hold a provider before this is called.
   */
  @Override
  public SelectTrainingPlanDataStore getSelectTrainingPlanDataStore() {
    return selectTrainingPlanDataStoreProvider.get();
  }

  /**
   * Returns the parent's EventTracker, so events sent through it go wherever the parent's tracker
   * sends them.
   */
  @Override
  public EventTracker getEventTracker() {
    EventTracker tracker = appComponent.getEventTracker();
    NullChecks.checkNotNull(tracker);
    return tracker;
  }

  /**
   * Reads appComponent directly, bypassing updateFlagInteractorProvider, and adds the same null
   * check as the other parent getters.
   */
  @Override
  public com.galneno.domain.interactor.UpdateFlagInteractor getUpdateFlagInteractor() {
    com.galneno.domain.interactor.UpdateFlagInteractor interactor = appComponent.getUpdateFlagInteractor();
    NullChecks.checkNotNull(interactor);
    return interactor;
  }

  /**
   * Wraps getTryTrainingPlanVisibilityUseCase on the parent. Like every nested provider, it reads
   * the value on each get() instead of once at construction.
   */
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

  /**
   * Exposes the parent's CompletableAdapter3. It is a different parent getter from the one behind
   * the progressCompletableAdapterProvider field's type.
   */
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

  /**
   * Reads getCourseUnitsInteractor on each get().
   */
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

  /**
   * Wraps the parent's ChallengeScoreSubmitter. Because the provider holds only the component, the
   * submitter is looked up on every call and never stored.
   */
  private static final class ChallengeScoreSubmitterProvider implements Provider<ChallengeScoreSubmitter> {
    private final AppComponent3 component;

    ChallengeScoreSubmitterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ChallengeScoreSubmitter get() {
      ChallengeScoreSubmitter value = component.getChallengeScoreSubmitter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's SoundResourceUseCase on demand.
   */
  private static final class SoundResourceUseCaseProvider implements Provider<SoundResourceUseCase> {
    private final AppComponent3 component;

    SoundResourceUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SoundResourceUseCase get() {
      SoundResourceUseCase value = component.getSoundResourceUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Each get() asks the parent for its StoryRepository, so the provider stays valid for as long as
   * the parent can answer.
   */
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

  /**
   * Supplies the parent's RsTvVideoRepository, with the usual null check.
   */
  private static final class RsTvVideoRepositoryProvider implements Provider<RsTvVideoRepository> {
    private final AppComponent3 component;

    RsTvVideoRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RsTvVideoRepository get() {
      RsTvVideoRepository value = component.getRsTvVideoRepository();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getMediaRepository. The MediaDataSourceProvider below reads a different parent getter,
   * so a repository and a data source obtained this way come from separate calls.
   */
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

  /**
   * Supplies the parent's MediaDataSource on each get().
   */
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
   * Reads getResourceLoader3, not getAlternateResourceLoader, even though
   * AlternateResourceLoaderProvider implements the same Provider type.
   */
  private static final class ResourceLoader3Provider implements Provider<ResourceLoader3> {
    private final AppComponent3 component;

    ResourceLoader3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceLoader3 get() {
      ResourceLoader3 value = component.getResourceLoader3();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Provider form of getSupportedLanguageChecker. It calls the same parent method as the outer
   * getter of that name, but is built around whatever component is passed to its constructor, not
   * necessarily this instance's appComponent.
   */
  private static final class SupportedLanguageCheckerProvider implements Provider<SupportedLanguageChecker> {
    private final AppComponent3 component;

    SupportedLanguageCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SupportedLanguageChecker get() {
      SupportedLanguageChecker value = component.getSupportedLanguageChecker();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's TvLessonRepositoryWrapper.
   */
  private static final class TvLessonRepositoryWrapperProvider implements Provider<TvLessonRepositoryWrapper> {
    private final AppComponent3 component;

    TvLessonRepositoryWrapperProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TvLessonRepositoryWrapper get() {
      TvLessonRepositoryWrapper value = component.getTvLessonRepositoryWrapper();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getTranslationLocaleSource. It is separate from LocaleProviderProvider and
   * CurrentLanguageIdentifierProvider, each of which calls its own parent getter.
   */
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
   * Supplies the parent's CurrentLanguageIdentifier on each get().
   */
  private static final class CurrentLanguageIdentifierProvider implements Provider<CurrentLanguageIdentifier> {
    private final AppComponent3 component;

    CurrentLanguageIdentifierProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CurrentLanguageIdentifier get() {
      CurrentLanguageIdentifier value = component.getCurrentLanguageIdentifier();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * The doubled name follows the pattern of naming each nested class after its value type plus
   * Provider, and the value type here is LocaleProvider.
   */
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

  /**
   * Reads getFeatureToggleUseCase, which is separate from the parent's FeatureFlagInteractor
   * getter used by FeatureFlagInteractorProvider.
   */
  private static final class FeatureToggleUseCaseProvider implements Provider<FeatureToggleUseCase> {
    private final AppComponent3 component;

    FeatureToggleUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public FeatureToggleUseCase get() {
      FeatureToggleUseCase value = component.getFeatureToggleUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's CourseProgressUseCase.
   */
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

  /**
   * Reads getTrainingPlanReminderUseCase. It is distinct from
   * TrainingPlanReminderUseCase3Provider, which calls getTrainingPlanReminderUseCase3 and returns
   * a different type.
   */
  private static final class TrainingPlanReminderUseCaseProvider implements Provider<TrainingPlanReminderUseCase> {
    private final AppComponent3 component;

    TrainingPlanReminderUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderUseCase get() {
      TrainingPlanReminderUseCase value = component.getTrainingPlanReminderUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's ScheduleFactory.
   */
  private static final class ScheduleFactoryProvider implements Provider<ScheduleFactory> {
    private final AppComponent3 component;

    ScheduleFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ScheduleFactory get() {
      ScheduleFactory value = component.getScheduleFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's ReminderScheduler on each get().
   */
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
   * Follows the same parent path as the outer getTrainingPlanReminderUseCase3, wrapped so it can
   * be passed where a Provider of that type is wanted.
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

  /**
   * Supplies the parent's LessonSessionFactory. SessionFactory3Provider below reads a different
   * parent getter and returns a different type.
   */
  private static final class LessonSessionFactoryProvider implements Provider<LessonSessionFactory> {
    private final AppComponent3 component;

    LessonSessionFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LessonSessionFactory get() {
      LessonSessionFactory value = component.getLessonSessionFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getTrainingPlanReminderLoader.
   */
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

  /**
   * Supplies the parent's TrainingPlanStateUseCase.
   */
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

  /**
   * Reads getTrainingPlanReminderCancelUseCase. SetActivePlanAndCancelReminderUseCaseProvider
   * reaches a separate parent getter, so the two are not substitutes.
   */
  private static final class TrainingPlanReminderCancelUseCaseProvider implements Provider<TrainingPlanReminderCancelUseCase> {
    private final AppComponent3 component;

    TrainingPlanReminderCancelUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanReminderCancelUseCase get() {
      TrainingPlanReminderCancelUseCase value = component.getTrainingPlanReminderCancelUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's SessionFactory3 on each get().
   */
  private static final class SessionFactory3Provider implements Provider<SessionFactory3> {
    private final AppComponent3 component;

    SessionFactory3Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SessionFactory3 get() {
      SessionFactory3 value = component.getSessionFactory3();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * The declaration is wrapped only for the long qualified type. It reads
   * getTrainingPlanItemProgressInteractor on each call.
   */
  private static final class TrainingPlanItemProgressInteractorProvider
      implements Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor> {
    private final AppComponent3 component;

    TrainingPlanItemProgressInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor get() {
      com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor value = component.getTrainingPlanItemProgressInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's RecognizerFactory.
   */
  private static final class RecognizerFactoryProvider implements Provider<RecognizerFactory> {
    private final AppComponent3 component;

    RecognizerFactoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RecognizerFactory get() {
      RecognizerFactory value = component.getRecognizerFactory();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getTrainingPlanDetailsUseCase.
   */
  private static final class TrainingPlanDetailsUseCaseProvider implements Provider<TrainingPlanDetailsUseCase> {
    private final AppComponent3 component;

    TrainingPlanDetailsUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanDetailsUseCase get() {
      TrainingPlanDetailsUseCase value = component.getTrainingPlanDetailsUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's SyncTrainingPlanLearningItemsUseCase, named by its fully qualified type.
   */
  private static final class SyncTrainingPlanLearningItemsUseCaseProvider
      implements Provider<com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase> {
    private final AppComponent3 component;

    SyncTrainingPlanLearningItemsUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase get() {
      com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase value = component.getSyncTrainingPlanLearningItemsUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getUpdateActiveTrainingPlanUseCase. It is separate from
   * UpdateActiveDayPropertiesUseCaseProvider near the top, which calls another parent getter.
   */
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

  /**
   * Supplies the parent's TrainingPlanInitialProgressUseCase.
   */
  private static final class TrainingPlanInitialProgressUseCaseProvider implements Provider<TrainingPlanInitialProgressUseCase> {
    private final AppComponent3 component;

    TrainingPlanInitialProgressUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanInitialProgressUseCase get() {
      TrainingPlanInitialProgressUseCase value = component.getTrainingPlanInitialProgressUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's ExerciseTextFormatter on each get().
   */
  private static final class ExerciseTextFormatterProvider implements Provider<ExerciseTextFormatter> {
    private final AppComponent3 component;

    ExerciseTextFormatterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ExerciseTextFormatter get() {
      ExerciseTextFormatter value = component.getExerciseTextFormatter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Its value type matches the trainingPlanLevelUseCaseProvider field. An instance built over the
   * same parent would supply that field's type through getTrainingPlanLevelUseCase.
   */
  private static final class TrainingPlanLevelUseCaseProvider implements Provider<TrainingPlanLevelUseCase> {
    private final AppComponent3 component;

    TrainingPlanLevelUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public TrainingPlanLevelUseCase get() {
      TrainingPlanLevelUseCase value = component.getTrainingPlanLevelUseCase();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's PresenterFactory11.
   */
  private static final class PresenterFactory11Provider implements Provider<PresenterFactory11> {
    private final AppComponent3 component;

    PresenterFactory11Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PresenterFactory11 get() {
      PresenterFactory11 value = component.getPresenterFactory11();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's ScreenFactory2.
   */
  private static final class ScreenFactory2Provider implements Provider<ScreenFactory2> {
    private final AppComponent3 component;

    ScreenFactory2Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ScreenFactory2 get() {
      ScreenFactory2 value = component.getScreenFactory2();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads the parent's Converter.
   */
  private static final class ConverterProvider implements Provider<Converter> {
    private final AppComponent3 component;

    ConverterProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Converter get() {
      Converter value = component.getConverter();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's UserInfoInteractor.
   */
  private static final class UserInfoInteractorProvider implements Provider<com.galneno.domain.interactor.UserInfoInteractor> {
    private final AppComponent3 component;

    UserInfoInteractorProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.domain.interactor.UserInfoInteractor get() {
      com.galneno.domain.interactor.UserInfoInteractor value = component.getUserInfoInteractor();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Reads getScreenTracker and returns the tracker type from the buylanguages package, given fully
   * qualified.
   */
  private static final class ScreenTrackerProvider implements Provider<com.galneno.ui.buylanguages.ScreenTracker> {
    private final AppComponent3 component;

    ScreenTrackerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.ui.buylanguages.ScreenTracker get() {
      com.galneno.ui.buylanguages.ScreenTracker value = component.getScreenTracker();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's SetActivePlanAndCancelReminderUseCase on each get().
   */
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

  /**
   * Reads getTrainingPlanAnalytics from the parent.
   */
  private static final class TrainingPlanAnalyticsProvider implements Provider<com.galneno.analytics.TrainingPlanAnalytics> {
    private final AppComponent3 component;

    TrainingPlanAnalyticsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.analytics.TrainingPlanAnalytics get() {
      com.galneno.analytics.TrainingPlanAnalytics value = component.getTrainingPlanAnalytics();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's VersionCodeSource.
   */
  private static final class VersionCodeSourceProvider implements Provider<com.galneno.core.utils.VersionCodeSource> {
    private final AppComponent3 component;

    VersionCodeSourceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public com.galneno.core.utils.VersionCodeSource get() {
      com.galneno.core.utils.VersionCodeSource value = component.getVersionCodeSource();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Yields the parent's android Context. The provider keeps the component for its whole life and
   * fetches the Context on each get(), so it holds the component, not a Context.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent3 component;

    ContextProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      NullChecks.checkNotNull(context);
      return context;
    }
  }

  /**
   * Supplies the parent's UserRepository2.
   */
  private static final class UserRepository2Provider implements Provider<UserRepository2> {
    private final AppComponent3 component;

    UserRepository2Provider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserRepository2 get() {
      UserRepository2 value = component.getUserRepository2();
      NullChecks.checkNotNull(value);
      return value;
    }
  }

  /**
   * Supplies the parent's UserSessionApi, like every nested provider, by a fresh parent call
   * checked for null on each get().
   */
  private static final class UserSessionApiProvider implements Provider<UserSessionApi> {
    private final AppComponent3 component;

    UserSessionApiProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserSessionApi get() {
      UserSessionApi value = component.getUserSessionApi();
      NullChecks.checkNotNull(value);
      return value;
    }
  }
}
