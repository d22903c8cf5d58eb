/*
 * Creates a LanguageFilteredPathIdsUseCase through DomainModule from a CourseRepository5 and a
 * LanguageRepositoryWrapper. Each input is taken from its own Provider at the time of the request,
 * and the result passes through Preconditions2 before it is handed back.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

import com.galneno.domain.interactor.LanguageFilteredPathIdsUseCase;

public final class LanguageFilteredPathIdsUseCaseFactory implements Factory<LanguageFilteredPathIdsUseCase> {
    private final DomainModule module;
    private final Provider<CourseRepository5> sourceProvider;
    private final Provider<LanguageRepositoryWrapper> dependencyProvider;

    public LanguageFilteredPathIdsUseCaseFactory(DomainModule module, Provider<CourseRepository5> sourceProvider, Provider<LanguageRepositoryWrapper> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static LanguageFilteredPathIdsUseCaseFactory create(DomainModule module, Provider<CourseRepository5> source, Provider<LanguageRepositoryWrapper> dependency) {
        return new LanguageFilteredPathIdsUseCaseFactory(module, source, dependency);
    }

    /**
     * The repository comes first and the language wrapper second, the order
     * provideLanguageFilteredPathIdsUseCase takes. The module's value is checked by
     * Preconditions2.checkNonNullProvidesReturn and then returned unchanged.
     */
    public static LanguageFilteredPathIdsUseCase provideChecked(DomainModule instance, CourseRepository5 source, LanguageRepositoryWrapper dependency) {
        LanguageFilteredPathIdsUseCase result = instance.provideLanguageFilteredPathIdsUseCase(source, dependency);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public LanguageFilteredPathIdsUseCase get() {
        // Both providers are read afresh on each call, the repository provider first, and no use
        // case is cached between calls.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get());
    }
}
