/*
 * Returns the repository's progress as a Single of BooleanPair, passing it through without mapping
 * or error handling.
 */
package com.galneno.domain.interactor;

import rosetta.BooleanPair;
import rosetta.CourseRepository4;

import rx.Single;

public final class LoadProfileUseCase {

    private final CourseRepository4 profileRepository;

    public LoadProfileUseCase(CourseRepository4 profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Single<BooleanPair> loadProfile() {
        return profileRepository.loadProgress();
    }

}
