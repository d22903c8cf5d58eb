/*
 * Wraps UserRepository2.getUserName in a Single so the user's name can be composed with other
 * reactive loads.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class LabelInteractor {
    private final UserRepository2 userRepository;

    public LabelInteractor(UserRepository2 userAccountRepository) {
        this.userRepository = userAccountRepository;
    }

    public Single<String> load() {
        // getUserName runs on each subscription; exceptions arrive as onError.
        return Single.fromCallable(this.userRepository::getUserName);
    }
}
