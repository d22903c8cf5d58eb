/*
 * Obtains a PhrasebookLoader from AppModule.providePhrasebookLoader, whose sole input is a
 * ProgressRepository3 supplied by an injected Provider. The factory stores only the module and
 * that Provider. get() resolves the repository and forwards it to the static proxy, which returns
 * the module's loader once it has passed Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.PhrasebookLoader;
import rosetta.ProgressRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModulePhrasebookLoaderFactory implements Factory<PhrasebookLoader> {
  private final AppModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModulePhrasebookLoaderFactory(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModulePhrasebookLoaderFactory create(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModulePhrasebookLoaderFactory(module, progressRepositoryProvider);
  }

  /** Proxies {@link AppModule#providePhrasebookLoader(ProgressRepository3)}. */
  public static PhrasebookLoader proxyProvidePhrasebookLoader(
      AppModule instance, ProgressRepository3 progressRepository) {
    // A null instance throws NullPointerException here, before the check.
    PhrasebookLoader loader = instance.providePhrasebookLoader(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }

  /**
   * Each call asks the Provider again and calls the module again.
   */
  @Override
  public PhrasebookLoader get() {
    return proxyProvidePhrasebookLoader(module, progressRepositoryProvider.get());
  }
}
