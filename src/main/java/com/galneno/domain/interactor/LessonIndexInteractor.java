package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonIndexInteractor {
    private final rosetta.CourseRepository3 courseRepository3;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public LessonIndexInteractor(rosetta.CourseRepository3 courseRepository3, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.courseRepository3 = courseRepository3;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}
