package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

public final class UserGuidInteractor {

    private final UserRepository2 userRepository;

    public UserGuidInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    public Single<String> getUserGuid() {
        // fromCallable delays the read until subscription and turns a thrown exception into an
        // error. The stored SSO code is what DeleteLanguageUseCase saves (SignInViewModel2).
        return Single.fromCallable(userRepository::getCurrentCourseId);
    }
}
