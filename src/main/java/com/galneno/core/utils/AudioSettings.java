package com.galneno.core.utils;

/**
 * AudioSettings as AppServiceModule binds it.
 */
public interface AudioSettings {
}
