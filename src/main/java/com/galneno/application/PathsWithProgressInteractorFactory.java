/*
 * Keeps the module plus three providers and resolves them only inside get(). The static provide,
 * shared by get() and direct callers, performs the module call and the Preconditions2 check in one
 * place.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserIdProvider;

import rosetta.CourseRepository4;
import rosetta.Factory;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.PathsWithProgressInteractor;
import rosetta.Preconditions2;

/**
 * Supplies PathsWithProgressInteractor objects built by DomainModule from a PathDescriptorByIdUseCase, a
 * UserIdProvider and a CourseRepository4.
 */
public final class PathsWithProgressInteractorFactory implements Factory<PathsWithProgressInteractor> {
  private final DomainModule module;

  private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;

  private final Provider<UserIdProvider> userIdProviderProvider;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  public PathsWithProgressInteractorFactory(
      DomainModule module,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider,
      Provider<UserIdProvider> userIdProviderProvider,
      Provider<CourseRepository4> courseRepositoryProvider) {
    // Only references are stored here; constructing the factory runs none of the three providers.
    this.module = module;
    this.pathLoaderProvider = pathLoaderProvider;
    this.userIdProviderProvider = userIdProviderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public PathsWithProgressInteractor get() {
    // Lookup order is path loader, user id provider, then course repository. Each get() repeats
    // all three lookups, and a throwing provider prevents the later lookups and the module call.
    return provide(module, pathLoaderProvider.get(), userIdProviderProvider.get(), courseRepositoryProvider.get());
  }

  public static PathsWithProgressInteractorFactory create(
      DomainModule module,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider,
      Provider<UserIdProvider> userIdProviderProvider,
      Provider<CourseRepository4> courseRepositoryProvider) {
    // Same as calling the constructor with these arguments.
    return new PathsWithProgressInteractorFactory(
        module, pathLoaderProvider, userIdProviderProvider, courseRepositoryProvider);
  }

  public static PathsWithProgressInteractor provide(
      DomainModule module, PathDescriptorByIdUseCase pathLoader, UserIdProvider userIdProvider, CourseRepository4 courseRepository) {
    // A null module throws NullPointerException at this call. Otherwise the module's result is
    // passed to Preconditions2 and returned as the same reference.
    PathsWithProgressInteractor pathsWithProgressInteractor =
        module.providePathsWithProgressInteractor(pathLoader, userIdProvider, courseRepository);
    Preconditions2.checkNonNullProvidesReturn(pathsWithProgressInteractor);
    return pathsWithProgressInteractor;
  }
}
