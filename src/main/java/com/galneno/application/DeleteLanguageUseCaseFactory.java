/*
 * Supplies a DeleteLanguageUseCase built by DomainModule.provideDeleteLanguageUseCase from a
 * single UserRepository2. get() resolves the repository Provider on each call and hands it, with
 * the module, to the static provideInstance. That method runs
 * Preconditions2.checkNonNullProvidesReturn on the result before returning it.
 */
package com.galneno.application;

import com.galneno.domain.interactor.DeleteLanguageUseCase;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class DeleteLanguageUseCaseFactory implements Factory<DeleteLanguageUseCase> {
    private final DomainModule module;
    private final Provider<UserRepository2> userRepositoryProvider;

    public DeleteLanguageUseCaseFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static DeleteLanguageUseCaseFactory create(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
        return new DeleteLanguageUseCaseFactory(module, userRepositoryProvider);
    }

    public static DeleteLanguageUseCase provideInstance(DomainModule module, UserRepository2 userRepositoryProvider) {
        // The repository is the sole input; any other wiring of the use case lives inside the
        // module method.
        DeleteLanguageUseCase result = module.provideDeleteLanguageUseCase(userRepositoryProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public DeleteLanguageUseCase get() {
        return provideInstance(module, userRepositoryProvider.get());
    }
}
