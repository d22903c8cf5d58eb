package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseExistenceChecker {
    private final rosetta.CourseRepository5 courseRepository5;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public CourseExistenceChecker(rosetta.CourseRepository5 courseRepository5, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.courseRepository5 = courseRepository5;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}
