/*
 * Returns userRepository.loadUser() unchanged, so the user's properties and any error come
 * straight from the repository.
 */
package com.galneno.domain.interactor;

import rosetta.UserProperties;
import rosetta.UserRepository2;

import rx.Single;

public final class UserInfoInteractor {
    private final UserRepository2 userRepository;

    public UserInfoInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Single<UserProperties> fetchUserInfo() {
        return userRepository.loadUser();
    }
}
