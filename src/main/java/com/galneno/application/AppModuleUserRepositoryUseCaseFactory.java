/*
 * Supplies a CourseNameUseCase to the dependency graph. get() takes a UserRepository2 from its
 * Provider and hands it, with the stored module, to the static provideInstance. That method runs
 * the module method and passes the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseNameUseCase;

import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.Factory;

/**
 * Yields a CourseNameUseCase from a UserRepository2 via
 * DomainModule.provideUserRepositoryUseCase.
 */
public final class AppModuleUserRepositoryUseCaseFactory implements Factory<CourseNameUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleUserRepositoryUseCaseFactory(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleUserRepositoryUseCaseFactory create(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleUserRepositoryUseCaseFactory(module, userRepositoryProvider);
  }

  public static CourseNameUseCase provideInstance(
      DomainModule module, UserRepository2 userRepository) {
    // The module method's result is declared here as CourseNameUseCase, and that type is what this
    // factory yields.
    CourseNameUseCase useCase = module.provideUserRepositoryUseCase(userRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public CourseNameUseCase get() {
    // No instance is kept; every get() re-reads the provider and rebuilds the use case.
    return provideInstance(module, userRepositoryProvider.get());
  }
}
