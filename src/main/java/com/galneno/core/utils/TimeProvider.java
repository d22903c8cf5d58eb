package com.galneno.core.utils;

/**
 * TimeProvider as AppServiceModule binds it.
 */
public interface TimeProvider {
}
