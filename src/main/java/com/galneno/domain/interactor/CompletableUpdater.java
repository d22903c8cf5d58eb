/*
 * Unlocks a course for the current user as a Completable. fetchUserId resolves the user id first,
 * and unlockCourse then runs for the given CourseRequest with that id.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.CourseRepository4;
import rosetta.UserRepository2;

import rx.Completable;

public final class CompletableUpdater {
    private final CourseRepository4 repository;
    private final UserRepository2 userRepository;

    public CompletableUpdater(CourseRepository4 courseProgressRepository, UserRepository2 userAccountRepository) {
        this.repository = courseProgressRepository;
        this.userRepository = userAccountRepository;
    }

    static Boolean alwaysTrue() {
        return Boolean.TRUE;
    }

    public Completable complete(CourseRequest courseId) {
        // unlockCourse's Completable is turned into a Single through DefaultSupplierFunc so
        // flatMap can chain it. Completable.fromSingle then drops that value and keeps only
        // completion or error.
        return Completable.fromSingle(this.userRepository.fetchUserId().flatMap(userId -> this.repository.unlockCourse(courseId, userId).toSingle(DefaultSupplierFunc.INSTANCE)));
    }

    public Completable execute(Object obj) {
        // Arguments that are not a CourseRequest throw ClassCastException.
        return complete((CourseRequest) obj);
    }
}
