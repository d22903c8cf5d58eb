/*
 * Supplies a StringSaveUseCase from DomainModule.provideStringSaveUseCase, built from one
 * CourseRepository5. On each call, get() resolves that repository from its provider and delegates
 * to the static proxyProvideInstance.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.StringSaveUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StringSaveUseCaseFactory implements Factory<StringSaveUseCase>
{
  private final DomainModule module;
  private final Provider<CourseRepository5> courseRepositoryProvider;

  /**
   * Stores the module and the provider; the provider is first called in get().
   */
  public StringSaveUseCaseFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static StringSaveUseCaseFactory create(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider) {
    return new StringSaveUseCaseFactory(module, courseRepositoryProvider);
  }

  /**
   * Static path for a repository already at hand. The module result goes through Preconditions2.checkNonNullProvidesReturn before it
   * is returned.
   */
  public static StringSaveUseCase proxyProvideInstance(DomainModule instance, CourseRepository5 courseRepository) {
    StringSaveUseCase stringSaveUseCase = instance.provideStringSaveUseCase(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(stringSaveUseCase);
    return stringSaveUseCase;
  }

  @Override
  public StringSaveUseCase get() {
    // A new provider request and module call happen on each get(), so two calls make two of each;
    // whether the results are shared depends on the bindings.
    return proxyProvideInstance(module, courseRepositoryProvider.get());
  }
}
