/*
 * Builds a RemoteConfigUseCase from a ValueStore, an AnalyticsTracker and an AnalyticsLogger2 by
 * delegating to DomainModule.provideRemoteConfigUseCase. The constructor and create only store the
 * module and the three providers. The instance path get() pulls each dependency from its provider
 * and hands them to the static provideInstance, so both routes build the use case the same way.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.RemoteConfigUseCase;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AnalyticsServiceFactory implements Factory<RemoteConfigUseCase> {
    /**
     * Kept for the factory's lifetime; every get() call builds through this same module object.
     */
    private final DomainModule module;
    private final Provider<ValueStore> valueStoreProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public AnalyticsServiceFactory(DomainModule domainModule, Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        this.module = domainModule;
        this.valueStoreProvider = valueStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static AnalyticsServiceFactory create(DomainModule domainModule, Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new AnalyticsServiceFactory(domainModule, valueStoreProvider, analyticsTrackerProvider, analyticsLoggerProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies. The result goes through Preconditions2.checkNonNullProvidesReturn
     * on this path as well as through get().
     */
    public static RemoteConfigUseCase provideInstance(DomainModule domainModule, ValueStore valueStore, AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        RemoteConfigUseCase remoteConfigUseCase = domainModule.provideRemoteConfigUseCase(valueStore, analyticsTracker, analyticsLogger2);
        // The check's return value is not used, so the method returns the same reference the
        // module produced.
        Preconditions2.checkNonNullProvidesReturn(remoteConfigUseCase);
        return remoteConfigUseCase;
    }

    @Override
    public RemoteConfigUseCase get() {
        // Nothing is cached here. Each call asks all three providers again, in argument order from
        // left to right as Java evaluates them, and then asks the module for a result. Whether the
        // dependencies are shared between calls depends on how those providers are scoped.
        return provideInstance(this.module, this.valueStoreProvider.get(), this.analyticsTrackerProvider.get(), this.analyticsLoggerProvider.get());
    }
}
