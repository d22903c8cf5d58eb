package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseResetInteractor {
    private final rosetta.CourseRepository4 courseRepository4;

    public CourseResetInteractor(rosetta.CourseRepository4 courseRepository4) {
        this.courseRepository4 = courseRepository4;
    }
}
