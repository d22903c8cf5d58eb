/*
 * Supplies a CourseResetInteractor on each get() call. It resolves a CourseRepository4 and has
 * DomainModule.provideCourseResetInteractor build the interactor, which passes through
 * Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseResetInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository4;

/**
 * Supplies a CourseResetInteractor from DomainModule, backed by a CourseRepository4 taken from
 * its provider.
 */
public final class CourseResetInteractorFactory implements Factory<CourseResetInteractor> {
    private final DomainModule module;
    private final javax.inject.Provider<CourseRepository4> courseRepositoryProvider;

    public CourseResetInteractorFactory(DomainModule module, javax.inject.Provider<CourseRepository4> courseRepositoryProvider) {
        this.module = module;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    /**
     * Static alternative to the constructor that validates nothing. A null module or provider only
     * surfaces later, as a NullPointerException inside get().
     */
    public static CourseResetInteractorFactory create(DomainModule domainModule, javax.inject.Provider<CourseRepository4> provider) {
        return new CourseResetInteractorFactory(domainModule, provider);
    }

    /**
     * Usable without a factory instance when a repository is already at hand. The returned object
     * is the module's own.
     */
    public static CourseResetInteractor provideProgressTracker(DomainModule domainModule, CourseRepository4 courseRepository4) {
        CourseResetInteractor provideProgressTrackerUseCase = domainModule.provideCourseResetInteractor(courseRepository4);
        Preconditions2.checkNonNullProvidesReturn(provideProgressTrackerUseCase);
        return provideProgressTrackerUseCase;
    }

    @Override
    public CourseResetInteractor get() {
        return provideProgressTracker(this.module, this.courseRepositoryProvider.get());
    }
}
