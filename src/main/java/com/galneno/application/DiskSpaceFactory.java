package com.galneno.application;

import android.os.StatFs;

import com.galneno.domain.DiskSpace;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Produces DiskSpace from ServiceModule around a StatFs taken from its provider. A StatFs is
 * requested on every get(), so each DiskSpace gets whatever that provider returns at that moment.
 */
public final class DiskSpaceFactory implements Factory<DiskSpace> {
    private final ServiceModule module;
    private final Provider<StatFs> statFsProvider;

    public DiskSpaceFactory(ServiceModule serviceModule, Provider<StatFs> provider) {
        this.module = serviceModule;
        this.statFsProvider = provider;
    }

    public static DiskSpaceFactory create(ServiceModule serviceModule, Provider<StatFs> provider) {
        return new DiskSpaceFactory(serviceModule, provider);
    }

    public static DiskSpace proxyCreateDiskSpace(ServiceModule serviceModule, StatFs statFs) {
        DiskSpace createDiskSpace = serviceModule.createDiskSpace(statFs);
        Preconditions2.checkNonNullProvidesReturn(createDiskSpace);
        return createDiskSpace;
    }

    @Override
    public DiskSpace get() {
        return proxyCreateDiskSpace(this.module, this.statFsProvider.get());
    }
}
