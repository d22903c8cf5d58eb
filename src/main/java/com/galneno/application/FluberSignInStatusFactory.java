/*
 * Yields a FluberSignInStatus made by DomainModule.provideFluberSignInStatus from an
 * ActiveUserUseCase. get() takes the use case from its provider and calls the static proxy. The
 * proxy calls the module and runs the result through Preconditions2.checkNonNullProvidesReturn
 * before returning it. Nothing is stored, so each get() builds through the module again.
 */
package com.galneno.application;

import com.galneno.domain.FluberSignInStatus;

import javax.inject.Provider;

import rosetta.ActiveUserUseCase;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class FluberSignInStatusFactory implements Factory<FluberSignInStatus> {
    private final DomainModule module;
    private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

    public FluberSignInStatusFactory(DomainModule domainModule, Provider<ActiveUserUseCase> provider) {
        this.module = domainModule;
        this.activeUserUseCaseProvider = provider;
    }

    public static FluberSignInStatusFactory create(DomainModule domainModule, Provider<ActiveUserUseCase> provider) {
        return new FluberSignInStatusFactory(domainModule, provider);
    }

    /**
     * Usable without a factory instance when an ActiveUserUseCase is already at hand. It does the
     * same module call and check as get().
     */
    public static FluberSignInStatus proxyProvideFluberSignInStatus(DomainModule domainModule, ActiveUserUseCase activeUserUseCase) {
        FluberSignInStatus provideFluberSignInStatus = domainModule.provideFluberSignInStatus(activeUserUseCase);
        Preconditions2.checkNonNullProvidesReturn(provideFluberSignInStatus);
        return provideFluberSignInStatus;
    }

    @Override
    public FluberSignInStatus get() {
        return proxyProvideFluberSignInStatus(this.module, this.activeUserUseCaseProvider.get());
    }
}
