package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class UserGuidInteractor {

    private final UserRepository2 userRepository;

    public UserGuidInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Single<String> getUserGuid() {
        // fetchUserId reads the id on subscription; a thrown exception becomes an error.
        return userRepository.fetchUserId();
    }
}
