/*
 * Decides whether the current courses pass a completion check. The lesson list loaded for TRUE is
 * split into single items and passed through UnitStreamFunc, and each emitted value is checked
 * through CourseCompletionFunc.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.Observable;
import rx.Single;

public final class CourseAccessInteractor {
    private final CourseCompletionCheck courseRepository;
    private final CurrentLanguageCourseLessonLoader contentRepository;

    public CourseAccessInteractor(CourseCompletionCheck courseCompletionCheck, CurrentLanguageCourseLessonLoader courseLessonLoader2) {
        this.courseRepository = courseCompletionCheck;
        this.contentRepository = courseLessonLoader2;
    }

    static Observable unitsOf(Course course) {
        return Observable.from(course.units);
    }

    static Boolean negate(Boolean bool) {
        return !bool;
    }

    public Single<Boolean> checkCoursesEligibility() {
        Observable observable = this.contentRepository.loadLessonsFor(Boolean.TRUE).flatMapObservable(Observable::from).flatMap(UnitStreamFunc.INSTANCE);
        // firstOrDefault with NegateBoolean stops at the first false check and emits it; when
        // every check is true, or nothing is emitted, the result is TRUE.
        return observable.flatMapSingle(new CourseCompletionFunc(this.courseRepository)).firstOrDefault(Boolean.TRUE, NegateBoolean.INSTANCE).toSingle();
    }
}
