package com.galneno.core.utils;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.PlayerHolder;
import rosetta.Preconditions2;
import rosetta.SessionRepository;

/**
 * Builds a SessionRepository on each get() call from the module and a PlayerHolder.
 */
public final class ProductFactory implements Factory<SessionRepository> {

    private final ApplicationModule module;
    private final Provider<PlayerHolder> inputProvider;

    public ProductFactory(ApplicationModule module, Provider<PlayerHolder> provider) {
        this.module = module;
        this.inputProvider = provider;
    }

    public static ProductFactory create(ApplicationModule module, Provider<PlayerHolder> provider) {
        return new ProductFactory(module, provider);
    }

    public static SessionRepository provide(ApplicationModule module, PlayerHolder networkUtils) {
        SessionRepository instance = module.provideNetworkUtils(networkUtils);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public SessionRepository get() {
        // The provider is asked anew on every call, so no PlayerHolder is cached here.
        return provide(module, inputProvider.get());
    }
}
