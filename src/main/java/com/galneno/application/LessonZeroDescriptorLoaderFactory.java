/*
 * Creates a LessonZeroDescriptorLoader from a CourseLevelUseCase. get() resolves the use case from
 * its provider and passes it to the static provideLessonZeroDescriptorLoader, which calls
 * AppModule.buildLessonZeroDescriptorLoader and sends the result through
 * Preconditions2.checkNonNullProvidesReturn. Only the module and the provider are held.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLevelUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonZeroDescriptorLoaderFactory implements Factory<LessonZeroDescriptorLoader> {
  private final AppModule module;
  private final Provider<CourseLevelUseCase> courseLevelUseCaseProvider;

  /**
   * Nothing is resolved at construction; a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public LessonZeroDescriptorLoaderFactory(AppModule module, Provider<CourseLevelUseCase> courseLevelUseCaseProvider) {
    this.module = module;
    this.courseLevelUseCaseProvider = courseLevelUseCaseProvider;
  }

  public static LessonZeroDescriptorLoaderFactory create(AppModule module, Provider<CourseLevelUseCase> courseLevelUseCaseProvider) {
    return new LessonZeroDescriptorLoaderFactory(module, courseLevelUseCaseProvider);
  }

  /**
   * Callers that already have a CourseLevelUseCase can use this directly. It returns the module's
   * reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static LessonZeroDescriptorLoader provideLessonZeroDescriptorLoader(
      AppModule module,
      CourseLevelUseCase courseLevelUseCase) {
    LessonZeroDescriptorLoader provided = module.buildLessonZeroDescriptorLoader(courseLevelUseCase);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public LessonZeroDescriptorLoader get() {
    // Every call resolves the use case and builds again; no instance is reused.
    return provideLessonZeroDescriptorLoader(module, courseLevelUseCaseProvider.get());
  }
}
