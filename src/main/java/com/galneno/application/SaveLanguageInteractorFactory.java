/*
 * Builds a SaveLanguageInteractor by passing a CourseRepository3 and a LanguageRepositoryWrapper
 * to DomainModule.provideSaveLanguageInteractor. get() fetches both from their providers and
 * delegates to the static proxyProvideSaveLanguageInteractor, which performs the module call and
 * the Preconditions2 check before returning the same reference.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import com.galneno.domain.interactor.SaveLanguageInteractor;

public final class SaveLanguageInteractorFactory implements Factory<SaveLanguageInteractor> {
  private final DomainModule module;

  /**
   * Listed first and so queried first on each get(), before the language repository provider.
   */
  private final Provider<CourseRepository3> courseRepositoryProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public SaveLanguageInteractorFactory(DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override public SaveLanguageInteractor get() {
    return proxyProvideSaveLanguageInteractor(module, courseRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static SaveLanguageInteractorFactory create(DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new SaveLanguageInteractorFactory(module, courseRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Both repositories are passed through untouched, course first and language second, matching the
   * module method's parameters; a null module instance fails here with NullPointerException.
   */
  public static SaveLanguageInteractor proxyProvideSaveLanguageInteractor(
      DomainModule instance, CourseRepository3 courseRepository,
      LanguageRepositoryWrapper languageRepository) {
    SaveLanguageInteractor interactor = instance.provideSaveLanguageInteractor(courseRepository, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
