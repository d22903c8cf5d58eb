package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonCountInteractor {
    private final com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor;

    public LessonCountInteractor(com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        this.lessonListInteractor = lessonListInteractor;
    }
}
