/*
 * Supplies the ProfileUseCase that DomainModule builds, with no inputs other than the module.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;

import com.galneno.domain.interactor.ProfileUseCase;

public final class ProfileUseCaseFactory implements Factory<ProfileUseCase> {
    private final DomainModule module;

    public ProfileUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    public static ProfileUseCaseFactory create(DomainModule module) {
        return new ProfileUseCaseFactory(module);
    }

    /**
     * The module's value is passed to Preconditions2.checkNonNullProvidesReturn and returned as
     * is. get() repeats this on every call.
     */
    public static ProfileUseCase provideChecked(DomainModule instance) {
        ProfileUseCase result = instance.provideProfileUseCase();
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ProfileUseCase get() {
        return provideChecked(module);
    }
}
