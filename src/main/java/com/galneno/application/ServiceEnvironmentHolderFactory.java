/*
 * Supplies a ServiceEnvironmentHolder by calling NotificationModule.createSyncScheduler, which
 * needs no other dependencies, and running Preconditions2.checkNonNullProvidesReturn on the result
 * before returning it.
 */
package com.galneno.application;

import rosetta.ServiceEnvironmentHolder;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ServiceEnvironmentHolderFactory implements Factory<ServiceEnvironmentHolder> {
    private final NotificationModule module;

    public ServiceEnvironmentHolderFactory(NotificationModule module) {
        this.module = module;
    }

    @Override
    public ServiceEnvironmentHolder get() {
        return provideServiceEnvironmentHolder(module);
    }

    public static ServiceEnvironmentHolderFactory create(NotificationModule module) {
        return new ServiceEnvironmentHolderFactory(module);
    }

    public static ServiceEnvironmentHolder provideServiceEnvironmentHolder(NotificationModule module) {
        // The module method used here is createSyncScheduler, not a provide-named method.
        ServiceEnvironmentHolder holder = module.createSyncScheduler();
        Preconditions2.checkNonNullProvidesReturn(holder);
        return holder;
    }
}
