/*
 * Supplies GetSignInNameSpaceExperimentVariationUseCase instances built by
 * module.buildNamespaceConfigProvider from a ValueStore, an AnalyticsTracker and an
 * AnalyticsLogger2. get pulls one value from each provider, left to right in the order
 * sessionProvider, analyticsProvider, utilsProvider, and hands them to provideSessionService. The
 * module here is a DirectInstanceFactories, not the DomainModule several other factories in this
 * package use. The class stores nothing but the module and the three providers, so each get yields
 * whatever the module builds for that call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.GetSignInNameSpaceExperimentVariationUseCase;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.analytics.AnalyticsTracker;

public final class GetSignInNameSpaceExperimentVariationUseCaseFactory implements Factory<GetSignInNameSpaceExperimentVariationUseCase> {
    private final DirectInstanceFactories module;
    private final Provider<ValueStore> sessionProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AnalyticsLogger2> utilsProvider;

    public GetSignInNameSpaceExperimentVariationUseCaseFactory(DirectInstanceFactories module, Provider<ValueStore> sessionProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> utilsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static GetSignInNameSpaceExperimentVariationUseCaseFactory create(DirectInstanceFactories module, Provider<ValueStore> sessionProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> utilsProvider) {
        return new GetSignInNameSpaceExperimentVariationUseCaseFactory(module, sessionProvider, analyticsProvider, utilsProvider);
    }

    /**
     * Static, so a caller holding all three values can build the service without providers; the
     * result passes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static GetSignInNameSpaceExperimentVariationUseCase provideSessionService(DirectInstanceFactories module, ValueStore session, AnalyticsTracker analytics, AnalyticsLogger2 utils) {
        return Preconditions2.checkNonNullProvidesReturn(module.buildNamespaceConfigProvider(session, analytics, utils));
    }

    @Override
    public GetSignInNameSpaceExperimentVariationUseCase get() {
        // All three provider values are fetched before provideSessionService runs, so an exception
        // from any provider stops the remaining ones and the module is never called.
        return provideSessionService(this.module, this.sessionProvider.get(), this.analyticsProvider.get(), this.utilsProvider.get());
    }
}
