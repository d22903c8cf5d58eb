/*
 * Builds a ResourceLoader3 on demand by taking a CourseRepository5 and a LanguageRepositoryWrapper
 * from two injected providers and passing them to AppModule.provideBaseFeatureBinding. The
 * instance get() fetches the dependencies, and the static provideInstance makes the module call,
 * so code that already holds both values can skip the providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ResourceLoader3;

public final class AppModule_ProvideBaseFeatureBindingFactory implements Factory<ResourceLoader3> {
  private final AppModule module;
  /**
   * The CourseRepository5 from this provider becomes the module's first argument. It is requested
   * once per get().
   */
  private final Provider<CourseRepository5> unitRepositoryProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public AppModule_ProvideBaseFeatureBindingFactory(AppModule module, Provider<CourseRepository5> unitRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  public static AppModule_ProvideBaseFeatureBindingFactory create(AppModule module, Provider<CourseRepository5> unitRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    return new AppModule_ProvideBaseFeatureBindingFactory(module, unitRepositoryProvider, languageRepositoryWrapperProvider);
  }

  /**
   * The parameter named courseRepository holds the CourseRepository5 that comes from
   * unitRepositoryProvider.
   */
  public static ResourceLoader3 provideInstance(AppModule instance,
      CourseRepository5 courseRepository, LanguageRepositoryWrapper languageRepositoryWrapper) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideBaseFeatureBinding(courseRepository, languageRepositoryWrapper));
  }

  /**
   * Java evaluates arguments left to right, so the course repository is fetched before the
   * language wrapper. If either provider throws, the module is never called. Every get() repeats
   * both fetches and the module call, and this class keeps nothing between calls.
   */
  @Override
  public ResourceLoader3 get() {
    return provideInstance(module, unitRepositoryProvider.get(), languageRepositoryWrapperProvider.get());
  }
}
