/*
 * Produces a CourseSyncInteractor by passing a CourseLessonLoader and a LanguageRepositoryWrapper
 * to AppModule.provideCourseSyncInteractor. The instance get method pulls both from providers and
 * delegates to the static proxyCourseSyncInteractor, which also serves callers that already have
 * the dependencies.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseSyncInteractor;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class ProvideCourseSyncInteractorFactory implements Factory<CourseSyncInteractor> {
  private final AppModule module;

  private final Provider<CourseLessonLoader> courseLessonLoaderProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public ProvideCourseSyncInteractorFactory(AppModule module, Provider<CourseLessonLoader> courseLessonLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * The lesson loader provider runs before the language repository provider, and both run again on
   * every call.
   */
  @Override
  public CourseSyncInteractor get() {
    return proxyCourseSyncInteractor(module, courseLessonLoaderProvider.get(), languageRepositoryProvider.get());
  }

  public static ProvideCourseSyncInteractorFactory create(AppModule module,
      Provider<CourseLessonLoader> courseLessonLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new ProvideCourseSyncInteractorFactory(module, courseLessonLoaderProvider, languageRepositoryProvider);
  }

  public static CourseSyncInteractor proxyCourseSyncInteractor(AppModule instance,
      CourseLessonLoader courseLessonLoader, LanguageRepositoryWrapper languageRepository) {
    CourseSyncInteractor interactor = instance.provideCourseSyncInteractor(courseLessonLoader, languageRepository);
    // Preconditions2 check on the module's result; the same object is returned afterward.
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
