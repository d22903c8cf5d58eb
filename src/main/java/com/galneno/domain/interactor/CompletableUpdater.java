package com.galneno.domain.interactor;

import rosetta.CourseId;
import rosetta.CourseProgressRepository;
import rosetta.UserAccountRepository;

import rx.Completable;

public final class CompletableUpdater {
    private final CourseProgressRepository repository;
    private final UserAccountRepository userRepository;

    public CompletableUpdater(CourseProgressRepository courseProgressRepository, UserAccountRepository userAccountRepository) {
        this.repository = courseProgressRepository;
        this.userRepository = userAccountRepository;
    }

    static Boolean alwaysTrue() {
        return Boolean.TRUE;
    }

    public Completable complete(CourseId courseId) {
        // unlockCourse is turned into a Single so it can follow getUserId in flatMap; fromSingle
        // drops the emitted value.
        return Completable.fromSingle(this.userRepository.getUserId().flatMap(userId -> this.repository.unlockCourse(courseId, userId).toSingle(DefaultSupplierFunc.INSTANCE)));
    }

    public Completable execute(Object obj) {
        // Arguments that are not a CourseId throw ClassCastException.
        return complete((CourseId) obj);
    }
}
