/*
 * Supplies a StartPlanFlowSeenUseCase by calling AppModule.provideStartPlanFlowSeenUseCase with a
 * UserRepository2 resolved from an injected Provider. The constructor and create only store the
 * module and the Provider. get() resolves the repository and hands it to the static proxy, which
 * returns the module's result after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.StartPlanFlowSeenUseCase;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleStartPlanFlowSeenUseCaseFactory
    implements Factory<StartPlanFlowSeenUseCase> {
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleStartPlanFlowSeenUseCaseFactory(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleStartPlanFlowSeenUseCaseFactory create(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleStartPlanFlowSeenUseCaseFactory(module, userRepositoryProvider);
  }

  /** Proxies {@link AppModule#provideStartPlanFlowSeenUseCase(UserRepository2)}. */
  public static StartPlanFlowSeenUseCase proxyProvideStartPlanFlowSeenUseCase(
      AppModule instance, UserRepository2 userRepository) {
    // A null instance throws NullPointerException at this call.
    StartPlanFlowSeenUseCase useCase = instance.provideStartPlanFlowSeenUseCase(userRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * Nothing is cached; each call repeats the lookup and the module call.
   */
  @Override
  public StartPlanFlowSeenUseCase get() {
    return proxyProvideStartPlanFlowSeenUseCase(module, userRepositoryProvider.get());
  }
}
