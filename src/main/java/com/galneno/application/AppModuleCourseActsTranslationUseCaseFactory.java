/*
 * Assembles a CourseActsTranslationUseCase from a ValueSingleProvider and a
 * LessonTranslationProvider by delegating to AppModule.provideCourseActsTranslationUseCase.
 * Nothing is resolved at construction, because the fields hold Providers. Only get() pulls
 * concrete instances from them and passes them, with the module, to the static proxy. The proxy's
 * result goes through Preconditions2.checkNonNullProvidesReturn and is returned unchanged.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseActsTranslationUseCase;
import rosetta.LessonTranslationProvider;
import rosetta.ValueSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleCourseActsTranslationUseCaseFactory
    implements Factory<CourseActsTranslationUseCase> {
  private final AppModule module;

  /**
   * Whether repeated get() calls see one shared ValueSingleProvider or fresh ones depends on this
   * Provider, not on this class.
   */
  private final Provider<ValueSingleProvider> valueSingleProviderProvider;

  private final Provider<LessonTranslationProvider> lessonTranslationProviderProvider;

  public AppModuleCourseActsTranslationUseCaseFactory(
      AppModule module,
      Provider<ValueSingleProvider> valueSingleProviderProvider,
      Provider<LessonTranslationProvider> lessonTranslationProviderProvider) {
    this.module = module;
    this.valueSingleProviderProvider = valueSingleProviderProvider;
    this.lessonTranslationProviderProvider = lessonTranslationProviderProvider;
  }

  public static AppModuleCourseActsTranslationUseCaseFactory create(
      AppModule module,
      Provider<ValueSingleProvider> valueSingleProviderProvider,
      Provider<LessonTranslationProvider> lessonTranslationProviderProvider) {
    return new AppModuleCourseActsTranslationUseCaseFactory(
        module, valueSingleProviderProvider, lessonTranslationProviderProvider);
  }

  /**
   * Proxies {@link AppModule#provideCourseActsTranslationUseCase(ValueSingleProvider,
   * LessonTranslationProvider)}.
   */
  public static CourseActsTranslationUseCase proxyProvideCourseActsTranslationUseCase(
      AppModule instance,
      ValueSingleProvider valueSingleProvider,
      LessonTranslationProvider lessonTranslationProvider) {
    CourseActsTranslationUseCase useCase =
        instance.provideCourseActsTranslationUseCase(valueSingleProvider, lessonTranslationProvider);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * Java evaluates the arguments left to right, so the ValueSingleProvider lookup runs first; if
   * either lookup throws, the module method is never called.
   */
  @Override
  public CourseActsTranslationUseCase get() {
    return proxyProvideCourseActsTranslationUseCase(
        module, valueSingleProviderProvider.get(), lessonTranslationProviderProvider.get());
  }
}
