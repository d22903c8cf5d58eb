/*
 * A function that fixes a lesson request and a UnitInfo2 at construction. For each CacheKey it
 * receives, it returns whatever buildCourse produces from those three values.
 */
package com.galneno.domain.interactor;

import rosetta.CacheKey;
import rosetta.UnitInfo2;

import rx.functions.Func1;

public final class CourseContextLoader implements Func1 {
    public final CourseLessonsRequest courseLoader;
    public final UnitInfo2 courseContext;

    public CourseContextLoader(CourseLessonsRequest courseLessonsRequest, UnitInfo2 unitInfo) {
        this.courseLoader = courseLessonsRequest;
        this.courseContext = unitInfo;
    }

    @Override
    public final Object call(Object obj) {
        // A non-CacheKey input fails the cast before buildCourse runs.
        return this.courseLoader.buildCourse(this.courseContext, (CacheKey) obj);
    }
}
