/*
 * Provides a GeneralPathLessonCheckUseCase by passing five dependencies to
 * DomainModule.provideGeneralPathLessonCheckUseCase: a hint store, a path chunk score use case, a
 * unit progress use case, a path chunk scorer and a course unit source. A factory instance holds
 * one Provider per dependency. Its get() resolves them in that order and delegates to the static
 * provideInstance. provideInstance returns the module's object once
 * Preconditions2.checkNonNullProvidesReturn has been applied, and it can also be called directly
 * with values already at hand.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetPathChunkScoreUseCase;

import rosetta.CourseUnitSource;
import rosetta.GeneralPathLessonCheckUseCase;
import rosetta.GetUnitProgressUseCase;
import rosetta.HintStore;
import rosetta.PathChunkScorer;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class GeneralPathLessonCheckUseCaseFactory implements Factory<GeneralPathLessonCheckUseCase> {
    private final DomainModule module;
    private final Provider<HintStore> hintStoreProvider;
    /**
     * Two related inputs are distinct types: this one supplies GetPathChunkScoreUseCase, while
     * pathChunkScorerProvider supplies PathChunkScorer.
     */
    private final Provider<GetPathChunkScoreUseCase> pathChunkScoreProvider;
    private final Provider<GetUnitProgressUseCase> unitProgressProvider;
    private final Provider<PathChunkScorer> pathChunkScorerProvider;
    private final Provider<CourseUnitSource> courseUnitSourceProvider;

    public GeneralPathLessonCheckUseCaseFactory(DomainModule module, Provider<HintStore> hintStoreProvider, Provider<GetPathChunkScoreUseCase> pathChunkScoreProvider, Provider<GetUnitProgressUseCase> unitProgressProvider, Provider<PathChunkScorer> pathChunkScorerProvider, Provider<CourseUnitSource> courseUnitSourceProvider) {
        this.module = module;
        this.hintStoreProvider = hintStoreProvider;
        this.pathChunkScoreProvider = pathChunkScoreProvider;
        this.unitProgressProvider = unitProgressProvider;
        this.pathChunkScorerProvider = pathChunkScorerProvider;
        this.courseUnitSourceProvider = courseUnitSourceProvider;
    }

    public static GeneralPathLessonCheckUseCaseFactory create(DomainModule module, Provider<HintStore> hintStoreProvider, Provider<GetPathChunkScoreUseCase> pathChunkScoreProvider, Provider<GetUnitProgressUseCase> unitProgressProvider, Provider<PathChunkScorer> pathChunkScorerProvider, Provider<CourseUnitSource> courseUnitSourceProvider) {
        return new GeneralPathLessonCheckUseCaseFactory(module, hintStoreProvider, pathChunkScoreProvider, unitProgressProvider, pathChunkScorerProvider, courseUnitSourceProvider);
    }

    public static GeneralPathLessonCheckUseCase provideInstance(DomainModule module, HintStore hintStoreProvider, GetPathChunkScoreUseCase pathChunkScoreProvider, GetUnitProgressUseCase unitProgressProvider, PathChunkScorer pathChunkScorerProvider, CourseUnitSource courseUnitSourceProvider) {
        // Each of the five parameters has its own type, so passing them in the wrong order fails
        // to compile.
        GeneralPathLessonCheckUseCase result = module.provideGeneralPathLessonCheckUseCase(hintStoreProvider, pathChunkScoreProvider, unitProgressProvider, pathChunkScorerProvider, courseUnitSourceProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public GeneralPathLessonCheckUseCase get() {
        // Every call resolves all five Providers anew before building.
        return provideInstance(module, hintStoreProvider.get(), pathChunkScoreProvider.get(), unitProgressProvider.get(), pathChunkScorerProvider.get(), courseUnitSourceProvider.get());
    }
}
