/*
 * Refreshes the course repository and then fetches the user profile; the refresh runs again on
 * each subscription to loadUser, before the fetch.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository5;
import rosetta.UserProfile;
import rosetta.UserRepository2;

import rx.Single;

public final class WarmUpUserInteractor {
    private final UserRepository2 userRepository;
    private final CourseRepository5 appRepository;

    public WarmUpUserInteractor(final UserRepository2 userRepository, final CourseRepository5 appRepository) {
        this.userRepository = userRepository;
        this.appRepository = appRepository;
    }

    /**
     * Runs the refresh synchronously on the given instance and returns true when it does not
     * throw.
     */
    public static boolean runInitialization(final WarmUpUserInteractor interactor) {
        return interactor.initializeRepository();
    }

    private boolean initializeRepository() {
        appRepository.refresh();
        return true;
    }

    public Single<UserProfile> loadUser() {
        // If refresh throws, fromCallable turns it into an error and the fetch never starts; the
        // true result only triggers getUser, which ignores it.
        return Single.fromCallable(this::initializeRepository)
                .flatMap(this::getUser);
    }

    public Single getUser(final Boolean isInitialized) {
        return userRepository.fetchUser();
    }
}
