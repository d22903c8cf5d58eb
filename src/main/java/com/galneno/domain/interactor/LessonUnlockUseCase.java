/*
 * Holds a LessonUnlockInteractor and a CurrentLanguageCourseLessonLoader, the latter in a field
 * named lessonListInteractor, and declares no methods. The LessonUnlockInteractor it takes wraps a
 * CourseListLoader, so that loader is built first.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonUnlockUseCase {
    private final com.galneno.domain.interactor.LessonUnlockInteractor lessonUnlockInteractor;
    private final com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor;

    public LessonUnlockUseCase(com.galneno.domain.interactor.LessonUnlockInteractor lessonUnlockInteractor, com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        this.lessonUnlockInteractor = lessonUnlockInteractor;
        this.lessonListInteractor = lessonListInteractor;
    }
}
