/*
 * Stateless ValueMapper4 shared through INSTANCE that wraps a Course in Single.just, which emits
 * that same course to each subscriber.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.ValueMapper4;

import rx.Single;

public final class SingleJustMapper implements ValueMapper4 {
    public static final SingleJustMapper INSTANCE = new SingleJustMapper();

    private SingleJustMapper() {
    }

    @Override
    public final Object apply(Object course) {
        return Single.just((Course) course);
    }
}
