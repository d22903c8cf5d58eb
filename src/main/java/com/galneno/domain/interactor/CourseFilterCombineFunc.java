/*
 * Func4 adapter that casts four combined values to a Set, a CourseScope and two Booleans and
 * passes them, in that order, to CourseFilter.loadLessons.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import rosetta.CourseFilter;
import rosetta.CourseScope;

import rx.functions.Func4;

public final class CourseFilterCombineFunc implements Func4 {
    public final CourseFilter combiner;

    public CourseFilterCombineFunc(CourseFilter courseFilter) {
        this.combiner = courseFilter;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        return this.combiner.loadLessons((Set) obj, (CourseScope) obj2, (Boolean) obj3, (Boolean) obj4);
    }
}
