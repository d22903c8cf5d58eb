/*
 * Keeps five collaborators set once by the constructor: a ScoreSettingsLoader, a
 * CurrentLanguageIdentifier, a CourseRepository3, a CourseRepository4 and a UserRepository2. It
 * declares no methods, so an instance is only this fixed set of references.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonScoreInteractor {
    private final com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader;
    private final rosetta.CurrentLanguageIdentifier currentLanguageIdentifier;
    private final rosetta.CourseRepository3 courseRepository3;
    /**
     * CourseRepository3 and CourseRepository4 are distinct types, so swapping the third and fourth
     * constructor arguments is a compile error.
     */
    private final rosetta.CourseRepository4 courseRepository4;
    private final rosetta.UserRepository2 userRepository2;

    public LessonScoreInteractor(com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader, rosetta.CurrentLanguageIdentifier currentLanguageIdentifier, rosetta.CourseRepository3 courseRepository3, rosetta.CourseRepository4 courseRepository4, rosetta.UserRepository2 userRepository2) {
        this.scoreSettingsLoader = scoreSettingsLoader;
        this.currentLanguageIdentifier = currentLanguageIdentifier;
        this.courseRepository3 = courseRepository3;
        this.courseRepository4 = courseRepository4;
        this.userRepository2 = userRepository2;
    }
}
