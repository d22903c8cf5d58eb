/*
 * Func1 that calls interactor.updateCourseLanguage with the id and CourseRequest fixed at
 * construction plus each incoming Pair2, and returns that call's result; non-Pair2 input throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ResultTransformer implements Func1 {
    public final CourseLanguageUpdateInteractor interactor;
    public final String id;
    public final CourseRequest request;

    public ResultTransformer(CourseLanguageUpdateInteractor courseLanguageUpdateInteractor, String id, CourseRequest courseRequest) {
        this.interactor = courseLanguageUpdateInteractor;
        this.id = id;
        this.request = courseRequest;
    }

    @Override
    public final Object call(Object data) {
        return this.interactor.updateCourseLanguage(this.id, this.request, (Pair2) data);
    }
}
