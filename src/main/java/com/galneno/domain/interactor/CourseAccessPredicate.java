/*
 * Each test casts its input to LanguageProduct, so any other type throws ClassCastException. The
 * CourseRequest is fixed for the life of the predicate and shared by every test.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.LanguageProduct;

/**
 * Tests each LanguageProduct with LanguageEnabledChecker.access$3700 against the CourseRequest captured at construction.
 */
public final class CourseAccessPredicate implements rosetta.Predicate {
    public final CourseRequest courseRequest;

    public CourseAccessPredicate(CourseRequest courseRequest) {
        this.courseRequest = courseRequest;
    }

    @Override
    public final boolean test(Object obj) {
        return LanguageEnabledChecker.access$3700(courseRequest, (LanguageProduct) obj);
    }
}
