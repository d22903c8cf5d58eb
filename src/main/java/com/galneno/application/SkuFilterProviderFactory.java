package com.galneno.application;

import javax.inject.Provider;

import rosetta.SkuFilterProvider;
import rosetta.SkuSource;
import rosetta.a75;
import rosetta.y65;

/**
 * Resolves the SKU source provider only when get() runs.
 */
public final class SkuFilterProviderFactory implements y65<SkuFilterProvider> {
    private final DomainModule module;
    private final Provider<SkuSource> skuSourceProvider;

    public SkuFilterProviderFactory(DomainModule module, Provider<SkuSource> skuSourceProvider) {
        this.module = module;
        this.skuSourceProvider = skuSourceProvider;
    }

    public static SkuFilterProviderFactory create(DomainModule module, Provider<SkuSource> skuSourceProvider) {
        return new SkuFilterProviderFactory(module, skuSourceProvider);
    }

    /**
     * Takes a resolved instance, despite the parameter name.
     */
    public static SkuFilterProvider provideInstance(DomainModule module, SkuSource skuSourceProvider) {
        SkuFilterProvider result = module.provideSkuFilterProvider(skuSourceProvider);
        a75.e(result);
        return (SkuFilterProvider) result;
    }

    @Override
    public SkuFilterProvider get() {
        // Queries the provider on every call; nothing is cached here.
        return provideInstance(module, skuSourceProvider.get());
    }
}
