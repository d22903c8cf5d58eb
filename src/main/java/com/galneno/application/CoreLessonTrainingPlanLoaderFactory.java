/*
 * Supplies a CoreLessonTrainingPlanLoader by handing a CourseSectionsAvailability and a
 * TrainingPlanRepository2 to DomainModule.provideCoreLessonTrainingPlanLoader. The module and two
 * providers are fixed at construction. get resolves the two dependencies and delegates to the
 * static proxy, so code that already holds the dependencies can call the proxy directly and skip
 * the providers.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSectionsAvailability;

import javax.inject.Provider;

import rosetta.CoreLessonTrainingPlanLoader;
import rosetta.TrainingPlanRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CoreLessonTrainingPlanLoaderFactory implements Factory<CoreLessonTrainingPlanLoader> {
  /**
   * Receiver for the provide call; never replaced after construction.
   */
  private final DomainModule module;

  private final Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider;

  private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;

  public CoreLessonTrainingPlanLoaderFactory(DomainModule module,
      Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider,
      Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider) {
    this.module = module;
    this.courseSectionsAvailabilityProvider = courseSectionsAvailabilityProvider;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
  }

  /**
   * Same effect as calling the constructor; lets wiring code obtain the factory through a static
   * call.
   */
  public static CoreLessonTrainingPlanLoaderFactory create(DomainModule module,
      Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider,
      Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider) {
    return new CoreLessonTrainingPlanLoaderFactory(module, courseSectionsAvailabilityProvider, trainingPlanRepositoryProvider);
  }

  /**
   * Named for navigation core, yet it calls provideCoreLessonTrainingPlanLoader. Section
   * availability comes first, then the repository, and the output passes through Preconditions2.checkNonNullProvidesReturn.
   */
  public static CoreLessonTrainingPlanLoader proxyProvideNavigationCore(DomainModule instance,
      CourseSectionsAvailability courseSectionsAvailability, TrainingPlanRepository2 trainingPlanRepository) {
    // The check's return value is discarded, and the reference the module returned is what goes
    // back to the caller.
    CoreLessonTrainingPlanLoader result = instance.provideCoreLessonTrainingPlanLoader(courseSectionsAvailability, trainingPlanRepository);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CoreLessonTrainingPlanLoader get() {
    // Providers are queried on every call, in parameter order; no result is kept between calls, so
    // repeated calls reach the module again.
    return proxyProvideNavigationCore(module, courseSectionsAvailabilityProvider.get(), trainingPlanRepositoryProvider.get());
  }
}
