/*
 * Builds a TrainingPlanItemProgressInteractor through
 * DomainModule.provideTrainingPlanLearningItemsUseCase; the module held here is a DomainModule,
 * not an AppModule. The constructor stores the module and seven Providers. get() resolves them and
 * passes the values to the static provideInstance, which makes the module call and routes the
 * result through Preconditions2.checkNonNullProvidesReturn. The seven inputs are a
 * ProgressStatusInteractor, two progress repositories, a course repository, two progress use cases
 * and an AnalyticsLogger2.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import rosetta.AnalyticsLogger2;
import rosetta.CourseRepository2;
import rosetta.ProgressStatusInteractor;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.Factory;

public final class AppModuleLearningItemsFactory implements Factory<TrainingPlanItemProgressInteractor> {
  /**
   * Only provideTrainingPlanLearningItemsUseCase is called on this module, once per get() or
   * provideInstance call.
   */
  private final DomainModule module;

  /**
   * Supplies the ProgressStatusInteractor that becomes the module method's first argument.
   */
  private final Provider<ProgressStatusInteractor> learningItemRepositoryProvider;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  /**
   * Supplies a ProgressRepository4, while the other progress provider supplies a
   * ProgressRepository3; because the types differ, the compiler rejects swapping the two.
   */
  private final Provider<ProgressRepository4> progressRepository2Provider;

  private final Provider<CourseRepository2> courseRepository2Provider;

  /**
   * Supplies a FullCoursePathProgressUseCase, which is passed just before the
   * GeneralPathChunkProgressUseCase from the next provider.
   */
  private final Provider<FullCoursePathProgressUseCase> dynamicPathLessonProvider;

  private final Provider<GeneralPathChunkProgressUseCase> generalPathLessonProvider;

  /**
   * Supplies the AnalyticsLogger2 passed as the last module argument.
   */
  private final Provider<AnalyticsLogger2> analyticsLogger2Provider;

  public AppModuleLearningItemsFactory(
      DomainModule module,
      Provider<ProgressStatusInteractor> learningItemRepositoryProvider,
      Provider<ProgressRepository3> progressRepositoryProvider,
      Provider<ProgressRepository4> progressRepository2Provider,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<FullCoursePathProgressUseCase> dynamicPathLessonProvider,
      Provider<GeneralPathChunkProgressUseCase> generalPathLessonProvider,
      Provider<AnalyticsLogger2> analyticsLogger2Provider) {
    this.module = module;
    this.learningItemRepositoryProvider = learningItemRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.progressRepository2Provider = progressRepository2Provider;
    this.courseRepository2Provider = courseRepository2Provider;
    this.dynamicPathLessonProvider = dynamicPathLessonProvider;
    this.generalPathLessonProvider = generalPathLessonProvider;
    this.analyticsLogger2Provider = analyticsLogger2Provider;
  }

  public static AppModuleLearningItemsFactory create(
      DomainModule module,
      Provider<ProgressStatusInteractor> learningItemRepositoryProvider,
      Provider<ProgressRepository3> progressRepositoryProvider,
      Provider<ProgressRepository4> progressRepository2Provider,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<FullCoursePathProgressUseCase> dynamicPathLessonProvider,
      Provider<GeneralPathChunkProgressUseCase> generalPathLessonProvider,
      Provider<AnalyticsLogger2> analyticsLogger2Provider) {
    return new AppModuleLearningItemsFactory(
        module,
        learningItemRepositoryProvider,
        progressRepositoryProvider,
        progressRepository2Provider,
        courseRepository2Provider,
        dynamicPathLessonProvider,
        generalPathLessonProvider,
        analyticsLogger2Provider);
  }

  public static TrainingPlanItemProgressInteractor provideInstance(
      DomainModule module,
      ProgressStatusInteractor learningItemRepository,
      ProgressRepository3 progressRepository,
      ProgressRepository4 progressRepository2,
      CourseRepository2 courseRepository2,
      FullCoursePathProgressUseCase dynamicPathLesson,
      GeneralPathChunkProgressUseCase generalPathLesson,
      AnalyticsLogger2 analyticsLogger2) {
    // The seven arguments must stay in this order to fit the module method; each has its own type,
    // so a misplaced one would not compile.
    TrainingPlanItemProgressInteractor useCase =
        module.provideTrainingPlanLearningItemsUseCase(
            learningItemRepository,
            progressRepository,
            progressRepository2,
            courseRepository2,
            dynamicPathLesson,
            generalPathLesson,
            analyticsLogger2);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public TrainingPlanItemProgressInteractor get() {
    // All seven providers are queried on every get(), left to right as listed. If any throws, the
    // ones after it are skipped and no interactor is built.
    return provideInstance(
        module,
        learningItemRepositoryProvider.get(),
        progressRepositoryProvider.get(),
        progressRepository2Provider.get(),
        courseRepository2Provider.get(),
        dynamicPathLessonProvider.get(),
        generalPathLessonProvider.get(),
        analyticsLogger2Provider.get());
  }
}
