/*
 * Keeps a course repository, a user repository and a ScoreThresholdInteractor in final fields set
 * by the constructor; no method here uses them.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ScoreSyncInteractor {
    private final rosetta.CourseRepository4 courseRepository4;
    private final rosetta.UserRepository2 userRepository2;
    /**
     * This interactor in turn holds a ScoreThresholdLoader and a StringFetchInteractor.
     */
    private final com.galneno.domain.interactor.ScoreThresholdInteractor scoreThresholdInteractor;

    public ScoreSyncInteractor(rosetta.CourseRepository4 courseRepository4, rosetta.UserRepository2 userRepository2, com.galneno.domain.interactor.ScoreThresholdInteractor scoreThresholdInteractor) {
        this.courseRepository4 = courseRepository4;
        this.userRepository2 = userRepository2;
        this.scoreThresholdInteractor = scoreThresholdInteractor;
    }
}
