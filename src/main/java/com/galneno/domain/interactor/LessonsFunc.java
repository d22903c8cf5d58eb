package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class LessonsFunc implements Func1 {
    public final LessonsInteractor interactor;

    public LessonsFunc(LessonsInteractor lessonsInteractor) {
        this.interactor = lessonsInteractor;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Lets LessonsInteractor.executeWith serve as an rx Func1; the input must be a CourseRequest.
        return this.interactor.executeWith((CourseRequest) obj);
    }
}
