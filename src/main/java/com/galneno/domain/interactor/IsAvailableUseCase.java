/*
 * Exposes the repository's feature-availability check as a Single of Boolean. It delegates
 * directly, with no mapping, caching or error handling of its own.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Single;

/**
 * Interactor checks is some functionality available.
 */
public class IsAvailableUseCase {

    private final UserRepository2 availabilityRepository;

    public IsAvailableUseCase(UserRepository2 availabilityRepository) {
        this.availabilityRepository = availabilityRepository;
    }

    public Single<Boolean> isAvailable() {
        return availabilityRepository.isFeatureAvailable();
    }
}
