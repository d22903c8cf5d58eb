/*
 * Stores five collaborators in final fields: user, course, language and unit repositories and a
 * unit lock policy. The class declares no methods that use them.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UnitAccessInteractor {
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.CourseRepository3 courseRepository3;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.UnitRepository unitRepository;
    private final rosetta.UnitLockPolicy unitLockPolicy;

    /**
     * No argument is null-checked; each one is assigned as passed.
     */
    public UnitAccessInteractor(rosetta.UserRepository2 userRepository2, rosetta.CourseRepository3 courseRepository3, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.UnitRepository unitRepository, rosetta.UnitLockPolicy unitLockPolicy) {
        this.userRepository2 = userRepository2;
        this.courseRepository3 = courseRepository3;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.unitRepository = unitRepository;
        this.unitLockPolicy = unitLockPolicy;
    }
}
