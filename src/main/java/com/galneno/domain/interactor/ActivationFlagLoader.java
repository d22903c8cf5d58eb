/*
 * Exposes the user repository's activation state as a Single of Boolean and passes it through
 * unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class ActivationFlagLoader {
    private final UserRepository2 userRepository;

    public ActivationFlagLoader(UserRepository2 userRepository2) {
        this.userRepository = userRepository2;
    }

    public Single<Boolean> loadActivation() {
        return this.userRepository.loadActivationState();
    }
}
