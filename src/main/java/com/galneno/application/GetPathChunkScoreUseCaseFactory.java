/*
 * Creates a GetPathChunkScoreUseCase through DomainModule from a CourseStatusInteractor, a
 * GetPathByIdUseCase and a PathChunkScorer. Each get() pulls the three from their providers, left
 * to right, and passes them to the static proxy. The proxy calls provideGetPathChunkScoreUseCase,
 * sends the result through Preconditions2.checkNonNullProvidesReturn and returns it. The factory
 * keeps only the module and the providers, so every call reaches the module anew.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoreUseCase;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.PathChunkScorer;
import rosetta.Preconditions2;

public final class GetPathChunkScoreUseCaseFactory implements Factory<GetPathChunkScoreUseCase> {
    private final DomainModule module;
    private final Provider<CourseStatusInteractor> courseStatusInteractorProvider;
    private final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;
    private final Provider<PathChunkScorer> pathChunkScorerProvider;

    /**
     * provider, provider2 and provider3 map to the course status interactor, the path lookup use
     * case and the scorer. This is the same order the module method takes them in.
     */
    public GetPathChunkScoreUseCaseFactory(DomainModule domainModule, Provider<CourseStatusInteractor> provider, Provider<GetPathByIdUseCase> provider2, Provider<PathChunkScorer> provider3) {
        this.module = domainModule;
        this.courseStatusInteractorProvider = provider;
        this.getPathByIdUseCaseProvider = provider2;
        this.pathChunkScorerProvider = provider3;
    }

    public static GetPathChunkScoreUseCaseFactory create(DomainModule domainModule, Provider<CourseStatusInteractor> provider, Provider<GetPathByIdUseCase> provider2, Provider<PathChunkScorer> provider3) {
        return new GetPathChunkScoreUseCaseFactory(domainModule, provider, provider2, provider3);
    }

    public static GetPathChunkScoreUseCase proxyProvideGetPathChunkScoreUseCase(DomainModule domainModule, CourseStatusInteractor courseStatusInteractor, GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer pathChunkScorer) {
        GetPathChunkScoreUseCase provideGetPathChunkScoreUseCase = domainModule.provideGetPathChunkScoreUseCase(courseStatusInteractor, getPathByIdUseCase, pathChunkScorer);
        Preconditions2.checkNonNullProvidesReturn(provideGetPathChunkScoreUseCase);
        return provideGetPathChunkScoreUseCase;
    }

    @Override
    public GetPathChunkScoreUseCase get() {
        // If a provider throws, the providers after it and the module are not called.
        return proxyProvideGetPathChunkScoreUseCase(this.module, this.courseStatusInteractorProvider.get(), this.getPathByIdUseCaseProvider.get(), this.pathChunkScorerProvider.get());
    }
}
