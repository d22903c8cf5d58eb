/*
 * Func1 that casts each emitted value to Pair2 and returns source.createBg for it, using the
 * CourseOverviewLoader captured at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ResultBinderFunc implements Func1 {
    public final CourseOverviewLoader source;

    public ResultBinderFunc(final CourseOverviewLoader source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object w) {
        return source.createBg((Pair2) w);
    }
}
