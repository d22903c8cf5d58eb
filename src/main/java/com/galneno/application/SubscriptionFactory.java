/*
 * Supplies a SubscriptionUseCase by resolving a LanguageRepository on every get() call and passing
 * it to DomainModule.provideSubscriptionUseCase. The result goes through Preconditions2 and is
 * returned unchanged.
 */
package com.galneno.application;

import com.galneno.domain.interactor.SubscriptionUseCase;

import rosetta.Preconditions2;
import rosetta.LanguageRepository;
import rosetta.Factory;

public final class SubscriptionFactory implements Factory<SubscriptionUseCase> {
    private final DomainModule module;
    private final javax.inject.Provider<LanguageRepository> languageRepositoryProvider;

    public SubscriptionFactory(DomainModule module, javax.inject.Provider<LanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    /**
     * Static alternative to the constructor with no checks. A null module surfaces as a
     * NullPointerException inside provideSubscription.
     */
    public static SubscriptionFactory create(DomainModule domainModule, javax.inject.Provider<LanguageRepository> provider) {
        return new SubscriptionFactory(domainModule, provider);
    }

    /**
     * Static form for a repository already in hand. It returns the module's object itself.
     */
    public static SubscriptionUseCase provideSubscription(DomainModule domainModule, LanguageRepository languageRepository) {
        SubscriptionUseCase provideSubscriptionUseCase = domainModule.provideSubscriptionUseCase(languageRepository);
        Preconditions2.checkNonNullProvidesReturn(provideSubscriptionUseCase);
        return provideSubscriptionUseCase;
    }

    @Override
    public SubscriptionUseCase get() {
        return provideSubscription(this.module, this.languageRepositoryProvider.get());
    }
}
