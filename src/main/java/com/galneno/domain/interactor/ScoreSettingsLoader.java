package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ScoreSettingsLoader {
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.CourseModelOperations courseModelOperations;

    public ScoreSettingsLoader(rosetta.UserRepository2 userRepository2, rosetta.CourseModelOperations courseModelOperations) {
        this.userRepository2 = userRepository2;
        this.courseModelOperations = courseModelOperations;
    }
}
