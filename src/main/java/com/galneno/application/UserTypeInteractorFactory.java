/*
 * Provides a UserTypeInteractor built by DomainModule.provideUserTypeInteractor from a
 * UserRepository2. get() asks the repository Provider for a value on each call and hands it to the
 * static provideInstance. provideInstance runs Preconditions2.checkNonNullProvidesReturn on the
 * module's result and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UserTypeInteractorFactory implements Factory<UserTypeInteractor> {
    private final DomainModule module;
    private final Provider<UserRepository2> userRepositoryProvider;

    public UserTypeInteractorFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserTypeInteractorFactory create(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
        return new UserTypeInteractorFactory(module, userRepositoryProvider);
    }

    public static UserTypeInteractor provideInstance(DomainModule module, UserRepository2 userRepositoryProvider) {
        // DeleteLanguageUseCaseFactory also takes a UserRepository2; whether both receive the same
        // instance depends on the binding behind each Provider.
        UserTypeInteractor result = module.provideUserTypeInteractor(userRepositoryProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public UserTypeInteractor get() {
        return provideInstance(module, userRepositoryProvider.get());
    }
}
