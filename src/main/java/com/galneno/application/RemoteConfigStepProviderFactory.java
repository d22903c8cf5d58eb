/*
 * Stores a DomainModule and providers for a ValueStore, an analytics tracker and an
 * AnalyticsLogger2, and asks the module for a RemoteConfigStepProvider each time get() runs. The
 * constructor and create only save references. get() resolves the three providers left to right
 * and forwards them to the static provideRemoteConfigStepProvider, which calls the module and
 * passes the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.RemoteConfigStepProvider;
import rosetta.Preconditions2;
import rosetta.AnalyticsLogger2;
import rosetta.ValueStore;
import rosetta.Factory;

/**
 * Supplies RemoteConfigStepProvider from DomainModule. It uses a ValueStore,
 * com.galneno.analytics.AnalyticsTracker and AnalyticsLogger2, and the tracker and logger are
 * separate dependencies.
 */
public final class RemoteConfigStepProviderFactory implements Factory<RemoteConfigStepProvider> {
    private final DomainModule module;
    private final Provider<ValueStore> valueStoreProvider;
    /**
     * Declared with its fully qualified name instead of an import; this type lives in
     * com.galneno.analytics, not in the rosetta package the other dependencies come from.
     */
    private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public RemoteConfigStepProviderFactory(final DomainModule domainModule, final Provider<ValueStore> provider,
            final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider, final Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        super();
        this.module = domainModule;
        this.valueStoreProvider = provider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static RemoteConfigStepProviderFactory create(final DomainModule domainModule, final Provider<ValueStore> provider,
            final Provider<com.galneno.analytics.AnalyticsTracker> provider2, final Provider<AnalyticsLogger2> provider3) {
        return new RemoteConfigStepProviderFactory(domainModule, provider, provider2, provider3);
    }

    /**
     * Direct entry point for callers that already hold all three values; the order is value store,
     * tracker, logger.
     */
    public static RemoteConfigStepProvider provideRemoteConfigStepProvider(final DomainModule domainModule, final ValueStore valueStore,
            final com.galneno.analytics.AnalyticsTracker analyticsTracker, final AnalyticsLogger2 analyticsLogger2) {
        return Preconditions2.checkNotNull(domainModule.provideRemoteConfigStepProvider(valueStore, analyticsTracker, analyticsLogger2));
    }

    @Override
    public RemoteConfigStepProvider get() {
        return provideRemoteConfigStepProvider(this.module, this.valueStoreProvider.get(), this.analyticsProvider.get(), this.analyticsLoggerProvider.get());
    }
}
