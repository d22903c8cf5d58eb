/*
 * Keeps four collaborators, each assigned once: a LessonsInteractor, a LanguageRepositoryWrapper,
 * a UnitAvailabilityInteractor and a CourseRepository3. It declares no methods.
 * LessonNavigationInteractor receives an instance of it, which fixes the build order: this class
 * before navigation, and navigation before the learning item launcher and starter.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonAvailabilityInteractor {
    private final com.galneno.domain.interactor.LessonsInteractor lessonsInteractor;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final com.galneno.domain.interactor.UnitAvailabilityInteractor unitAvailabilityInteractor;
    private final rosetta.CourseRepository3 courseRepository3;

    public LessonAvailabilityInteractor(com.galneno.domain.interactor.LessonsInteractor lessonsInteractor, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.UnitAvailabilityInteractor unitAvailabilityInteractor, rosetta.CourseRepository3 courseRepository3) {
        this.lessonsInteractor = lessonsInteractor;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.unitAvailabilityInteractor = unitAvailabilityInteractor;
        this.courseRepository3 = courseRepository3;
    }
}
