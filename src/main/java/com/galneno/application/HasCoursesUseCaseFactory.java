/*
 * Builds a HasCoursesUseCase from a SubscriptionTypeInteractor and a LessonCacheLoader. get()
 * resolves both from their providers and calls provideHasCoursesUseCase, which asks
 * AppModule.buildHasCoursesUseCase for the use case and runs the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import com.galneno.domain.interactor.HasCoursesUseCase;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class HasCoursesUseCaseFactory implements Factory<HasCoursesUseCase> {
  private final AppModule module;
  private final Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider;
  private final Provider<LessonCacheLoader> lessonCacheLoaderProvider;

  public HasCoursesUseCaseFactory(
      AppModule module,
      Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider,
      Provider<LessonCacheLoader> lessonCacheLoaderProvider) {
    this.module = module;
    this.subscriptionTypeInteractorProvider = subscriptionTypeInteractorProvider;
    this.lessonCacheLoaderProvider = lessonCacheLoaderProvider;
  }

  public static HasCoursesUseCaseFactory create(
      AppModule module,
      Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider,
      Provider<LessonCacheLoader> lessonCacheLoaderProvider) {
    return new HasCoursesUseCaseFactory(module, subscriptionTypeInteractorProvider, lessonCacheLoaderProvider);
  }

  /**
   * Static, so callers with both dependencies in hand can skip the providers; a null module throws
   * a NullPointerException before the check.
   */
  public static HasCoursesUseCase provideHasCoursesUseCase(
      AppModule module,
      SubscriptionTypeInteractor subscriptionTypeInteractor,
      LessonCacheLoader lessonCacheLoader) {
    HasCoursesUseCase provided = module.buildHasCoursesUseCase(subscriptionTypeInteractor, lessonCacheLoader);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public HasCoursesUseCase get() {
    // The subscription interactor is fetched before the cache loader because Java evaluates
    // arguments left to right; if the first provider throws, the second is never asked.
    return provideHasCoursesUseCase(module, subscriptionTypeInteractorProvider.get(), lessonCacheLoaderProvider.get());
  }
}
