package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonStatusUpdater {
    private final com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor;

    public LessonStatusUpdater(com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        this.lessonStatusInteractor = lessonStatusInteractor;
    }
}
