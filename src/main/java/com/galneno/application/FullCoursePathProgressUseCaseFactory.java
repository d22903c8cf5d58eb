/*
 * Assembles a FullCoursePathProgressUseCase from five dependencies, a LevelToCourseIdMapper, a
 * UserIdProvider, a CurrentLanguageCourseLessonLoader, CourseModelOperations and a
 * CourseRepository4, by handing them to DomainModule.provideFullCoursePathProgressUseCase. get()
 * pulls one instance from each provider and forwards them through the static
 * proxyProvideTrainingPlanLearningItems, which calls the module and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. The parameter order must match across
 * the constructor, create, the static method and the module call; because all five types differ, a
 * mismatch shows up as a compile error rather than a silent swap.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.Preconditions2;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.LevelToCourseIdMapper;
import com.galneno.domain.interactor.UserIdProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase;

public final class FullCoursePathProgressUseCaseFactory
    implements Factory<FullCoursePathProgressUseCase> {
  private final DomainModule module;

  private final Provider<LevelToCourseIdMapper> levelToCourseIdMapperProvider;

  /**
   * Holds a Provider of UserIdProvider, so get() on it returns the UserIdProvider object itself,
   * not a user id.
   */
  private final Provider<UserIdProvider> userIdProviderProvider;

  private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;

  private final Provider<CourseModelOperations> courseModelOperationsProvider;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  public FullCoursePathProgressUseCaseFactory(DomainModule module,
      Provider<LevelToCourseIdMapper> levelToCourseIdMapperProvider, Provider<UserIdProvider> userIdProviderProvider,
      Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseModelOperations> courseModelOperationsProvider,
      Provider<CourseRepository4> courseRepositoryProvider) {
    this.module = module;
    this.levelToCourseIdMapperProvider = levelToCourseIdMapperProvider;
    this.userIdProviderProvider = userIdProviderProvider;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override public FullCoursePathProgressUseCase get() {
    // All five providers are queried on every call, left to right in declaration order; if any of
    // them throws, the module is never called and no use case is returned.
    return proxyProvideTrainingPlanLearningItems(module, levelToCourseIdMapperProvider.get(), userIdProviderProvider.get(), courseLessonLoaderProvider.get(), courseModelOperationsProvider.get(), courseRepositoryProvider.get());
  }

  public static FullCoursePathProgressUseCaseFactory create(DomainModule module,
      Provider<LevelToCourseIdMapper> levelToCourseIdMapperProvider, Provider<UserIdProvider> userIdProviderProvider,
      Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseModelOperations> courseModelOperationsProvider,
      Provider<CourseRepository4> courseRepositoryProvider) {
    return new FullCoursePathProgressUseCaseFactory(module, levelToCourseIdMapperProvider, userIdProviderProvider, courseLessonLoaderProvider, courseModelOperationsProvider, courseRepositoryProvider);
  }

  /**
   * Callable without a factory when all five dependencies are already at hand; no argument is
   * checked for null before the module call.
   */
  public static FullCoursePathProgressUseCase proxyProvideTrainingPlanLearningItems(
      DomainModule instance, LevelToCourseIdMapper levelToCourseIdMapper, UserIdProvider userIdProvider,
      CurrentLanguageCourseLessonLoader courseLessonLoader, CourseModelOperations courseModelOperations, CourseRepository4 courseRepository) {
    FullCoursePathProgressUseCase useCase = instance.provideFullCoursePathProgressUseCase(levelToCourseIdMapper, userIdProvider, courseLessonLoader, courseModelOperations, courseRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
