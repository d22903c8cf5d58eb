package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonStatusObserver {
    private final com.galneno.domain.interactor.CourseStatusLoader lessonStatusLoader;

    public LessonStatusObserver(com.galneno.domain.interactor.CourseStatusLoader lessonStatusLoader) {
        this.lessonStatusLoader = lessonStatusLoader;
    }
}
