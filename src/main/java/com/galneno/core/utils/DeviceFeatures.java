/*
 * Declares two boolean device checks: isTablet and isArcDevice.
 */
package com.galneno.core.utils;

public interface DeviceFeatures {
    boolean isTablet();
    boolean isArcDevice();
}
