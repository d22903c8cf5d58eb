/*
 * Passes a Boolean flag to setFeatureEnabled and returns its Completable. execute is the untyped
 * entry point and casts its argument, so anything other than a Boolean fails with
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Completable;

public final class UpdateFlagInteractor {

    private final UserRepository2 userRepository;

    public UpdateFlagInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Completable updateFlag(final Boolean flag) {
        return userRepository.setFeatureEnabled(flag);
    }

    public Completable execute(final Object flag) {
        return updateFlag((Boolean) flag);
    }
}
