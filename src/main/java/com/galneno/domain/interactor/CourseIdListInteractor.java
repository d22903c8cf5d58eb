/*
 * Turns the lessons loaded by the course lesson loader into a list of their ids, kept in lesson
 * order.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseModelOperations;

import rx.Observable;
import rx.Single;

public final class CourseIdListInteractor implements SingleUseCase<Boolean, List<String>> {

    private final CurrentLanguageCourseLessonLoader courseLessonLoader;
    private final CourseModelOperations courseUtils;

    public CourseIdListInteractor(CurrentLanguageCourseLessonLoader courseLessonLoader, CourseModelOperations courseUtils) {
        this.courseLessonLoader = courseLessonLoader;
        this.courseUtils = courseUtils;
    }

    @Override
    public Single<List<String>> execute(Boolean withVersion) {
        return courseLessonLoader.loadLessons()
                .flatMapObservable(Observable::from)
                .map(lesson -> withVersion ? lesson.id : courseUtils.normalizeText(lesson.id))
                .toList()
                .toSingle();
    }
}
