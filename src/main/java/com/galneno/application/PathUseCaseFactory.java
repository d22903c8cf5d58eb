/*
 * Holds a DomainModule and a provider of GetPathByIdUseCase. get() resolves the use case and
 * passes it to the static providePathUseCase, which returns the module's providePathUseCase result
 * through Preconditions2.checkNotNull. The value produced is typed SpeechSupportInteractor, so
 * that is the type consumers of this factory receive.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.SpeechSupportInteractor;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a SpeechSupportInteractor, which DomainModule builds on top of a GetPathByIdUseCase.
 */
public final class PathUseCaseFactory implements Factory<SpeechSupportInteractor> {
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

    /**
     * Can be called directly with an existing GetPathByIdUseCase, skipping the provider and the
     * factory object.
     */
    public static SpeechSupportInteractor providePathUseCase(final DomainModule domainModule, final GetPathByIdUseCase getPathByIdUseCase) {
        return Preconditions2.checkNotNull(domainModule.providePathUseCase(getPathByIdUseCase));
    }

    @Override
    public SpeechSupportInteractor get() {
        return providePathUseCase(this.module, this.getPathByIdUseCaseProvider.get());
    }
}
