/*
 * Builds a CanUseTrainingPlanUseCase from a UserCapabilityInteractor through
 * AppModule.provideCanUseTrainingPlanUseCase, with get resolving the provider and the static proxy
 * method doing the delegation and result check.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserCapabilityInteractor;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideCanUseTrainingPlanUseCaseFactory implements Factory<CanUseTrainingPlanUseCase> {
  private final AppModule module;

  private final Provider<UserCapabilityInteractor> userCapabilityProvider;

  public ProvideCanUseTrainingPlanUseCaseFactory(AppModule module, Provider<UserCapabilityInteractor> userCapabilityProvider) {
    this.module = module;
    this.userCapabilityProvider = userCapabilityProvider;
  }

  /**
   * The provider is queried on every call and nothing is cached, so instance sharing depends on
   * the provider and module.
   */
  @Override
  public CanUseTrainingPlanUseCase get() {
    return proxyCanUseTrainingPlanUseCase(module, userCapabilityProvider.get());
  }

  public static ProvideCanUseTrainingPlanUseCaseFactory create(AppModule module,
      Provider<UserCapabilityInteractor> userCapabilityProvider) {
    return new ProvideCanUseTrainingPlanUseCaseFactory(module, userCapabilityProvider);
  }

  public static CanUseTrainingPlanUseCase proxyCanUseTrainingPlanUseCase(AppModule instance,
      UserCapabilityInteractor userCapability) {
    CanUseTrainingPlanUseCase useCase = instance.provideCanUseTrainingPlanUseCase(userCapability);
    // Checks the module's result with Preconditions2 before returning that same object.
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
