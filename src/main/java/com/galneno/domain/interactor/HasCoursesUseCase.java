/*
 * Decides whether the user has courses. The cached subscription type is read first, and the
 * resulting course scope either answers at once or leads to loading the sorted lessons.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseScope;

import rx.Single;

public final class HasCoursesUseCase {
    private final SubscriptionTypeInteractor coursesUseCase;

    private final LessonCacheLoader languageRepository;

    public HasCoursesUseCase(SubscriptionTypeInteractor coursesUseCase, LessonCacheLoader languageRepository) {
        this.coursesUseCase = coursesUseCase;
        this.languageRepository = languageRepository;
    }

    private Single<Boolean> hasCoursesFor(CourseScope scope) {
        // ALL_COURSES answers true without loading any lessons. Every other scope consults the
        // sorted lessons.
        if (scope == CourseScope.ALL_COURSES) {
            return Single.just(true);
        } else {
            return languageRepository.loadSortedLessons().map(ListFirstFunc.INSTANCE);
        }
    }

    /**
     * Returns true for any non-empty list; an empty list gives false.
     */
    static Boolean hasElements(List list) {
        return !list.isEmpty();
    }

    /**
     * Static bridge to the private hasCoursesFor, taking the instance explicitly.
     */
    public static Single checkCourses(HasCoursesUseCase instance, CourseScope scope) {
        return instance.hasCoursesFor(scope);
    }

    public Single<Boolean> execute() {
        // The value from getCachedType goes to CourseScopeFunc, and the Single it returns becomes
        // the result, so lessons load only after the type resolves.
        return coursesUseCase.getCachedType().flatMap(new CourseScopeFunc(this));
    }
}
