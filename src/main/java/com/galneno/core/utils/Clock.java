package com.galneno.core.utils;

/**
 * System clock wrapper
 */
public interface Clock {
  /**
   * Returns the current time in milliseconds since January 1, 1970 00:00:00.0 UTC.
   */
  long now();
}
