/*
 * A Callable that calls loadUser on the held repository each time it is invoked, so the load can
 * be put off until the call.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

import rosetta.UserRepository2;

public final class UserLoaderCallable implements Callable {
    public final UserRepository2 userRepository;

    public UserLoaderCallable(UserRepository2 userRepository2) {
        this.userRepository = userRepository2;
    }

    @Override
    public final Object call() {
        return this.userRepository.loadUser();
    }
}
