/*
 * Supplies a TransitionHelper obtained from AppServiceModule.provideTransitionHelper, which takes
 * no arguments. The factory keeps only the module, and get() forwards to the static proxy, which
 * checks the result.
 */
package com.galneno.application;

import rosetta.TransitionHelper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TransitionHelperFactory implements Factory<TransitionHelper> {
  private final AppServiceModule module;

  public TransitionHelperFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public TransitionHelper get() {
    return proxyProvideTransitionHelper(module);
  }

  public static TransitionHelperFactory create(AppServiceModule module) {
    return new TransitionHelperFactory(module);
  }

  /**
   * Proxies {@link AppServiceModule#createAnalyticsSink()}.
   */
  public static TransitionHelper proxyProvideTransitionHelper(AppServiceModule instance) {
    // The module is asked on every get(); whether it reuses one helper is up to the module.
    TransitionHelper transitionHelper = instance.provideTransitionHelper();
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(transitionHelper);
    return transitionHelper;
  }
}
