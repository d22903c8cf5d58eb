/*
 * Produces a CourseUnitsInteractor from a DomainModule, a CourseRepository5 and a
 * CoursesInteractor. The two dependencies are held as providers and resolved only inside get(),
 * which then calls the static provideCourseUnitsInteractor. That method asks the module for the
 * interactor and returns it after Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.CoursesInteractor;
import rosetta.CourseUnitsInteractor;
import rosetta.CourseRepository5;
import rosetta.Factory;

public final class CourseUnitsInteractorFactory implements Factory<CourseUnitsInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository5> courseRepositoryProvider;
    private final Provider<CoursesInteractor> coursesInteractorProvider;

    public CourseUnitsInteractorFactory(final DomainModule domainModule, final Provider<CourseRepository5> provider,
            final Provider<CoursesInteractor> coursesInteractorProvider) {
        super();
        this.module = domainModule;
        this.courseRepositoryProvider = provider;
        this.coursesInteractorProvider = coursesInteractorProvider;
    }

    /**
     * Same as the constructor; the parameter named provider2 here is stored in
     * coursesInteractorProvider.
     */
    public static CourseUnitsInteractorFactory create(final DomainModule domainModule, final Provider<CourseRepository5> provider,
            final Provider<CoursesInteractor> provider2) {
        return new CourseUnitsInteractorFactory(domainModule, provider, provider2);
    }

    public static CourseUnitsInteractor provideCourseUnitsInteractor(final DomainModule domainModule, final CourseRepository5 courseRepository5,
            final CoursesInteractor coursesInteractor) {
        return Preconditions2.checkNotNull(domainModule.provideCourseUnitsInteractor(courseRepository5, coursesInteractor));
    }

    @Override
    public CourseUnitsInteractor get() {
        // Each provider is called once per get(), and the repository is obtained before the
        // courses interactor.
        return provideCourseUnitsInteractor(this.module, this.courseRepositoryProvider.get(), this.coursesInteractorProvider.get());
    }
}
