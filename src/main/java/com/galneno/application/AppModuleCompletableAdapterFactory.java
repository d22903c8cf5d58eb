/*
 * Builds a CompletableAdapter2 for the dependency graph by handing a ProgressRepository3 to
 * AppModule.provideCompletableAdapter. The instance method get() pulls the repository from its
 * Provider and delegates to the static provideInstance, which callers that already hold a
 * repository can use directly. The result goes through Preconditions2.checkNonNullProvidesReturn
 * before it is returned.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableAdapter2;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.Factory;

public final class AppModuleCompletableAdapterFactory implements Factory<CompletableAdapter2> {
  private final AppModule module;

  private final Provider<ProgressRepository3> progressRepositoryProvider;

  public AppModuleCompletableAdapterFactory(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static AppModuleCompletableAdapterFactory create(
      AppModule module, Provider<ProgressRepository3> progressRepositoryProvider) {
    return new AppModuleCompletableAdapterFactory(module, progressRepositoryProvider);
  }

  public static CompletableAdapter2 provideInstance(
      AppModule module, ProgressRepository3 progressRepository) {
    CompletableAdapter2 completableAdapter = module.provideCompletableAdapter(progressRepository);
    Preconditions2.checkNonNullProvidesReturn(completableAdapter);
    return completableAdapter;
  }

  @Override
  public CompletableAdapter2 get() {
    // No result is cached in this class, so each call fetches the repository again and reruns the
    // module method.
    return provideInstance(module, progressRepositoryProvider.get());
  }
}
