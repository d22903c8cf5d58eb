/*
 * Builds a UserEnabledChecker from a LanguageRepositoryWrapper and a CourseRepository5 through
 * AppModule.provideUserEnabledChecker. Both providers are resolved on each get(), the language
 * repository first, and the module is asked again every time. ComboInteractorFactory takes the
 * same LanguageRepositoryWrapper type, so both can draw on one provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.UserEnabledChecker;

public final class SessionPlanFactory implements Factory<UserEnabledChecker> {
    private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> firstProvider;

  private final Provider<CourseRepository5> secondProvider;

  public SessionPlanFactory(AppModule module,
      Provider<LanguageRepositoryWrapper> firstProvider,
      Provider<CourseRepository5> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SessionPlanFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> firstProvider,
      Provider<CourseRepository5> secondProvider) {
    return new SessionPlanFactory(module, firstProvider, secondProvider);
  }

  /**
   * The parameter order mirrors provideUserEnabledChecker. get() fills it from the two providers,
   * and a caller with both values in hand can call it directly.
   */
  public static UserEnabledChecker provideInstance(AppModule module,
      LanguageRepositoryWrapper firstProvider, CourseRepository5 secondProvider) {
    UserEnabledChecker instance = module.provideUserEnabledChecker(firstProvider, secondProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public UserEnabledChecker get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }
}
