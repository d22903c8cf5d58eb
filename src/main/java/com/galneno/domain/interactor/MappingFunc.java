package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class MappingFunc implements Func1 {
    public static final MappingFunc INSTANCE = new MappingFunc();

    private MappingFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Stateless bridge for loadCourse; the input must be a CourseRequest.
        return LanguageCourseLoader.identifierOf((CourseRequest) obj);
    }
}
