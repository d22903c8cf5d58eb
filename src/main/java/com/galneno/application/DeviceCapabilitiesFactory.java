/*
 * Supplies DeviceCapabilities that DomainModule builds from a DeviceFeatures, which a Provider
 * yields on each request.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.DeviceCapabilities;
import rosetta.Factory;
import rosetta.Preconditions2;

import com.galneno.core.utils.DeviceFeatures;

public final class DeviceCapabilitiesFactory implements Factory<DeviceCapabilities> {
    private final DomainModule module;
    private final Provider<DeviceFeatures> sourceProvider;

    public DeviceCapabilitiesFactory(DomainModule module, Provider<DeviceFeatures> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static DeviceCapabilitiesFactory create(DomainModule module, Provider<DeviceFeatures> source) {
        return new DeviceCapabilitiesFactory(module, source);
    }

    /**
     * Entry point for callers that already hold a DeviceFeatures. The module's result goes through
     * Preconditions2.checkNonNullProvidesReturn and is then returned.
     */
    public static DeviceCapabilities provideChecked(DomainModule instance, DeviceFeatures source) {
        DeviceCapabilities result = instance.provideDeviceCapabilities(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public DeviceCapabilities get() {
        // Reads the provider again and asks the module again on every call.
        return provideChecked(module, sourceProvider.get());
    }
}
