package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetPathByIdUseCase;

import rosetta.Preconditions2;
import rosetta.PathUseCase;
import rosetta.Factory;

/**
 * Supplies a PathUseCase, which DomainModule builds on top of a GetPathByIdUseCase.
 */
public final class PathUseCaseFactory implements Factory<PathUseCase> {
    private final DomainModule module;
    private final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;

    public PathUseCaseFactory(final DomainModule domainModule, final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider) {
        super();
        this.module = domainModule;
        this.getPathByIdUseCaseProvider = getPathByIdUseCaseProvider;
    }

    public static PathUseCaseFactory create(final DomainModule domainModule, final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider) {
        return new PathUseCaseFactory(domainModule, getPathByIdUseCaseProvider);
    }

    public static PathUseCase providePathUseCase(final DomainModule domainModule, final GetPathByIdUseCase getPathByIdUseCase) {
        return Preconditions2.checkNotNull(domainModule.providePathUseCase(getPathByIdUseCase));
    }

    @Override
    public PathUseCase get() {
        // The GetPathByIdUseCase is requested from its provider on every call, so any reuse of it
        // is up to that provider.
        return providePathUseCase(this.module, this.getPathByIdUseCaseProvider.get());
    }
}
