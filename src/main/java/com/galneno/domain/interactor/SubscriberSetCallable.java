/*
 * A Callable that, on each call, first calls saveSubscriberSet on the held repository and then
 * returns UserType.SUBSCRIBER, so a deferred Single can emit that type after the save.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import java.util.concurrent.Callable;

import rosetta.UserRepository2;

public final class SubscriberSetCallable implements Callable {
    public final UserRepository2 userRepository;

    public SubscriberSetCallable(UserRepository2 userRepository2) {
        this.userRepository = userRepository2;
    }

    @Override
    public final Object call() {
        this.userRepository.saveSubscriberSet();
        return UserType.SUBSCRIBER;
    }
}
