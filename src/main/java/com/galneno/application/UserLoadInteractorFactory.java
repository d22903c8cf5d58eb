/*
 * Supplies UserLoadInteractor instances: get takes a UserRepository2 from sessionProvider and
 * passes it with the DomainModule to provideStudyInteractor, which calls
 * module.provideUserLoadInteractor and returns the value after
 * Preconditions2.checkNonNullProvidesReturn. Nothing is cached here, and a caller that already
 * holds a repository can use the static method without building the factory.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.domain.interactor.UserLoadInteractor;

/**
 * Produces a UserLoadInteractor; sessionProvider supplies a UserRepository2, the same type
 * UserCourseIdsInteractorFactory takes as its first input.
 */
public final class UserLoadInteractorFactory implements Factory<UserLoadInteractor> {
    private final DomainModule module;
    private final Provider<UserRepository2> sessionProvider;

    public UserLoadInteractorFactory(DomainModule module, Provider<UserRepository2> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static UserLoadInteractorFactory create(DomainModule module, Provider<UserRepository2> sessionProvider) {
        return new UserLoadInteractorFactory(module, sessionProvider);
    }

    public static UserLoadInteractor provideStudyInteractor(DomainModule module, UserRepository2 session) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideUserLoadInteractor(session));
    }

    @Override
    public UserLoadInteractor get() {
        return provideStudyInteractor(this.module, this.sessionProvider.get());
    }
}
