package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressRepository3;
import rosetta.ProgressRequest;
import rosetta.a75;
import rosetta.y65;

/**
 * Supplies the AppModule's ProgressRequest, built from a ProgressRepository3.
 */
public final class AppModuleProgressRequestFactory implements y65<ProgressRequest> {
  private final AppModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModuleProgressRequestFactory(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModuleProgressRequestFactory create(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModuleProgressRequestFactory(module, progressRepositoryProvider);
  }

  /** Proxies {@link AppModule#provideProgressRequest(ProgressRepository3)}. */
  public static ProgressRequest proxyProvideProgressRequest(
      AppModule instance, ProgressRepository3 progressRepository) {
    // The same ProgressRepository3 type also feeds AppModulePhrasebookLoaderFactory, so whether
    // both receive one instance depends on that provider's scoping.
    ProgressRequest request = instance.provideProgressRequest(progressRepository);
    a75.e(request);
    return request;
  }

  @Override
  public ProgressRequest get() {
    // No request is cached; every get() calls the module again.
    return proxyProvideProgressRequest(module, progressRepositoryProvider.get());
  }
}
