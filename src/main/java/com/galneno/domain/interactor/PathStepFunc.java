/*
 * Func1 adapter that binds a GetPathByIdUseCase.Request and the use case. For each emitted
 * CourseRequest it returns the result of the static GetPathByIdUseCase.loadPath, called with the
 * request, the use case and that value, in that order.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class PathStepFunc implements Func1 {
    public PathStepFunc(GetPathByIdUseCase.Request request, GetPathByIdUseCase getPathByIdUseCase) {
        this.request = request;
        this.getPathByIdUseCase = getPathByIdUseCase;
    }

    @Override
    public final Object call(Object value) {
        return GetPathByIdUseCase.loadPath(request, getPathByIdUseCase, (CourseRequest) value);
    }

    public final GetPathByIdUseCase.Request request;
    public final GetPathByIdUseCase getPathByIdUseCase;
}
