/*
 * Keeps the three collaborators it is given in final fields; the class declares no methods that
 * read them.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanStartInteractor {
    private final rosetta.UserRepository2 userRepository2;
    private final com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase;
    private final rosetta.StaticExperimentSource staticExperimentSource;

    /**
     * Arguments are stored as passed, with no null checks.
     */
    public TrainingPlanStartInteractor(rosetta.UserRepository2 userRepository2, com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase, rosetta.StaticExperimentSource staticExperimentSource) {
        this.userRepository2 = userRepository2;
        this.trainingPlanSetupUseCase = trainingPlanSetupUseCase;
        this.staticExperimentSource = staticExperimentSource;
    }
}
