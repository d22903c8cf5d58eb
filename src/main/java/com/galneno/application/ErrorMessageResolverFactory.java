/*
 * Obtains an ErrorMessageResolver from ComponentModule.provideErrorMessageResolver, which takes no
 * arguments. The factory stores only the module, and get() forwards to the static proxy, which
 * checks the result.
 */
package com.galneno.application;

import com.galneno.analytics.ErrorMessageResolver;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ErrorMessageResolverFactory implements Factory<ErrorMessageResolver> {
  private final ComponentModule module;

  public ErrorMessageResolverFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public ErrorMessageResolver get() {
    return proxyProvideErrorMessageResolver(module);
  }

  public static ErrorMessageResolverFactory create(ComponentModule module) {
    return new ErrorMessageResolverFactory(module);
  }

  /** Proxies {@link ComponentModule#provideErrorMessageResolver()}. */
  public static ErrorMessageResolver proxyProvideErrorMessageResolver(ComponentModule instance) {
    // Called anew on every get(); whether the same resolver comes back is the module's choice.
    ErrorMessageResolver resolver = instance.provideErrorMessageResolver();
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(resolver);
    return resolver;
  }
}
