package com.galneno.core.utils;

/**
 * ResourceUtils as AppServiceModule binds it.
 */
public interface ResourceUtils {
}
