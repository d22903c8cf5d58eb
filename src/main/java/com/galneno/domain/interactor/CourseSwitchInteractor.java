package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rosetta.CourseRepository3;

import rx.Single;

/**
 * Loads one course by course id and language id; any repository error reaches the caller
 * unchanged.
 */
public final class CourseSwitchInteractor implements SingleUseCase<CourseSwitchInteractor.Request, Unit> {

    private final CourseRepository3 repository;

    public CourseSwitchInteractor(final CourseRepository3 repository) {
        this.repository = repository;
    }

    @Override
    public Single<Unit> execute(final Request request) {
        return repository.loadCourseItem(request.courseId, request.languageId);
    }

    /**
     * The fields are package-private and read only by execute; nothing here checks them for null.
     */
    public static final class Request {
        final String courseId;
        final String languageId;


        public Request(final String courseId, final String languageId) {
            this.courseId = courseId;
            this.languageId = languageId;
        }
    }
}
