/*
 * Obtains a ProgressReader from DomainModule.provideProgressRequest, using a ProgressRepository3
 * fetched from a provider. get() does the fetch, and the static provideInstance calls the module.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.ProgressReader;

/**
 * Supplies the ProgressReader built from a ProgressRepository3.
 */
public final class AppModule_ProvideProgressRequestFactory implements Factory<ProgressReader> {
  /**
   * A DomainModule, despite the AppModule prefix in the class name. The constructor and create
   * require that type.
   */
  private final DomainModule module;
  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModule_ProvideProgressRequestFactory(DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModule_ProvideProgressRequestFactory create(DomainModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModule_ProvideProgressRequestFactory(module, progressRepositoryProvider);
  }

  public static ProgressReader provideInstance(DomainModule instance,
      ProgressRepository3 progressRepository3) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideProgressRequest(progressRepository3));
  }

  /**
   * Each get() performs one repository lookup and one module call. No ProgressReader is kept here.
   */
  @Override
  public ProgressReader get() {
    return provideInstance(module, progressRepositoryProvider.get());
  }
}
