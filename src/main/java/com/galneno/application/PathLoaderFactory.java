/*
 * Supplies a PathDescriptorByIdUseCase from AppModule.providePathLoader, resolving a
 * CourseRepository3 on each get(). SaveProgressUseCaseFactory takes this produced type as its
 * third dependency, so wiring this factory's output there links the two. This class never caches
 * what the module returns.
 */
package com.galneno.application;

import com.galneno.domain.interactor.PathDescriptorByIdUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository3;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies PathLoader from AppModule.providePathLoader over a CourseRepository3.
 * SaveProgressUseCaseFactory consumes PathLoader as one of its dependencies.
 */
public final class PathLoaderFactory implements Factory<PathDescriptorByIdUseCase> {
    private final AppModule module;

  /**
   * Resolved lazily in get(), not in the constructor, so the repository is only requested when a
   * use case is actually built.
   */
  private final Provider<CourseRepository3> firstProvider;

  public PathLoaderFactory(AppModule module, Provider<CourseRepository3> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static PathLoaderFactory create(AppModule module,
      Provider<CourseRepository3> firstProvider) {
    return new PathLoaderFactory(module, firstProvider);
  }

  public static PathDescriptorByIdUseCase provideInstance(AppModule module,
      CourseRepository3 firstProvider) {
    PathDescriptorByIdUseCase instance = module.providePathLoader(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public PathDescriptorByIdUseCase get() {
    return provideInstance(module, firstProvider.get());
  }
}
