/*
 * Supplies a ProgressReader by calling DomainModule.provideProgressRequest with a
 * ProgressRepository3. get() delegates to the static provideProgressRequest, which applies the
 * Preconditions2 check to the result before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.ProgressReader;

/**
 * Builds ProgressReader from DomainModule around a ProgressRepository3, fetched from its provider on
 * every get().
 */
public final class ProgressRequestFactory implements Factory<ProgressReader> {
  /**
   * Stored as given and shared by every get().
   */
  private final DomainModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public ProgressRequestFactory(DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public ProgressReader get() {
    return provideProgressRequest(module, progressRepositoryProvider.get());
  }

  public static ProgressRequestFactory create(
      DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new ProgressRequestFactory(module, progressRepositoryProvider);
  }

  public static ProgressReader provideProgressRequest(
      DomainModule instance, ProgressRepository3 progressRepository) {
    // The module's provideProgressRequest produces the value; it is typed as ProgressReader and
    // returned unchanged.
    ProgressReader request = instance.provideProgressRequest(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(request);
    return request;
  }
}
