/*
 * Returns the user id from UserRepository2.fetchUserId unchanged. The constructor passes the
 * repository through Preconditions5.checkParameterIsNotNull before storing it.
 */
package com.galneno.domain.interactor;

import rosetta.Preconditions5;
import rosetta.UserRepository2;

import rx.Single;

public final class UserIdProvider {

    private final UserRepository2 userRepository;

    public UserIdProvider(UserRepository2 userRepository) {
        Preconditions5.checkParameterIsNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public Single<String> getUserId() {
        return userRepository.fetchUserId();
    }
}
