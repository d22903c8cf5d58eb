package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonIdsLoader {
    private final rosetta.CourseRepository3 courseRepository3;

    public LessonIdsLoader(rosetta.CourseRepository3 courseRepository3) {
        this.courseRepository3 = courseRepository3;
    }
}
