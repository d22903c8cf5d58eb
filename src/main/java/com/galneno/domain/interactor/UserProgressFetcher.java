package com.galneno.domain.interactor;

import rosetta.StoreProduct;
import rosetta.StoreProductRequest;
import rosetta.UserInfo;
import rosetta.UserRepository2;

import rx.Single;

/**
 * The store product request waits for the user info to load; if that fails, getStoreProduct is
 * never called.
 */
public final class UserProgressFetcher implements SingleUseCase<StoreProductRequest, StoreProduct> {

    private final UserRepository2 userRepository;

    public UserProgressFetcher(UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Single<StoreProduct> execute3(StoreProductRequest params) {
        return userRepository.getUserInfo().flatMap(new ItemMapFunc(this, params));
    }

    /**
     * The product comes from params alone.
     */
    public Single fetchProgress(StoreProductRequest params, UserInfo userInfo) {
        return userRepository.getStoreProduct(params);
    }
}
