/*
 * Func1 adapter that forwards each emitted CourseRequest to the captured AddBookmarkInteractor's
 * loadCourseForLanguage and returns that result unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ResultMapFunc implements Func1 {
    public ResultMapFunc(AddBookmarkInteractor addBookmarkInteractor) {
        this.addBookmarkInteractor = addBookmarkInteractor;
    }

    @Override
    public final Object call(Object value) {
        return addBookmarkInteractor.loadCourseForLanguage((CourseRequest) value);
    }

    public final AddBookmarkInteractor addBookmarkInteractor;
}
