/*
 * Builds the sorted list of courses for the current language. The language request drives a cached
 * lesson stream, each course is expanded for that request, empty results are filtered out and the
 * rest are sorted. For a single course, an unlock check decides whether to read curriculum
 * preferences from the repository or emit Course.EMPTY. The static access methods hold the rules
 * those steps need: the preference check, the empty-course test and the sort-order comparison.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import java.util.Collections;
import java.util.List;

import rosetta.CurriculumPreferences;
import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Observable;
import rx.Single;

public final class LessonCacheLoader {
    private final LessonsInteractor courseCache;
    private final LanguageRepositoryWrapper userSession;
    private final LessonUnlockFilter lessonSource;
    private final CourseRepository3 courseRepository;

    public LessonCacheLoader(LessonsInteractor lessonsInteractor, LanguageRepositoryWrapper languageRepositoryWrapper, LessonUnlockFilter lessonUnlockFilter, CourseRepository3 courseRepository2) {
        this.courseCache = lessonsInteractor;
        this.userSession = languageRepositoryWrapper;
        this.lessonSource = lessonUnlockFilter;
        this.courseRepository = courseRepository2;
    }

    public Single<List<Course>> loadSortedLessons() {
        // Each list from the cache is flattened into single courses. The survivors of the filter
        // are gathered into one list sorted by CourseComparator, emitted once the cache stream
        // completes; an empty result still yields an empty list, not an error.
        return this.userSession.getLanguage()
                .flatMap(courseRequest -> this.courseCache.executeWith(courseRequest).flatMap(Observable::from)
                        .flatMap(new CourseUnitLoader(this, courseRequest)).filter(NonEmptyCourseFilterFunc.INSTANCE)
                        .toSortedList(CourseComparator.instance).defaultIfEmpty(Collections.emptyList()).toSingle());
    }

    public Observable loadLessonForLanguage(CourseRequest courseRequest, Course course) {
        return loadLessonWithCache(course, courseRequest.getLanguageId());
    }

    // Keeps the course only when its curriculum preferences are the empty ones or enabled.
    static Course access$3700(Course course, CurriculumPreferences courseItemState) {
        return courseItemState != CurriculumPreferences.EMPTY && !courseItemState.enabled ? Course.EMPTY : course;
    }

    static Boolean access$3900(Course course) {
        // Course.EMPTY is compared by reference, so only that exact instance is rejected.
        return course != Course.EMPTY;
    }

    static Integer access$4000(Course course, Course other) {
        // Example: sortOrder 3 against 5 gives -2, so the first course sorts earlier; equal orders
        // give 0.
        return course.sortOrder - other.sortOrder;
    }

    private Observable<Course> loadLessonWithCache(Course course, String str) {
        // The unlock check runs first; its Boolean, with the course and the language id, goes to
        // the next mapper.
        return this.lessonSource.execute(course).toObservable().flatMap(new LessonIfEnabledFunc(this, course, str));
    }

    private Observable<Course> loadCourseFromRepo(Course course, String str) {
        // first() takes one mapped preference value and ends the stream; a source that completes
        // empty makes it emit NoSuchElementException.
        return this.courseRepository.getCurriculumPreferences(str, course.id).map(new CourseUnitMapper(course)).toObservable().first();
    }

    public Observable loadLessonIfEnabled(Course course, String str, Boolean bool) {
        // A false flag skips the repository and emits Course.EMPTY; a null flag throws
        // NullPointerException on booleanValue.
        return bool.booleanValue() ? loadCourseFromRepo(course, str) : Observable.just(Course.EMPTY);
    }
}
