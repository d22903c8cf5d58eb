/*
 * Resolves a GetPhrasebookPortraitExperimentUseCase when get() is called and passes it to
 * AppModule.providePhrasebookPortraitBaselineChecker, returning that checker. The constructor and
 * create only store the module and the provider. Each get() goes back to the module, so the
 * factory holds no checker of its own.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.GetPhrasebookPortraitExperimentUseCase;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.Preconditions2;

/**
 * Supplies PhrasebookPortraitBaselineChecker from AppModule, built over one
 * GetPhrasebookPortraitExperimentUseCase.
 */
public final class ServiceFactory2 implements Factory<PhrasebookPortraitBaselineChecker> {
    private final AppModule module;

  private final Provider<GetPhrasebookPortraitExperimentUseCase> firstProvider;

  public ServiceFactory2(AppModule module, Provider<GetPhrasebookPortraitExperimentUseCase> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static ServiceFactory2 create(AppModule module, Provider<GetPhrasebookPortraitExperimentUseCase> firstProvider) {
    return new ServiceFactory2(module, firstProvider);
  }

  /**
   * Lets a caller that already holds the experiment use case build the checker without a factory.
   * get() is just this call with a freshly resolved argument.
   */
  public static PhrasebookPortraitBaselineChecker provideInstance(AppModule module,
      GetPhrasebookPortraitExperimentUseCase firstProvider) {
    PhrasebookPortraitBaselineChecker instance = module.providePhrasebookPortraitBaselineChecker(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public PhrasebookPortraitBaselineChecker get() {
    return provideInstance(module, firstProvider.get());
  }
}
