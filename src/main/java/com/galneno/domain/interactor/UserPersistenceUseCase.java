/*
 * persist returns the Completable from CourseRepository4.deleteCourse for the given CourseRequest.
 * persistObject makes the same call for an untyped argument, and throws ClassCastException for
 * anything that is not a CourseRequest.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository4;
import rosetta.CourseRequest;

import rx.Completable;

public final class UserPersistenceUseCase {
    private final CourseRepository4 courseRepository;

    public UserPersistenceUseCase(CourseRepository4 courseRepository4) {
        courseRepository = courseRepository4;
    }

    public Completable persist(CourseRequest s) {
        return courseRepository.deleteCourse(s);
    }

    public Completable persistObject(Object obj) {
        return persist((CourseRequest) obj);
    }
}
