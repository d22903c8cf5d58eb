/*
 * Creates a ProgressRequest from a ProgressRepository3: get() resolves the repository through its
 * provider and calls provideProgressRequest, which asks AppModule.buildProgressRequest and checks
 * the result with Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressRepository3;
import rosetta.ProgressRequest;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProgressRequestFactory implements Factory<ProgressRequest> {
  private final AppModule module;
  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public ProgressRequestFactory(AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static ProgressRequestFactory create(AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new ProgressRequestFactory(module, progressRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds the repository; a null module throws a
   * NullPointerException before the check.
   */
  public static ProgressRequest provideProgressRequest(AppModule module, ProgressRepository3 progressRepository) {
    ProgressRequest provided = module.buildProgressRequest(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public ProgressRequest get() {
    // A fresh provider lookup and module call happen on every invocation.
    return provideProgressRequest(module, progressRepositoryProvider.get());
  }
}
