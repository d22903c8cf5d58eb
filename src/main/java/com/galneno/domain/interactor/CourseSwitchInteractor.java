package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rosetta.CourseRepository3;

import rx.Single;

/**
 * Loads one unit of a course by unit id and course id (as the course's units are stored); any
 * repository error reaches the caller unchanged.
 */
public final class CourseSwitchInteractor implements SingleUseCase<CourseSwitchInteractor.Request, Unit> {

    private final CourseRepository3 repository;

    public CourseSwitchInteractor(final CourseRepository3 repository) {
        this.repository = repository;
    }

    @Override
    public Single<Unit> execute(final Request request) {
        return repository.loadCourseItem(request.unitId, request.courseId);
    }

    /**
     * The fields are package-private and read only by execute; nothing here checks them for null.
     */
    public static final class Request {
        final String unitId;
        final String courseId;


        public Request(final String unitId, final String courseId) {
            this.unitId = unitId;
            this.courseId = courseId;
        }
    }
}
