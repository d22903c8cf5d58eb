/*
 * Use case that forwards the given TextBundle2 to userRepository.startSession and returns the
 * resulting StoreProduct Single unchanged; no work happens here beyond that call.
 */
package com.galneno.domain.interactor;

import rosetta.StoreProduct;
import rosetta.TextBundle2;
import rosetta.UserRepository2;

import rx.Single;

public final class ModelRequestInteractor implements SingleUseCase<TextBundle2, StoreProduct> {

    private final UserRepository2 userRepository;

    public ModelRequestInteractor(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Single<StoreProduct> execute(final TextBundle2 modelRequest) {
        return userRepository.startSession(modelRequest);
    }
}
