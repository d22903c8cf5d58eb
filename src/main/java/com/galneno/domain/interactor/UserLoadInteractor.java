/*
 * Wraps a user fetch in Single.fromCallable, so FetchCallable runs against the repository only
 * when subscribed, and again on every subscription.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class UserLoadInteractor {

    private final UserRepository2 userRepository;

    public UserLoadInteractor(UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Single<String> load() {
        UserRepository2 repo = userRepository;
        return Single.fromCallable(new FetchCallable(repo));
    }
}
