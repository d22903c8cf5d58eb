/*
 * Produces a UserGuidInteractor: get() resolves a UserRepository2 from its Provider and passes it
 * through the static proxy to AppModule.provideUserGuidInteractor, whose result goes through
 * Preconditions2.checkNonNullProvidesReturn. Nothing is cached, so each get() repeats both steps.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserGuidInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class ProvideUserGuidInteractorFactory implements Factory<UserGuidInteractor> {
    private final AppModule module;

    private final Provider<UserRepository2> provider;

    public ProvideUserGuidInteractorFactory(AppModule module, Provider<UserRepository2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideUserGuidInteractorFactory create(
	AppModule module, Provider<UserRepository2> provider) {
        return new ProvideUserGuidInteractorFactory(module, provider);
    }

    public static UserGuidInteractor proxyProvideUserGuidInteractor(AppModule instance, UserRepository2 userRepository2) {
        UserGuidInteractor interactor = instance.provideUserGuidInteractor(userRepository2);
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }

    @Override
    public UserGuidInteractor get() {
        // ProvideLimitProviderFactory resolves a UserRepository2 the same way; whether both get
        // one repository depends on the Provider each was given.
        return proxyProvideUserGuidInteractor(module,provider.get());
    }
}
