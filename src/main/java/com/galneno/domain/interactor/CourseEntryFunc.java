package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class CourseEntryFunc implements Func1 {
    public final GrammarInteractor interactor;
    public final CourseRequest course;

    public CourseEntryFunc(GrammarInteractor grammarInteractor, CourseRequest courseId) {
        this.interactor = grammarInteractor;
        this.course = courseId;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // One call per String; the CourseRequest is fixed, so all entries resolve against the same
        // course.
        return this.interactor.loadEntry(this.course, (String) obj);
    }
}
