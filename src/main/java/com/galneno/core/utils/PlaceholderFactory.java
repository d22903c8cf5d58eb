/*
 * Supplies a Placeholder through ApplicationModule.provideNoopLambdaConsumerWrapper, asking the
 * module again on each get; the static providePlaceholder checks the returned value with
 * Preconditions2 before handing it out.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class PlaceholderFactory implements Factory<Placeholder> {
  private final ApplicationModule module;

  public PlaceholderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Placeholder get() {
    return providePlaceholder(module);
  }

  public static PlaceholderFactory create(ApplicationModule module) {
    return new PlaceholderFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideNoopLambdaConsumerWrapper()}.
   */
  public static Placeholder providePlaceholder(ApplicationModule instance) {
    Placeholder placeholder = instance.provideNoopLambdaConsumerWrapper();
    Preconditions2.checkNonNullProvidesReturn(placeholder);
    return placeholder;
  }
}
