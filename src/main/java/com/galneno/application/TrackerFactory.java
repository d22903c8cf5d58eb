package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.AnalyticsLogger2;
import rosetta.Preconditions2;
import rosetta.ValueStore;
import rosetta.ValueStoreRequest;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Provides ValueStoreRequest from a ValueStore, an AnalyticsTracker and an AnalyticsLogger2. thirdProvider
 * is the AnalyticsLogger2.
 */
public final class TrackerFactory implements Factory<ValueStoreRequest> {
    private final DomainModule module;
    private final Provider<ValueStore> sourceProvider;
    private final Provider<AnalyticsTracker> dependencyProvider;
    private final Provider<AnalyticsLogger2> thirdProvider;

    public TrackerFactory(DomainModule module, Provider<ValueStore> sourceProvider, Provider<AnalyticsTracker> dependencyProvider, Provider<AnalyticsLogger2> thirdProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TrackerFactory create(DomainModule module, Provider<ValueStore> source, Provider<AnalyticsTracker> dependency, Provider<AnalyticsLogger2> third) {
        return new TrackerFactory(module, source, dependency, third);
    }

    public static ValueStoreRequest provideChecked(DomainModule instance, ValueStore source, AnalyticsTracker dependency, AnalyticsLogger2 third) {
        // Order is store, tracker, sink, matching provideValueStoreRequest. The types differ, so a
        // swap does not compile.
        ValueStoreRequest result = instance.provideValueStoreRequest(source, dependency, third);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ValueStoreRequest get() {
        // All three providers are resolved on every call.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get(), thirdProvider.get());
    }
}
