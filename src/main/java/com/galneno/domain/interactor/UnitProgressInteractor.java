/*
 * Holds six collaborators in final fields, two of them course repositories of distinct types
 * (CourseRepository3 and CourseRepository4). The class declares no methods that read them.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UnitProgressInteractor {
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.CourseRepository4 courseRepository4;
    private final rosetta.UnitRepository unitRepository;
    private final rosetta.CourseRepository3 courseRepository3;
    private final com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    /**
     * Arguments are assigned as passed, with no null checks; the two course repositories have
     * distinct types, so the compiler catches a swapped pair.
     */
    public UnitProgressInteractor(rosetta.UserRepository2 userRepository2, rosetta.CourseRepository4 courseRepository4, rosetta.UnitRepository unitRepository, rosetta.CourseRepository3 courseRepository3, com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.userRepository2 = userRepository2;
        this.courseRepository4 = courseRepository4;
        this.unitRepository = unitRepository;
        this.courseRepository3 = courseRepository3;
        this.userTypeInteractor = userTypeInteractor;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}
