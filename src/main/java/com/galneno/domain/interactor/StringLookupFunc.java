package com.galneno.domain.interactor;

import rosetta.CourseRepository3;

import rx.functions.Func1;

public final class StringLookupFunc implements Func1 {
    public final CourseRepository3 repository;

    public StringLookupFunc(CourseRepository3 courseContentRepository) {
        this.repository = courseContentRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Func1 adapter over loadStatus; the argument must be a String or the cast throws.
        return this.repository.loadStatus((String) obj);
    }
}
