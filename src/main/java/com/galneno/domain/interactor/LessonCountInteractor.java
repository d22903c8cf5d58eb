package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonCountInteractor {
    private final com.galneno.domain.interactor.CourseLessonLoader2 lessonListInteractor;

    public LessonCountInteractor(com.galneno.domain.interactor.CourseLessonLoader2 lessonListInteractor) {
        this.lessonListInteractor = lessonListInteractor;
    }
}
