package com.galneno.core.utils;

/**
 * Built by AppServiceModule.
 */
public final class TimeProviderImpl implements com.galneno.core.utils.TimeProvider {
}
