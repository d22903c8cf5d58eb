/*
 * Produces a LocalizedStringRepository by passing a CourseRepository3, a CourseRepository5 and a
 * LanguageRepositoryWrapper to AppModule.provideLocalizedStringRepository. The constructor and the
 * equivalent static create store the module and three Providers without calling them. get()
 * resolves the Providers from left to right and hands the values to the static proxy. The proxy
 * performs the module call and runs the repository through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository5;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LocalizedStringRepository;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleLocalizedStringRepositoryFactory
    implements Factory<LocalizedStringRepository> {
  private final AppModule module;

  /**
   * CourseRepository3 and CourseRepository5 arrive through separate Providers and reach the module
   * as separate arguments; keep them in that order when editing either call site.
   */
  private final Provider<CourseRepository3> courseRepository3Provider;

  private final Provider<CourseRepository5> courseRepository5Provider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public AppModuleLocalizedStringRepositoryFactory(
      AppModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<CourseRepository5> courseRepository5Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.courseRepository3Provider = courseRepository3Provider;
    this.courseRepository5Provider = courseRepository5Provider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  public static AppModuleLocalizedStringRepositoryFactory create(
      AppModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<CourseRepository5> courseRepository5Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    return new AppModuleLocalizedStringRepositoryFactory(
        module, courseRepository3Provider, courseRepository5Provider, languageRepositoryWrapperProvider);
  }

  /**
   * Proxies {@link AppModule#provideLocalizedStringRepository(CourseRepository3, CourseRepository5,
   * LanguageRepositoryWrapper)}.
   */
  public static LocalizedStringRepository proxyProvideLocalizedStringRepository(
      AppModule instance,
      CourseRepository3 courseRepository3,
      CourseRepository5 courseRepository5,
      LanguageRepositoryWrapper languageRepositoryWrapper) {
    LocalizedStringRepository repository =
        instance.provideLocalizedStringRepository(
            courseRepository3, courseRepository5, languageRepositoryWrapper);
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }

  /**
   * No repository is stored here, so two calls may return different objects unless the module or
   * the Providers share one.
   */
  @Override
  public LocalizedStringRepository get() {
    return proxyProvideLocalizedStringRepository(
        module,
        courseRepository3Provider.get(),
        courseRepository5Provider.get(),
        languageRepositoryWrapperProvider.get());
  }
}
