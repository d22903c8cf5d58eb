/*
 * Delegates ProgressReader creation to DomainModule.provideProgressRequest, taking its
 * ProgressRepository3 from an injected Provider at get() time. The static proxy makes the module
 * call and applies Preconditions2.checkNonNullProvidesReturn to the result before returning it;
 * get() adds only the Provider lookup.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressRepository3;
import rosetta.ProgressReader;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies the DomainModule's ProgressReader, built from a ProgressRepository3.
 */
public final class AppModuleProgressRequestFactory implements Factory<ProgressReader> {
  /**
   * The field is typed as DomainModule, so create and the constructor accept a DomainModule here,
   * not an AppModule.
   */
  private final DomainModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModuleProgressRequestFactory(
      DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModuleProgressRequestFactory create(
      DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModuleProgressRequestFactory(module, progressRepositoryProvider);
  }

  /** Proxies {@link DomainModule#provideProgressRequest(ProgressRepository3)}. */
  public static ProgressReader proxyProvideProgressRequest(
      DomainModule instance, ProgressRepository3 progressRepository) {
    ProgressReader request = instance.provideProgressRequest(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(request);
    return request;
  }

  /**
   * No ProgressReader is kept between calls; each call repeats the lookup and the module call.
   */
  @Override
  public ProgressReader get() {
    return proxyProvideProgressRequest(module, progressRepositoryProvider.get());
  }
}
