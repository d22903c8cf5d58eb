/*
 * Produces the SkuFilterProvider by passing a GetRowProductOfferingExperimentUseCase to
 * DomainModule.provideSkuFilterProvider. get() pulls the use case from its Provider on each call
 * and hands it to provideInstance. provideInstance returns the result once
 * Preconditions2.checkNonNullProvidesReturn has seen it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.SkuFilterProvider;
import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SkuFilterProviderFactory implements Factory<SkuFilterProvider> {
    private final DomainModule module;
    private final Provider<GetRowProductOfferingExperimentUseCase> skuSourceProvider;

    public SkuFilterProviderFactory(DomainModule module, Provider<GetRowProductOfferingExperimentUseCase> skuSourceProvider) {
        this.module = module;
        this.skuSourceProvider = skuSourceProvider;
    }

    public static SkuFilterProviderFactory create(DomainModule module, Provider<GetRowProductOfferingExperimentUseCase> skuSourceProvider) {
        return new SkuFilterProviderFactory(module, skuSourceProvider);
    }

    public static SkuFilterProvider provideInstance(DomainModule module, GetRowProductOfferingExperimentUseCase skuSourceProvider) {
        SkuFilterProvider result = module.provideSkuFilterProvider(skuSourceProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public SkuFilterProvider get() {
        // Every call resolves the use case afresh and asks the module again.
        return provideInstance(module, skuSourceProvider.get());
    }
}
