/*
 * get() pulls a UserRepository2 from its provider and passes it through the static
 * provideInteractor to DomainModule.provideUserInteractor. It returns the module's
 * UserLevelInteractor after the Preconditions2 call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserLevelInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

/**
 * Supplies the UserLevelInteractor that DomainModule builds from a UserRepository2. The repository is
 * resolved per request, not at construction.
 */
public final class UserLevelInteractorFactory implements Factory<UserLevelInteractor> {
    private final DomainModule module;
    private final javax.inject.Provider<UserRepository2> userRepositoryProvider;

    public UserLevelInteractorFactory(DomainModule module, javax.inject.Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static alternative to the constructor that checks nothing, so null arguments fail only
     * inside get().
     */
    public static UserLevelInteractorFactory create(DomainModule domainModule, javax.inject.Provider<UserRepository2> provider) {
        return new UserLevelInteractorFactory(domainModule, provider);
    }

    /**
     * Usable directly with an already resolved repository. The returned object is the module's
     * own, with no wrapping.
     */
    public static UserLevelInteractor provideInteractor(DomainModule domainModule, UserRepository2 userRepository) {
        UserLevelInteractor provideUserInteractor = domainModule.provideUserInteractor(userRepository);
        Preconditions2.checkNonNullProvidesReturn(provideUserInteractor);
        return provideUserInteractor;
    }

    @Override
    public UserLevelInteractor get() {
        return provideInteractor(this.module, this.userRepositoryProvider.get());
    }
}
