/*
 * Delegates to AppModule.provideGetGeneralPathsUseCase, passing the one
 * CurrentLanguageCourseLessonLoader that get() draws from its Provider. The static proxy performs
 * the module call and passes the result through Preconditions2.checkNonNullProvidesReturn; get()
 * only adds the Provider lookup. create is a static alternative to the constructor and takes the
 * same arguments.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.GetGeneralPathsUseCase;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies the GetGeneralPathsUseCase built from a CurrentLanguageCourseLessonLoader.
 */
public final class AppModuleGetGeneralPathsUseCaseFactory implements Factory<GetGeneralPathsUseCase> {
  private final AppModule module;

  private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider;

  public AppModuleGetGeneralPathsUseCaseFactory(
      AppModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider) {
    this.module = module;
    this.courseLessonLoader2Provider = courseLessonLoader2Provider;
  }

  public static AppModuleGetGeneralPathsUseCaseFactory create(
      AppModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider) {
    return new AppModuleGetGeneralPathsUseCaseFactory(module, courseLessonLoader2Provider);
  }

  /** Proxies {@link AppModule#provideGetGeneralPathsUseCase(CurrentLanguageCourseLessonLoader)}. */
  public static GetGeneralPathsUseCase proxyProvideGetGeneralPathsUseCase(
      AppModule instance, CurrentLanguageCourseLessonLoader courseLessonLoader2) {
    // Code that already has a loader can call this static method directly and skip the Provider.
    GetGeneralPathsUseCase useCase = instance.provideGetGeneralPathsUseCase(courseLessonLoader2);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * Each invocation makes one Provider lookup and one module call; no instance is kept.
   */
  @Override
  public GetGeneralPathsUseCase get() {
    return proxyProvideGetGeneralPathsUseCase(module, courseLessonLoader2Provider.get());
  }
}
