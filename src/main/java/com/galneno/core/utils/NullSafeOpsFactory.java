/*
 * Supplies NullSafeOps from ApplicationModule.provideNullSafeOps, calling the module on every get;
 * the static provideNullSafeOps checks the result with Preconditions2 before returning it, and
 * create only wraps the constructor.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class NullSafeOpsFactory implements Factory<NullSafeOps> {
  private final ApplicationModule module;

  public NullSafeOpsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NullSafeOps get() {
    return provideNullSafeOps(module);
  }

  public static NullSafeOpsFactory create(ApplicationModule module) {
    return new NullSafeOpsFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideNullSafeOps()}.
   */
  public static NullSafeOps provideNullSafeOps(ApplicationModule instance) {
    NullSafeOps nullSafeOps = instance.provideNullSafeOps();
    Preconditions2.checkNonNullProvidesReturn(nullSafeOps);
    return nullSafeOps;
  }
}
