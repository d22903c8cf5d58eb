/*
 * Supplies a CourseInitializer by forwarding 22 dependencies to
 * DomainModule.provideCourseInitializer. The constructor and create only store the module and the
 * 22 providers. get() resolves each provider once per call and passes the values to the static
 * proxyProvideInstance, which calls the module, passes the result to
 * Preconditions2.checkNonNullProvidesReturn and returns it. One dependency order repeats in the
 * fields, the constructor, create, proxyProvideInstance, the module call and get(), so a new
 * dependency has to be added consistently in all six places.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.CompositeCompletableUseCase;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseSyncInteractor;
import com.galneno.domain.interactor.InitialProgressInteractor;
import com.galneno.domain.interactor.LanguagePreloader;
import com.galneno.domain.interactor.LessonPushInteractor;
import com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SelectTemplateCurriculumInteractor;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.sre.SpeechEngineLifecycle;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.LearningItemLoader;
import rosetta.SettingsFlow;
import rosetta.TrainingPlanActiveDayUpdater;
import rosetta.TrainingPlanPrefetcher;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

/**
 * The produced type is written fully qualified at each use instead of imported; the Factory type
 * argument and the return types of proxyProvideInstance and get() must all name the same class.
 */
public final class CourseInitializerFactory
    implements Factory<com.galneno.domain.interactor.CourseInitializer>
{
  /**
   * Module whose provideCourseInitializer does the actual construction; it is kept for the
   * lifetime of this factory and reused on every get().
   */
  private final DomainModule module;
  /**
   * First of the 22 providers. None is called at construction, only inside get(), so a failing
   * binding shows up at the first request rather than when the factory is built.
   */
  private final Provider<UserRepository2> userRepositoryProvider;
  private final Provider<CourseRepository4> courseRepository4Provider;
  private final Provider<CourseRepository3> courseRepository3Provider;
  /**
   * Supplies the SpeechEngineLifecycle that reaches the module as the fourth dependency, named
   * sreEngine there.
   */
  private final Provider<SpeechEngineLifecycle> sreEngineProvider;
  private final Provider<ProgressStateInteractor> progressStateInteractorProvider;
  /**
   * Supplies the CompositeCompletableUseCase, the sixth dependency; like every provider here, it
   * is called once per get().
   */
  private final Provider<CompositeCompletableUseCase> compositeCompletableUseCaseProvider;
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;
  private final Provider<LessonPushInteractor> lessonPushInteractorProvider;
  /**
   * Yields a SettingsFlow, which get() passes on as the ninth dependency, the lessonCache
   * parameter of proxyProvideInstance.
   */
  private final Provider<SettingsFlow> lessonCacheProvider;
  private final Provider<CollectionHelper> collectionHelperProvider;
  private final Provider<InitialProgressInteractor> initialProgressInteractorProvider;
  private final Provider<LanguagePreloader> languagePreloaderProvider;
  private final Provider<TrainingPlanPrefetcher> trainingPlanPrefetcherProvider;
  private final Provider<TrainingPlanActiveDayUpdater> trainingPlanActiveDayUpdaterProvider;
  private final Provider<CourseSyncInteractor> courseSyncInteractorProvider;
  private final Provider<SelectTemplateCurriculumInteractor> selectTemplateCurriculumInteractorProvider;
  /**
   * Supplies an rx Scheduler; which thread it represents is decided by the binding behind this
   * provider, not by anything in this class.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Twentieth dependency in the shared order, placed between analyticsTrackerProvider and
   * courseSectionsAvailabilityProvider in every argument list.
   */
  private final Provider<PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase>
      prefetchUseCaseProvider;
  private final Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider;
  /**
   * Last of the 22 providers; it matches the final parameter of the constructor, create,
   * proxyProvideInstance and the module call.
   */
  private final Provider<SyncTrainingPlanLearningItemsUseCase> syncTrainingPlanLearningItemsUseCaseProvider;

  /**
   * Assigns each argument to the same-named field and does nothing else. No null checks are made,
   * so a null provider surfaces only as a NullPointerException when get() dereferences it.
   */
  public CourseInitializerFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseRepository4> courseRepository4Provider, Provider<CourseRepository3> courseRepository3Provider,
      Provider<SpeechEngineLifecycle> sreEngineProvider, Provider<ProgressStateInteractor> progressStateInteractorProvider,
      Provider<CompositeCompletableUseCase> compositeCompletableUseCaseProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<LessonPushInteractor> lessonPushInteractorProvider, Provider<SettingsFlow> lessonCacheProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<InitialProgressInteractor> initialProgressInteractorProvider,
      Provider<LanguagePreloader> languagePreloaderProvider,
      Provider<TrainingPlanPrefetcher> trainingPlanPrefetcherProvider,
      Provider<TrainingPlanActiveDayUpdater> trainingPlanActiveDayUpdaterProvider,
      Provider<CourseSyncInteractor> courseSyncInteractorProvider,
      Provider<SelectTemplateCurriculumInteractor> selectTemplateCurriculumInteractorProvider,
      Provider<Scheduler> schedulerProvider, Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase>
          prefetchUseCaseProvider,
      Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider,
      Provider<SyncTrainingPlanLearningItemsUseCase> syncTrainingPlanLearningItemsUseCaseProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepository4Provider = courseRepository4Provider;
    this.courseRepository3Provider = courseRepository3Provider;
    this.sreEngineProvider = sreEngineProvider;
    this.progressStateInteractorProvider = progressStateInteractorProvider;
    this.compositeCompletableUseCaseProvider = compositeCompletableUseCaseProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
    this.lessonPushInteractorProvider = lessonPushInteractorProvider;
    this.lessonCacheProvider = lessonCacheProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.initialProgressInteractorProvider = initialProgressInteractorProvider;
    this.languagePreloaderProvider = languagePreloaderProvider;
    this.trainingPlanPrefetcherProvider = trainingPlanPrefetcherProvider;
    this.trainingPlanActiveDayUpdaterProvider = trainingPlanActiveDayUpdaterProvider;
    this.courseSyncInteractorProvider = courseSyncInteractorProvider;
    this.selectTemplateCurriculumInteractorProvider = selectTemplateCurriculumInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefetchUseCaseProvider = prefetchUseCaseProvider;
    this.courseSectionsAvailabilityProvider = courseSectionsAvailabilityProvider;
    this.syncTrainingPlanLearningItemsUseCaseProvider = syncTrainingPlanLearningItemsUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks or caching.
   */
  public static CourseInitializerFactory create(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseRepository4> courseRepository4Provider, Provider<CourseRepository3> courseRepository3Provider,
      Provider<SpeechEngineLifecycle> sreEngineProvider, Provider<ProgressStateInteractor> progressStateInteractorProvider,
      Provider<CompositeCompletableUseCase> compositeCompletableUseCaseProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<LessonPushInteractor> lessonPushInteractorProvider, Provider<SettingsFlow> lessonCacheProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<InitialProgressInteractor> initialProgressInteractorProvider,
      Provider<LanguagePreloader> languagePreloaderProvider,
      Provider<TrainingPlanPrefetcher> trainingPlanPrefetcherProvider,
      Provider<TrainingPlanActiveDayUpdater> trainingPlanActiveDayUpdaterProvider,
      Provider<CourseSyncInteractor> courseSyncInteractorProvider,
      Provider<SelectTemplateCurriculumInteractor> selectTemplateCurriculumInteractorProvider,
      Provider<Scheduler> schedulerProvider, Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase> prefetchUseCaseProvider,
      Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider,
      Provider<SyncTrainingPlanLearningItemsUseCase> syncTrainingPlanLearningItemsUseCaseProvider) {
    // Arguments are forwarded by position in declaration order. The compiler rejects an argument
    // whose type does not fit its parameter, and that is the only guard against a reordering here.
    return new CourseInitializerFactory(module, userRepositoryProvider, courseRepository4Provider, courseRepository3Provider, sreEngineProvider, progressStateInteractorProvider, compositeCompletableUseCaseProvider, userTypeInteractorProvider, lessonPushInteractorProvider, lessonCacheProvider, collectionHelperProvider, initialProgressInteractorProvider, languagePreloaderProvider, trainingPlanPrefetcherProvider, trainingPlanActiveDayUpdaterProvider, courseSyncInteractorProvider, selectTemplateCurriculumInteractorProvider, schedulerProvider, learningItemLoaderProvider, analyticsTrackerProvider, prefetchUseCaseProvider, courseSectionsAvailabilityProvider, syncTrainingPlanLearningItemsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all 22 resolved dependencies; no provider is
   * involved and the method keeps no state between calls.
   */
  public static com.galneno.domain.interactor.CourseInitializer proxyProvideInstance(
      DomainModule instance, UserRepository2 userRepository, CourseRepository4 courseRepository4,
      CourseRepository3 courseRepository3, SpeechEngineLifecycle sreEngine, ProgressStateInteractor progressStateInteractor,
      CompositeCompletableUseCase compositeCompletableUseCase, UserTypeInteractor userTypeInteractor,
      LessonPushInteractor lessonPushInteractor, SettingsFlow lessonCache,
      CollectionHelper collectionHelper, InitialProgressInteractor initialProgressInteractor,
      LanguagePreloader languagePreloader, TrainingPlanPrefetcher trainingPlanPrefetcher,
      TrainingPlanActiveDayUpdater trainingPlanActiveDayUpdater,
      CourseSyncInteractor courseSyncInteractor, SelectTemplateCurriculumInteractor selectTemplateCurriculumInteractor,
      Scheduler scheduler, LearningItemLoader learningItemLoader, AnalyticsTracker analyticsTracker,
      PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchUseCase,
      CourseSectionsAvailability courseSectionsAvailability,
      SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase) {
    // Each parameter goes straight to the module in the order received, with nothing validated or
    // transformed on the way.
    com.galneno.domain.interactor.CourseInitializer courseInitializer = instance.provideCourseInitializer(userRepository, courseRepository4, courseRepository3, sreEngine, progressStateInteractor, compositeCompletableUseCase, userTypeInteractor, lessonPushInteractor, lessonCache, collectionHelper, initialProgressInteractor, languagePreloader, trainingPlanPrefetcher, trainingPlanActiveDayUpdater, courseSyncInteractor, selectTemplateCurriculumInteractor, scheduler, learningItemLoader, analyticsTracker, prefetchUseCase, courseSectionsAvailability, syncTrainingPlanLearningItemsUseCase);
    // The module result goes through Preconditions2.checkNonNullProvidesReturn, and that same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(courseInitializer);
    // The returned reference is the module's object itself, so any caching or sharing is decided
    // inside provideCourseInitializer.
    return courseInitializer;
  }

  /**
   * Each call resolves every provider again and calls the module again. For example, two calls to
   * get() make 44 provider.get() calls and two provideCourseInitializer calls; whether the
   * resulting objects are shared depends on the bindings behind the providers.
   */
  @Override
  public com.galneno.domain.interactor.CourseInitializer get() {
    // Java evaluates these arguments left to right, so userRepositoryProvider is queried first and
    // syncTrainingPlanLearningItemsUseCaseProvider last. If one provider throws, the ones after it
    // are never called and the module is not reached.
    return proxyProvideInstance(module,
        userRepositoryProvider.get(),
        courseRepository4Provider.get(),
        courseRepository3Provider.get(),
        sreEngineProvider.get(),
        progressStateInteractorProvider.get(),
        compositeCompletableUseCaseProvider.get(),
        userTypeInteractorProvider.get(),
        lessonPushInteractorProvider.get(),
        lessonCacheProvider.get(),
        collectionHelperProvider.get(),
        initialProgressInteractorProvider.get(),
        languagePreloaderProvider.get(),
        trainingPlanPrefetcherProvider.get(),
        trainingPlanActiveDayUpdaterProvider.get(),
        courseSyncInteractorProvider.get(),
        selectTemplateCurriculumInteractorProvider.get(),
        schedulerProvider.get(),
        learningItemLoaderProvider.get(),
        analyticsTrackerProvider.get(),
        prefetchUseCaseProvider.get(),
        courseSectionsAvailabilityProvider.get(),
        syncTrainingPlanLearningItemsUseCaseProvider.get());
  }
}
