/*
 * Produces a ContentPagingService from a LanguageCourseCountUseCase and a CoursePlanInteractor by
 * way of AppModule.provideContentPagingService. The constructor, or the static create that wraps
 * it, only stores the module and two providers. No dependency is fetched until get(), which passes
 * both fetched values to the static provideInstance.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;

import javax.inject.Provider;

import rosetta.ContentPagingService;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppModule_ProvideContentPagingServiceFactory implements Factory<ContentPagingService> {
  private final AppModule module;
  private final Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider;
  private final Provider<CoursePlanInteractor> coursePlanInteractorProvider;

  /**
   * Keeps the providers rather than their values, so each dependency is requested again on every
   * get() instead of once at construction.
   */
  public AppModule_ProvideContentPagingServiceFactory(AppModule module,
      Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider,
      Provider<CoursePlanInteractor> coursePlanInteractorProvider) {
    this.module = module;
    this.languageCourseCountUseCaseProvider = languageCourseCountUseCaseProvider;
    this.coursePlanInteractorProvider = coursePlanInteractorProvider;
  }

  public static AppModule_ProvideContentPagingServiceFactory create(AppModule module,
      Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider,
      Provider<CoursePlanInteractor> coursePlanInteractorProvider) {
    return new AppModule_ProvideContentPagingServiceFactory(module, languageCourseCountUseCaseProvider, coursePlanInteractorProvider);
  }

  public static ContentPagingService provideInstance(AppModule instance,
      LanguageCourseCountUseCase languageCourseCountUseCase, CoursePlanInteractor coursePlanInteractor) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideContentPagingService(languageCourseCountUseCase, coursePlanInteractor));
  }

  /**
   * The use case is requested before the interactor, following Java's left-to-right argument
   * order. An exception from either provider stops the build before the module runs.
   */
  @Override
  public ContentPagingService get() {
    return provideInstance(module, languageCourseCountUseCaseProvider.get(), coursePlanInteractorProvider.get());
  }
}
