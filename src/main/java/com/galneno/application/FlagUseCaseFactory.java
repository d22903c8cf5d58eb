/*
 * Supplies a FlagUseCase that DomainModule builds from a CourseRepository5, fetched from its
 * provider on every get() call. The static provideFlagUseCase does the same for a caller that
 * already holds the repository, returning the module's result after Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.FlagUseCase;
import rosetta.CourseRepository5;
import rosetta.Factory;

public final class FlagUseCaseFactory implements Factory<FlagUseCase> {
    private final DomainModule module;
    private final Provider<CourseRepository5> courseRepositoryProvider;

    public FlagUseCaseFactory(final DomainModule domainModule, final Provider<CourseRepository5> provider) {
        super();
        this.module = domainModule;
        this.courseRepositoryProvider = provider;
    }

    public static FlagUseCaseFactory create(final DomainModule domainModule, final Provider<CourseRepository5> provider) {
        return new FlagUseCaseFactory(domainModule, provider);
    }

    public static FlagUseCase provideFlagUseCase(final DomainModule domainModule, final CourseRepository5 courseRepository5) {
        return Preconditions2.checkNotNull(domainModule.provideFlagUseCase(courseRepository5));
    }

    @Override
    public FlagUseCase get() {
        // The repository provider is queried afresh here; the factory keeps no resolved
        // repository.
        return provideFlagUseCase(this.module, this.courseRepositoryProvider.get());
    }
}
