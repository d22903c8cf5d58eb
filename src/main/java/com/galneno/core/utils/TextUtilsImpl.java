package com.galneno.core.utils;

/**
 * Built by AppServiceModule.
 */
public final class TextUtilsImpl implements com.galneno.core.utils.TextUtils {
}
