/*
 * Exposes CourseRepository4.loadSettings as a Single of TrackingAuthResult, with no mapping or
 * error handling added.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository4;
import rosetta.TrackingAuthResult;

import rx.Single;

public final class UserProfileLoader {

    private final CourseRepository4 profileRepository;

    public UserProfileLoader(CourseRepository4 profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Single<TrackingAuthResult> getProfile() {
        return profileRepository.loadSettings();
    }
}
