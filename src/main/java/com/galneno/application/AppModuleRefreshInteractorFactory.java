/*
 * Produces a RefreshInteractor by calling AppModule.provideRefreshInteractor with a
 * LanguageRepositoryWrapper and a CourseRepository5. Both dependencies sit behind Providers, which
 * the constructor (or create) stores without resolving. get() resolves them in that order and
 * passes them to the static proxy. The proxy runs the module method, checks the result with
 * Preconditions2.checkNonNullProvidesReturn and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.LanguageRepositoryWrapper;
import rosetta.RefreshInteractor;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleRefreshInteractorFactory implements Factory<RefreshInteractor> {
  private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  private final Provider<CourseRepository5> courseRepository5Provider;

  public AppModuleRefreshInteractorFactory(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseRepository5> courseRepository5Provider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.courseRepository5Provider = courseRepository5Provider;
  }

  public static AppModuleRefreshInteractorFactory create(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseRepository5> courseRepository5Provider) {
    return new AppModuleRefreshInteractorFactory(
        module, languageRepositoryWrapperProvider, courseRepository5Provider);
  }

  /**
   * Proxies {@link AppModule#provideRefreshInteractor(LanguageRepositoryWrapper,
   * CourseRepository5)}.
   */
  public static RefreshInteractor proxyProvideRefreshInteractor(
      AppModule instance,
      LanguageRepositoryWrapper languageRepositoryWrapper,
      CourseRepository5 courseRepository5) {
    // The wrapper is the first argument and CourseRepository5 the second, matching the module
    // method's parameter order.
    RefreshInteractor interactor =
        instance.provideRefreshInteractor(languageRepositoryWrapper, courseRepository5);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }

  /**
   * If the wrapper's Provider throws, neither the CourseRepository5 Provider nor the module is
   * reached.
   */
  @Override
  public RefreshInteractor get() {
    return proxyProvideRefreshInteractor(
        module, languageRepositoryWrapperProvider.get(), courseRepository5Provider.get());
  }
}
