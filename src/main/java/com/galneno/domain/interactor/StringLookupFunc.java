package com.galneno.domain.interactor;

import rosetta.CourseContentRepository;

import rx.functions.Func1;

public final class StringLookupFunc implements Func1 {
    public final CourseContentRepository repository;

    public StringLookupFunc(CourseContentRepository courseContentRepository) {
        this.repository = courseContentRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Func1 adapter over loadByKey; the argument must be a String or the cast throws.
        return this.repository.loadByKey((String) obj);
    }
}
