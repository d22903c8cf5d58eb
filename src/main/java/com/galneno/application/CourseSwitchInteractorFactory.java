/*
 * Supplies a CourseSwitchInteractor made by DomainModule.provideCourseSwitchInteractor from a
 * CourseRepository3. The instance method get() fetches the repository from its provider and defers
 * to the static provideInstance, so both paths build it the same way.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSwitchInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseSwitchInteractorFactory implements Factory<CourseSwitchInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository3> courseRepositoryProvider;

    public CourseSwitchInteractorFactory(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider) {
        this.module = domainModule;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static CourseSwitchInteractorFactory create(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider) {
        return new CourseSwitchInteractorFactory(domainModule, courseRepositoryProvider);
    }

    /**
     * Static so a caller holding the repository can skip the provider. The result passes through
     * Preconditions2.checkNonNullProvidesReturn first.
     */
    public static CourseSwitchInteractor provideInstance(DomainModule domainModule, CourseRepository3 courseRepository3) {
        CourseSwitchInteractor courseSwitchInteractor = domainModule.provideCourseSwitchInteractor(courseRepository3);
        // The check's return value is not used; the reference returned is the one the module
        // produced.
        Preconditions2.checkNonNullProvidesReturn(courseSwitchInteractor);
        return courseSwitchInteractor;
    }

    @Override
    public CourseSwitchInteractor get() {
        // The provider is queried on every call and no instance is stored, so each get() reaches
        // the module again.
        return provideInstance(this.module, this.courseRepositoryProvider.get());
    }
}
