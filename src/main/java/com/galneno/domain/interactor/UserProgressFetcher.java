/*
 * Loads user info from UserRepository2, then flatMaps it through ItemMapFunc, which is built with
 * this fetcher and the credentials, to reach a StoreProduct. fetchProgress returns resumeSession
 * for the given credentials.
 */
package com.galneno.domain.interactor;

import rosetta.SignInCredentials;
import rosetta.StoreProduct;
import rosetta.UserProperties;
import rosetta.UserRepository2;

import rx.Single;

public final class UserProgressFetcher implements SingleUseCase<SignInCredentials, StoreProduct> {

    private final UserRepository2 userRepository;

    public UserProgressFetcher(UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Single<StoreProduct> execute(SignInCredentials params) {
        return userRepository.getUserInfo().flatMap(new ItemMapFunc(this, params));
    }

    public Single fetchProgress(SignInCredentials params, UserProperties userInfo) {
        return userRepository.resumeSession(params);
    }
}
