/*
 * Creates a CourseDataInteractor through AppModule.provideCourseDataInteractor, feeding it a
 * LanguageRepositoryWrapper, a CourseRepository7 and a ProgressRepository3. The module and the
 * three Providers are captured by the constructor, or by create, which only forwards to it. Each
 * get() resolves the three Providers and hands the values to the static proxy. The proxy invokes
 * the module and runs the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseDataInteractor;
import rosetta.CourseRepository7;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleCourseDataInteractorFactory implements Factory<CourseDataInteractor> {
  private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  private final Provider<CourseRepository7> courseRepository7Provider;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModuleCourseDataInteractorFactory(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.courseRepository7Provider = courseRepository7Provider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModuleCourseDataInteractorFactory create(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModuleCourseDataInteractorFactory(
        module, languageRepositoryWrapperProvider, courseRepository7Provider, progressRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideCourseDataInteractor(LanguageRepositoryWrapper,
   * CourseRepository7, ProgressRepository3)}.
   */
  public static CourseDataInteractor proxyProvideCourseDataInteractor(
      AppModule instance,
      LanguageRepositoryWrapper languageRepositoryWrapper,
      CourseRepository7 courseRepository7,
      ProgressRepository3 progressRepository) {
    // The three dependencies reach the module in parameter order: the wrapper, then
    // CourseRepository7, then ProgressRepository3.
    CourseDataInteractor interactor =
        instance.provideCourseDataInteractor(
            languageRepositoryWrapper, courseRepository7, progressRepository);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }

  /**
   * The three Provider lookups run left to right before the module is touched, and nothing from an
   * earlier call is reused. Each call therefore returns whatever the module method returns for the
   * current Provider outputs.
   */
  @Override
  public CourseDataInteractor get() {
    return proxyProvideCourseDataInteractor(
        module,
        languageRepositoryWrapperProvider.get(),
        courseRepository7Provider.get(),
        progressRepositoryProvider.get());
  }
}
