/*
 * Creates a LanguageOrderResolver through DomainModule from an OrderLanguagesExperimentUseCase and
 * a LocaleProvider. Both are held as providers, and get() resolves them in that order. get()
 * passes them to the static provideLanguageOrderResolver, which calls the module and returns the
 * result after Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.OrderLanguagesExperimentUseCase;
import rosetta.LocaleProvider;
import rosetta.LanguageOrderResolver;
import rosetta.Factory;

public final class LanguageOrderResolverFactory implements Factory<LanguageOrderResolver> {
    private final DomainModule module;
    private final Provider<OrderLanguagesExperimentUseCase> orderLanguagesExperimentUseCaseProvider;
    /**
     * A Provider of LocaleProvider: its get() returns the LocaleProvider the module receives, so
     * there are two levels of provider here.
     */
    private final Provider<LocaleProvider> localeProvider;

    public LanguageOrderResolverFactory(final DomainModule domainModule, final Provider<OrderLanguagesExperimentUseCase> provider,
            final Provider<LocaleProvider> provider2) {
        super();
        this.module = domainModule;
        this.orderLanguagesExperimentUseCaseProvider = provider;
        this.localeProvider = provider2;
    }

    public static LanguageOrderResolverFactory create(final DomainModule domainModule, final Provider<OrderLanguagesExperimentUseCase> provider,
            final Provider<LocaleProvider> provider2) {
        return new LanguageOrderResolverFactory(domainModule, provider, provider2);
    }

    /**
     * The use case comes first and the locale source second, both in this method and in the module
     * call.
     */
    public static LanguageOrderResolver provideLanguageOrderResolver(final DomainModule domainModule, final OrderLanguagesExperimentUseCase useCase,
            final LocaleProvider localeProvider) {
        return Preconditions2.checkNotNull(domainModule.provideLanguageOrderResolver(useCase, localeProvider));
    }

    @Override
    public LanguageOrderResolver get() {
        return provideLanguageOrderResolver(this.module, this.orderLanguagesExperimentUseCaseProvider.get(), this.localeProvider.get());
    }
}
