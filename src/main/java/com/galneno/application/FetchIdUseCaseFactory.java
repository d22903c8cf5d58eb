package com.galneno.application;

import com.galneno.domain.FileSizeProvider;

import javax.inject.Provider;

import rosetta.FetchIdUseCase;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Yields FetchIdUseCase from DomainModule, fed with a FileSizeProvider taken from its provider on every
 * get(). Each call reaches the module again because this class stores no result.
 */
public final class FetchIdUseCaseFactory implements Factory<FetchIdUseCase> {
    private final DomainModule module;
    private final Provider<FileSizeProvider> diskSpaceProvider;

    public FetchIdUseCaseFactory(DomainModule domainModule, Provider<FileSizeProvider> provider) {
        this.module = domainModule;
        this.diskSpaceProvider = provider;
    }

    public static FetchIdUseCaseFactory create(DomainModule domainModule, Provider<FileSizeProvider> provider) {
        return new FetchIdUseCaseFactory(domainModule, provider);
    }

    public static FetchIdUseCase proxyProvideFetchIdUseCase(DomainModule domainModule, FileSizeProvider diskSpace) {
        FetchIdUseCase provideFetchIdUseCase = domainModule.provideFetchIdUseCase(diskSpace);
        Preconditions2.checkNonNullProvidesReturn(provideFetchIdUseCase);
        return provideFetchIdUseCase;
    }

    @Override
    public FetchIdUseCase get() {
        return proxyProvideFetchIdUseCase(this.module, this.diskSpaceProvider.get());
    }
}
