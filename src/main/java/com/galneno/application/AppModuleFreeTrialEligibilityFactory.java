/*
 * Creates a FreeTrialEligibilityChecker by handing a BooleanOps and a UserRepository2 to
 * AppModule.provideFreeTrialEligibilityChecker. get() reads both providers and forwards them, with
 * the module, to the static provideInstance. That method calls the module and passes the checker
 * through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.BooleanOps;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class AppModuleFreeTrialEligibilityFactory implements Factory<FreeTrialEligibilityChecker> {
  private final AppModule module;

  private final Provider<BooleanOps> booleanOpsProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleFreeTrialEligibilityFactory(
      AppModule module,
      Provider<BooleanOps> booleanOpsProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.booleanOpsProvider = booleanOpsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleFreeTrialEligibilityFactory create(
      AppModule module,
      Provider<BooleanOps> booleanOpsProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleFreeTrialEligibilityFactory(module, booleanOpsProvider, userRepositoryProvider);
  }

  public static FreeTrialEligibilityChecker provideInstance(
      AppModule module,
      BooleanOps booleanOps,
      UserRepository2 userRepository) {
    // BooleanOps comes first and the user repository second, matching the module method; because
    // the types differ, a reversed order fails to compile.
    FreeTrialEligibilityChecker checker =
        module.provideFreeTrialEligibilityChecker(booleanOps, userRepository);
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }

  @Override
  public FreeTrialEligibilityChecker get() {
    // Every get() makes a fresh module call; this class keeps no result.
    return provideInstance(
        module, booleanOpsProvider.get(), userRepositoryProvider.get());
  }
}
