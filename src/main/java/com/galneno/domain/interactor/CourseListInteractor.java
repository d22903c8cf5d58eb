/*
 * Exposes the course-name list by delegating to ListQueryUseCase.execute, so callers get its
 * Single unchanged.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.Single;

public final class CourseListInteractor {
    private final ListQueryUseCase getCourseNamesUseCase;

    public CourseListInteractor(ListQueryUseCase listQueryUseCase) {
        this.getCourseNamesUseCase = listQueryUseCase;
    }

    public Single<List<String>> getCourseNames() {
        return this.getCourseNamesUseCase.execute();
    }
}
