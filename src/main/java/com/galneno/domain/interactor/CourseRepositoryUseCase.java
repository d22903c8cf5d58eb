package com.galneno.domain.interactor;

/**
 * Built by AppModule from the course repository it is given, which it keeps.
 */
public final class CourseRepositoryUseCase {
    private final rosetta.CourseRepository4 courseRepository4;

    public CourseRepositoryUseCase(rosetta.CourseRepository4 courseRepository4) {
        this.courseRepository4 = courseRepository4;
    }
}
