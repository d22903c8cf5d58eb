/*
 * Provides an OfflineModeAvailabilityInteractor, built by
 * DomainModule.provideOfflineModeAvailabilityInteractor from a session Single provider and a
 * current-language identifier. get() resolves both Providers on every call and forwards them to
 * the static provideInstance. provideInstance applies Preconditions2.checkNonNullProvidesReturn to
 * the module's result and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.SessionSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.domain.interactor.OfflineModeAvailabilityInteractor;

public final class OfflineModeAvailabilityInteractorFactory implements Factory<OfflineModeAvailabilityInteractor> {
    private final DomainModule module;
    private final Provider<SessionSingleProvider> sessionProvider;
    private final Provider<CurrentLanguageIdentifier> languageIdentifierProvider;

    public OfflineModeAvailabilityInteractorFactory(DomainModule module, Provider<SessionSingleProvider> sessionProvider, Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.languageIdentifierProvider = languageIdentifierProvider;
    }

    public static OfflineModeAvailabilityInteractorFactory create(DomainModule module, Provider<SessionSingleProvider> sessionProvider, Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
        return new OfflineModeAvailabilityInteractorFactory(module, sessionProvider, languageIdentifierProvider);
    }

    public static OfflineModeAvailabilityInteractor provideInstance(DomainModule module, SessionSingleProvider sessionProvider, CurrentLanguageIdentifier languageIdentifierProvider) {
        // Session source first, language identifier second, in the module method's parameter
        // order.
        OfflineModeAvailabilityInteractor result = module.provideOfflineModeAvailabilityInteractor(sessionProvider, languageIdentifierProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public OfflineModeAvailabilityInteractor get() {
        // No caching: each call goes back to both Providers and to the module.
        return provideInstance(module, sessionProvider.get(), languageIdentifierProvider.get());
    }
}
