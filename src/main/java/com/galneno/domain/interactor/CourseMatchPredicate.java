/*
 * Predicate that casts each tested object to Course and asks
 * LearningItemIndexFinder.matchesLessonId whether it matches the id captured at construction. A
 * non-Course input throws ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

public final class CourseMatchPredicate implements rosetta.Predicate {
    public final LearningItemIndexFinder learningItemIndexFinder;
    public final String courseId;

    public CourseMatchPredicate(LearningItemIndexFinder learningItemIndexFinder, String str) {
        this.learningItemIndexFinder = learningItemIndexFinder;
        courseId = str;
    }

    @Override
    public final boolean test(Object obj) {
        return learningItemIndexFinder.matchesLessonId(courseId, (Course) obj);
    }
}
