package com.galneno.core.utils;

/**
 * TextUtils as AppServiceModule binds it.
 */
public interface TextUtils {
}
