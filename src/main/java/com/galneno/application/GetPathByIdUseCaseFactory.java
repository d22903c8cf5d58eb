/*
 * Creates GetPathByIdUseCase objects from a CourseRepository3 and a LanguageRepositoryWrapper,
 * both obtained through providers. get() resolves the two repositories and forwards to the static
 * provide. provide asks DomainModule for the use case and passes it through Preconditions2 before
 * handing it back.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetPathByIdUseCase;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class GetPathByIdUseCaseFactory implements Factory<GetPathByIdUseCase> {
  private final DomainModule module;

  private final Provider<CourseRepository3> courseRepositoryProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public GetPathByIdUseCaseFactory(
      DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetPathByIdUseCase get() {
    // The course repository is resolved first, then the language repository, per Java's
    // left-to-right argument evaluation; nothing is held between calls.
    return provide(module, courseRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetPathByIdUseCaseFactory create(
      DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new GetPathByIdUseCaseFactory(module, courseRepositoryProvider, languageRepositoryProvider);
  }

  public static GetPathByIdUseCase provide(
      DomainModule module, CourseRepository3 courseRepository, LanguageRepositoryWrapper languageRepository) {
    // If module is null, this throws NullPointerException before the Preconditions2 check is
    // reached.
    GetPathByIdUseCase getPathByIdUseCase = module.provideGetPathByIdUseCase(courseRepository, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(getPathByIdUseCase);
    return getPathByIdUseCase;
  }
}
