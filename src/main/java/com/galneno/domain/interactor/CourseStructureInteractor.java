package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseStructureInteractor {
    private final rosetta.CourseListLoader courseStructureLoader;

    public CourseStructureInteractor(rosetta.CourseListLoader courseStructureLoader) {
        this.courseStructureLoader = courseStructureLoader;
    }
}
