package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.PathLoader;
import rosetta.Preconditions2;
import rosetta.UserLookupService;

/**
 * Supplies PathLoader from AppModule.providePathLoader over a UserLookupService.
 * ProgressInteractorFactory3 consumes PathLoader as one of its dependencies.
 */
public final class PathLoaderFactory implements Factory<PathLoader> {
    private final AppModule module;

  private final Provider<UserLookupService> firstProvider;

  public PathLoaderFactory(AppModule module, Provider<UserLookupService> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static PathLoaderFactory create(AppModule module,
      Provider<UserLookupService> firstProvider) {
    return new PathLoaderFactory(module, firstProvider);
  }

  public static PathLoader provideInstance(AppModule module,
      UserLookupService firstProvider) {
    PathLoader instance = module.providePathLoader(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  /**
   * The lookup service is drawn on every call, and a loader is requested from the module again
   * each time.
   */
  @Override
  public PathLoader get() {
    return provideInstance(module, firstProvider.get());
  }
}
