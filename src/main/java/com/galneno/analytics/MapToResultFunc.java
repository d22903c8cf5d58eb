/*
 * Raw Func1 singleton that casts its input to CourseRequest and returns
 * AnalyticsWrapperImpl.userIdOf for it; an input of any other type throws ClassCastException.
 */
package com.galneno.analytics;

import rosetta.CourseRequest;

import rx.functions.Func1;

/** Maps a {@link CourseRequest} through {@link AnalyticsWrapperImpl#userIdOf}.  */

public final class MapToResultFunc implements Func1 {
    public static final MapToResultFunc INSTANCE;

    static {
        INSTANCE = new MapToResultFunc();
    }

    private MapToResultFunc() { }

    @Override
    public final Object call(Object event) {
        return AnalyticsWrapperImpl.userIdOf((CourseRequest) event);

    }
}
