/*
 * Returns a Throttler; ThrottlerSupplierImpl answers with one fixed instance.
 */
package com.galneno.core.utils;

public interface ThrottlerSupplier {
  Throttler get();
}
