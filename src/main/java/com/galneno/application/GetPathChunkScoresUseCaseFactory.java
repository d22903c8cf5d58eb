/*
 * Wires a GetPathChunkScoresUseCase together. get() resolves a CourseStatusInteractor, a
 * GetPathByIdUseCase and a PathChunkScorer, and provideActivityTracker passes them to
 * DomainModule.providePathProgressInteractor. The module's object is returned after the
 * Preconditions2 call. Because the dependencies stay behind providers, separate get() calls may
 * see different instances if the injector scopes them that way.
 */
package com.galneno.application;

import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;

import rosetta.Preconditions2;
import rosetta.PathChunkScorer;
import rosetta.Factory;

/**
 * Supplies an GetPathChunkScoresUseCase built by DomainModule from a CourseStatusInteractor, a
 * GetPathByIdUseCase and a PathChunkScorer.
 */
public final class GetPathChunkScoresUseCaseFactory implements Factory<GetPathChunkScoresUseCase> {
    private final javax.inject.Provider<CourseStatusInteractor> courseStatusProvider;
    private final DomainModule module;
    /**
     * Supplies the GetPathByIdUseCase, which becomes the second argument of
     * providePathProgressInteractor.
     */
    private final javax.inject.Provider<GetPathByIdUseCase> courseProvider;
    /**
     * Supplies the PathChunkScorer, which becomes the last module argument.
     */
    private final javax.inject.Provider<PathChunkScorer> scorerProvider;

    public GetPathChunkScoresUseCaseFactory(DomainModule module, javax.inject.Provider<CourseStatusInteractor> courseStatusProvider, javax.inject.Provider<GetPathByIdUseCase> courseProvider, javax.inject.Provider<PathChunkScorer> scorerProvider) {
        this.module = module;
        this.courseStatusProvider = courseStatusProvider;
        this.courseProvider = courseProvider;
        this.scorerProvider = scorerProvider;
    }

    public static GetPathChunkScoresUseCaseFactory create(DomainModule domainModule, javax.inject.Provider<CourseStatusInteractor> provider, javax.inject.Provider<GetPathByIdUseCase> provider2, javax.inject.Provider<PathChunkScorer> provider3) {
        return new GetPathChunkScoresUseCaseFactory(domainModule, provider, provider2, provider3);
    }

    /**
     * Delegates only to providePathProgressInteractor. The returned use case is exactly what that
     * method yields for these three inputs.
     */
    public static GetPathChunkScoresUseCase provideActivityTracker(DomainModule domainModule, CourseStatusInteractor courseStatusUseCase, GetPathByIdUseCase courseUseCase, PathChunkScorer pathChunkScorer) {
        GetPathChunkScoresUseCase provideActivityTrackerUseCase = domainModule.providePathProgressInteractor(courseStatusUseCase, courseUseCase, pathChunkScorer);
        Preconditions2.checkNonNullProvidesReturn(provideActivityTrackerUseCase);
        return provideActivityTrackerUseCase;
    }

    @Override
    public GetPathChunkScoresUseCase get() {
        // Resolution order is status, path lookup, then scorer. A provider that throws stops the
        // later ones, and the module is not called.
        return provideActivityTracker(this.module, this.courseStatusProvider.get(), this.courseProvider.get(), this.scorerProvider.get());
    }
}
