/*
 * Obtains a FluberSignInChecker from AppModule.provideFluberSignInChecker, using an
 * ActiveUserUseCase resolved from an injected Provider. get() performs that lookup and delegates
 * to the static proxy, which checks the result with Preconditions2.checkNonNullProvidesReturn and
 * returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ActiveUserUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;
import com.galneno.domain.FluberSignInChecker;

public final class AppModuleFluberSignInCheckerFactory implements Factory<FluberSignInChecker> {
  private final AppModule module;

  private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

  public AppModuleFluberSignInCheckerFactory(
      AppModule module, Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    this.module = module;
    this.activeUserUseCaseProvider = activeUserUseCaseProvider;
  }

  public static AppModuleFluberSignInCheckerFactory create(
      AppModule module, Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    return new AppModuleFluberSignInCheckerFactory(module, activeUserUseCaseProvider);
  }

  /** Proxies {@link AppModule#provideFluberSignInChecker(ActiveUserUseCase)}. */
  public static FluberSignInChecker proxyProvideFluberSignInChecker(
      AppModule instance, ActiveUserUseCase activeUserUseCase) {
    // A null instance throws NullPointerException at this call, before any check.
    FluberSignInChecker checker = instance.provideFluberSignInChecker(activeUserUseCase);
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }

  /**
   * The ActiveUserUseCase is fetched anew from the Provider on each call; this class stores no
   * result.
   */
  @Override
  public FluberSignInChecker get() {
    return proxyProvideFluberSignInChecker(module, activeUserUseCaseProvider.get());
  }
}
