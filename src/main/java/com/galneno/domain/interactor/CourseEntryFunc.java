package com.galneno.domain.interactor;

import rosetta.CourseId;

import rx.functions.Func1;

public final class CourseEntryFunc implements Func1 {
    public final GrammarInteractor interactor;
    public final CourseId course;

    public CourseEntryFunc(GrammarInteractor grammarInteractor, CourseId courseId) {
        this.interactor = grammarInteractor;
        this.course = courseId;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // One call per String; the CourseId is fixed, so all entries resolve against the same
        // course.
        return this.interactor.loadEntry(this.course, (String) obj);
    }
}
