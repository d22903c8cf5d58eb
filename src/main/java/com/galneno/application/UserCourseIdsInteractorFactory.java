/*
 * Supplies UserCourseIdsInteractor instances: get pulls a UserRepository2 and then a
 * CourseModelOperations from its two providers and passes them with the DomainModule to
 * provideUserInteractor, which calls module.provideUserCourseIdsInteractor and returns the result
 * through Preconditions2.checkNonNullProvidesReturn. The class stores only the module and the
 * providers, so every get asks the module again, and the static method serves callers that already
 * hold both inputs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.domain.interactor.UserCourseIdsInteractor;

public final class UserCourseIdsInteractorFactory implements Factory<UserCourseIdsInteractor> {
    private final DomainModule module;
    private final Provider<UserRepository2> firstProvider;
    private final Provider<CourseModelOperations> secondProvider;

    public UserCourseIdsInteractorFactory(DomainModule module, Provider<UserRepository2> firstProvider, Provider<CourseModelOperations> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static UserCourseIdsInteractorFactory create(DomainModule module, Provider<UserRepository2> firstProvider, Provider<CourseModelOperations> secondProvider) {
        return new UserCourseIdsInteractorFactory(module, firstProvider, secondProvider);
    }

    public static UserCourseIdsInteractor provideUserInteractor(DomainModule module, UserRepository2 first, CourseModelOperations second) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideUserCourseIdsInteractor(first, second));
    }

    @Override
    public UserCourseIdsInteractor get() {
        return provideUserInteractor(this.module, this.firstProvider.get(), this.secondProvider.get());
    }
}
