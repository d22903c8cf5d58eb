/*
 * Supplies a CacheClearUseCase by handing a LegalLinks instance from an injected Provider to
 * DirectInstanceFactories.buildCacheClearUseCase. get() resolves the provider and delegates to the
 * static provideCacheClearUseCase, which callers already holding a LegalLinks can use directly.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CacheClearUseCase;

import javax.inject.Provider;

import rosetta.LegalLinks;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CacheClearUseCaseFactory implements Factory<CacheClearUseCase> {
    /**
     * The DirectInstanceFactories that does the actual construction; set once in the constructor
     * and never replaced.
     */
    private final DirectInstanceFactories module;
    private final Provider<LegalLinks> legalLinksProvider;

    public CacheClearUseCaseFactory(DirectInstanceFactories directInstanceFactories, Provider<LegalLinks> provider) {
        this.module = directInstanceFactories;
        this.legalLinksProvider = provider;
    }

    public static CacheClearUseCaseFactory create(DirectInstanceFactories directInstanceFactories, 
                                          Provider<LegalLinks> provider) 
    {
        return new CacheClearUseCaseFactory(directInstanceFactories, provider);
    }

    public static CacheClearUseCase provideCacheClearUseCase(DirectInstanceFactories directInstanceFactories, 
                                        LegalLinks legalLinks) 
    {
        CacheClearUseCase result = directInstanceFactories.buildCacheClearUseCase(legalLinks);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CacheClearUseCase get() {
        // LegalLinks is requested on each call, so every get() builds through the module again;
        // nothing here caches the result.
        return provideCacheClearUseCase(module, legalLinksProvider.get());
    }
}
