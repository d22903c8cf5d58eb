/*
 * Produces a SingleExecutor: get() resolves a RemoteConfigAdapter from its Provider and passes it
 * to AppModule.provideSingleExecutor via the static proxy. create merely wraps the constructor,
 * and the proxy lets the same module call be made without a factory instance. No executor is
 * cached here.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.RemoteConfigAdapter;
import rosetta.SingleExecutor;

public final class ProvideSingleExecutorFactory implements Factory<SingleExecutor> {
    private final AppModule module;

    private final Provider<RemoteConfigAdapter> provider;

    public ProvideSingleExecutorFactory(AppModule module, Provider<RemoteConfigAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideSingleExecutorFactory create(
	AppModule module, Provider<RemoteConfigAdapter> provider) {
        return new ProvideSingleExecutorFactory(module, provider);
    }

    public static SingleExecutor proxyProvideSingleExecutor(
	AppModule instance, RemoteConfigAdapter remoteConfigAdapter) {
        // The module builds the executor from the adapter, so the executor is returned
        SingleExecutor singleExecutor = instance.provideSingleExecutor(remoteConfigAdapter);
        // Callers get the executor that provideSingleExecutor returns, checked to be non-null.
        Preconditions2.checkNonNullProvidesReturn(singleExecutor);
        // The module's object is returned as is; nothing is wrapped or copied.
        return singleExecutor;
    }

    @Override
    public SingleExecutor get() {
        // The adapter is fetched on every call, so a new executor is requested each time.
        return proxyProvideSingleExecutor(module,provider.get());
    }
}
