/*
 * Reads the user type from UserRepository2 inside Single.fromCallable, so each subscription
 * queries it afresh and exceptions arrive as onError.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.UserRepository2;

import rx.Single;

public final class UserTypeInteractor {
    private final UserRepository2 userRepository;

    public UserTypeInteractor(UserRepository2 userAccountRepository) {
        this.userRepository = userAccountRepository;
    }

    public Single<UserType> load() {
        return Single.fromCallable(this.userRepository::getUserType);
    }
}
