/*
 * Maps the account's user type to a CourseScope and caches the result: the first subscription runs
 * resolveType, and cache() replays that value, or its error, to every later subscriber.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.CourseScope;
import rosetta.UserRepository2;

import rx.Observable;
import rx.Single;

public final class SubscriptionTypeInteractor {
    private final Single<CourseScope> cachedType;
    private final UserRepository2 userRepository;

    public SubscriptionTypeInteractor(UserRepository2 userAccountRepository) {
        // The callable reads userRepository, which is assigned on the next line; this works only
        // because the callable runs at subscription, after construction.
        this.cachedType = Observable.fromCallable(() -> resolveType()).cache().toSingle();
        this.userRepository = userAccountRepository;
    }

    private CourseScope resolveType() {
        UserType userType = this.userRepository.getUserType();
        int i = 6 ^ 3;
        // The switch is on ordinal: ordinals 0 and 1 give ALL_COURSES, 2 gives PER_COURSE, and any
        // other throws, so reordering UserType changes the mapping.
        switch (userType.ordinal()) {
            case 0:
            case 1:
                return CourseScope.ALL_COURSES;
            case 2:
                return CourseScope.PER_COURSE;
            default:
                throw new UserType.UnsupportedUserTypeException(userType);
        }
    }

    public Single<CourseScope> getCachedType() {
        return this.cachedType;
    }
}
