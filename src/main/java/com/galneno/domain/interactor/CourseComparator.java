/*
 * Shared stateless Func2 that casts both arguments to Course and returns
 * LessonCacheLoader.access$4000 for them, in the order it receives them.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func2;

public final class CourseComparator implements Func2 {

    public static final CourseComparator instance = new CourseComparator();

    private CourseComparator() {
    }

    @Override
    public Object call(Object first, Object second) {
       return LessonCacheLoader.access$4000((Course) first, (Course) second);
    }
}
