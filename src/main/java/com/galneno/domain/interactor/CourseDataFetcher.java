/*
 * A function that fixes a lesson request and a UnitInfo2, then maps each CacheKey it receives
 * through buildCourseFromState with those two held values.
 */
package com.galneno.domain.interactor;

import rosetta.CacheKey;
import rosetta.UnitInfo2;

import rx.functions.Func1;

public final class CourseDataFetcher implements Func1 {
    public final CourseLessonsRequest courseLoader;
    public final UnitInfo2 courseContext;

    public CourseDataFetcher(CourseLessonsRequest courseLessonsRequest, UnitInfo2 unitInfo) {
        this.courseLoader = courseLessonsRequest;
        this.courseContext = unitInfo;
    }

    @Override
    public final Object call(Object obj) {
        // The input must be a CacheKey; any other type throws ClassCastException.
        return this.courseLoader.buildCourseFromState(this.courseContext, (CacheKey) obj);
    }
}
