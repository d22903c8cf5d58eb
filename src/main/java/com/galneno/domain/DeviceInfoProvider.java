package com.galneno.domain;

/**
 * This device's id, as reported with a language choice.
 */
public interface DeviceInfoProvider {

    String getDeviceId();
}
