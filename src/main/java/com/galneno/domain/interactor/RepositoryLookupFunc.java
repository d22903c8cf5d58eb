/*
 * Func1 that casts each item to a String course id and returns repository.loadCourse for it.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository4;

import rx.functions.Func1;

public final class RepositoryLookupFunc implements Func1 {
    public final CourseRepository4 repository;

    public RepositoryLookupFunc(CourseRepository4 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object courseId) {
        return this.repository.loadCourse((String) courseId);
    }
}
