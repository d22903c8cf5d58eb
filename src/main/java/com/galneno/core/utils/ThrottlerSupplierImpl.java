/*
 * Returns the Throttler given at construction on every get call, so all callers share that one
 * instance.
 */
package com.galneno.core.utils;

public class ThrottlerSupplierImpl implements ThrottlerSupplier {
  private final Throttler throttler;

  public ThrottlerSupplierImpl(Throttler throttler) {
    this.throttler = throttler;
  }

  @Override
  public Throttler get() {
    return throttler;
  }
}
