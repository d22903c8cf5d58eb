package com.galneno.domain.interactor;

import rosetta.UserAccountRepository;

import rx.Single;

public final class LabelInteractor {
    private final UserAccountRepository userRepository;

    public LabelInteractor(UserAccountRepository userAccountRepository) {
        this.userRepository = userAccountRepository;
    }

    public Single<String> load() {
        // getLabel runs on each subscription; exceptions arrive as onError.
        return Single.fromCallable(this.userRepository::getLabel);
    }
}
