package com.galneno.application;

import android.os.StatFs;

import com.galneno.domain.FileSizeProvider;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Produces FileSizeProvider from ServiceModule around a StatFs taken from its provider. A StatFs
 * is requested on every get(), so each one gets whatever that provider returns at that moment.
 */
public final class FileSizeProviderFactory implements Factory<FileSizeProvider> {
    private final ServiceModule module;
    private final Provider<StatFs> statFsProvider;

    public FileSizeProviderFactory(ServiceModule serviceModule, Provider<StatFs> provider) {
        this.module = serviceModule;
        this.statFsProvider = provider;
    }

    public static FileSizeProviderFactory create(ServiceModule serviceModule, Provider<StatFs> provider) {
        return new FileSizeProviderFactory(serviceModule, provider);
    }

    public static FileSizeProvider proxyCreateDiskSpace(ServiceModule serviceModule, StatFs statFs) {
        FileSizeProvider createDiskSpace = serviceModule.createDiskSpace(statFs);
        Preconditions2.checkNonNullProvidesReturn(createDiskSpace);
        return createDiskSpace;
    }

    @Override
    public FileSizeProvider get() {
        return proxyCreateDiskSpace(this.module, this.statFsProvider.get());
    }
}
