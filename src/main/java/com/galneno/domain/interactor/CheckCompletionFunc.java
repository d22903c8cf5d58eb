/*
 * Adapts the completion check to an Rx Func1: the request is bound when the object is built, and
 * the incoming value, which must be a List, is supplied on each emission.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

// Lambda/Handler class
public final class CheckCompletionFunc implements Func1 {
    public final IsLessonCompleteUseCase.Request request;
    public final IsLessonCompleteUseCase useCase;

    public CheckCompletionFunc(IsLessonCompleteUseCase useCase, IsLessonCompleteUseCase.Request request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final Object call(Object o) {
        return useCase.checkCompletion(request, (List) o);
    }
}
