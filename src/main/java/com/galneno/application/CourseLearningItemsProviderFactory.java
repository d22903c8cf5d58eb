/*
 * Produces a CourseLearningItemsProvider from two dependencies, a LearningItemLoader and
 * CourseModelOperations. get() resolves both from their providers, then delegates to the static
 * provideLearningItems, which asks AppModule to build the provider and checks the result with
 * Preconditions2 before returning it. The factory keeps no state beyond the module and the two
 * providers.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseLearningItemsProviderFactory implements Factory<CourseLearningItemsProvider> {
  private final AppModule module;
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  private final Provider<CourseModelOperations> courseModelOperationsProvider;

  /**
   * Fields are set without checks; a null provider is noticed only when get() dereferences it.
   */
  public CourseLearningItemsProviderFactory(
      AppModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    this.module = module;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
  }

  public static CourseLearningItemsProviderFactory create(
      AppModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    return new CourseLearningItemsProviderFactory(module, learningItemLoaderProvider, courseModelOperationsProvider);
  }

  /**
   * Usable without a factory instance. The module's reference goes through Preconditions2.checkNonNullProvidesReturn and is then
   * returned unchanged as a reference.
   */
  public static CourseLearningItemsProvider provideLearningItems(
      AppModule module,
      LearningItemLoader learningItemLoader,
      CourseModelOperations courseModelOperations) {
    CourseLearningItemsProvider provided =
        module.buildCourseLearningItemsProvider(learningItemLoader, courseModelOperations);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CourseLearningItemsProvider get() {
    // Java evaluates arguments left to right, so the loader provider is asked before the
    // operations provider; if either throws, the module is never called.
    return provideLearningItems(module, learningItemLoaderProvider.get(), courseModelOperationsProvider.get());
  }
}
