/*
 * Supplies a UserPersistenceUseCase that DomainModule.provideUserPersistenceUseCase makes from a
 * CourseRepository4. get() fetches the repository from its provider and calls the static
 * provideInstance, so direct callers and the provider path build it the same way.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserPersistenceUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UserPersistenceUseCaseFactory implements Factory<UserPersistenceUseCase> {
    private final DomainModule module;
    private final Provider<CourseRepository4> courseRepositoryProvider;

    public UserPersistenceUseCaseFactory(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider) {
        this.module = domainModule;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static UserPersistenceUseCaseFactory create(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider) {
        return new UserPersistenceUseCaseFactory(domainModule, courseRepositoryProvider);
    }

    /**
     * Static path for callers that already hold the repository. The result goes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static UserPersistenceUseCase provideInstance(DomainModule domainModule, CourseRepository4 courseRepository4) {
        UserPersistenceUseCase userPersistenceUseCase = domainModule.provideUserPersistenceUseCase(courseRepository4);
        // The check's return value is ignored, so the reference the module produced is returned as
        // is.
        Preconditions2.checkNonNullProvidesReturn(userPersistenceUseCase);
        return userPersistenceUseCase;
    }

    @Override
    public UserPersistenceUseCase get() {
        // Nothing is cached here, so each call queries the provider again and asks the module for
        // a result.
        return provideInstance(this.module, this.courseRepositoryProvider.get());
    }
}
