/*
 * Supplies a CourseLabelFormatter that DomainModule.provideLanguageDataUseCase builds from a
 * LanguageRepositoryWrapper, a ValueSingleProvider and a ServiceEnvironmentHolder. The constructor
 * and create only store the module and the three providers. get() resolves the three dependencies
 * from those providers and passes them to the static provideInstance, which holds the single
 * construction path used by both entry points.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLabelFormatter;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.ServiceEnvironmentHolder;
import rosetta.ValueSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LanguageDataUseCaseFactory implements Factory<CourseLabelFormatter> {
    private final DomainModule module;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
    private final Provider<ValueSingleProvider> valueSingleProviderProvider;
    private final Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider;

    public LanguageDataUseCaseFactory(DomainModule domainModule, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<ValueSingleProvider> valueSingleProviderProvider, Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider) {
        this.module = domainModule;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
        this.valueSingleProviderProvider = valueSingleProviderProvider;
        this.serviceEnvironmentHolderProvider = serviceEnvironmentHolderProvider;
    }

    public static LanguageDataUseCaseFactory create(DomainModule domainModule, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<ValueSingleProvider> valueSingleProviderProvider, Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider) {
        return new LanguageDataUseCaseFactory(domainModule, languageRepositoryWrapperProvider, valueSingleProviderProvider, serviceEnvironmentHolderProvider);
    }

    /**
     * Static so callers that already hold the three dependencies can build the use case without
     * providers. The module's result is passed to Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static CourseLabelFormatter provideInstance(DomainModule domainModule, LanguageRepositoryWrapper languageRepositoryWrapper, ValueSingleProvider valueSingleProvider, ServiceEnvironmentHolder serviceEnvironmentHolder) {
        // The module method's name and the declared type differ. The value returned is the
        // CourseLabelFormatter that this factory's Factory type parameter promises.
        CourseLabelFormatter languageDataUseCase = domainModule.provideLanguageDataUseCase(languageRepositoryWrapper, valueSingleProvider, serviceEnvironmentHolder);
        // The check's return value is not used, so the method returns the same reference it
        // received from the module.
        Preconditions2.checkNonNullProvidesReturn(languageDataUseCase);
        return languageDataUseCase;
    }

    @Override
    public CourseLabelFormatter get() {
        // Java evaluates arguments from left to right, so the repository wrapper is requested
        // first, then the value provider and then the environment holder. No result is cached
        // between calls.
        return provideInstance(this.module, this.languageRepositoryWrapperProvider.get(), this.valueSingleProviderProvider.get(), this.serviceEnvironmentHolderProvider.get());
    }
}
