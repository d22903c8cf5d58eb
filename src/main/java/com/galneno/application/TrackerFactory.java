/*
 * On every get(), builds the experiment use case that DomainModule.provideExperimentRequest
 * returns, reading each of its three inputs from its own Provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.AnalyticsLogger2;
import rosetta.Preconditions2;
import rosetta.ValueStore;
import rosetta.GetRowProductOfferingExperimentUseCase;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Provides GetRowProductOfferingExperimentUseCase from a ValueStore, an AnalyticsTracker and an AnalyticsLogger2. thirdProvider
 * is the AnalyticsLogger2.
 */
public final class TrackerFactory implements Factory<GetRowProductOfferingExperimentUseCase> {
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

    /**
     * Static equivalent of the constructor. source, dependency and third become the ValueStore,
     * AnalyticsTracker and AnalyticsLogger2 providers, in that order.
     */
    public static TrackerFactory create(DomainModule module, Provider<ValueStore> source, Provider<AnalyticsTracker> dependency, Provider<AnalyticsLogger2> third) {
        return new TrackerFactory(module, source, dependency, third);
    }

    public static GetRowProductOfferingExperimentUseCase provideChecked(DomainModule instance, ValueStore source, AnalyticsTracker dependency, AnalyticsLogger2 third) {
        // Order is store, tracker, sink, matching provideExperimentRequest. The types differ, so a
        // swap does not compile.
        GetRowProductOfferingExperimentUseCase result = instance.provideExperimentRequest(source, dependency, third);
        // The return value of this check is not used; the module's own result is what callers
        // receive.
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public GetRowProductOfferingExperimentUseCase get() {
        // The ValueStore, AnalyticsTracker and AnalyticsLogger2 providers are read in that order
        // on every call. No use case is kept between calls.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get(), thirdProvider.get());
    }
}
