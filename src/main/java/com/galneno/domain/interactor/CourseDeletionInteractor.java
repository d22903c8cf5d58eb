package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseDeletionInteractor {
    private final rosetta.CourseRepository2 courseRepository2;

    public CourseDeletionInteractor(rosetta.CourseRepository2 courseRepository2) {
        this.courseRepository2 = courseRepository2;
    }
}
