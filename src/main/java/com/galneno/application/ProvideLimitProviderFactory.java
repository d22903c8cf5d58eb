/*
 * Produces a LimitProvider: get() resolves a UserRepository2 from its Provider and passes it to
 * AppModule.provideLimitProvider via the static proxy, which checks the result with
 * Preconditions2.checkNonNullProvidesReturn. No result is kept, so each get() asks the module
 * again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LimitProvider;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class ProvideLimitProviderFactory implements Factory<LimitProvider> {
    private final AppModule module;

    private final Provider<UserRepository2> provider;

    public ProvideLimitProviderFactory(AppModule module, Provider<UserRepository2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideLimitProviderFactory create(
	AppModule module, Provider<UserRepository2> provider) {
        return new ProvideLimitProviderFactory(module, provider);
    }

    public static LimitProvider proxyProvideLimitProvider(
	AppModule instance, UserRepository2 userRepository2) {
        LimitProvider limitProvider = instance.provideLimitProvider(userRepository2);
        // The check's return value is discarded, so it can change the outcome only by throwing;
        // the caller receives the module's own object.
        Preconditions2.checkNonNullProvidesReturn(limitProvider);
        return limitProvider;
    }

    @Override
    public LimitProvider get() {
        return proxyProvideLimitProvider(module,provider.get());
    }
}
