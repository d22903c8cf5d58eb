/*
 * Supplies a LanguageMatchInteractor that DomainModule builds from a PurchasedLanguageLoader. The
 * loader stays behind its provider until get() runs. get() then reuses the static
 * provideLanguageMatchInteractor, so the module call and the result check exist only once.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguageMatchInteractor;
import com.galneno.domain.interactor.PurchasedLanguageLoader;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class LanguageMatchInteractorFactory implements Factory<LanguageMatchInteractor> {
    private final DomainModule module;
    /**
     * Final and set once by the constructor; apart from the module, the factory has no other
     * state.
     */
    private final Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider;

    public LanguageMatchInteractorFactory(DomainModule module, Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider) {
        this.module = module;
        this.purchasedLanguageLoaderProvider = purchasedLanguageLoaderProvider;
    }

    public static LanguageMatchInteractorFactory create(DomainModule module, Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider) {
        return new LanguageMatchInteractorFactory(module, purchasedLanguageLoaderProvider);
    }

    /**
     * Static entry for callers already holding the loader. The module result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static LanguageMatchInteractor provideLanguageMatchInteractor(DomainModule module, PurchasedLanguageLoader purchasedLanguageLoader) {
        LanguageMatchInteractor instance = module.provideLanguageMatchInteractor(purchasedLanguageLoader);
        // The check's own return is ignored, and the instance the module built is returned.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public LanguageMatchInteractor get() {
        // The loader is resolved again on every call, and nothing is cached.
        return provideLanguageMatchInteractor(module, purchasedLanguageLoaderProvider.get());
    }
}
