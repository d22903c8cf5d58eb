package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UnitStatusInteractor {
    private final rosetta.CourseRepository3 courseRepository3;
    private final rosetta.UnitRepository unitRepository;
    private final rosetta.UnitLockPolicy unitLockPolicy;

    public UnitStatusInteractor(rosetta.CourseRepository3 courseRepository3, rosetta.UnitRepository unitRepository, rosetta.UnitLockPolicy unitLockPolicy) {
        this.courseRepository3 = courseRepository3;
        this.unitRepository = unitRepository;
        this.unitLockPolicy = unitLockPolicy;
    }
}
