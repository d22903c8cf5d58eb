/*
 * Func1 that binds a SaveLanguageInteractor and its request, then calls saveCourseSettings with
 * each emitted CourseRequest, so one request is reused for every emission.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

// Lambda/Handler class
public final class SaveCourseSettingsFunc implements Func1 {
    public final SaveLanguageInteractor.Request request;
    public final SaveLanguageInteractor interactor;

    public SaveCourseSettingsFunc(SaveLanguageInteractor interactor, SaveLanguageInteractor.Request request) {
        this.interactor = interactor;
        this.request = request;
    }

    @Override
    public final Object call(Object o) {
        return interactor.saveCourseSettings(request, (CourseRequest) o);
    }
}
