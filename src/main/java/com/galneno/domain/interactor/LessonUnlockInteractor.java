package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonUnlockInteractor {
    private final com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor;

    public LessonUnlockInteractor(com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        this.lessonStatusInteractor = lessonStatusInteractor;
    }
}
