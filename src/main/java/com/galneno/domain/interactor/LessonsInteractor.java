/*
 * Loads every course named in a course request and returns them as one list. executeWith emits
 * each TaggedRecord from getCourses, loads each one through fetchLessons, and gathers the results
 * with toList.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.Observable;

public final class LessonsInteractor implements ParamObservableUseCase<CourseRequest, List<Course>> {

    private final CourseRepository3 repository;

    public LessonsInteractor(final CourseRepository3 repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<Course>> executeWith(final CourseRequest param) {
        // defer reads getCourses on each subscription rather than when executeWith is called.
        // flatMap does not keep record order, so the list order follows which load finishes first.
        return Observable.defer(() ->
                Observable.from(param.getCourses())
                        .flatMap(course -> fetchLessons(param, course))
                        .toList());
    }

    public Observable<Course> fetchLessons(final CourseRequest request, final TaggedRecord course) {
        // The record's name and label, together with the whole request, select the course;
        // LessonStreamFunc then maps the loaded course.
        return repository.loadCourse(course.name, course.label, request).map(new LessonStreamFunc(course)).toObservable();
    }

    public static Course unitStreamOf(final TaggedRecord course, final Course lesson) {
        // Each loaded course is stamped with the position of the record it was loaded for
        // (its sort order, as the other course loaders do).
        lesson.sortOrder = course.position;
        return lesson;
    }
}
