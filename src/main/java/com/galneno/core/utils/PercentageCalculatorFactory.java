/*
 * Supplies PercentageCalculator by asking ApplicationModule.providePercentageCalculator on every
 * get call, with nothing cached in the factory. The static providePercentageCalculator works
 * without a factory instance and checks the module's result with Preconditions2 before returning
 * it.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class PercentageCalculatorFactory implements Factory<PercentageCalculator> {

  private final ApplicationModule module;

  public PercentageCalculatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PercentageCalculator get() {
    return providePercentageCalculator(module);
  }

  public static PercentageCalculatorFactory create(ApplicationModule module) {
    return new PercentageCalculatorFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providePercentageCalculator()}.
   */
  public static PercentageCalculator providePercentageCalculator(ApplicationModule instance) {
    PercentageCalculator percentageCalculator = instance.providePercentageCalculator();
    Preconditions2.checkNonNullProvidesReturn(percentageCalculator);
    return percentageCalculator;
  }
}
