/*
 * A function that casts each value to CourseRequest and returns the held
 * ReviewEligibilityChecker's saveCourse result for that request.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class LanguageCoursesMapper implements Func1 {
    public final ReviewEligibilityChecker coursesLoader;

    public LanguageCoursesMapper(ReviewEligibilityChecker reviewEligibilityChecker) {
        this.coursesLoader = reviewEligibilityChecker;
    }

    @Override
    public final Object call(Object obj) {
        return this.coursesLoader.saveCourse((CourseRequest) obj);
    }
}
