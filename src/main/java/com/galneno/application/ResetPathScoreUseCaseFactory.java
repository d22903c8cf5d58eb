/*
 * Builds a ResetPathScoreUseCase by passing a CourseRepository4, a UserRepository2 and a
 * PathDescriptorByIdUseCase to AppModule.provideResetPathScoreUseCase. get() resolves the three
 * providers and hands them, with the module, to the static provideResetPathScoreUseCase. That
 * helper applies the Preconditions2 check to the module's result and can be called directly by
 * code that already holds the three values.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.ResetPathScoreUseCase;
import rosetta.CourseRepository4;
import rosetta.Factory;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

/**
 * Builds ResetPathScoreUseCase through AppModule. It holds providers rather than values, so no
 * repository or loader is resolved until get() runs.
 */
public final class ResetPathScoreUseCaseFactory implements Factory<ResetPathScoreUseCase> {
  /**
   * The AppModule is the only dependency held as a value; it is shared by every get().
   */
  private final AppModule module;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Named pathLoaderProvider, it supplies the PathDescriptorByIdUseCase, so one use case is built
   * from another.
   */
  private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;

  public ResetPathScoreUseCaseFactory(
      AppModule module,
      Provider<CourseRepository4> courseRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pathLoaderProvider = pathLoaderProvider;
  }

  @Override
  public ResetPathScoreUseCase get() {
    // Resolution order per call is course repository, user repository, then path descriptor use
    // case.
    return provideResetPathScoreUseCase(
        module, courseRepositoryProvider.get(), userRepositoryProvider.get(), pathLoaderProvider.get());
  }

  public static ResetPathScoreUseCaseFactory create(
      AppModule module,
      Provider<CourseRepository4> courseRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
    return new ResetPathScoreUseCaseFactory(
        module, courseRepositoryProvider, userRepositoryProvider, pathLoaderProvider);
  }

  public static ResetPathScoreUseCase provideResetPathScoreUseCase(
      AppModule instance,
      CourseRepository4 courseRepository,
      UserRepository2 userRepository,
      PathDescriptorByIdUseCase pathLoader) {
    // The three values go to the module in the order resolved; any reset logic lives in the use
    // case the module returns.
    ResetPathScoreUseCase useCase =
        instance.provideResetPathScoreUseCase(courseRepository, userRepository, pathLoader);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
