/*
 * Supplies the use case that gathers training plan data for the home screen, built by
 * DomainModule.provideTrainingPlanHomeScreenData from fourteen dependencies. Each dependency is
 * held as a provider and left unresolved until get() runs. get() resolves all fourteen in
 * declaration order and passes them with the module to the static proxy method. The proxy forwards
 * them to the module and returns the module's result. The constructor, the static create method
 * and the proxy method all take the dependencies in the same order, so adding or removing one
 * means editing all three signatures together with get().
 */
package com.galneno.application;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Provider;

import rosetta.ActiveDayNumberUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.CourseListLoader;
import rosetta.CurrentLanguageDataUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LearningItemLoader;
import rosetta.TopicLoader;
import rosetta.TrainingPlanWeekNumberUseCase;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Holds no state apart from the module and the providers. Every get() repeats the full resolution
 * and construction.
 */
public final class TrainingPlanHomeScreenDataFactory implements Factory<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> {
   /**
    * The module performs the actual construction; the factory only gathers its inputs.
    */
   private final DomainModule module;

   /**
    * The first of the fourteen providers. It is the first one queried in get() and the first
    * argument passed to the module.
    */
   private final Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider;

   /**
    * The dependency that supplies the training plan week number, passed second to the module.
    */
   private final Provider<TrainingPlanWeekNumberUseCase> weekNumberProvider;

   /**
    * The dependency that supplies the active day number, passed third to the module.
    */
   private final Provider<ActiveDayNumberUseCase> activeDayNumberProvider;

   private final Provider<LearningItemLoader> learningItemLoaderProvider;

   private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;

   /**
    * The current language data dependency, passed sixth; the loaders before it come from the
    * learning item and course lesson providers.
    */
   private final Provider<CurrentLanguageDataUseCase> currentLanguageDataProvider;

   private final Provider<TopicLoader> topicLoaderProvider;

   private final Provider<CourseListLoader> courseListLoaderProvider;

   private final Provider<CourseStatusLoader> courseStatusLoaderProvider;

   /**
    * The recommended learning item use case, passed tenth to the module.
    */
   private final Provider<GetRecommendedTrainingPlanLearningItemUseCase> recommendedItemProvider;

   private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

   /**
    * The language repository dependency; it sits twelfth in every argument list of this class.
    */
   private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

   private final Provider<UnlockedUnitLessonsUseCase> unlockedLessonsProvider;

   /**
    * The last provider, so in get() it is queried only after all thirteen others have been
    * resolved without throwing.
    */
   private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

   /**
    * Every provider here has its own distinct type argument. Because generic types in Java are
    * invariant, passing two of these providers in swapped positions fails to compile.
    */
   public TrainingPlanHomeScreenDataFactory(DomainModule module,
                                            Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider,
                                            Provider<TrainingPlanWeekNumberUseCase> weekNumberProvider,
                                            Provider<ActiveDayNumberUseCase> activeDayNumberProvider,
                                            Provider<LearningItemLoader> learningItemLoaderProvider,
                                            Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider,
                                            Provider<CurrentLanguageDataUseCase> currentLanguageDataProvider,
                                            Provider<TopicLoader> topicLoaderProvider,
                                            Provider<CourseListLoader> courseListLoaderProvider,
                                            Provider<CourseStatusLoader> courseStatusLoaderProvider,
                                            Provider<GetRecommendedTrainingPlanLearningItemUseCase> recommendedItemProvider,
                                            Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
                                            Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
                                            Provider<UnlockedUnitLessonsUseCase> unlockedLessonsProvider,
                                            Provider<AnalyticsLogger2> analyticsLoggerProvider) {  
    // Assignments only; no provider is called here, so constructing the factory never triggers a
    // dependency lookup.
    this.module = module;  this.learningItemsProvider = learningItemsProvider;  this.weekNumberProvider = weekNumberProvider;  this.activeDayNumberProvider = activeDayNumberProvider;  this.learningItemLoaderProvider = learningItemLoaderProvider;  this.courseLessonLoaderProvider = courseLessonLoaderProvider;  this.currentLanguageDataProvider = currentLanguageDataProvider;    this.topicLoaderProvider = topicLoaderProvider;  this.courseListLoaderProvider = courseListLoaderProvider;  this.courseStatusLoaderProvider = courseStatusLoaderProvider;  this.recommendedItemProvider = recommendedItemProvider;  this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;  this.languageRepositoryProvider = languageRepositoryProvider;  this.unlockedLessonsProvider = unlockedLessonsProvider; this.analyticsLoggerProvider = analyticsLoggerProvider;  
  }

  /**
   * Forwards its fifteen arguments unchanged to the constructor, module first and then the
   * fourteen providers in field order.
   */
  public static TrainingPlanHomeScreenDataFactory create(DomainModule module,
                                                                      Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider,
                                                                      Provider<TrainingPlanWeekNumberUseCase> weekNumberProvider,
                                                                      Provider<ActiveDayNumberUseCase> activeDayNumberProvider,
                                                                      Provider<LearningItemLoader> learningItemLoaderProvider,
                                                                      Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider,
                                                                      Provider<CurrentLanguageDataUseCase> currentLanguageDataProvider,
                                                                      Provider<TopicLoader> topicLoaderProvider,
                                                                      Provider<CourseListLoader> courseListLoaderProvider,
                                                                      Provider<CourseStatusLoader> courseStatusLoaderProvider,
                                                                      Provider<GetRecommendedTrainingPlanLearningItemUseCase> recommendedItemProvider,
                                                                      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
                                                                      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
                                                                      Provider<UnlockedUnitLessonsUseCase> unlockedLessonsProvider,
                                                                      Provider<AnalyticsLogger2> analyticsLoggerProvider) {  
    return new TrainingPlanHomeScreenDataFactory(module, learningItemsProvider, weekNumberProvider, activeDayNumberProvider, learningItemLoaderProvider, courseLessonLoaderProvider, currentLanguageDataProvider, topicLoaderProvider, courseListLoaderProvider, courseStatusLoaderProvider, recommendedItemProvider, languageEnabledCheckerProvider, languageRepositoryProvider, unlockedLessonsProvider, analyticsLoggerProvider);
  }

  /**
   * Takes already resolved instances rather than providers, so a caller holding them can build the
   * use case without the factory. Unlike the provider parameters, these plain parameters are
   * checked only by assignability. A reordering could therefore compile if one type is assignable
   * to another, which is why the order must match the module method exactly.
   */
  public static GetTrainingPlanDataForTrainingPlanHomeScreenUseCase proxyProvideTrainingPlanHomeScreenData(
                                                                DomainModule module,
                                                                LearningItemsWithProgressGroupedByWeekInteractor learningItems,
                                                                TrainingPlanWeekNumberUseCase weekNumber,
                                                                ActiveDayNumberUseCase activeDay,
                                                                LearningItemLoader learningItemLoader,
                                                                CurrentLanguageCourseLessonLoader courseLessonLoader,
                                                                CurrentLanguageDataUseCase currentLanguageData,
                                                                TopicLoader topicLoader,
                                                                CourseListLoader courseList,
                                                                CourseStatusLoader courseStatus,
                                                                GetRecommendedTrainingPlanLearningItemUseCase recommendedItemUseCase,
                                                                LanguageEnabledChecker languageEnabled,
                                                                LanguageRepositoryWrapper languageRepository,
                                                                UnlockedUnitLessonsUseCase unlockedLessons,
                                                                AnalyticsLogger2 analyticsLogger) {  
    // The fourteen instances reach the module in exactly the order of this method's parameters,
    // from the grouped learning items through to the analytics logger.
    GetTrainingPlanDataForTrainingPlanHomeScreenUseCase useCase = module.provideTrainingPlanHomeScreenData(learningItems, weekNumber, activeDay, learningItemLoader, courseLessonLoader, currentLanguageData, topicLoader, courseList, courseStatus, recommendedItemUseCase, languageEnabled, languageRepository, unlockedLessons, analyticsLogger);
    // The use case goes through Preconditions2.checkNonNullProvidesReturn before it is returned. This applies on every path, including
    // direct calls to this static method that bypass get().
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public GetTrainingPlanDataForTrainingPlanHomeScreenUseCase get() {  
    // Java evaluates these fourteen lookups left to right, starting with the grouped learning
    // items provider and ending with the analytics logger provider. If any lookup throws, the
    // later lookups do not run and the module is never asked for the use case.
    return proxyProvideTrainingPlanHomeScreenData(module, learningItemsProvider.get(), weekNumberProvider.get(), activeDayNumberProvider.get(), learningItemLoaderProvider.get(), courseLessonLoaderProvider.get(), currentLanguageDataProvider.get(), topicLoaderProvider.get(), courseListLoaderProvider.get(), courseStatusLoaderProvider.get(), recommendedItemProvider.get(), languageEnabledCheckerProvider.get(), languageRepositoryProvider.get(), unlockedLessonsProvider.get(), analyticsLoggerProvider.get());  
  }
}
