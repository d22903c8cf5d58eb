package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.ProgressRequest;

/**
 * Builds ProgressRequest from AppModule around a ProgressRepository3, fetched from its provider on
 * every get().
 */
public final class ProgressRequestFactory implements Factory<ProgressRequest> {
  private final AppModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public ProgressRequestFactory(AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public ProgressRequest get() {
    return provideProgressRequest(module, progressRepositoryProvider.get());
  }

  /**
   * Same as the constructor: the factory keeps references only and resolves nothing when created.
   */
  public static ProgressRequestFactory create(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new ProgressRequestFactory(module, progressRepositoryProvider);
  }

  public static ProgressRequest provideProgressRequest(
      AppModule instance, ProgressRepository3 progressRepository) {
    ProgressRequest request = instance.provideProgressRequest(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(request);
    return request;
  }
}
