/*
 * fetchSessionToken returns userRepository.fetchUserId() unchanged; nothing here transforms or
 * caches the value.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class UserTokenInteractor {
    private final UserRepository2 userRepository;

    public UserTokenInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Single<String> fetchSessionToken() {
        return userRepository.fetchUserId();
    }
}
