/*
 * Builds ErrorUtils through DomainModule.provideErrorUtils, feeding it the
 * CourseTranslationsFetcher that an injected provider returns at the moment get() runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseTranslationsFetcher;
import rosetta.ErrorUtils;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ErrorUtilsFactory implements Factory<ErrorUtils> {
  private final DomainModule module;

  private final Provider<CourseTranslationsFetcher> courseTranslationsFetcherProvider;

  /**
   * Stores both references as given. Neither is checked, so a null provider only fails later, with
   * NullPointerException inside get().
   */
  public ErrorUtilsFactory(DomainModule module, Provider<CourseTranslationsFetcher> courseTranslationsFetcherProvider) {
    this.module = module;
    this.courseTranslationsFetcherProvider = courseTranslationsFetcherProvider;
  }

  @Override
  public ErrorUtils get() {
    return provide(module, courseTranslationsFetcherProvider.get());
  }

  public static ErrorUtilsFactory create(
      DomainModule module, Provider<CourseTranslationsFetcher> courseTranslationsFetcherProvider) {
    return new ErrorUtilsFactory(module, courseTranslationsFetcherProvider);
  }

  public static ErrorUtils provide(DomainModule module, CourseTranslationsFetcher courseTranslationsFetcher) {
    // provide can be called directly with a fetcher in hand. The module's result goes through the
    // Preconditions2 check, and the same reference is returned.
    ErrorUtils errorUtils = module.provideErrorUtils(courseTranslationsFetcher);
    Preconditions2.checkNonNullProvidesReturn(errorUtils);
    return errorUtils;
  }
}
